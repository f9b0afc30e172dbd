/*
 * Stores two image views, a card view and two text views of an image card in final fields set by
 * the constructor. A protected click listener and title are declared but not used in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {
  public final ImageView mIconView;
  public final ImageView mBadgeView;
  public final com.google.android.material.card.MaterialCardView mCardView;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  protected View.OnClickListener mClickListener;

  protected String mTitle;

  /**
   * Views are stored in the order given, with no null check, after ViewDataBinding is built with
   * the given local field count.
   */
  protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIconView, ImageView mBadgeView,
      com.google.android.material.card.MaterialCardView mCardView, TextView mTitleView,
      TextView mSubtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mBadgeView = mBadgeView;
    this.mCardView = mCardView;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
  }
}
