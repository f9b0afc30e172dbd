/*
 * Stores one image view and four text views in final fields set once by the constructor. It also
 * declares a protected click listener and four strings that nothing in this class reads or writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding {
  public final ImageView mIconView;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  public final TextView mDetailView;
  public final TextView mHintView;
  protected View.OnClickListener mClickListener;

  protected String mDetail;

  protected String mHint;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Each argument lands in the field of the same position, so callers must keep this parameter
   * order.
   */
  protected ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIconView, TextView mTitleView, TextView mSubtitleView, TextView mDetailView,
      TextView mHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
    this.mDetailView = mDetailView;
    this.mHintView = mHintView;
  }
}
