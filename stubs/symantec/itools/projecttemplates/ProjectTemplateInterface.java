package symantec.itools.projecttemplates;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Stand-in for the IDE's project template API: the methods that the New Project dialog calls on
 * a template, in the order that NewProject calls them.
 */
public interface ProjectTemplateInterface {

    /** @return The title of the window that holds the customizer panel. */
    String getTitle();

    /** @return The size the customizer panel asks for. */
    Dimension getPreferredSize();

    /** @return The template's own panel, or null when it has none. */
    Component getCustomizerPanel();

    /** Tells the template that it handles its own buttons. */
    void handlesOwnOkay();

    /** Starts the template's user interface. */
    int execute();

    /** @return true when the dialog may close. */
    boolean canClose();

    /** @return The type of the new project, or -1 when no project is made. */
    int getProjectType();

    /** @return The files of the new project, or null when there are none. */
    TemplateFile[] getProjectFiles();
}
