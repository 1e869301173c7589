package com.symantec.itools.vcafe.openapi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

/**
 * Stand-in for the IDE's persistent attribute store: values kept per class and name in one file,
 * so a later run sees what an earlier run stored. The system property
 * "persistentAttributes.file" names the file; by default it is .persistent-attributes in the
 * user's home folder.
 */
public class PersistentAttributes {

    /** The system property that names the file. */
    public static final String FILE_PROPERTY = "persistentAttributes.file";

    /**
     * @return The value stored for that class and name, or null when none is.
     */
    public synchronized Object getPersistentAttributeValue(Class owner, String name)
        throws InvalidPersistentAttributeException {
        return load().get(key(owner, name));
    }

    /**
     * Stores the value for that class and name.
     */
    public synchronized void setPersistentAttributeValue(Class owner, String name, Object value)
        throws InvalidPersistentAttributeException {
        Hashtable values = load();
        values.put(key(owner, name), value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(values);
        }
        catch (Exception e) {
            throw new InvalidPersistentAttributeException("cannot store " + name, e);
        }
    }

    private static String key(Class owner, String name) {
        return owner.getName() + "." + name;
    }

    private static File file() {
        return new File(System.getProperty(FILE_PROPERTY,
            new File(System.getProperty("user.home"), ".persistent-attributes").getPath()));
    }

    private static Hashtable load() throws InvalidPersistentAttributeException {
        File file = file();
        if (!file.exists()) {
            return new Hashtable();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Hashtable) in.readObject();
        }
        catch (Exception e) {
            throw new InvalidPersistentAttributeException("cannot read " + file, e);
        }
    }
}
