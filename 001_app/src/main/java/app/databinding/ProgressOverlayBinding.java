/*
 * Abstract base holding references to a layout's views: an included IconItemBinding header, a
 * ProgressBar, three text views and a divider. It also declares seventeen bindable fields (five
 * Integers, three Booleans, six strings and three click listeners) for a subclass to use. This
 * class has no setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a View, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final IconItemBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View divider;

  @Bindable
  protected Integer mMaxValue;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mHelperText;

  @Bindable
  protected String mPlaceholder;

  @Bindable
  protected Integer mStartValue;

  @Bindable
  protected Integer mEndValue;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mLongClickListener;

  @Bindable
  protected View.OnClickListener mTouchListener;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mMinValue;

  protected ProgressOverlayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull IconItemBinding header,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView messageView, @NonNull View divider) {
    // Only stores the references. _localFieldCount tells ViewDataBinding how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.divider = divider;
  }
}
