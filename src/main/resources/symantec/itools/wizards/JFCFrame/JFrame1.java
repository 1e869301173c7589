/*
 * Builds the frame template's window, with a toolbar of image buttons across the top and an empty
 * panel below it; main shows the window. Only the About button has a listener, and it opens a
 * JAboutDialog owned by this frame.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A Swing frame with a toolbar. The toolbar's images are read from the images folder of the
 * project.
 */
public class JFrame1 extends JFrame
{
	public JFrame1()
	{
		super("JFrame1");
		// Closing the window ends the whole process, not just this frame.
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		JToolBar toolBar = new JToolBar();
		toolBar.add(button("new", "New"));
		toolBar.add(button("open", "Open"));
		toolBar.add(button("save", "Save"));
		toolBar.addSeparator();
		toolBar.add(button("cut", "Cut"));
		toolBar.add(button("copy", "Copy"));
		toolBar.add(button("paste", "Paste"));
		toolBar.addSeparator();
		JButton aboutButton = button("about", "About");
		aboutButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new JAboutDialog(JFrame1.this).setVisible(true);
			}
		});
		toolBar.add(aboutButton);

		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(new JPanel(), BorderLayout.CENTER);
		setSize(430, 270);
	}

	private static JButton button(String image, String toolTip)
	{
		// The path is relative to the working directory, so the images load only when the program
		// starts in the project folder.
		JButton button = new JButton(new ImageIcon("images/" + image + ".gif"));
		button.setToolTipText(toolTip);
		return button;
	}

	public static void main(String[] args)
	{
		new JFrame1().setVisible(true);
	}
}
