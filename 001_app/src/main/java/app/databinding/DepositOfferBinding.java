/*
 * Abstract data-binding base for a deposit offer layout with an action button and two text views.
 * Callers supply a click listener, a label and an offer response through the abstract setters,
 * which a concrete subclass implements to store the value and schedule a rebind of these views.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;

public abstract class DepositOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected OnClickListener clickListener;

  protected String label;

  protected FTUDepositOfferResponse offer;

  protected  DepositOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * All three setters accept null, and each is abstract, so what a null value does is decided by
   * the subclass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setLabel(@Nullable String label);

  public abstract void setOffer(@Nullable FTUDepositOfferResponse offer);
}
