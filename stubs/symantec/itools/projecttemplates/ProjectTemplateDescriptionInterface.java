package symantec.itools.projecttemplates;

/**
 * Stand-in for the IDE's template description API: what the New Project dialog lists for a
 * template. Holds only the methods that the templates implement.
 */
public interface ProjectTemplateDescriptionInterface {

    /** @return The name shown in the template list. */
    String getTemplateName();

    /** @return The description shown for the selected template. */
    String getTemplateDescription();
}
