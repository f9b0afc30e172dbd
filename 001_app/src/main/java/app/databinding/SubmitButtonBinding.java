/*
 * Abstract data binding base for a submit-button block: a MaterialButton with a ProgressBar, two
 * icons, four text views, a divider, a spacer and a constraint Barrier. The constructor forwards
 * the binding component, root and observable-field count to ViewDataBinding and stores the eleven
 * views as final fields. Thirteen protected fields (six strings, six Booleans and a click
 * listener) hold the variables a subclass binds into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SubmitButtonBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView captionView;

  protected String mTitleText;

  protected String mSubtitleText;

  protected String mIconColorHex;

  protected String mBackgroundHex;

  protected String mButtonLabel;

  protected String mHintText;

  protected Boolean mLoading;

  protected Boolean mEnabled;

  protected Boolean mVisible;

  protected View.OnClickListener mClickListener;

  protected Boolean mSelected;

  protected Boolean mHighlight;

  protected Boolean mChecked;

  /**
   * A subclass must pass its mapped views in this parameter order, since each argument is assigned
   * to the field of the same name.
   */
  protected SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton button, ProgressBar progressBar, ImageView leftIcon,
      ImageView rightIcon, View divider, View spacer, TextView titleView, TextView subtitleView,
      TextView valueView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.progressBar = progressBar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.spacer = spacer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }
}
