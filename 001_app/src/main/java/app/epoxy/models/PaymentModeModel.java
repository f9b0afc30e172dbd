/*
 * Describes one payment-mode row with a switch for an Epoxy data-binding list. It holds a name, an
 * image URL, a boxed checked flag and a check-change listener, which are written through the
 * SwitchItemModelBuilder setters. Each setter calls onMutation before storing its value. Binding
 * pushes these into the epoxy_item_payment_mode layout, either all four or, against a previous
 * model of this class, only the ones that differ. equals and hashCode cover the same state so
 * Epoxy can tell unchanged rows apart. Optional lifecycle listeners are called around the library
 * callbacks only when set, and reset returns everything to null.
 */
package app.epoxy.models;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class PaymentModeModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SwitchItemModelBuilder {

    /**
     * Optional callbacks for bind, visibility and unbind. Each fires only when non-null, and
     * equality looks only at whether each one is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelUnboundListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Row content. All four fields stay null until set, and isChecked is boxed, so null is a third
     * state besides true and false.
     */
    private String paymentModeName;
    private String paymentModeImageUrl;
    private Boolean isChecked;
    private CompoundButton.OnCheckedChangeListener onCheckChangedListener;


    /**
     * Stores the checked flag after the onMutation check. Passing null clears it rather than
     * meaning false.
     */
    @Override
    public PaymentModeModel checked(Boolean isChecked) {
        onMutation();
        this.isChecked = isChecked;
        return this;
    }

    /**
     * Stores the listener that the layout receives for switch changes.
     */
    @Override
    public PaymentModeModel checkedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onMutation();
        this.onCheckChangedListener = listener;
        return this;
    }

    /**
     * The subtitle setter writes paymentModeImageUrl; the interface name and the field differ, and
     * the field is what gets bound.
     */
    @Override
    public PaymentModeModel subtitle(String paymentModeImageUrl) {
        onMutation();
        this.paymentModeImageUrl = paymentModeImageUrl;
        return this;
    }

    /**
     * The title setter writes paymentModeName.
     */
    @Override
    public PaymentModeModel title(String paymentModeName) {
        onMutation();
        this.paymentModeName = paymentModeName;
        return this;
    }

    @Override
    public PaymentModeModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.paymentModeName = null;
        this.paymentModeImageUrl = null;
        this.isChecked = null;
        this.onCheckChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {

    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.postBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(660, this.paymentModeName);
        binding.setVariable(659, this.paymentModeImageUrl);
        binding.setVariable(391, this.isChecked);
        binding.setVariable(547, this.onCheckChangedListener);
    }

    // Only pushes the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // With no previous model of this class there is nothing to diff against, so the full bind
        // runs.
        if (!(previousModel instanceof PaymentModeModel)) {
            setDataBindingVariables(binding);
            return;
        }
        PaymentModeModel that = (PaymentModeModel) previousModel;
        // The name and image URL are compared by value with null awareness. An old name "Card" and
        // a new "Card" push nothing; an old "Card" and a new "Wallet" push "Wallet".
        if ((this.paymentModeName != null ? !this.paymentModeName.equals(that.paymentModeName) : that.paymentModeName != null)) {
            binding.setVariable(660, this.paymentModeName);
        }
        if ((this.paymentModeImageUrl != null ? !this.paymentModeImageUrl.equals(that.paymentModeImageUrl) : that.paymentModeImageUrl != null)) {
            binding.setVariable(659, this.paymentModeImageUrl);
        }
        // Boolean is compared by value. An old TRUE and a new null push null, which is different
        // from pushing FALSE.
        if ((this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null)) {
            binding.setVariable(391, this.isChecked);
        }
        // The listener is compared only by null-ness. Replacing one non-null listener with another
        // leaves this variable as it was.
        if (((this.onCheckChangedListener == null) != (that.onCheckChangedListener == null))) {
            binding.setVariable(547, this.onCheckChangedListener);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        com.airbnb.epoxy.OnModelUnboundListener<PaymentModeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        return "ItemPaymentModeBindingModel_{" + "paymentModeName=" + paymentModeName + ", " + "paymentModeImageUrl=" + paymentModeImageUrl + ", " + "isChecked=" + isChecked + ", " + "onCheckChangedListener=" + onCheckChangedListener + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentModeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PaymentModeModel that = (PaymentModeModel) o;
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (paymentModeName != null ? !paymentModeName.equals(that.paymentModeName) : that.paymentModeName != null) {
            return false;
        }
        if (paymentModeImageUrl != null ? !paymentModeImageUrl.equals(that.paymentModeImageUrl) : that.paymentModeImageUrl != null) {
            return false;
        }
        if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        return !((onCheckChangedListener == null) != (that.onCheckChangedListener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (paymentModeName != null ? paymentModeName.hashCode() : 0);
        result = 31 * result + (paymentModeImageUrl != null ? paymentModeImageUrl.hashCode() : 0);
        result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
        result = 31 * result + (onCheckChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_payment_mode;
    }

    @Override
    public PaymentModeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentModeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentModeModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaymentModeModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public PaymentModeModel id(CharSequence key1, CharSequence... key2Args) {
        super.id(key1, key2Args);
        return this;
    }

    @Override
    public PaymentModeModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentModeModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PaymentModeModel show() {
        super.show();
        return this;
    }

    @Override
    public PaymentModeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PaymentModeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PaymentModeModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SwitchItemModelBuilder idAsBuilder(CharSequence charSequence) {
        return id(charSequence);
    }
}
