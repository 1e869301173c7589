/*
 * Checks that the applet generator reports project type 2 and returns one template file,
 * JApplet1.java, marked to open in the editor, whose text compiles against the test class path.
 * Also checks that main returns without throwing.
 */
package symantec.itools.wizards.JFCApplet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symantec.itools.projecttemplates.TemplateFile;
import symantec.itools.wizards.Compile;

public class JFCAppletGeneratorTest {

    @Test
    public void makesTheAppletProjectWhoseSourceCompiles() throws Exception {
        JFCAppletGenerator generator = new JFCAppletGenerator();
        assertEquals(2, generator.getProjectType());
        TemplateFile[] files = generator.getProjectFiles();

        assertEquals(1, files.length);
        assertEquals("JApplet1.java", files[0].getPath());
        assertTrue(files[0].getInvokeEditor());
        assertEquals("", Compile.errors("JApplet1", files[0].getText()));
    }

    @Test
    public void mainRunsWithoutAnException() {
        JFCAppletGenerator.main(new String[0]);
    }
}
