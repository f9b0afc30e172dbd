/*
 * Epoxy row model that carries a payment mode's click listener, icon URL, name and selected flag
 * into a data-binding layout. Each setter runs Epoxy's mutation check before storing its value.
 * Epoxy's diffing relies on equals and hashCode to decide whether the row changed. The two
 * setDataBindingVariables methods then write either every variable or only those that differ from
 * the model previously bound to the view. Optional bound, unbound and visibility listeners are
 * called from the lifecycle hooks, and reset nulls this model's fields so it can be reused.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class AddCashPaymentModeModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ArenaRowBuilder {
    /**
     * Optional lifecycle and visibility callbacks. Only whether each one is set counts in equals
     * and hashCode, not which object it is.
     */
    private OnModelBoundListener<AddCashPaymentModeModel, DataBindingHolder> postBindListener;
    private OnModelUnboundListener<AddCashPaymentModeModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<AddCashPaymentModeModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AddCashPaymentModeModel, DataBindingHolder> visibilityChangedListener;
    /**
     * Row click handler. Like the callbacks above, it takes part in equality only by being null or
     * not.
     */
    private View.OnClickListener selectClickListener;
    private String paymentModeIconUrl;
    private String paymentModeName;
    /**
     * Boxed, so an unset value (null) stays distinct from false. Null is also what reset restores.
     */
    private Boolean isSelected;

    /**
     * Stores the argument as the selected flag. onMutation is called before every field write in
     * this class so Epoxy can detect a change made after the model was added to a controller.
     */
    @Override
    public AddCashPaymentModeModel setEnabled(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    /**
     * The string is stored in paymentModeIconUrl, so it is bound, compared and hashed as the icon
     * URL.
     */
    @Override
    public AddCashPaymentModeModel setSubtitle(String paymentModeIconUrl) {
        onMutation();
        this.paymentModeIconUrl = paymentModeIconUrl;
        return this;
    }

    /**
     * Stores the payment mode name that is handed to the binding.
     */
    @Override
    public AddCashPaymentModeModel setTitle(String paymentModeName) {
        onMutation();
        this.paymentModeName = paymentModeName;
        return this;
    }

    /**
     * Nulls every field, including the listeners, before the base reset, so a reused model carries
     * nothing from its earlier use. Returns this so calls can be chained.
     */
    @Override
    public AddCashPaymentModeModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.selectClickListener = null;
        this.paymentModeIconUrl = null;
        this.paymentModeName = null;
        this.isSelected = null;
        super.reset();
        return this;
    }

    /**
     * Swapping one non-null listener for another leaves equals and hashCode unchanged, because
     * only presence is compared.
     */
    @Override
    public AddCashPaymentModeModel setClickListener(View.OnClickListener selectClickListener) {
        onMutation();
        this.selectClickListener = selectClickListener;
        return this;
    }

    /**
     * Checks identity, then type, then the base model's equality before this model's fields.
     * Listeners match when both are null or both are set. Strings and the Boolean match by value,
     * and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddCashPaymentModeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddCashPaymentModeModel that = (AddCashPaymentModeModel) o;
        if ((this.postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.selectClickListener == null) != (that.selectClickListener == null)) {
            return false;
        }
        if (this.paymentModeIconUrl == null ? that.paymentModeIconUrl != null : !this.paymentModeIconUrl.equals(that.paymentModeIconUrl)) {
            return false;
        }
        if (this.paymentModeName == null ? that.paymentModeName != null : !this.paymentModeName.equals(that.paymentModeName)) {
            return false;
        }
        if (this.isSelected == null ? that.isSelected != null : !this.isSelected.equals(that.isSelected)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the base hash and each field, in the same order equals checks them, into a running
     * int: multiply by 31, then add. A set listener adds 1. Example: with base hash h, only
     * selectClickListener set and the three values null, the result is h·31^8 + 31^3 in wrapping
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((super.hashCode() * 31) + (this.postBindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.selectClickListener != null ? 1 : 0)) * 31) + (this.paymentModeIconUrl != null ? this.paymentModeIconUrl.hashCode() : 0)) * 31) + (this.paymentModeName != null ? this.paymentModeName.hashCode() : 0)) * 31) + (this.isSelected != null ? this.isSelected.hashCode() : 0);
    }

    /**
     * Full bind: writes all four values, each under a fixed variable id. The partial bind below
     * must use the same ids, or changed values would land in the wrong variable.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(829, this.selectClickListener);
        dataBinding.setVariable(658, this.paymentModeIconUrl);
        dataBinding.setVariable(660, this.paymentModeName);
        dataBinding.setVariable(432, this.isSelected);
    }

    /**
     * Shows only the four bound values, not the lifecycle callbacks, followed by the base model's
     * text.
     */
    @Override
    public String toString() {
        return "AddCashPaymentModeBindingModel_{selectClickListener=" + this.selectClickListener + ", paymentModeIconUrl=" + this.paymentModeIconUrl + ", paymentModeName=" + this.paymentModeName + ", isSelected=" + this.isSelected + "}" + super.toString();
    }

    /**
     * Receives the model last bound to this view. If that model is not an AddCashPaymentModeModel,
     * which includes null, everything is rebound. Otherwise each variable is written only when it
     * differs. Example: previous name "A", new name "B", same icon URL: only the name is set. The
     * click listener is written only when it goes from unset to set or back.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AddCashPaymentModeModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        AddCashPaymentModeModel that = (AddCashPaymentModeModel) previousModel;
        if ((this.selectClickListener == null) != (that.selectClickListener == null)) {
            dataBinding.setVariable(829, this.selectClickListener);
        }
        if (this.paymentModeIconUrl != null ? !this.paymentModeIconUrl.equals(that.paymentModeIconUrl) : that.paymentModeIconUrl != null) {
            dataBinding.setVariable(658, this.paymentModeIconUrl);
        }
        if (this.paymentModeName != null ? !this.paymentModeName.equals(that.paymentModeName) : that.paymentModeName != null) {
            dataBinding.setVariable(660, this.paymentModeName);
        }
        if (this.isSelected != null ? !this.isSelected.equals(that.isSelected) : that.isSelected != null) {
            dataBinding.setVariable(432, this.isSelected);
        }
    }

    /**
     * Runs after the views are bound. If a bound listener is held, it receives this model, the
     * holder and the adapter position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (this.postBindListener != null) {
            this.postBindListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is told first, then the base visibility handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as above: the state listener is notified, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The base unbind finishes before the unbound listener sees this model and holder.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the following id, layout, show, hide and spanSizeOverride overrides only
     * call the base method and return this as AddCashPaymentModeModel, so a chain keeps the
     * concrete type.
     */
    @Override
    public AddCashPaymentModeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddCashPaymentModeModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public AddCashPaymentModeModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddCashPaymentModeModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AddCashPaymentModeModel id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public AddCashPaymentModeModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddCashPaymentModeModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AddCashPaymentModeModel show() {
        super.show();
        return this;
    }

    @Override
    public AddCashPaymentModeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddCashPaymentModeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AddCashPaymentModeModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Lets code that holds only an ArenaRowBuilder set a CharSequence id. It delegates to id(key).
     */
    @Override
    public ArenaRowBuilder idForPaymentMode(CharSequence key) {
        return id(key);
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder viewHolder, int i) {
    }

    /**
     * Layout inflated for this row unless layout(int) supplied another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_add_cash_payment_mode;
    }
}
