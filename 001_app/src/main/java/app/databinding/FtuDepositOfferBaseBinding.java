/*
 * Declares the views and variables of a deposit-offer layout: two buttons and three text views as
 * public final fields, plus protected slots for a code, an offer response, a button-state model
 * and a click listener. A subclass forwards the binding component, root and local field count to
 * ViewDataBinding, passes the views in constructor order, and implements the four setters that
 * fill the protected slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;

import model.ButtonState;

public abstract class FtuDepositOfferBaseBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    protected String code;
    protected FTUDepositOfferResponse offer;
    protected ButtonState viewModel;
    protected View.OnClickListener clickListener;

    /**
     * Both buttons share a type, and so do all three text views, so swapping two arguments
     * compiles but binds the wrong view.
     */
    protected FtuDepositOfferBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                         MaterialButton confirmButton,
                                         MaterialButton cancelButton,
                                         TextView titleText,
                                         TextView subtitleText,
                                         TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setOffer(FTUDepositOfferResponse offer);

    public abstract void setCode(String code);

    public abstract void setViewModel(ButtonState viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
