package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract holder for an input field's views and values. Each subclass must implement every setter
 * below and apply the value to the views.
 */
public abstract class InputFieldBinding3 extends ViewDataBinding {
  public final ImageView startIcon;

  public final ImageView endIcon;

  public final TextInputEditText inputField;

  public final ProgressBar progressBar;

  public final TextView errorView;

  protected Boolean checked;

  protected String text;

  protected View.OnClickListener clickListener;

  protected View.OnClickListener longClickListener;

  protected String hint;

  protected Boolean enabled;

  protected InputFieldBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, ImageView endIcon, TextInputEditText inputField, ProgressBar progressBar,
      TextView errorView) {
    // The views are stored once as final fields; only the protected values change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  /**
   * @return the checked
   */
  public Boolean getChecked() {
    // This returns the stored value as it is, so it is null until setChecked has been called with
    // a value.
    return checked;
  }

  /**
   * @param checked the checked to set
   */
  public abstract void setChecked(Boolean checked);

  /**
   * @param text the text to set
   */
  public abstract void setText(String text);

  /**
   * @param clickListener the clickListener to set
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * @param longClickListener the longClickListener to set
   */
  public abstract void setLongClickListener(View.OnClickListener longClickListener);

  /**
   * @param hint the hint to set
   */
  public abstract void setHint(String hint);

  /**
   * @param enabled the enabled to set
   */
  public abstract void setEnabled(Boolean enabled);
}
