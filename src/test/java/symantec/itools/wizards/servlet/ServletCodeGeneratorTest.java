/*
 * Drives a ServletWizard through its package-visible fields, without showing it, to build a
 * choices table. That table is fed to ServletCodeGenerator, and the test checks a fragment of the
 * generated servlet and that the servlet compiles against the test class path. Buttons are pressed
 * with doClick so the wizard's own actionPerformed runs.
 */
package symantec.itools.wizards.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symantec.itools.wizards.Compile;

/**
 * The generator, fed with the choices that the wizard makes.
 */
public class ServletCodeGeneratorTest implements ServletOptions {

    @Test
    public void customSingleThreadServletWithInitPropertiesCompiles() throws Exception {
        ServletWizard wizard = new ServletWizard(false);
        wizard.nameField.setText("Custom");
        wizard.customButton.doClick();
        wizard.threadNoButton.doClick();
        wizard.addButton.doClick();
        // Values go straight to the model, so its checking setValueAt still runs: fits("long", "")
        // and then fits("long", "5") both pass.
        wizard.parameters.setValueAt("long", 0, TYPE_COL);
        wizard.parameters.setValueAt("5", 0, DEFAULT_COL);
        wizard.propertiesBox.doClick();

        String code = new ServletCodeGenerator().generateTemplateCode(wizard.getChoices());
        assertTrue(code.contains("implements Servlet, SingleThreadModel"));
        assertTrue(code.contains("public void setParam1(long param1)"));
        assertEquals("", Compile.errors("Custom", code));
    }

    /** A generic servlet must have service, which the wizard checks for it. */
    @Test
    public void genericServletCompiles() throws Exception {
        ServletWizard wizard = new ServletWizard(false);
        wizard.nameField.setText("Generic");
        // Clicking generic disables the do-methods and selects service, which a GenericServlet
        // subclass needs.
        wizard.genericButton.doClick();
        wizard.addButton.doClick();
        wizard.parameters.setValueAt("boolean", 0, TYPE_COL);

        String code = new ServletCodeGenerator().generateTemplateCode(wizard.getChoices());
        assertTrue(code.contains("extends GenericServlet"));
        assertTrue(code.contains("public void service(ServletRequest req, ServletResponse res)"));
        assertEquals("", Compile.errors("Generic", code));
    }
}
