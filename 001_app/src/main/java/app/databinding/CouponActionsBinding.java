/*
 * Declares an abstract binding for a coupon actions layout. It keeps final references to its
 * button, icon, divider, content view, list and three text views, plus protected fields for four
 * texts and two click listeners. The constructor only stores the views it is handed, and every
 * variable setter is abstract, so a subclass supplies the storing and the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class CouponActionsBinding extends ViewDataBinding {
  /**
   * Protected so that subclasses can hold the variable values; this class never reads them.
   */
  protected String mHintText;

  protected String mDiscountText;

  protected String mPrimaryText;

  protected String mSecondaryText;

  protected android.view.View.OnClickListener mPrimaryClickListener;

  protected android.view.View.OnClickListener mSecondaryClickListener;

  /**
   * Final and set once in the constructor, so each reference stays the same view for the life of
   * the binding.
   */
  public final MaterialButton applyButton;

  public final ImageView iconView;

  public final View dividerView;

  public final View contentView;

  public final EpoxyRecyclerView itemList;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  /**
   * The view arguments are positional; passing two views of the same type in the wrong order still
   * compiles but points the fields at the wrong views.
   */
  protected CouponActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, ImageView iconView, View dividerView, View contentView,
      EpoxyRecyclerView itemList, TextView titleView, TextView subtitleView,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.contentView = contentView;
    this.itemList = itemList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }

  /**
   * Each of these setters accepts a null value.
   */
  public abstract void setHintText(@Nullable String hintText);

  public abstract void setDiscountText(@Nullable String discountText);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryClickListener(@Nullable android.view.View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener);
}
