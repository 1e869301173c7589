package symantec.itools.wizards;

import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

/**
 * Test helper: compiles generated sources with the test class path, and gives javac's errors.
 */
public class Compile {

    /**
     * @param sources pairs of class name and source text
     * @return javac's diagnostics, empty when the sources compile
     */
    public static String errors(String... sources) throws Exception {
        List<JavaFileObject> units = new ArrayList<>();
        // Sources come as name, text pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sources.length; i += 2) {
            final String text = sources[i + 1];
            // javac wants a public class in a file of its own name, so the URI carries the class
            // name.
            units.add(new SimpleJavaFileObject(URI.create("string:///" + sources[i] + ".java"),
                                               JavaFileObject.Kind.SOURCE) {
                public CharSequence getCharContent(boolean ignoreErrors) {
                    return text;
                }
            });
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        // A fresh folder per call keeps class files of separate calls apart; the test class path
        // lets generated code use the libraries.
        List<String> options = Arrays.asList("-nowarn", "-d",
            Files.createTempDirectory("compiled").toString(),
            "-classpath", System.getProperty("java.class.path"));
        boolean ok = javac.getTask(null, null, diagnostics, options, null, units).call();
        // Empty means success; tests compare with "".
        return ok ? "" : diagnostics.getDiagnostics().toString();
    }
}
