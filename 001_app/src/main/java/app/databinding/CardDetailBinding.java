/*
 * Stores two image views, a card view and four text views of a detail card in final fields set
 * once by the constructor. It also declares a click listener, six strings and two Booleans as
 * protected slots that this class leaves untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
  public final ImageView mIconView;
  public final ImageView mBadgeView;
  public final com.google.android.material.card.MaterialCardView mCardView;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  public final TextView mPriceView;
  public final TextView mActionView;
  /**
   * These protected slots have no setters here and no code in this class reads them. Boxed
   * Booleans allow null.
   */
  protected View.OnClickListener mClickListener;

  protected String mSubtitle;

  protected String mLabel;

  protected String mDetail;

  protected String mHint;

  protected String mDescription;

  protected String mTitle;

  protected Boolean mIsVisible;

  protected Boolean mIsSelected;

  /**
   * Arguments are assigned one to one, in parameter order, after ViewDataBinding is built.
   */
  protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIconView, ImageView mBadgeView,
      com.google.android.material.card.MaterialCardView mCardView, TextView mTitleView,
      TextView mSubtitleView, TextView mPriceView, TextView mActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mBadgeView = mBadgeView;
    this.mCardView = mCardView;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
    this.mPriceView = mPriceView;
    this.mActionView = mActionView;
  }
}
