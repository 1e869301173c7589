package symantec.itools.wizards.servlet;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.lang.model.SourceVersion;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The Servlet Wizard: asks the user, one page at a time, for the shape of a servlet, and hands
 * the choices to ServletCodeGenerator through getChoices(). Finish and Cancel hide the window
 * that holds the wizard; getFinish() tells which of the two it was.
 */
public class ServletWizard extends JPanel implements ServletOptions, ActionListener
{
    /** The parameter types, the ones ServletCodeGenerator converts a parameter to. */
    static final String[] TYPES = { "String", "boolean", "int", "short", "long", "float", "double" };

    /** The method names, indexed by INIT through DODELETE. */
    static final String[] METHOD_NAMES =
        { "init", "destroy", "service", "doGet", "doPost", "doPut", "doDelete" };

    /**
     * The ResourceBundle used to get strings from the resource file.  The
     * resource bundle we get is dependent upon the locale of the system.
     */
    private static ResourceBundle resourceBundle;
    /**
     * Any failure of the lookup falls back to the class itself, so str() always has a bundle to
     * read.
     */
    static
    {
	try
	{
	    resourceBundle =
		ResourceBundle.getBundle("symantec.itools.wizards.servlet.ServletWizardResourceBundle");
	}
	catch (Exception be) {
	    // if we can't find resources we should be able
	    // to get at the direct class.
	    resourceBundle = new ServletWizardResourceBundle();
	}
    }

    /**
     * Fixed at construction; pageOrder and getShowWelcome both read it.
     */
    private boolean showWelcome;
    /**
     * Set only by Finish after checkName passes; Cancel leaves it false.
     */
    private boolean finish;

    /**
     * Pages are shown by the names given to page(), the same strings that pageOrder lists.
     */
    private CardLayout cards = new CardLayout();
    private JPanel pages = new JPanel(cards);
    /** The name of the page shown. */
    String currentPage;

    JButton backButton, nextButton, finishButton, cancelButton, helpButton;
    JCheckBox doNotShowWelcome;
    JTextField nameField = new JTextField(), packageField = new JTextField(),
	descriptionField = new JTextField();
    JRadioButton httpButton, genericButton, customButton;
    JRadioButton threadYesButton, threadNoButton;
    /**
     * Indexed by INIT through DODELETE, like METHOD_NAMES, METHOD_COUNT long.
     */
    JCheckBox methodBoxes[] = new JCheckBox[METHOD_COUNT];
    JRadioButton htmlYesButton, htmlNoButton;
    JButton addButton, removeButton;
    JCheckBox propertiesBox;
    DefaultTableModel parameters;
    JTable table;
    /**
     * Editor of the method column; showPage refills it each time the parameter page is shown.
     */
    private JComboBox methodCombo = new JComboBox();
    /**
     * Refilled on every visit to the finish page.
     */
    private JTextArea summary = text("");

    /**
     * @param showWelcome Whether the welcome page comes first.
     */
    public ServletWizard(boolean showWelcome)
    {
	super(new BorderLayout());
	this.showWelcome = showWelcome;

	// welcome
	doNotShowWelcome = new JCheckBox(str("welcome.doNotShowWelcome"));
	page("welcome", str("welcome.line1") + "\n\n" + str("welcome.line2") + "\n"
	     + str("welcome.line3") + "\n" + str("welcome.line4"),
	     column(doNotShowWelcome));

	// name, package and description
	JPanel optional = column(new JLabel(str("name.label2")), packageField,
				 new JLabel(str("name.label3")), descriptionField);
	optional.setBorder(BorderFactory.createTitledBorder(str("name.borderTitle")));
	page("name", str("name.label1"), column(nameField, optional));

	// servlet type
	ButtonGroup type = new ButtonGroup();
	httpButton = radio(type, "type.httpButton", true);
	genericButton = radio(type, "type.genericButton", false);
	customButton = radio(type, "type.customButton", false);
	page("type", str("type.line11"), column(httpButton, genericButton, customButton));

	// threading
	ButtonGroup thread = new ButtonGroup();
	threadYesButton = radio(thread, "thread.yesButton", true);
	threadNoButton = radio(thread, "thread.noButton", false);
	page("thread", str("thread.lines"), column(threadYesButton, threadNoButton));

	// methods
	for (int i = 0; i < METHOD_COUNT; i++) {
	    // The label is the method name itself; the "method." key gives only mnemonic and tool tip.
	    methodBoxes[i] = button(new JCheckBox(), METHOD_NAMES[i], "method." + METHOD_NAMES[i]);
	}
	JPanel lifeCycle = column(methodBoxes[INIT], methodBoxes[DESTROY]);
	lifeCycle.setBorder(BorderFactory.createTitledBorder(str("method.borderTitle1")));
	JPanel request = column(methodBoxes[SERVICE], methodBoxes[DOGET], methodBoxes[DOPOST],
				methodBoxes[DOPUT], methodBoxes[DODELETE]);
	request.setBorder(BorderFactory.createTitledBorder(str("method.borderTitle2")));
	// The two method groups side by side, 10 pixels apart.
	JPanel methods = new JPanel(new GridLayout(1, 2, 10, 0));
	methods.add(lifeCycle);
	methods.add(request);
	page("method", str("method.line11"), methods);

	// HTML, for an HTTP servlet
	ButtonGroup html = new ButtonGroup();
	htmlYesButton = radio(html, "html.yesButton", true);
	htmlNoButton = radio(html, "html.noButton", false);
	page("html", str("html.lines"), column(htmlYesButton, htmlNoButton));

	// parameters
	parameters = new DefaultTableModel(new Object[] {
		str("paramater.table.column.name"), str("paramater.table.column.type"),
		str("paramater.table.column.default"), str("paramater.table.column.method") }, 0) {
	    // Every change to a cell, from an editor or from code, passes here; a refused value leaves
	    // the cell as it was and shows an alert.
	    public void setValueAt(Object value, int row, int column) {
		String s = (String) value;
		if (column == NAME_COL && !isIdentifier(s)) {
		    alert("error.invalidIdentifier");
		}
		else if (column == DEFAULT_COL && !fits((String) getValueAt(row, TYPE_COL), s)) {
		    alert("error.invalidDefaultValue");
		}
		else if (column == TYPE_COL && !fits(s, (String) getValueAt(row, DEFAULT_COL))) {
		    alert("error.invalidType");
		}
		else {
		    super.setValueAt(value, row, column);
		}
	    }
	};
	table = new JTable(parameters);
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.getColumnModel().getColumn(NAME_COL).setCellEditor(
	    new ServletWizardTableCellEditor(new TextField()));
	table.getColumnModel().getColumn(TYPE_COL).setCellEditor(
	    new ServletWizardTableCellEditor(new JComboBox(TYPES)));
	table.getColumnModel().getColumn(DEFAULT_COL).setCellEditor(
	    new ServletWizardTableCellEditor(new TextField()));
	table.getColumnModel().getColumn(METHOD_COL).setCellEditor(
	    new ServletWizardTableCellEditor(methodCombo));
	// The key serves for the mnemonic and tool tip lookup in button().
	addButton = button(new JButton(), str("paramater.addButton"), "paramater.addButton");
	removeButton = button(new JButton(), str("paramater.removeButton"), "paramater.removeButton");
	JPanel tablePanel = new JPanel(new BorderLayout(5, 5));
	tablePanel.setBorder(BorderFactory.createTitledBorder(str("paramater.borderTitle1")));
	tablePanel.add(new JScrollPane(table), BorderLayout.CENTER);
	tablePanel.add(column(addButton, removeButton), BorderLayout.EAST);
	propertiesBox = button(new JCheckBox(), str("paramater.properties"), "paramater.properties");
	JPanel parameterPage = new JPanel(new BorderLayout());
	parameterPage.add(tablePanel, BorderLayout.CENTER);
	parameterPage.add(propertiesBox, BorderLayout.SOUTH);
	// The parameter page has no question, so its table fills the page.
	page("parameter", null, parameterPage);

	// summary
	page("finish", str("finish.lines"), new JScrollPane(summary));

	// buttons
	JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	buttons.add(backButton = button(new JButton(), str("button.back"), "button.back"));
	buttons.add(nextButton = button(new JButton(), str("button.next"), "button.next"));
	buttons.add(finishButton = button(new JButton(), str("button.finish"), "button.finish"));
	buttons.add(cancelButton = button(new JButton(), str("button.cancel"), "button.cancel"));
	buttons.add(helpButton = button(new JButton(), str("button.help"), "button.help"));
	// The project holds no help text, and the IDE's help viewer is not here.
	helpButton.setEnabled(false);

	add(pages, BorderLayout.CENTER);
	add(buttons, BorderLayout.SOUTH);
	setPreferredSize(new Dimension(520, 360));
	// The first page is welcome when showWelcome is set, otherwise name.
	showPage((String) pageOrder().firstElement());
    }

    /** @return true once the user clicked Finish. */
    public boolean getFinish()
    {
	return finish;
    }

    /** @return false once the user asked for no welcome page, or when it was not shown. */
    public boolean getShowWelcome()
    {
	return showWelcome && !doNotShowWelcome.isSelected();
    }

    /**
     * @return The user's choices under the ServletOptions keys, in the form that
     *         ServletCodeGenerator reads.
     */
    public Hashtable getChoices()
    {
	// A new table on each call; refreshSummary calls this too.
	Hashtable choices = new Hashtable();
	choices.put(NAME, nameField.getText());
	choices.put(PACKAGE, packageField.getText());
	choices.put(DESCRIPTION, descriptionField.getText());
	choices.put(HTTP_SERVLET, Boolean.valueOf(httpButton.isSelected()));
	choices.put(GENERIC_SERVLET, Boolean.valueOf(genericButton.isSelected()));
	choices.put(CUSTOM_SERVLET, Boolean.valueOf(customButton.isSelected()));
	// A single-thread servlet is chosen by the No button of the threading page.
	choices.put(SINGLETHREADMODEL, Boolean.valueOf(threadNoButton.isSelected()));
	boolean methods[] = new boolean[METHOD_COUNT];
	for (int i = 0; i < METHOD_COUNT; i++) {
	    // The do-methods are disabled, and so not chosen, unless the servlet is an HTTP one.
	    methods[i] = methodBoxes[i].isSelected() && methodBoxes[i].isEnabled();
	}
	choices.put(METHODS, methods);
	// HTML is generated only for an HTTP servlet, even when the Yes button is still selected from
	// before.
	choices.put(GENERATE_HTML,
		    Boolean.valueOf(httpButton.isSelected() && htmlYesButton.isSelected()));
	Vector rows = new Vector();
	for (int row = 0; row < parameters.getRowCount(); row++) {
	    // Each row is copied, so later table edits do not change the returned choices.
	    rows.addElement(new Vector((Vector) parameters.getDataVector().elementAt(row)));
	}
	choices.put(PARAMETERS, rows);
	choices.put(INIT_PROPERTIES, Boolean.valueOf(propertiesBox.isSelected()));
	return choices;
    }

    public void actionPerformed(ActionEvent e)
    {
	Object source = e.getSource();
	// A pending cell edit is ended before any page is left or the table changes.
	if (table.isEditing()) {
	    // Stopping the edit runs the model's setValueAt, which may refuse the value and alert.
	    table.getCellEditor().stopCellEditing();
	}
	// Recomputed on each event, since the html page comes and goes with the servlet type.
	Vector order = pageOrder();
	int index = order.indexOf(currentPage);
	// Leaving the name page needs checkName; Next is disabled on the last page, so index + 1 stays
	// in range.
	if (source == nextButton && (!currentPage.equals("name") || checkName())) {
	    showPage((String) order.elementAt(index + 1));
	}
	else if (source == backButton) {
	    // Back is disabled on the first page, so index - 1 is never below 0.
	    showPage((String) order.elementAt(index - 1));
	}
	else if (source == finishButton) {
	    // Finish checks the name from any page, and brings the user back to the name page when it
	    // fails.
	    if (checkName()) {
		finish = true;
		hideWindow();
	    }
	    else {
		showPage("name");
	    }
	}
	else if (source == cancelButton) {
	    hideWindow();
	}
	else if (source == httpButton || source == genericButton || source == customButton) {
	    // The do-methods keep their check marks while disabled; getChoices skips disabled boxes.
	    for (int i = DOGET; i <= DODELETE; i++) {
		methodBoxes[i].setEnabled(httpButton.isSelected());
	    }
	    // A generic servlet must have service.
	    if (genericButton.isSelected()) {
		methodBoxes[SERVICE].setSelected(true);
	    }
	}
	else if (source == addButton) {
	    // An empty default fits every type, so the row is valid whatever type it gets later.
	    parameters.addRow(new Object[] { freshName(), "String", "", "init" });
	}
	else if (source == removeButton && table.getSelectedRow() >= 0) {
	    parameters.removeRow(table.getSelectedRow());
	}
    }

    /** @return The names of the pages that the user goes through, in order. */
    private Vector pageOrder()
    {
	// The html page is in the order only while the HTTP button is selected.
	Vector order = new Vector();
	if (showWelcome) {
	    order.addElement("welcome");
	}
	order.addElement("name");
	order.addElement("type");
	order.addElement("thread");
	order.addElement("method");
	if (httpButton.isSelected()) {
	    order.addElement("html");
	}
	order.addElement("parameter");
	order.addElement("finish");
	return order;
    }

    private void showPage(String name)
    {
	// The method list is rebuilt: init and service always, the do-methods only for an HTTP
	// servlet.
	if (name.equals("parameter")) {
	    methodCombo.removeAllItems();
	    for (int i = 0; i < METHOD_COUNT; i++) {
		if (i == INIT || i == SERVICE || (i >= DOGET && httpButton.isSelected())) {
		    methodCombo.addItem(METHOD_NAMES[i]);
		}
	    }
	}
	if (name.equals("finish")) {
	    // Rebuilt on each visit so it shows the latest choices.
	    refreshSummary();
	}
	cards.show(pages, name);
	currentPage = name;
	Vector order = pageOrder();
	// Back and Next follow the page's place in the current order.
	backButton.setEnabled(order.indexOf(name) > 0);
	nextButton.setEnabled(order.indexOf(name) < order.size() - 1);
    }

    /** Lists every choice on the summary page. */
    private void refreshSummary()
    {
	Hashtable choices = getChoices();
	StringBuffer s = new StringBuffer();
	s.append(str("finish.servlet_name")).append(choices.get(NAME)).append('\n');
	s.append(str("finish.package")).append(choices.get(PACKAGE)).append('\n');
	s.append(str("finish.description")).append(choices.get(DESCRIPTION)).append('\n');
	s.append(str(httpButton.isSelected() ? "finish.extends_http"
		     : genericButton.isSelected() ? "finish.extends_generic"
		     : "finish.implements_servlet")).append('\n');
	if (threadNoButton.isSelected()) {
	    s.append(str("finish.implements_singlethreadmodel")).append('\n');
	}
	s.append(str("finish.methods")).append('\n');
	boolean methods[] = (boolean[]) choices.get(METHODS);
	for (int i = 0; i < METHOD_COUNT; i++) {
	    if (methods[i]) {
		s.append("    ").append(METHOD_NAMES[i]).append('\n');
	    }
	}
	if (httpButton.isSelected()) {
	    s.append(str("finish.generate_html")).append(yesNo(choices.get(GENERATE_HTML)))
		.append('\n');
	}
	s.append(str("finish.parameters")).append('\n');
	Vector rows = (Vector) choices.get(PARAMETERS);
	for (int row = 0; row < rows.size(); row++) {
	    Vector r = (Vector) rows.elementAt(row);
	    s.append("    ").append(r.elementAt(NAME_COL)).append(", ").append(r.elementAt(TYPE_COL))
		.append(", ").append(r.elementAt(DEFAULT_COL)).append(", ")
		.append(r.elementAt(METHOD_COL)).append('\n');
	}
	s.append(str("finish.properties")).append(yesNo(choices.get(INIT_PROPERTIES)));
	summary.setText(s.toString());
    }

    /**
     * b must be a Boolean, as getChoices stores for these keys.
     */
    private static String yesNo(Object b)
    {
	return str(((Boolean) b).booleanValue() ? "finish.yes" : "finish.no");
    }

    /**
     * Checks the name page: the servlet name must be a Java identifier, and the package empty or a
     * dotted Java name.
     */
    private boolean checkName()
    {
	// An empty package is allowed; SourceVersion.isName refuses names such as "a..b" or ones with
	// a keyword.
	String packageName = packageField.getText();
	if (isIdentifier(nameField.getText())
	    && (packageName.length() == 0 || SourceVersion.isName(packageName))) {
	    return true;
	}
	alert("error.invalidIdentifier");
	return false;
    }

    private static boolean isIdentifier(String s)
    {
	// SourceVersion.isIdentifier alone accepts keywords such as "class", hence the second check.
	return SourceVersion.isIdentifier(s) && !SourceVersion.isKeyword(s);
    }

    /**
     * Whether a default value fits a parameter type: it must be a valid literal of that type when
     * ServletCodeGenerator pastes it into the code. Empty always fits.
     */
    static boolean fits(String type, String value)
    {
	// An empty value fits every type, and any text fits String.
	if (value.length() == 0 || type.equals("String")) {
	    return true;
	}
	if (type.equals("boolean")) {
	    return value.equals("true") || value.equals("false");
	}
	try {
	    // A whole number is pasted as an int literal, whatever the type.
	    if (value.matches("[+-]?(0|[1-9][0-9]*)")) {
		Integer.parseInt(value);
		if (type.equals("short")) {
		    // short holds -32768 to 32767, so "40000" is refused.
		    Short.parseShort(value);
		}
		return true;
	    }
	    // A floating-point literal: a float needs its f, a double takes either.
	    String floating = "[+-]?([0-9]+\\.[0-9]*|\\.[0-9]+|[0-9]+(?=[eEdDfF]))([eE][+-]?[0-9]+)?";
	    if ((type.equals("float") && value.matches(floating + "[fF]"))
		|| (type.equals("double") && value.matches(floating + "[dDfF]?"))) {
		// An f value is parsed as a float, so "1e39f" overflows to infinity.
		double d = value.matches(".*[fF]") ? Float.parseFloat(value) : Double.parseDouble(value);
		// too large, or a nonzero literal too small, does not compile
		return !Double.isInfinite(d) && (d != 0 || value.split("[eE]")[0].matches("[^1-9]*"));
	    }
	}
	catch (NumberFormatException e) {
	    // out of the type's range
	}
	return false;
    }

    /** @return A parameter name that no row has yet. */
    private String freshName()
    {
	// The smallest free number: with param1 and param3 in the table, param2.
	for (int n = 1; ; n++) {
	    String name = "param" + n;
	    boolean used = false;
	    for (int row = 0; row < parameters.getRowCount(); row++) {
		used |= name.equals(parameters.getValueAt(row, NAME_COL));
	    }
	    if (!used) {
		return name;
	    }
	}
    }

    private void alert(String key)
    {
	// Modal, so the caller waits until the user closes the alert.
	JOptionPane.showMessageDialog(this, str(key), str("error.title.alert"),
				      JOptionPane.WARNING_MESSAGE);
    }

    private void hideWindow()
    {
	// The window is hidden, not disposed; with no window around the panel nothing happens.
	Window window = SwingUtilities.getWindowAncestor(this);
	if (window != null) {
	    window.setVisible(false);
	}
    }

    private static String str(String key)
    {
	// getString throws MissingResourceException for a key the bundle lacks.
	return resourceBundle.getString(key);
    }

    /**
     * Labels a button, gives it the mnemonic and tool tip that the bundle has for the key, and
     * listens to it.
     */
    private <B extends AbstractButton> B button(B b, String text, String key)
    {
	b.setText(text);
	// Only the first character of the mnemonic string is used.
	if (resourceBundle.containsKey(key + ".mnemonic")) {
	    b.setMnemonic(str(key + ".mnemonic").charAt(0));
	}
	if (resourceBundle.containsKey(key + ".toolTip")) {
	    b.setToolTipText(str(key + ".toolTip"));
	}
	b.addActionListener(this);
	return b;
    }

    private JRadioButton radio(ButtonGroup group, String key, boolean selected)
    {
	JRadioButton b = button(new JRadioButton(), str(key), key);
	b.setSelected(selected);
	group.add(b);
	return b;
    }

    /** @return A text that wraps, shown as a label. */
    private static JTextArea text(String s)
    {
	// Read-only and transparent, so it looks like a label but wraps at word boundaries.
	JTextArea area = new JTextArea(s);
	area.setLineWrap(true);
	area.setWrapStyleWord(true);
	area.setEditable(false);
	area.setOpaque(false);
	return area;
    }

    /** @return The components one under another, at the top of the panel. */
    private static JPanel column(Component... components)
    {
	JPanel grid = new JPanel(new GridBagLayout());
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = 0;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 1;
	constraints.insets = new Insets(2, 0, 2, 0);
	for (Component c : components) {
	    grid.add(c, constraints);
	}
	JPanel top = new JPanel(new BorderLayout());
	// NORTH keeps the column at its preferred height at the top instead of stretching it.
	top.add(grid, BorderLayout.NORTH);
	return top;
    }

    /** Adds a page: its question on top, when it has one, and its content under it. */
    private void page(String name, String question, Component content)
    {
	// 10 pixels between question and content, and around the page.
	JPanel page = new JPanel(new BorderLayout(0, 10));
	page.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	if (question != null) {
	    page.add(text(question), BorderLayout.NORTH);
	}
	page.add(content, BorderLayout.CENTER);
	pages.add(page, name);
    }
}
