/*
 * Builds a modal About dialog for the frame template, with a centred label above an OK button. OK
 * closes the dialog, and because it is the default button, Enter closes it too.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A modal About dialog; its OK button closes it.
 */
public class JAboutDialog extends JDialog
{
	public JAboutDialog(Frame parent)
	{
		// The true makes the dialog modal, so setVisible(true) blocks the caller until OK disposes
		// it.
		super(parent, "About", true);

		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(okButton);

		getContentPane().add(new JLabel("A JFC application", SwingConstants.CENTER),
		                     BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		setSize(250, 130);
		setLocationRelativeTo(parent);
	}
}
