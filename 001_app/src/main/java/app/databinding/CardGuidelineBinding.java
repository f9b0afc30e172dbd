/*
 * Declares the views and layout variables of a card binding that shows a Transaction item, a
 * guideline offset and a click listener. As an abstract ViewDataBinding, it only keeps the views
 * its subclass locates and passes in, and leaves every variable for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.Transaction;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGuidelineBinding extends ViewDataBinding {

 @NonNull
 public final ImageView mIconView;
 @NonNull
 public final View mDivider;
 @NonNull
 public final androidx.constraintlayout.widget.Guideline mGuideline;
 @NonNull
 public final TextView mTitleView;
 @NonNull
 public final TextView mValueView;
 @NonNull
 public final TextView mLabelView;
 @NonNull
 public final TextView mFooterView;
 @NonNull
 public final MaterialCardView mCard;
  /**
   * The guideline offset is a boxed Integer, so it can be null wherever it is bound.
   */
  @Bindable
  protected Transaction mItem;
  @Bindable
  protected Integer mGuidelineOffset;
  @Bindable
  protected View.OnClickListener mClickListener;

 /**
  * Hands the binding component, root and local observable count to ViewDataBinding, then stores
  * each located view in a public final field.
  */
 protected CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
 ImageView mIconView, View mDivider, androidx.constraintlayout.widget.Guideline mGuideline, TextView mTitleView, TextView mValueView, TextView mLabelView, TextView mFooterView, MaterialCardView mCard) {
 super(_bindingComponent, _root, _localFieldCount);
 this.mIconView = mIconView;
 this.mDivider = mDivider;
 this.mGuideline = mGuideline;
 this.mTitleView = mTitleView;
 this.mValueView = mValueView;
 this.mLabelView = mLabelView;
 this.mFooterView = mFooterView;
 this.mCard = mCard;
 }

}
