package symantec.itools.wizards.servlet;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * Table cell editor built around either an AWT TextField or a JComboBox. Each constructor installs
 * an EditorDelegate that moves values between the cell and that component. Any action or item
 * event from the component ends editing at once.
 */
public class ServletWizardTableCellEditor implements TableCellEditor
{

  protected EventListenerList	listenerList = new EventListenerList();
  protected ChangeEvent		changeEvent;
  protected Component			editorComponent;
  protected EditorDelegate	delegate;
  protected int				clickCountToStart = 1;

  /**
   * Constructs a ServletWizardTableCellEditor that uses a text field.  Do not call any methods which
   * set the listeners on the editor component as the delegate is set through those methods.
   *
   * @see     EventListenerList
   */
  public ServletWizardTableCellEditor(final TextField textField)
  {
    editorComponent = textField;
    // A text field needs a double click to start editing. The combo box keeps the default of one.
    clickCountToStart = 2;
    delegate = new EditorDelegate() {
      public void setValue(Object value) {
        super.setValue(value);
        // A null cell value shows as empty text rather than "null". Because getCellEditorValue
        // reads the text, a null cell that is edited and stopped comes back as "", not null.
        if(value != null) {
          ((TextField)editorComponent).setText(value.toString());
        } else {
          ((TextField)editorComponent).setText("");
        }
      }
      public Object getCellEditorValue() {
        return ((TextField)editorComponent).getText();
      }
      public boolean startCellEditing(EventObject e) {
        // Only an edit started with no event asks for focus. Mouse-started edits are left to the
        // click.
        if (e == null) {
          editorComponent.requestFocus();
        }
        return true;
      }
      public boolean stopCellEditing() {
        return true;
      }
    };
    ((TextField)editorComponent).addActionListener(delegate);
  }

  /**
   * Constructs a ServletWizardTableCellEditor that uses a combo box.  Do not call any methods which
   * set the listeners on the editor component as the delegate is set through those methods.
   *
   * @see     EventListenerList
   */
  public ServletWizardTableCellEditor(final JComboBox combo)
  {
    editorComponent = combo;
    delegate = new EditorDelegate() {
      public void setValue(Object value) {
        super.setValue(value);
        ((JComboBox)editorComponent).setSelectedItem(value);
      }
      public Object getCellEditorValue() {
        return ((JComboBox)editorComponent).getSelectedItem();
      }
      public boolean startCellEditing(EventObject e) {
        // Returns false for a null event, so shouldSelectCell(null) returns false for a combo box.
        // It returns true for any AWT event.
        if (e instanceof AWTEvent) {
          return true;
        }
        return false;
      }
      public boolean stopCellEditing() {
        return true;
      }
    };
      ((JComboBox)editorComponent).addItemListener(delegate);
  }

  /**
   * Returns a reference to the editor component.
   *
   * @return  the editor Component
   */
  public Component getComponent() {
    return editorComponent;
  }

  /**
   * Specifies the number of clicks needed to start editing.
   *
   * @param count  an int specifying the number of clicks needed to start editing
   * @see     #getClickCountToStart
   */
  public void setClickCountToStart(int count) {
    clickCountToStart = count;
  }

  /**
   * Returns the number of clicks needed to start editing.
   *
   * @return  the number of clicks needed to start editing
   * @see     #setClickCountToStart
   */
  public int getClickCountToStart() {
    return clickCountToStart;
  }

  //
  // Implementing the CellEditor Interface
  //
  /**
   * Implements the <code>TableCellEditor</code> interface.
   */
  public Component getTableCellEditorComponent(JTable table, Object value,
                                              boolean isSelected,
                                              int row, int column) {
    // The value is pushed into the component before the component is returned, so it always shows
    // the current cell value.
    delegate.setValue(value);
    return editorComponent;
  }

  //
  // Implementing the CellEditor Interface
  //
  /** Implements the <code>TableCellEditor</code> interface. */
  public Object getCellEditorValue() {
    return delegate.getCellEditorValue();
  }

  /**
   * Implements the <code>TableCellEditor</code> interface.
   * @return false if <code>anEvent</code> is a <code>MouseEvent</code>
   *		with fewer than the necessary number of clicks.  Otherwise,
   *		it returns what the delegate reports.
   * @see		#setClickCountToStart
   * @see		#shouldSelectCell
   */
  public boolean isCellEditable(EventObject event) {
    // A mouse event with too few clicks is rejected. For example, one click on the text field
    // fails while clickCountToStart is 2. Every other event is decided by the delegate.
    if (event instanceof MouseEvent && ((MouseEvent)event).getClickCount() < clickCountToStart) {
      return false;
    }
    return delegate.isCellEditable(event);
  }

  /**
   * Implements the <code>TableCellEditor</code> interface.
   * @return true
   */
  public boolean shouldSelectCell(EventObject anEvent) {
    boolean retValue = true;
    // A null event starts editing without the click-count check.
    if (isCellEditable(anEvent) && (anEvent == null ||
				    ((MouseEvent)anEvent).getClickCount() >=
				    clickCountToStart)) {
      retValue = delegate.startCellEditing(anEvent);
    }
    return retValue;
  }

  /**
   * Implements the <code>TableCellEditor</code> interface.
   * @return true if the delegate stopped editing
   */
  public boolean stopCellEditing() {
    // Listeners are told only when the delegate agrees to stop. Both delegates here always agree.
    boolean retValue = delegate.stopCellEditing();

    if (retValue) {
      fireEditingStopped();
    }
    return retValue;
  }

  /** Implements the <code>TableCellEditor</code> interface. */
  public void cancelCellEditing() {
    // Cancel always notifies listeners, whatever the delegate does.
    delegate.cancelCellEditing();
    fireEditingCanceled();
  }


  /**
   * Adds a <code>CellEditorListener</code> to the listener list.
   * @param l  the new listener to be added
   */
  public void addCellEditorListener(CellEditorListener l) {
    listenerList.add(CellEditorListener.class, l);
  }

  /**
   * Removes a <code>CellEditorListener</code> from the listener list.
   * @param l  the listener to be removed
   */
  public void removeCellEditorListener(CellEditorListener l) {
    listenerList.remove(CellEditorListener.class, l);
  }

  /**
   * Notifies all listeners that have registered interest for
   * notification on this event type.  The event instance
   * is lazily created using the parameters passed into
   * the fire method.
   *
   * @see EventListenerList
   */
  protected void fireEditingStopped() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
	  // The list holds [class, listener] pairs. Stepping by 2 from length-2 visits each pair,
	  // newest first. With two listeners, length is 4 and i is 2, then 0. One ChangeEvent instance
	  // is reused for every notification.
	  if (listeners[i]==CellEditorListener.class) {
        // Lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
      }
    }
  }


  /**
   * Notifies all listeners that have registered interest for
   * notification on this event type.  The event instance
   * is lazily created using the parameters passed into
   * the fire method.
   *
   * @see EventListenerList
   */
  protected void fireEditingCanceled() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event

    for (int i = listeners.length-2; i>=0; i-=2) {
	  if (listeners[i]==CellEditorListener.class) {
        // Lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
      }
    }
  }

  /**
   * The protected EditorDelegate class.
   */
  protected class EditorDelegate implements ActionListener, ItemListener
  {
    protected Object	value;

    /**
     * Returns the value of this cell.
     * @return  the value of the cell
     */
    public Object getCellEditorValue() {
      return value;
    }

    /**
     * Sets the value of this cell.
     * @param value  the new value of this cell
     */
    public void setValue(Object value) {
      this.value = value;
    }

    /**
     * Returns true to indicate that the cell may be edited.
     *
     * @return  true
     * @see #setClickCountToStart
     * @see #shouldSelectCell
     */
    public boolean isCellEditable(EventObject e) {
      return true;
    }

    /**
     * Returns true to indicate that the editing cell may be selected.
     *
     * @return  true
     * @see #isCellEditable
     */
    public boolean startCellEditing(EventObject anEvent) {
      return true;
    }

    /**
     * Returns true to indicate that editing may stop.
     *
     * @return  true
     */
    public boolean stopCellEditing() {
      return true;
    }

    /**
     * Does nothing by default.
     */
    public void cancelCellEditing() {
    }

    /**
     * When an action is performed, editing is ended.
     * @param e     the action event
     * @see #stopCellEditing
     */
    public void actionPerformed(ActionEvent e) {
		// Fires directly, so the delegate's stopCellEditing is not consulted. In a TextField an
		// action event ends editing.
		fireEditingStopped();
    }

    /**
     * When an item's state changes, editing is ended.
     * @param e     the action event
     * @see #stopCellEditing
     */
    public void itemStateChanged(ItemEvent e) {
		// Every ItemEvent, whether selection or deselection, ends editing.
		fireEditingStopped();
    }
  }
}
