/*
 * Abstract base for a form binding. It holds final references to twelve views, among them a text
 * input field, two progress bars and two icons. It also declares protected variable fields of
 * text, flag, icon id, click listener and TextWatcher types for a subclass to fill and bind.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView badgeView;
  @NonNull
  public final TextView captionView;
  @NonNull
  public final TextView footerView;
  @NonNull
  public final ImageView leadingIcon;
  @NonNull
  public final TextInputEditText inputField;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final ProgressBar loadingBar;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final ImageView trailingIcon;
  // variables
  protected String label;
  protected String title;
  protected String hint;
  protected String subtitle;
  protected Boolean visible;
  protected Boolean expanded;
  protected Boolean checked;
  protected Boolean enabled;
  protected Boolean loading;
  protected Integer startIconResId;
  protected Integer iconResId;
  protected View.OnClickListener tagText;
  /**
   * tagText is declared as an OnClickListener, like clickListener and secondaryClickListener.
   */
  protected View.OnClickListener clickListener;
  protected View.OnClickListener secondaryClickListener;
  protected TextWatcher textWatcher;

  /**
   * Parameters arrive in a different order from the field declarations, so a caller must pass
   * views in this order: title, root layout, input field, progressBar, leading icon, trailing
   * icon, loadingBar, then the label, caption, value, footer and badge text views.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ConstraintLayout rootLayout, TextInputEditText inputField, ProgressBar progressBar, ImageView leadingIcon, ImageView trailingIcon, ProgressBar loadingBar, TextView labelView, TextView captionView, TextView valueView, TextView footerView, TextView badgeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.inputField = inputField;
      this.progressBar = progressBar;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.loadingBar = loadingBar;
      this.labelView = labelView;
      this.captionView = captionView;
      this.valueView = valueView;
      this.footerView = footerView;
      this.badgeView = badgeView;
  }
}
