/*
 * Keeps the views of a card layout: an icon, the card itself, an action button, five text views
 * and two plain views. The constructor stores each in a final field. It also declares two click
 * listeners, six strings and two Booleans as protected slots that nothing in this class reads or
 * writes. Rebinding logic is not present here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding4 extends ViewDataBinding {
  public final ImageView mIconView;
  public final com.google.android.material.card.MaterialCardView mCardView;
  public final MaterialButton mActionButton;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  public final TextView mDescriptionView;
  public final TextView mLabelView;
  public final TextView mHintView;
  public final View mDividerView;
  public final View mSpacerView;
  /**
   * The listener, string and Boolean slots start unset. The Booleans are boxed, so each can hold
   * null as well as true or false.
   */
  protected View.OnClickListener mCardClickListener;

  protected View.OnClickListener mSecondaryClickListener;

  protected String mTitle;

  protected String mSubtitle;

  protected String mDescription;

  protected String mLabel;

  protected String mHint;

  protected String mDetail;

  protected Boolean mIsVisible;

  protected Boolean mIsSelected;

  /**
   * The order of view parameters fixes which argument lands in which field, so any caller must
   * pass them in exactly this order. Nothing is checked or copied.
   */
  protected ButtonCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIconView, com.google.android.material.card.MaterialCardView mCardView,
      MaterialButton mActionButton, TextView mTitleView, TextView mSubtitleView,
      TextView mDescriptionView, TextView mLabelView, TextView mHintView, View mDividerView,
      View mSpacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mCardView = mCardView;
    this.mActionButton = mActionButton;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
    this.mDescriptionView = mDescriptionView;
    this.mLabelView = mLabelView;
    this.mHintView = mHintView;
    this.mDividerView = mDividerView;
    this.mSpacerView = mSpacerView;
  }
}
