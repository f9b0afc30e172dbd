/*
 * Holds the state of one UPI ID row in an Epoxy list and binds a title, an image URL, a click
 * listener and an enabled flag into a data-binding layout. CtaModelBuilder setters call
 * onMutation() and then write one field. Epoxy's diffing relies on equals and hashCode, and on
 * bind either every variable is set or, given a previous model of this class, only those that
 * changed. Listener fields are invoked from the bind, unbind and visibility callbacks, and reset()
 * clears every field to null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

/**
 * Setter names follow CtaModelBuilder: setText writes title, setUrl writes imageUrl,
 * setClickListener writes upiIdClickListener and setEnabled writes paymentOptionEnabled.
 */
public class UpiIdRowBindingModel
extends DataBindingEpoxyModel
implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
CtaModelBuilder {
    /**
     * Listener fields count only by null-ness in equals and hashCode, so replacing one non-null
     * listener with another is not a change.
     */
    private OnModelBoundListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * title and imageUrl are compared by String value, with two nulls counted equal.
     */
    private String title;
    private String imageUrl;
    private View.OnClickListener upiIdClickListener;
    /**
     * A boxed Boolean, so null, false and true are three distinct states in equals, in hashCode
     * (0, 1237, 1231) and in the partial rebind.
     */
    private Boolean paymentOptionEnabled;

    /**
     * onMutation() runs before the write so Epoxy can check the model is not changed while in use;
     * each setter below keeps that order.
     */
    @Override
    public UpiIdRowBindingModel setUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Stores the flag bound as variable 424.
     */
    @Override
    public UpiIdRowBindingModel setEnabled(Boolean enabled) {
        this.onMutation();
        this.paymentOptionEnabled = enabled;
        return this;
    }

    /**
     * The click listener is bound as variable 633 and compared by null-ness only.
     */
    @Override
    public UpiIdRowBindingModel setClickListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.upiIdClickListener = onClickListener;
        return this;
    }

    /**
     * Nulls all fields, listeners included, before super.reset(), so the callbacks notify no
     * listener until new ones are set.
     */
    @Override
    public UpiIdRowBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.title = null;
        this.imageUrl = null;
        this.upiIdClickListener = null;
        this.paymentOptionEnabled = null;
        super.reset();
        return this;
    }

    /**
     * Stores title, bound as variable 1009.
     */
    @Override
    public UpiIdRowBindingModel setText(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    /**
     * Delegates to id(CharSequence) and returns the result as the builder interface.
     */
    @Override
    public CtaModelBuilder withId(CharSequence charSequence) {
        return id(charSequence);
    }

    /**
     * Example: two models with title "Pay" and different non-null click listeners are equal, but
     * one with paymentOptionEnabled null and one with false are not.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UpiIdRowBindingModel)) {
            return false;
        }
        // The base comparison runs first, so a difference there makes the models unequal before
        // any field is checked.
        if (!super.equals(object)) {
            return false;
        }
        UpiIdRowBindingModel upiIdRowBindingModel = (UpiIdRowBindingModel)object;
        if (this.boundListener == null != (upiIdRowBindingModel.boundListener == null)) {
            return false;
        }
        if (this.unboundListener == null != (upiIdRowBindingModel.unboundListener == null)) {
            return false;
        }
        if (this.visibilityStateListener == null != (upiIdRowBindingModel.visibilityStateListener == null)) {
            return false;
        }
        if (this.visibilityListener == null != (upiIdRowBindingModel.visibilityListener == null)) {
            return false;
        }
        if (this.title != null ? !this.title.equals(upiIdRowBindingModel.title) : upiIdRowBindingModel.title != null) {
            return false;
        }
        if (this.imageUrl != null ? !this.imageUrl.equals(upiIdRowBindingModel.imageUrl) : upiIdRowBindingModel.imageUrl != null) {
            return false;
        }
        if (this.upiIdClickListener == null != (upiIdRowBindingModel.upiIdClickListener == null)) {
            return false;
        }
        // Two nulls count as equal; otherwise Boolean.equals decides.
        Boolean enabled = this.paymentOptionEnabled;
        Boolean otherEnabled = upiIdRowBindingModel.paymentOptionEnabled;
        if (enabled != null ? !enabled.equals(otherEnabled) : otherEnabled != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals in the same order with factor 31, so equal models hash
     * equal. Listeners add 1 or 0, and values add their hashCode or 0. Example: with
     * super.hashCode() 0 and only paymentOptionEnabled set to TRUE, every step stays 0 and the
     * result is 1231.
     */
    @Override
    public int hashCode() {
        int value = super.hashCode();
        int result = this.boundListener != null ? 1 : 0;
        result = (value * 31 + result) * 31;
        value = this.unboundListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.visibilityStateListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.visibilityListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.title != null ? this.title.hashCode() : 0;
        result = (result + value) * 31;
        value = this.imageUrl != null ? this.imageUrl.hashCode() : 0;
        result = (result + value) * 31;
        value = this.upiIdClickListener == null ? 0 : 1;
        result = (result + value) * 31;
        Boolean enabled = this.paymentOptionEnabled;
        value = enabled != null ? enabled.hashCode() : 0;
        return result + value;
    }

    /**
     * Full bind sets all four variables, nulls included. The ids must match the partial overload
     * below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(1009, this.title);
        viewDataBinding.setVariable(363, this.imageUrl);
        viewDataBinding.setVariable(633, this.upiIdClickListener);
        viewDataBinding.setVariable(424, this.paymentOptionEnabled);
    }

    @Override
    public String toString() {
        return "UpiIdRowBindingModel_{title=" + this.title + ", imageUrl=" + this.imageUrl + ", onUpiIdClick=" + this.upiIdClickListener + ", isPaymentOptionEnabled=" + this.paymentOptionEnabled + "}" + super.toString();
    }

    /**
     * Another class of previous model gets the full bind. Otherwise each field is checked with the
     * same rule equals uses, and only differing ones are set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof UpiIdRowBindingModel)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again
        previousModel = (UpiIdRowBindingModel)previousModel;
        // Example: previous title "Pay" and current "Pay" skips the call, while previous null and
        // current "Pay" sets variable 1009.
        if (this.title == null ? ((UpiIdRowBindingModel)previousModel).title != null : !this.title.equals(((UpiIdRowBindingModel)previousModel).title)) {
            viewDataBinding.setVariable(1009, this.title);
        }
        if (this.imageUrl == null ? ((UpiIdRowBindingModel)previousModel).imageUrl != null : !this.imageUrl.equals(((UpiIdRowBindingModel)previousModel).imageUrl)) {
            viewDataBinding.setVariable(363, this.imageUrl);
        }
        // The listener is re-sent only when its null-ness flips; a new non-null listener replacing
        // an old one makes no call here.
        if (this.upiIdClickListener == null != (((UpiIdRowBindingModel)previousModel).upiIdClickListener == null)) {
            viewDataBinding.setVariable(633, this.upiIdClickListener);
        }
        if (this.paymentOptionEnabled == null ? ((UpiIdRowBindingModel)previousModel).paymentOptionEnabled != null : !this.paymentOptionEnabled.equals(((UpiIdRowBindingModel)previousModel).paymentOptionEnabled)) {
            viewDataBinding.setVariable(424, this.paymentOptionEnabled);
        }
    }

    /**
     * Used as the layout unless layout(int) has set another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_upi_id_row;
    }

    /**
     * This and the following id, layout, show and spanSizeOverride overrides only forward to the
     * base method and return this typed as UpiIdRowBindingModel for chaining.
     */
    @Override
    public UpiIdRowBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(CharSequence charSequence, CharSequence ... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public UpiIdRowBindingModel id(Number ... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UpiIdRowBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UpiIdRowBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public UpiIdRowBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UpiIdRowBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Runs after binding and gives the bound listener the model, holder and position.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is told first, then the base class handles the change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The base unbind runs before the unbound listener is told.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<UpiIdRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Left empty, so nothing happens before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }
}
