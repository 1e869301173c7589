package symantec.itools.wizards.JFCFrame;

import java.util.ListResourceBundle;

/**
 * Strings of the JFC frame template: its title, name and description.
 */
public class JFCFrameResourceBundle extends ListResourceBundle
{
    /**
     * Returns the table itself; ListResourceBundle builds its key lookup from it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Strings are found by these keys, so renaming a key breaks every lookup of it.
     */
    static final Object[][] contents =
    {
        { "title",       "JFC Frame Project" },
        { "name",        "JFC Frame" },
        { "description", "A Swing application: a frame with a toolbar and an About dialog." },
    };
}
