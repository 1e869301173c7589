package symantec.itools.projecttemplates;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

/**
 * Stand-in for the IDE's New Project step: runs one template as the IDE would and writes the
 * files it makes under an output folder.
 * <p>
 * Usage: java symantec.itools.projecttemplates.NewProject &lt;template class&gt; &lt;output folder&gt;
 */
public class NewProject {

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: NewProject <template class> <output folder>");
            System.exit(2);
        }
        Object template = Class.forName(args[0]).getDeclaredConstructor().newInstance();
        ProjectTemplateInterface project = (ProjectTemplateInterface) template;
        ProjectTemplateDescriptionInterface description =
            (ProjectTemplateDescriptionInterface) template;
        System.out.println("Name: " + description.getTemplateName());
        System.out.println("Description: " + description.getTemplateDescription());
        System.out.println("Title: " + project.getTitle());

        Component panel = project.getCustomizerPanel();
        if (panel != null) {
            final Frame frame = new Frame(project.getTitle());
            frame.add(panel);
            frame.addNotify();
            Dimension size = project.getPreferredSize();
            Insets insets = frame.getInsets();
            frame.setSize(size.width + insets.left + insets.right,
                          size.height + insets.top + insets.bottom);
            // Closing the window counts as Cancel: the Frame is hidden and the step goes on.
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    frame.setVisible(false);
                }
            });
            frame.setVisible(true);
            project.handlesOwnOkay();
            project.execute();
            while (frame.isVisible()) {
                Thread.sleep(100);
            }
            frame.dispose();
        }
        else {
            project.execute();
        }

        project.canClose();
        int type = project.getProjectType();
        System.out.println("Project type: " + type);
        TemplateFile[] files = type == -1 ? null : project.getProjectFiles();
        if (files == null) {
            System.out.println("No files were made.");
        }
        else {
            for (TemplateFile file : files) {
                File out = new File(args[1], file.getPath().replace('\\', File.separatorChar));
                out.getAbsoluteFile().getParentFile().mkdirs();
                Files.write(out.toPath(), file.getData());
                System.out.println(file.getPath()
                    + (file.getInvokeEditor() ? " (opens in the editor)" : ""));
            }
        }
        System.exit(0);
    }
}
