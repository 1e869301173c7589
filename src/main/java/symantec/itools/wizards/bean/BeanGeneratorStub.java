/*
 * Describes a bean project template to the IDE without producing files itself. Name, description
 * and title come from a resource bundle that a static block loads once.
 */
package symantec.itools.wizards.bean;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

public class BeanGeneratorStub implements ProjectTemplateInterface,
                                ProjectTemplateDescriptionInterface
{

  static private ResourceBundle myResource;

  public BeanGeneratorStub()
  {
  }

  static {
    // There is no fallback bundle here, so a missing bundle makes class initialization fail.
    myResource = ResourceBundle.getBundle
      ("symantec.itools.wizards.bean.BeanTemplateResourceBundle");
  }
 
/**
  * @return The name of this wizard.
  */

  public String getTemplateName() {
    return myResource.getString("name");
  }

/**
  * @return The description of this wizard.
  */

  public String getTemplateDescription() {
    return myResource.getString("description");
  }

 public void handlesOwnOkay()
 {
 }
 
 public String getTitle()
 {
   return myResource.getString("title");
 }
 
 public Dimension  getPreferredSize()
 {
   return null;
 }
 
 public Component  getCustomizerPanel()
 {
   // Calls the plugin's executeWizard with true when the IDE asks for the customizer, and offers
   // no panel of its own.
   BeanGeneratorPlugin.executeWizard( true );
   return null;
 }
 
 public int execute()
 {
   return 0;
 }
 
 public boolean  canClose()
 {
   return true;
 }
 
 public int  getProjectType()
 {
   // With -1 here and a null file array below, the stub reports no project type and no files of
   // its own.
   return -1;
 }
 
 public TemplateFile[] getProjectFiles()
 {
   return null;  
 }
  
}
