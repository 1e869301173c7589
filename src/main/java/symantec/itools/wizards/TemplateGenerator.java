package symantec.itools.wizards;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

/**
 * Abstract project template generation class.  Extended by
 * archetypes to add project files, type and description.
 * Provides general methods for loading resources.
 */
public abstract class TemplateGenerator extends Panel
    implements ProjectTemplateInterface,
	       ProjectTemplateDescriptionInterface {

    /**
     * Unused in the code shown.
     */
    static boolean bDebug = false;

    /** Project type. */
    protected int nProjectType;

    /** Vector containing paths to source files. */
    protected Vector sourceFiles;

    /** Vector containing paths to resource files. */
    protected Vector resourceFiles;

    /** Vector containing paths to source files
      * after which the IDE should display the source editor. */
    protected Vector invokeEditorFiles;

    /** The display title. */
    protected String title;

    /** The display name. */
    protected String name;

    /** The display description. */
    protected String description;

/**
  * Constructor -- Initializes Vectors and variables.
  */
    public TemplateGenerator() {

        // The three vectors are created here, so subclass constructors can add entries to them
        // right after calling super().
        super();
        sourceFiles = new Vector();
        resourceFiles = new Vector();
        invokeEditorFiles = new Vector();
    }


/**
  * Returns the text (as a String) of a file.
  * The input is a String representing a path relative to this
  * class's package.
  * If the file does not exist, this function simply returns an empty String.
  *
  * @param fileName The relative path to the requested file.
  * @return The text of the file, or an empty String (if the file does not exist).
  */
    public String getSourceFile(String fileName) {
        BufferedReader in;
        int nRead;
        int nSize = 8192;
        char readBuffer[] = new char[nSize];
        boolean bRead = true;
        String fileText = "";
        StringBuffer sb;

        // A missing resource makes the reader constructor fail; the empty catch below then returns
        // "" instead of throwing.
        try {
            in = new BufferedReader(new InputStreamReader(this.getClass().
                    getResourceAsStream(fileName)));

            sb = new StringBuffer(nSize);
            char nlBuffer[];
            nRead = 0;

            do {
                try {
                    // An IOException ends the loop after this pass, and the text read so far is
                    // kept.
                    nRead = in.read(readBuffer, 0, nSize);
                }
                catch (IOException e) {
                    System.err.println(e);
                    bRead = false;
                    nRead = -1;
                }
                // A failed read sets nRead to -1, so nothing more is appended and the loop stops.
                if (nRead != -1) {
                    // A short read copies only the filled part; appending the whole buffer would
                    // add stale chars left over from an earlier read.
                    if (nRead < nSize) {
                        nlBuffer = new char[nRead];
                        System.arraycopy(readBuffer, 0, nlBuffer, 0, nRead);
                        sb.append(nlBuffer);
                    }
                    else {
                        sb.append(readBuffer);
                    }
                }
            } while (nRead != -1 && bRead);

            // It is only closed on the normal path; if an exception escapes, the stream is left
            // open.
            in.close();
            fileText = sb.toString();
        }
        catch (Exception e) {;}

        return fileText;
    }


/**
  * Returns the contents of a resource file.
  * The input is a String representing a path relative to this
  * class's package.
  * If the file does not exist, this function simply returns a byte array of size 0.
  *
  * @param fileName The relative path to the requested file.
  * @return A byte array containing the resource file (or an empty array).
  */
    public byte[] getResourceFile(String fileName) {
        InputStream in;
        int nRead;
        byte buffer[] = new byte[0];
        boolean bRead = true;

        // A missing resource gives a null stream, so available() throws; that is printed and the
        // empty array is returned.
        try {
            in = this.getClass().getResourceAsStream(fileName);
            // at least one byte per read, so that the loop can reach end of stream
            int nSize = Math.max(in.available(), 1);
            // The buffer size comes from available() at the start, e.g. 1200 for a 1200-byte
            // resource, and later reads reuse it.
            byte readBuffer[] = new byte[nSize];
            byte nlBuffer[];
            nRead = 0;

            do {
                try {
                    nRead = in.read(readBuffer, 0, nSize);
                }
                catch (IOException e) {
                    System.err.println(e);
                    bRead = false;
                    nRead = -1;
                }
                if (nRead != -1) {
                    // Each read grows the result by copying, so reading N chunks copies O(N
                    // squared) bytes; this only matters for large, slowly delivered resources.
                    nlBuffer = new byte[buffer.length + nRead];
                    System.arraycopy(buffer, 0, nlBuffer, 0, buffer.length);
                    System.arraycopy(readBuffer, 0, nlBuffer, buffer.length, nRead);
                    buffer = nlBuffer;
                }
            } while (nRead != -1 && bRead);
            in.close();
        }
        catch (Exception e) {
            System.err.println(e);
        }
        return buffer;
    }


/**
 * Returns an array of TemplateFiles for the project files
 * resulting from the generation of this project.  Each
 * element of the array contains a relative path
 * within the directory, the contents of the file,
 * and whether the IDE should automatically
 * bring up the source editor for the file.  If the
 * size of the array is 0, no files are specifically
 * generated for the project.
 *
 * @return an array of TemplateFiles for the generated project.
 */
public TemplateFile[] getProjectFiles() {
  int i, nSourceFiles = sourceFiles.size();
  int nResourceFiles = resourceFiles.size();
  // Source entries fill slots 0 to nSourceFiles-1, and resource entries follow them. With 2
  // sources and 7 resources the array has 9 slots.
  TemplateFile returnArray[] = new TemplateFile[nSourceFiles + nResourceFiles];
  String currEntry, formattedName;

  for (i=0; i<nSourceFiles; i++) {
      currEntry = (String) sourceFiles.elementAt(i);
      // Stored paths use '/' for resource lookup, but the returned relative path uses '\'; for
      // example "images/cut.gif" becomes "images\cut.gif".
      formattedName = currEntry.replace('/', '\\');
      returnArray[i] = new TemplateFile(formattedName, getSourceFile(currEntry),
                                        invokeEditorFiles.contains(currEntry));
  }
  // i is offset by nSourceFiles, so resourceFiles is read from index 0.
  for (i=nSourceFiles; i<nSourceFiles+nResourceFiles; i++) {
      currEntry = (String) resourceFiles.elementAt(i-nSourceFiles);
      formattedName = currEntry.replace('/', '\\');
      returnArray[i] = new TemplateFile(formattedName, getResourceFile(currEntry),
                                        invokeEditorFiles.contains(currEntry));
  }
  return returnArray;
}


/** Shows this Component and hides its parent Frame. */
public void show() {
  // The parent must be a Frame; otherwise the cast throws ClassCastException, and a null parent
  // throws NullPointerException.
  super.show();
  ((Frame) this.getParent()).hide();
}

public void handlesOwnOkay() { }

/**
 * @return The title text of this wizard.
 */
public String getTitle() {
  return title;
}

/**
 * @return The preferred size of this wizard panel.
 */
public Dimension getPreferredSize() {
  Insets insets = this.getInsets();

  // This is a fixed 483x322 content area plus the insets, so a 4-pixel border all round gives
  // 491x330.
  return new Dimension(483 + insets.left + insets.right,
                       322 + insets.top + insets.bottom);
}


/**
 * This wizard has its own user interface,
 * so it is its own customizer.
 *
 * @return The customizer for UI interaction.
 */
public Component getCustomizerPanel() {
  return (this);
}


/**
 * This method activates the wizard.
 *
 * @return The status from the wizard.
 */
public int execute() {

  this.setVisible(true);
  validate();
  repaint();
    // The panel takes its parent's bounds, so it covers the whole parent. The method then reports
    // status 1.
    this.setBounds(this.getParent().getBounds());
    return (1);

}

/**
 * This method informs the wizard manager whether this wizard is ready
 * to be closed
 *
 * @return The status of the wizard activities.
 */
public boolean canClose() {
  return (true);
}

/**
 * @return The project type.
 */
public int getProjectType() {

    return nProjectType;
}


/**
  * @return The name of this wizard.
  */

public String getTemplateName() {
  return name;
}

/**
  * @return The description of this wizard.
  */

public String getTemplateDescription() {
  return description;
}

}
