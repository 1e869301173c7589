package symantec.itools.wizards.bean;

import java.util.ListResourceBundle;

/**
 * Strings of the bean template: its title, name and description.
 */
public class BeanTemplateResourceBundle extends ListResourceBundle
{
    /**
     * Returns the table itself; ListResourceBundle builds its key lookup from it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * BeanGeneratorStubTest checks the template's name, description and title against these three
     * keys.
     */
    static final Object[][] contents =
    {
        { "title",       "JavaBean Project" },
        { "name",        "JavaBean" },
        { "description", "Starts the Bean Wizard, which creates a JavaBean component." },
    };
}
