package symantec.itools.projecttemplates;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the IDE's TemplateFile: one file of a new project, with its path relative to the
 * project folder ('\' separates folders), its contents, and whether the IDE opens it in the
 * source editor.
 */
public class TemplateFile {

    private final String path;
    private final String text;
    private final byte[] data;
    private final boolean invokeEditor;

    /** A text file, such as a source file. */
    public TemplateFile(String path, String text, boolean invokeEditor) {
        this.path = path;
        this.text = text;
        this.data = text.getBytes(StandardCharsets.UTF_8);
        this.invokeEditor = invokeEditor;
    }

    /** A binary file, such as an image. */
    public TemplateFile(String path, byte[] data, boolean invokeEditor) {
        this.path = path;
        this.text = null;
        this.data = data;
        this.invokeEditor = invokeEditor;
    }

    /** @return The path relative to the project folder. */
    public String getPath() {
        return path;
    }

    /** @return The text of a text file, or null for a binary file. */
    public String getText() {
        return text;
    }

    /** @return The bytes to write. */
    public byte[] getData() {
        return data;
    }

    /** @return true when the IDE opens this file in the source editor. */
    public boolean getInvokeEditor() {
        return invokeEditor;
    }
}
