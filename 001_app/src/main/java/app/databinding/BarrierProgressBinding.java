/*
 * Declares the views and layout variables for a data-binding class built around a progress bar,
 * two icons, four text views and a ConstraintLayout Barrier. Being abstract, it is created only
 * through a subclass, which passes the located views into the protected constructor and reads the
 * protected variables when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierProgressBinding extends ViewDataBinding {

 @NonNull
 public final androidx.constraintlayout.widget.Barrier mBarrier;
 @NonNull
 public final ImageView mIconLeft;
 @NonNull
 public final ImageView mIconRight;
 @NonNull
 public final ProgressBar mProgress;
 @NonNull
 public final TextView mTitleView;
 @NonNull
 public final TextView mSubtitleView;
 @NonNull
 public final TextView mDescriptionView;
 @NonNull
 public final TextView mCountView;
 @NonNull
 public final View mDivider;
  /**
   * These layout variables are protected, so only this class and its subclasses write them, and
   * nothing here pushes them onto the views. The boxed Integer and Boolean can be null.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mSubtitle;
  @Bindable
  protected String mDescription;
  @Bindable
  protected String mAction;
  @Bindable
  protected Integer mCount;
  @Bindable
  protected String mLabel;
  @Bindable
  protected Boolean mEnabled;
  @Bindable
  protected View.OnClickListener retryListener;

 /**
  * Hands the binding component, root and local observable count to ViewDataBinding, then keeps
  * each located view in a final field for direct access.
  */
 protected BarrierProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
 androidx.constraintlayout.widget.Barrier mBarrier, ImageView mIconLeft, ImageView mIconRight, ProgressBar mProgress, TextView mTitleView, TextView mSubtitleView, TextView mDescriptionView, TextView mCountView, View mDivider) {
 super(_bindingComponent, _root, _localFieldCount);
 this.mBarrier = mBarrier;
 this.mIconLeft = mIconLeft;
 this.mIconRight = mIconRight;
 this.mProgress = mProgress;
 this.mTitleView = mTitleView;
 this.mSubtitleView = mSubtitleView;
 this.mDescriptionView = mDescriptionView;
 this.mCountView = mCountView;
 this.mDivider = mDivider;
 }

}
