/*
 * Checks that the frame generator reports project type 1 and returns the frame and dialog sources
 * followed by seven toolbar images, in a fixed order. It also checks that the two sources compile
 * together against the test class path.
 */
package symantec.itools.wizards.JFCFrame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symantec.itools.projecttemplates.TemplateFile;
import symantec.itools.wizards.Compile;

public class JFCFrameGeneratorTest {

    @Test
    public void makesTheFrameProjectWhoseSourcesCompile() throws Exception {
        JFCFrameGenerator generator = new JFCFrameGenerator();
        assertEquals(1, generator.getProjectType());
        TemplateFile[] files = generator.getProjectFiles();

        String[] paths = { "JFrame1.java", "JAboutDialog.java", "images\\about.gif",
            "images\\copy.gif", "images\\cut.gif", "images\\new.gif", "images\\open.gif",
            "images\\paste.gif", "images\\save.gif" };
        assertEquals(paths.length, files.length);
        for (int i = 0; i < paths.length; i++) {
            assertEquals(paths[i], files[i].getPath());
            // Only the first file, JFrame1.java, is meant to open in the editor.
            assertEquals(i == 0, files[i].getInvokeEditor());
            if (i < 2) {
                assertTrue(files[i].getText().length() > 0);
            }
            else {
                byte[] data = files[i].getData();
                // Images are checked by their first four bytes, the start of the GIF signature,
                // without decoding them.
                assertArrayEquals("GIF8".getBytes(), java.util.Arrays.copyOf(data, 4));
            }
        }
        // Both sources go into one compile because JFrame1 refers to JAboutDialog.
        assertEquals("", Compile.errors("JFrame1", files[0].getText(),
                                        "JAboutDialog", files[1].getText()));
    }

    @Test
    public void mainRunsWithoutAnException() {
        JFCFrameGenerator.main(new String[0]);
    }
}
