import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A Swing applet that shows a label.
 */
public class JApplet1 extends JApplet
{
	public void init()
	{
		// A JApplet's content pane uses BorderLayout, so the label fills its centre.
		getContentPane().add(new JLabel("A JFC applet", SwingConstants.CENTER));
	}
}
