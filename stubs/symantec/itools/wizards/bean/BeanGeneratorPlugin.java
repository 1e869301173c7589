package symantec.itools.wizards.bean;

/**
 * Plain stand-in for the separate bean wizard, a plug-in of its own that this project does not
 * hold: it only says that the wizard was started, and with which argument.
 */
public class BeanGeneratorPlugin {

    public static void executeWizard(boolean b) {
        System.out.println("Bean wizard started: executeWizard(" + b + ")");
    }
}
