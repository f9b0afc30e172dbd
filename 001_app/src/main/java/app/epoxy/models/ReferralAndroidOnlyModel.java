/*
 * Describes a list row that inflates a fixed layout and pushes no data-binding variables, so its
 * identity comes only from base state such as id, layout and shown flag, together with four
 * optional listeners. Both bind paths set nothing. equals and hashCode add only whether each
 * listener is present. The fluent id, layout, show and hide overrides return this model's type so
 * builder chains keep working, and the listeners are called after bind, on visibility changes and
 * after unbind.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class ReferralAndroidOnlyModel extends DataBindingEpoxyModel
        implements IdBuilder, GeneratedModel<DataBindingHolder> {

    /**
     * These fields are compared only for presence, so two models that differ only in which
     * listener they hold are equal.
     */
    private OnModelBoundListener<ReferralAndroidOnlyModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<ReferralAndroidOnlyModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ReferralAndroidOnlyModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ReferralAndroidOnlyModel, DataBindingHolder> visibilityChangedListener;

    /**
     * Clears the listeners before the base reset and returns this, so a reused model starts with
     * no callbacks.
     */
    @Override
    public ReferralAndroidOnlyModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        super.reset();
        return this;
    }

    /**
     * After the same-reference, class and base checks, the models differ only when one has a given
     * listener and the other does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReferralAndroidOnlyModel)) return false;
        if (!super.equals(o)) return false;
        ReferralAndroidOnlyModel that = (ReferralAndroidOnlyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the base hash and folds in 1 or 0 per listener with the factor 31, in the same
     * order as equals, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    /**
     * The layout takes no variables, so a full bind has nothing to set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public String toString() {
        return "ReferralAndroidOnlyBindingModel_{" +
                "}" + super.toString();
    }

    /**
     * A model of another class falls back to the full bind; a model of this class has no values to
     * compare. Either way nothing is set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof ReferralAndroidOnlyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ReferralAndroidOnlyModel that = (ReferralAndroidOnlyModel) previousModel;
    }

    /**
     * Does nothing before bind.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, DataBindingHolder holder, int i) {
    }

    /**
     * Reads the field once into a local, so the null check and the call see the same listener,
     * which receives this model, the holder and the position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<ReferralAndroidOnlyModel, DataBindingHolder> boundListener =
                this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is called before the base class handles the visibility numbers.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        OnModelVisibilityChangedListener<ReferralAndroidOnlyModel, DataBindingHolder> listener =
                this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(
                    this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * The listener is called before the base class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ReferralAndroidOnlyModel, DataBindingHolder> listener =
                this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener is called only after the base unbind has returned.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each id overload forwards to the base and returns this for chaining.
     */
    @Override
    public ReferralAndroidOnlyModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Overrides the layout given by getDefaultLayout.
     */
    @Override
    public ReferralAndroidOnlyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide change only base state and return this.
     */
    @Override
    public ReferralAndroidOnlyModel show() {
        super.show();
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Hands the callback, which may be null, to the base and returns this.
     */
    @Override
    public ReferralAndroidOnlyModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Builder entry point; delegates to id(CharSequence) and returns this model as the builder
     * type.
     */
    @Override
    public IdBuilder withId(CharSequence id) {
        return id((CharSequence) id);
    }

    /**
     * Layout inflated unless layout(int) has replaced it.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_referral_android_only;
    }

    /**
     * Same forwarding as the other id overloads.
     */
    @Override
    public ReferralAndroidOnlyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ReferralAndroidOnlyModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
