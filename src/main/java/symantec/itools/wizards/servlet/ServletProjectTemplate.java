package symantec.itools.wizards.servlet;

import com.symantec.itools.vcafe.openapi.InvalidPersistentAttributeException;
import com.symantec.itools.vcafe.openapi.VisualCafe;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.ResourceBundle;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

/**
 * Project template plugin that shows ServletWizard and turns its choices into one generated source
 * file.
 */
public class ServletProjectTemplate  implements ServletOptions, ProjectTemplateInterface, 
    ProjectTemplateDescriptionInterface{

    /**
     * ServletWizard from which to grab all the options the user made.
     * servletOptions will point to this information if bWizardFinish
     * is set to true, which it will be only if the wizard reports
     * that it finished.
     */
    private Hashtable		servletOptions;
    private ServletWizard	wizard;
    private boolean		bWizardFinish;

    /** 
     * Get the template name.  This name will be displayed in the VisualCafe
     * Project Wizard's template list box.
     * @return The template name 
     */
    public String getTemplateName() {
	// The key must exist in this class's bundle or getString throws MissingResourceException.
	return resourceBundle.getString("name");
    }

    /** 
     * Get the template description.
     * @return The template description. 
     */
    public String getTemplateDescription() {
	return resourceBundle.getString("description");
    }
    
    /** 
     * Get the template title.  This name will be displayed in the VisualCafe
     * Project Wizard's title bar when the user selects this template.
     * @return The template title.
     */
    public String getTitle(){
	return resourceBundle.getString("title");
    }

    /**
     * Preferred size of the panel.
     * @return A dimension of the preferred size of the wizard.
     */
    public Dimension getPreferredSize() {
	return wizard.getPreferredSize();
    }
	
    /**
     * Get the panel containing the user interface for customizing the project.
     * @return The wizard panel.
     */
    public Component getCustomizerPanel() {
	return wizard;
    }
	
    /**
     * Called to indicate that the wizard handles its own buttons.  Does nothing.
     */
    public void handlesOwnOkay() { 
    }
	
    /**
     * Shows the wizard.
     * @return Always 1.
     */
    public int execute() {
	wizard.invalidate();
	wizard.validate();
	wizard.setVisible(true);
	// Returns 1 unconditionally; whether the user finished is checked later in canClose.
	return 1;
    }
	
    /**
     * Called to check if the dialog can be closed.
     * @return true if the dialog can be closed.
     */
    public boolean canClose() {
	// The wizard does not actually finish until the user clicks Finish.
	bWizardFinish = wizard.getFinish();
			
	// Grab all the user option choices from the wizard.
	if ( bWizardFinish ) {
	    servletOptions = wizard.getChoices();
	    // The welcome preference is stored only when the wizard finished.
	    setWizardShowWelcome(wizard.getShowWelcome());
	}
		
	// Always lets the dialog close, whether or not the wizard finished.
	return true;
    }
	
    /**
     * Returns the type of project.
     * @return 12 if the wizard finished, -1 otherwise.
     */
    public int getProjectType() {
	// The project type depends only on whether the wizard finished.
	return (bWizardFinish) ? 12 : -1;
    }
			
    /**
     * Get an array of TemplateFile objects representing the file to generate
     * when the project is created.
     * @return The array of files to generate.
     */
    public TemplateFile[] getProjectFiles() {

	// Create one template file
	TemplateFile retFiles[] = new TemplateFile[1];

	// Needs a prior finished canClose; with servletOptions still null the get below throws
	// NullPointerException.
	StringBuffer sourceFile = new StringBuffer();

	// Get the name of the servlet so that we can construct the file name
	String name = (String) servletOptions.get(NAME);

	// Figure out the proper path and file name to use for the newly
	// created servlet.  Convert the package name to the file structure
	// wherever a period is located
	String packageName = (String) servletOptions.get(PACKAGE);
	// Each dot becomes the platform separator, e.g. "a.b" with name "S" gives a/b/S.java on Unix.
	if (packageName != null && packageName.length() > 0)
	{
	    String fileSep = System.getProperty("file.separator");
	    for (int i=0; i<packageName.length(); i++)
	    {
		char c = packageName.charAt(i);
		if (c == '.')
		{
		    sourceFile.append(fileSep);
		}
		else
		{
		    sourceFile.append(c);
		}
	    }
	    sourceFile.append(fileSep);
	    sourceFile.append(name);
	    sourceFile.append(".java");
	}
	else
	{
	    sourceFile.append(name);
	    sourceFile.append(".java");
	}

	// Generate the source code
	ServletCodeGenerator scg = new ServletCodeGenerator();
	String code = scg.generateTemplateCode(servletOptions);

	// Set the template file with the path and filename for the base 
	// and set the contents of the file
	retFiles[0] = new TemplateFile(sourceFile.toString(), code, true);

	return retFiles;

    }

    // Instance variable of current Welcome state for the wizard
    private boolean bWizardShowWelcome = getWizardShowWelcome();

    // constant for persistent attributes 
    private static final String SHOW_WELCOME = "SHOW_WELCOME";

    /**
     * The ResourceBundle used to get strings from the resource file.  The
     * resource bundle we get is dependent upon the locale of the system.
     */
    private static ResourceBundle resourceBundle;
    /**
     * Static, so this bundle is loaded once when the class is initialized, before any instance
     * field initializer runs.
     */
    static
    {
	// Read in the resource file.
	try
	{
	    //convert the file name to a ResourceBundle identifier
	    resourceBundle = 
		ResourceBundle.getBundle("symantec.itools.wizards.servlet.ServletProjectTemplateResourceBundle");
	}
	catch (Exception be) {
	    // if we can't find resources we should be able
	    // to get at the direct class.
	    resourceBundle = new ServletWizardResourceBundle();
	}
    }


    public ServletProjectTemplate()
    {
	wizard = new ServletWizard(bWizardShowWelcome);
    }

    /**
     * get the current state of show welcome for the wizard from
     * the persistent attributes. 
     * 
     * @return boolean If true, then show the welcome
     */
    private boolean getWizardShowWelcome() {
	Boolean value = null;
	
	try {
	    // A missing attribute or a failed lookup leaves value null, which yields the default
	    // below.
	    value = (Boolean) (VisualCafe.getVisualCafe().getAttributes()).getPersistentAttributeValue(getClass(), 
										       SHOW_WELCOME);
	}
	catch (InvalidPersistentAttributeException e) {
	    // No value available; fall back to the default below.
	}

	// if no value was stored, use the default state
	if (value == null){
	    // Default shows the welcome page until a value has been saved.
	    value = Boolean.TRUE;
	}

	return value.booleanValue();
    }

    private void setWizardShowWelcome(boolean showWelcome) {
	try {
	    (VisualCafe.getVisualCafe().getAttributes()).
		setPersistentAttributeValue(getClass(), 
					    SHOW_WELCOME,
					    new Boolean(showWelcome));
	}
	catch (InvalidPersistentAttributeException e) {
	    // the setting is simply not saved
	}
    }	

}
