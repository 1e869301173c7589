/*
 * Sets up the template generator for a JFC frame project. The constructor fills the inherited
 * lists with two source files and seven images. When project files are requested, the base class
 * reads these as resources relative to this package.
 */
package symantec.itools.wizards.JFCFrame;

import java.awt.Frame;
import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class JFCFrameGenerator extends TemplateGenerator {

    static private ResourceBundle resourceBundle;
    static {
        try {
            resourceBundle = ResourceBundle.getBundle
              ("symantec.itools.wizards.JFCFrame.JFCFrameResourceBundle");
        }
        catch (Exception e) {
            // If the bundle cannot be loaded, the class's own bundle instance supplies the title,
            // name and description strings.
            resourceBundle = new JFCFrameResourceBundle();
        }
    }

  public JFCFrameGenerator () {

    super();
    nProjectType = 1;
    title = resourceBundle.getString("title");
    name = resourceBundle.getString("name");
    description = resourceBundle.getString("description");
    sourceFiles.addElement("JFrame1.java");
    sourceFiles.addElement("JAboutDialog.java");
    // Only JFrame1.java is marked to open in the editor; JAboutDialog.java is generated without
    // it.
    invokeEditorFiles.addElement("JFrame1.java");
    resourceFiles.addElement("images/about.gif");
    resourceFiles.addElement("images/copy.gif");
    resourceFiles.addElement("images/cut.gif");
    resourceFiles.addElement("images/new.gif");
    resourceFiles.addElement("images/open.gif");
    resourceFiles.addElement("images/paste.gif");
    resourceFiles.addElement("images/save.gif");

  }


  public static void main(String[] args) {
    new Frame().add(new JFCFrameGenerator()).show();
  }// main()


}
