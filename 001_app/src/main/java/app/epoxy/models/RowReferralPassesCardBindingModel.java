/*
 * Describes one referral passes card row for an Epoxy RecyclerView. Chained setters store an
 * amount string and two click listeners in fields, and these are pushed into the data-bound layout
 * when the row binds. Epoxy compares models with equals and hashCode to tell whether a row
 * changed. setDataBindingVariables then writes either every variable or only those that differ
 * from the previously bound model. reset returns each field to null so the instance can be built
 * again.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.pribenia.app.R;

/**
 * Implements ClickableTextBuilder2 so callers can build the row through that interface. Every
 * setter and id overload returns this same instance for chaining.
 */
public class RowReferralPassesCardBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickableTextBuilder2 {
    /**
     * Optional lifecycle and visibility callbacks. Each is null-checked before it is called, and
     * equals and hashCode look only at whether it is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Text for the layout's amount variable, filled by setText. It is null until set and again
     * after reset.
     */
    private String amount_String = null;
    /**
     * Filled by setClickListener and setSecondaryClickListener, and bound to the clickListener and
     * howItWorks variables.
     */
    private View.OnClickListener clickListener_OnClickListener = null;
    private View.OnClickListener howItWorks_OnClickListener = null;

    /**
     * Nothing runs before binding; the bound listener is told only after binding, in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Copying the field to a local means the null check and the call use the same reference.
        com.airbnb.epoxy.OnModelBoundListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null)
            listener.onModelBound(this, holder, position);
    }

    @Override
    public RowReferralPassesCardBindingModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        amount_String = null;
        clickListener_OnClickListener = null;
        howItWorks_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Two models are equal when the base state matches, the amount strings match by value (two
     * nulls count as equal), and each listener is either set on both or unset on both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RowReferralPassesCardBindingModel)) return false;
        if (!super.equals(o)) return false;
        RowReferralPassesCardBindingModel that = (RowReferralPassesCardBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (amount_String != null ? !amount_String.equals(that.amount_String) : that.amount_String != null) return false;
        // Replacing one non-null click listener with another therefore still leaves the models
        // equal.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) return false;
        return (howItWorks_OnClickListener == null) == (that.howItWorks_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds each field in with a multiplier of 31. A listener
        // adds 1 when set and 0 when null, so a running value h followed by one set and one unset
        // listener gives 961h+31, consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (amount_String != null ? amount_String.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (howItWorks_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base class unbinds first; only then is the unbound listener handed the holder.
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
        if (listener != null)
            listener.onModelUnbound(this, holder);
    }

    /**
     * These overrides only narrow the return type to this class, so chained calls keep access to
     * the concrete setters.
     */
    @Override
    public RowReferralPassesCardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel id(Number... key1) {
        super.id(key1);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Goes through the CharSequence id overload and returns the model typed as the builder
     * interface.
     */
    @Override
    public ClickableTextBuilder2 withId(CharSequence key1) {
        return id(key1);
    }

    @Override
    public RowReferralPassesCardBindingModel setText(String amount_String) {
        // onMutation is called before each field change so the base class can check whether the
        // model may still be changed.
        onMutation();
        this.amount_String = amount_String;
        return this;
    }

    @Override
    public RowReferralPassesCardBindingModel setClickListener(View.OnClickListener clickListener_OnClickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener_OnClickListener;
        return this;
    }

    /**
     * The howItWorks listener is set through the interface's secondary listener setter.
     */
    @Override
    public RowReferralPassesCardBindingModel setSecondaryClickListener(View.OnClickListener howItWorks_OnClickListener) {
        onMutation();
        this.howItWorks_OnClickListener = howItWorks_OnClickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The custom listener runs before the base class handles the visibility change.
        com.airbnb.epoxy.OnModelVisibilityChangedListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
        if (listener != null)
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowReferralPassesCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityStateListener;
        if (listener != null)
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless another one is given through layout(int).
        return R.layout.epoxy_row_referral_passes_card;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type offers nothing to compare against, so every variable is
        // written.
        if (!(previousModel instanceof RowReferralPassesCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RowReferralPassesCardBindingModel that = (RowReferralPassesCardBindingModel) previousModel;
        // Only changed values are written. With a previous amount of "5", a new "5" skips the call
        // and a new "6" writes it. For the listeners, only a switch between set and unset triggers
        // a write.
        if (amount_String != null ? !amount_String.equals(that.amount_String) : that.amount_String != null) {
            binding.setVariable(35, amount_String);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            binding.setVariable(137, clickListener_OnClickListener);
        }
        if ((howItWorks_OnClickListener == null) != (that.howItWorks_OnClickListener == null)) {
            binding.setVariable(351, howItWorks_OnClickListener);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Binding variable ids of the layout: amount, clickListener, howItWorks
        binding.setVariable(35, amount_String);
        binding.setVariable(137, clickListener_OnClickListener);
        binding.setVariable(351, howItWorks_OnClickListener);
    }

    /**
     * Lists the three row fields ahead of the base class text.
     */
    @Override
    public String toString() {
        return "RowReferralPassesCardBindingModel_{" +
                "amount=" + amount_String +
                ", clickListener=" + clickListener_OnClickListener +
                ", howItWorks=" + howItWorks_OnClickListener +
                "}" + super.toString();
    }
}
