/*
 * Checks that the bean template takes its name, description and title from
 * BeanTemplateResourceBundle. It also checks that the template offers no customizer panel, reports
 * project type -1 and returns null instead of project files.
 */
package symantec.itools.wizards.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ResourceBundle;

import org.junit.Test;

public class BeanGeneratorStubTest {

    @Test
    public void startsTheBeanWizardAndMakesNoFiles() {
        ResourceBundle bundle =
            ResourceBundle.getBundle("symantec.itools.wizards.bean.BeanTemplateResourceBundle");
        BeanGeneratorStub template = new BeanGeneratorStub();
        assertEquals(bundle.getString("name"), template.getTemplateName());
        assertEquals(bundle.getString("description"), template.getTemplateDescription());
        assertEquals(bundle.getString("title"), template.getTitle());

        assertNull(template.getCustomizerPanel());
        assertEquals(-1, template.getProjectType());
        assertNull(template.getProjectFiles());
    }
}
