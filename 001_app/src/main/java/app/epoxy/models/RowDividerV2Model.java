/*
 * Epoxy list model for a divider row: one Integer, bgColor, set through setBgColor, is written
 * into the epoxy_row_divider_v2 layout as binding variable 75. Epoxy's diffing uses equals and
 * hashCode to decide whether the row changed, and the partial setDataBindingVariables overload
 * writes bgColor only when it differs from the previously bound model. Bound, unbound and
 * visibility listeners are called from the matching callbacks only when set, and reset() clears
 * all of them together with bgColor.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class RowDividerV2Model extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Lifecycle listeners. Only whether each is set counts in equals and hashCode, and each is
     * called only when non-null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RowDividerV2Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<RowDividerV2Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowDividerV2Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RowDividerV2Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * The row's background value, passed to the binding unchanged; null is written as null.
     */
    private Integer bgColor;

    public RowDividerV2Model() {
    }

    /**
     * Clears the four listeners and bgColor first, then the base model state.
     */
    @Override
    public RowDividerV2Model reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        bgColor = null;
        super.reset();
        return this;
    }

    /**
     * The models are equal when the base state matches, each listener is set in both or null in
     * both, and bgColor is equal, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RowDividerV2Model)) return false;
        if (!super.equals(o)) return false;
        RowDividerV2Model that = (RowDividerV2Model) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        return bgColor != null ? bgColor.equals(that.bgColor) : that.bgColor == null;
    }

    /**
     * Hashes in the same order as equals, 31 times the previous value plus each part. With base
     * hash h, no listeners and bgColor 7, the steps give h*31^4 after the listeners and h*31^5 + 7
     * at the end, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        return result;
    }

    // The number is the generated data-binding variable id.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind writes bgColor even when it is null, so a recycled view drops any value from
        // the model it showed before.
        binding.setVariable(75, bgColor);
    }

    @Override
    public String toString() {
        return "RowDividerV2BindingModel_{" +
                "bgColor=" + bgColor +
                "}" + super.toString();
    }

    /**
     * Partial rebind. A previous model of another type gets the full bind; otherwise bgColor is
     * written only if it changed. For example, 5 to 5 writes nothing, while 5 to null writes null.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof RowDividerV2Model)) {
            setDataBindingVariables(binding);
            return;
        }
        RowDividerV2Model that = (RowDividerV2Model) previousModel;
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
            binding.setVariable(75, bgColor);
        }
    }

    /**
     * onMutation() lets Epoxy validate the change before bgColor is written. Returns this for
     * chaining.
     */
    public RowDividerV2Model setBgColor(Integer bgColor) {
        onMutation();
        this.bgColor = bgColor;
        return this;
    }

    /**
     * Hands the model, holder and adapter position to the bound listener after binding, if one is
     * set.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    /**
     * The visibility listener is called before the base implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The state listener is notified before the base implementation.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base unbind runs before the unbound listener is called.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * This override and the id, layout, show and spanSizeOverride overrides below only call the
     * base method and return this model, so chained calls keep the RowDividerV2Model type.
     */
    @Override
    public RowDividerV2Model hide() {
        super.hide();
        return this;
    }

    @Override
    public RowDividerV2Model id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowDividerV2Model id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RowDividerV2Model id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowDividerV2Model id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RowDividerV2Model id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public RowDividerV2Model id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RowDividerV2Model layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowDividerV2Model show() {
        super.show();
        return this;
    }

    @Override
    public RowDividerV2Model show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowDividerV2Model spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int index) {
    }

    /**
     * The layout used unless layout(int) sets another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_divider_v2;
    }
}
