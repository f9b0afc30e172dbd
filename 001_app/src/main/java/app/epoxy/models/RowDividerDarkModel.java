/*
 * Describes a dark divider row for an Epoxy list that shows R.layout.epoxy_row_divider_dark and
 * binds no data variables. Its state is therefore only the base model's state plus four optional
 * lifecycle listeners. Epoxy drives it through handlePreBind, handlePostBind, unbind and the two
 * visibility callbacks, and each forwards to its listener when one is set. equals and hashCode
 * count only whether each listener is present, so a model built again with fresh listener objects
 * still compares equal and Epoxy sees no change. The id, layout, show and hide overrides pass
 * straight to the base class and return this, so calls can be chained.
 */
package app.epoxy.models;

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

public class RowDividerDarkModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelIdBuilder {
    /**
     * Optional callbacks; while one is null, its lifecycle event is handled by the base class
     * alone.
     */
    private OnModelBoundListener<RowDividerDarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener__epoxyGeneratedModel;
    private OnModelUnboundListener<RowDividerDarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener__epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RowDividerDarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener__epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RowDividerDarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener__epoxyGeneratedModel;

    /**
     * Nothing runs before binding, since the divider has no values to prepare.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Called after the bind, so a bound listener gets a holder that has already been through
        // the base class's binding; position is passed on as Epoxy gave it.
        if (onModelBoundListener__epoxyGeneratedModel != null) {
            onModelBoundListener__epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind finishes before the listener is told, so the listener runs after the
        // base class's own cleanup.
        super.unbind(object);
        if (onModelUnboundListener__epoxyGeneratedModel != null) {
            onModelUnboundListener__epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener hears the new state before the base class processes it, and visibilityState
        // is passed on unchanged.
        if (onModelVisibilityStateChangedListener__epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener__epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The percentages and pixel sizes go to the listener in its own argument order, with the
        // model and holder first, and then to the base class.
        if (onModelVisibilityChangedListener__epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener__epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The divider layout has no variables, so a full bind sets nothing beyond what the base class
     * does.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another type shares no values with this one, so the full bind path
        // is taken. Both paths set nothing here, so the divider view is left as its layout draws
        // it.
        if (!(previousModel instanceof RowDividerDarkModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RowDividerDarkModel that = (RowDividerDarkModel) previousModel;
    }

    @Override
    public RowDividerDarkModel reset() {
        // The listeners are cleared before the base reset, so a reused model carries no callbacks
        // from its last use.
        this.onModelBoundListener__epoxyGeneratedModel = null;
        this.onModelUnboundListener__epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener__epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener__epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RowDividerDarkModel)) return false;
        // Base-class state is compared before the listeners, and any difference there ends the
        // check with false.
        if (!super.equals(o)) return false;
        RowDividerDarkModel that = (RowDividerDarkModel) o;
        // Listeners count only by presence: a model with a bound listener never equals one
        // without, but two different non-null listener objects compare equal.
        if ((onModelBoundListener__epoxyGeneratedModel == null) != (that.onModelBoundListener__epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener__epoxyGeneratedModel == null) != (that.onModelUnboundListener__epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener__epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener__epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener__epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener__epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: with a base hash of 0 and only the bound listener set, the steps give 1,
        // 31, 961 and 29791. Larger base hashes wrap around in int arithmetic rather than failing.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener__epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener__epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener__epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener__epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RowDividerDarkBindingModel_{" +
                "}" + super.toString();
    }

    /**
     * Each id overload hands its arguments to the base class unchanged and returns this as
     * RowDividerDarkModel, so chained calls keep the concrete type.
     */
    @Override
    public RowDividerDarkModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowDividerDarkModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RowDividerDarkModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowDividerDarkModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RowDividerDarkModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RowDividerDarkModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this model only.
     */
    @Override
    public RowDividerDarkModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide only change the base class's shown flag, which is also part of
     * the base comparison in equals.
     */
    @Override
    public RowDividerDarkModel show() {
        super.show();
        return this;
    }

    @Override
    public RowDividerDarkModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowDividerDarkModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RowDividerDarkModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Satisfies ModelIdBuilder through the single-key id overload, so idFromSequence(key) and
     * id(key) give the same id.
     */
    @Override
    public ModelIdBuilder idFromSequence(CharSequence key) {
        return id(key);
    }

    /**
     * Used unless layout(int) has set another layout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_divider_dark;
    }
}
