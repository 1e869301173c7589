package symantec.itools.wizards.JFCApplet;

import java.awt.Frame;
import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

/**
  * The class that actually generates the project files for the
  * JFCApplet project type.
  */
public class JFCAppletGenerator extends TemplateGenerator {

    static private ResourceBundle resourceBundle;
    static {
        try {
            // If the bundle cannot be loaded, the built-in default class supplies the strings, so
            // the title, name and description lookups below still work.
            resourceBundle = ResourceBundle.getBundle
              ("symantec.itools.wizards.JFCApplet.JFCAppletResourceBundle");
        }
        catch (Exception e) {
            resourceBundle = new JFCAppletResourceBundle();
        }
    }


    public JFCAppletGenerator() {

    super();
    // 2 is this template's project type code, as returned by getProjectType.
    nProjectType = 2;
    title = resourceBundle.getString("title");
    name = resourceBundle.getString("name");
    description = resourceBundle.getString("description");
    sourceFiles.addElement("JApplet1.java");
    // The same path is in invokeEditorFiles, so getProjectFiles marks this file to open in the
    // source editor.
    invokeEditorFiles.addElement("JApplet1.java");
  
}


public static void main(String[] args) {
  // show() hides the parent Frame, so the generator is given one.
  new Frame().add(new JFCAppletGenerator()).show();
}// main()


}
