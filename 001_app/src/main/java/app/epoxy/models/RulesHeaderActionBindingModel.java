/*
 * Describes a rules header row for an Epoxy RecyclerView that holds one header string and one
 * click listener and binds them into the epoxy_rules_header_action layout. The ActionRowBuilder
 * setters setSubtitle and setActionClickListener fill those fields, and equals and hashCode let
 * Epoxy detect a changed row. setDataBindingVariables writes either all variables or only those
 * changed since the previously bound model. reset nulls every field so the instance can be built
 * again.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.pribenia.app.R;

/**
 * Every setter, id, layout, show and hide override returns this instance typed as this class, so
 * calls chain without casts.
 */
public class RulesHeaderActionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ActionRowBuilder {
    /**
     * Optional callbacks, each null-checked before use. equals and hashCode look only at whether
     * each one is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Header text filled by setSubtitle. Null means unset and compares equal only to another null.
     */
    private String header_String = null;
    /**
     * Click listener filled by setActionClickListener and bound to the onClicked variable.
     */
    private View.OnClickListener onClicked_OnClickListener = null;

    /**
     * No work happens before binding; the bound listener is called in handlePostBind instead.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Reads the field once into a local so the check and the call use one reference.
        com.airbnb.epoxy.OnModelBoundListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null)
            listener.onModelBound(this, holder, position);
    }

    @Override
    public RulesHeaderActionBindingModel reset() {
        // Nulls this class's fields first, then lets the base reset its own state.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        header_String = null;
        onClicked_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RulesHeaderActionBindingModel)) return false;
        if (!super.equals(o)) return false;
        RulesHeaderActionBindingModel that = (RulesHeaderActionBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // Header texts compare by value, so two models holding "Rules" are equal even if the
        // strings are different objects.
        if (header_String != null ? !header_String.equals(that.header_String) : that.header_String != null) return false;
        // The click listener counts only as set or unset. Swapping one listener for another leaves
        // the models equal, and the diffing bind does not write the new one.
        return (onClicked_OnClickListener == null) == (that.onClicked_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and adds each field with the 31 multiplier. For example, from
        // a running value r, a header hash s and a set listener give 961r+31s+1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (header_String != null ? header_String.hashCode() : 0);
        result = 31 * result + (onClicked_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Base unbinding runs before the unbound listener is told.
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
        if (listener != null)
            listener.onModelUnbound(this, holder);
    }

    @Override
    public RulesHeaderActionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel id(Number... key1) {
        super.id(key1);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Uses the CharSequence id overload so the builder interface can set an id and keep chaining.
     */
    @Override
    public ActionRowBuilder withId(CharSequence key1) {
        return id(key1);
    }

    @Override
    public RulesHeaderActionBindingModel setSubtitle(String header_String) {
        // onMutation runs before the field changes so the base class can check that the model may
        // still be changed.
        onMutation();
        this.header_String = header_String;
        return this;
    }

    @Override
    public RulesHeaderActionBindingModel setActionClickListener(View.OnClickListener onClicked_OnClickListener) {
        onMutation();
        this.onClicked_OnClickListener = onClicked_OnClickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Custom visibility listeners are called before the base class's own handling.
        com.airbnb.epoxy.OnModelVisibilityChangedListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
        if (listener != null)
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RulesHeaderActionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityStateListener;
        if (listener != null)
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless another one is given through layout(int).
        return R.layout.epoxy_rules_header_action;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // Without a previous model of this type nothing can be compared, so both variables are
        // written.
        if (!(previousModel instanceof RulesHeaderActionBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RulesHeaderActionBindingModel that = (RulesHeaderActionBindingModel) previousModel;
        // A header that changes from "A" to "B", or from null to text, is written. The listener is
        // written only when it goes from set to unset or back.
        if (header_String != null ? !header_String.equals(that.header_String) : that.header_String != null) {
            binding.setVariable(308, header_String);
        }
        if ((onClicked_OnClickListener == null) != (that.onClicked_OnClickListener == null)) {
            binding.setVariable(554, onClicked_OnClickListener);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Binding variable ids of the layout: header, onClicked
        binding.setVariable(308, header_String);
        binding.setVariable(554, onClicked_OnClickListener);
    }

    @Override
    public String toString() {
        // Shows both row fields followed by the base class description.
        return "RulesHeaderActionBindingModel_{" +
                "header=" + header_String +
                ", onClicked=" + onClicked_OnClickListener +
                "}" + super.toString();
    }
}
