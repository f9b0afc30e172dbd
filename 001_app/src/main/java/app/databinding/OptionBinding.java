/*
 * Declares an abstract binding for an option row with a divider, two icons, a progress bar and two
 * labels, plus protected fields for six variables. The constructor only stores the views. The
 * abstract setters declared here cover the checked flag and the click listener, leaving storage
 * and binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding extends ViewDataBinding {
  /**
   * Protected so that subclasses can hold the variable values; nothing in this class reads them.
   */
  protected Boolean mCheckedFlag;

  protected String mTitleText;

  protected String mSubtitleText;

  protected android.view.View.OnClickListener mClickListener;

  protected String mHintText;

  protected Boolean mEnabledFlag;

  public final View dividerView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ProgressBar progressBar;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  /**
   * View arguments are positional and follow the order of the fields, so the two ImageView and the
   * two TextView parameters must not be swapped.
   */
  protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView leftIcon, ImageView rightIcon, ProgressBar progressBar,
      TextView primaryLabel, TextView secondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
