/*
 * Abstract base binding for a layout with one TextView label and three values, a text and two
 * integers. Subclasses implement the setters, while the getters here read the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
  protected String textValue;

  protected Integer firstIntValue;

  protected Integer secondIntValue;

  public final TextView label;

  protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setTextValue(String textValue);

  public abstract void setFirstIntValue(Integer firstIntValue);

  public abstract void setSecondIntValue(Integer secondIntValue);

    /**
     * Each getter returns its protected field, which is null until something assigns it.
     */
    public Integer getFirstIntValue() { return firstIntValue; }
    public Integer getSecondIntValue() { return secondIntValue; }
    public String getTextValue() { return textValue; }
}
