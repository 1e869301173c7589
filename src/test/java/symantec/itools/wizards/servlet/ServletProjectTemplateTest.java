/*
 * Runs the servlet project template the way its host does, with the wizard panel inside a visible
 * Frame. Each test clicks the wizard's buttons and edits its table, then checks the pages reached,
 * the alerts shown and the project the template makes. Before each test the persistent attributes
 * are pointed at a new temporary file name, so no earlier run's settings apply. Alerts are modal,
 * so they are opened on the event thread and found and closed by polling from the test thread.
 */
package symantec.itools.wizards.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.symantec.itools.vcafe.openapi.PersistentAttributes;

import symantec.itools.projecttemplates.TemplateFile;
import symantec.itools.wizards.Compile;

public class ServletProjectTemplateTest implements ServletOptions {

    /**
     * Built directly rather than through getBundle; the expected alert texts and title come from
     * it.
     */
    private static final ResourceBundle strings = new ServletWizardResourceBundle();

    private ServletProjectTemplate template;
    private ServletWizard wizard;
    private Frame frame;

    @Before
    public void startTheTemplate() throws Exception {
        // createTempFile gives a unique name, and deleting the file leaves a path to a file that
        // does not exist yet.
        File attributes = File.createTempFile("attributes", null);
        attributes.delete();
        System.setProperty(PersistentAttributes.FILE_PROPERTY, attributes.getPath());
        template = start();
    }

    @After
    public void closeTheFrame() {
        // Disposing the frame keeps frames from piling up across tests.
        frame.dispose();
    }

    /** Creates the template and shows its panel in a Frame, as the host does. */
    private ServletProjectTemplate start() {
        ServletProjectTemplate template = new ServletProjectTemplate();
        wizard = (ServletWizard) template.getCustomizerPanel();
        frame = new Frame(template.getTitle());
        // The wizard hides its window ancestor on Finish and Cancel, so it must sit inside this
        // frame for frame.isVisible() to show those clicks.
        frame.add(wizard);
        frame.setSize(template.getPreferredSize());
        frame.setVisible(true);
        template.handlesOwnOkay();
        template.execute();
        return template;
    }

    /** Edits a cell through its ServletWizardTableCellEditor. */
    private static void edit(JTable table, int row, int column, String value) {
        table.editCellAt(row, column);
        Component editor = table.getEditorComponent();
        // A text cell's edit is ended here, so a refused value raises its alert within this call.
        if (editor instanceof TextField) {
            ((TextField) editor).setText(value);
            table.getCellEditor().stopCellEditing();
        }
        else {
            // choosing an item ends the edit
            ((JComboBox) editor).setSelectedItem(value);
        }
    }

    /** Runs the action on the event thread and closes the alert that it shows. */
    private static String alertOf(Runnable action) throws Exception {
        // invokeLater, not invokeAndWait, is needed here: the alert is modal, so the action does
        // not return until the alert closes, and waiting for it would block the test.
        SwingUtilities.invokeLater(action);
        // Polls up to 100 times at 50 ms, about five seconds, for a showing JDialog; null means no
        // alert appeared.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    assertEquals(strings.getString("error.title.alert"),
                                 ((JDialog) window).getTitle());
                    // Component 0 of the content pane is taken to be the JOptionPane that
                    // showMessageDialog builds.
                    JOptionPane pane =
                        (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    // Disposing ends the modal dialog, and the empty invokeAndWait lets the event
                    // thread catch up before the test reads the wizard.
                    window.dispose();
                    SwingUtilities.invokeAndWait(() -> { });
                    return (String) pane.getMessage();
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void finishMakesTheServletSourceWhichCompiles() throws Exception {
        // With no saved attributes, the welcome page comes first.
        assertEquals("welcome", wizard.currentPage);
        wizard.nextButton.doClick();
        wizard.nameField.setText("Hello");
        wizard.packageField.setText("demo.web");
        wizard.descriptionField.setText("Says hello");
        // The name is checked when the name page is left; the type and thread pages then pass with
        // their defaults, HTTP and multithreaded.
        wizard.nextButton.doClick();
        wizard.nextButton.doClick();
        wizard.nextButton.doClick();
        assertEquals("method", wizard.currentPage);
        // doGet starts unselected, so this click chooses it.
        wizard.methodBoxes[DOGET].doClick();
        wizard.nextButton.doClick();
        // The html page appears only because the servlet is HTTP.
        assertEquals("html", wizard.currentPage);
        wizard.nextButton.doClick();
        // Two rows get the fresh names param1 and param2, each with type String, an empty default
        // and method init.
        wizard.addButton.doClick();
        wizard.addButton.doClick();
        edit(wizard.table, 0, TYPE_COL, "int");
        edit(wizard.table, 0, DEFAULT_COL, "7");
        // The second row keeps type String and an empty default, which the assertions expect as
        // String param2 = "".
        edit(wizard.table, 1, METHOD_COL, "doGet");
        wizard.nextButton.doClick();
        assertEquals("finish", wizard.currentPage);
        wizard.finishButton.doClick();
        // Finish hides the wizard's window, which is this frame.
        assertFalse(frame.isVisible());

        assertTrue(template.canClose());
        assertEquals(12, template.getProjectType());
        TemplateFile[] files = template.getProjectFiles();
        assertEquals(1, files.length);
        // The package demo.web becomes the folders in the file's path.
        assertEquals("demo" + File.separator + "web" + File.separator + "Hello.java",
                     files[0].getPath());
        assertTrue(files[0].getInvokeEditor());
        String code = files[0].getText();
        assertTrue(code.contains("int param1 = 7;"));
        assertTrue(code.contains("String param2 = \"\";"));
        assertTrue(code.contains("<HTML>"));
        assertEquals("", Compile.errors("demo/web/Hello", code));
    }

    @Test
    public void cancelMakesNoProject() {
        // Cancel hides the frame without setting finish, and the test expects project type -1
        // afterwards.
        wizard.cancelButton.doClick();
        assertFalse(frame.isVisible());
        template.canClose();
        assertEquals(-1, template.getProjectType());
    }

    @Test
    public void refusesAnInvalidNameDefaultOrType() throws Exception {
        wizard.nextButton.doClick();
        // 2bad starts with a digit and is not a Java identifier, so Next alerts and stays on the
        // name page.
        wizard.nameField.setText("2bad");
        assertEquals(strings.getString("error.invalidIdentifier"),
                     alertOf(wizard.nextButton::doClick));
        assertEquals("name", wizard.currentPage);
        wizard.nameField.setText("Good");
        // With a valid name but a package that has an empty segment, Finish alerts, shows the name
        // page and leaves the frame visible.
        wizard.packageField.setText("a..b");
        assertEquals(strings.getString("error.invalidIdentifier"),
                     alertOf(wizard.finishButton::doClick));
        assertEquals("name", wizard.currentPage);
        assertTrue(frame.isVisible());

        wizard.packageField.setText("");
        wizard.customButton.doClick();
        // With a custom servlet the html page is left out, so four clicks go from name through
        // type, thread and method to parameter.
        for (int i = 0; i < 4; i++) {
            wizard.nextButton.doClick();
        }
        assertEquals("parameter", wizard.currentPage);
        wizard.addButton.doClick();
        assertEquals(strings.getString("error.invalidIdentifier"),
                     alertOf(() -> edit(wizard.table, 0, NAME_COL, "no good")));
        // The name with a space was refused, so the row keeps its fresh name param1.
        assertEquals("param1", wizard.table.getValueAt(0, NAME_COL));
        edit(wizard.table, 0, TYPE_COL, "float");
        // Under type float a default needs its f suffix, so 1.5 fails fits and 1.5f passes.
        assertEquals(strings.getString("error.invalidDefaultValue"),
                     alertOf(() -> edit(wizard.table, 0, DEFAULT_COL, "1.5")));
        edit(wizard.table, 0, DEFAULT_COL, "1.5f");
        // A new type is checked against the default already in place; 1.5f is not a whole number,
        // so int is refused and both cells keep their values.
        assertEquals(strings.getString("error.invalidType"),
                     alertOf(() -> edit(wizard.table, 0, TYPE_COL, "int")));
        assertEquals("float", wizard.table.getValueAt(0, TYPE_COL));
        assertEquals("1.5f", wizard.table.getValueAt(0, DEFAULT_COL));
    }

    @Test
    public void defaultValuesFitTheirTypeAsTheGeneratorPastesThem() {
        assertTrue(ServletWizard.fits("int", ""));
        assertTrue(ServletWizard.fits("String", "any \"text\""));
        assertTrue(ServletWizard.fits("boolean", "false"));
        assertFalse(ServletWizard.fits("boolean", "yes"));
        // Whole numbers are checked as int literals: -2147483648 parses, 2147483648 overflows, and
        // 010 fails the pattern that forbids a leading zero.
        assertTrue(ServletWizard.fits("int", "-2147483648"));
        assertFalse(ServletWizard.fits("int", "2147483648"));
        assertFalse(ServletWizard.fits("int", "010"));
        assertFalse(ServletWizard.fits("short", "40000"));
        // A long default must also fit an int, and 1.0 fails because only float and double accept
        // a decimal point.
        assertFalse(ServletWizard.fits("long", "3000000000"));
        assertFalse(ServletWizard.fits("long", "1.0"));
        // 2 matches the whole-number pattern first, so it fits float without an f.
        assertTrue(ServletWizard.fits("float", "2"));
        assertFalse(ServletWizard.fits("float", "1e3"));
        // 1e39f parses to infinity as a float and is refused.
        assertFalse(ServletWizard.fits("float", "1e39f"));
        assertTrue(ServletWizard.fits("double", "1e3"));
        // 1e-400 underflows to zero from nonzero digits and is refused, while 0.0e-400 has no
        // digit 1-9 before the e and fits.
        assertFalse(ServletWizard.fits("double", "1e-400"));
        assertTrue(ServletWizard.fits("double", "0.0e-400"));
        // NaN matches neither the whole-number nor the floating pattern.
        assertFalse(ServletWizard.fits("double", "NaN"));
    }

    @Test
    public void theWelcomePageStaysAwayOnceTurnedOff() {
        // The test expects this choice to outlive the template: after Finish, the fresh template
        // started below opens on the name page.
        wizard.doNotShowWelcome.doClick();
        wizard.nextButton.doClick();
        wizard.nameField.setText("Hello");
        wizard.finishButton.doClick();
        template.canClose();
        // The frame is disposed here because start() replaces the frame field, and closeTheFrame
        // disposes only the new one.
        frame.dispose();

        start();
        assertEquals("name", wizard.currentPage);
    }
}
