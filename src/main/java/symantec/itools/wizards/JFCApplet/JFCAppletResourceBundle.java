package symantec.itools.wizards.JFCApplet;

import java.util.ListResourceBundle;

/**
 * Strings of the JFC applet template: its title, name and description.
 */
public class JFCAppletResourceBundle extends ListResourceBundle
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
        { "title",       "JFC Applet Project" },
        { "name",        "JFC Applet" },
        { "description", "A Swing applet." },
    };
}
