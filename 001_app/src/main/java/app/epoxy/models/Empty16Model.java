/*
 * Describes an Epoxy list row that inflates a fixed layout and binds no data into it. It only
 * carries an id, layout and show state from its base class and relays lifecycle events.
 * Configuration happens through chained calls that each return this model. Epoxy compares models
 * with equals and hashCode, which depend on the base state and on which of the four listener slots
 * are set. The listeners are invoked from the matching callbacks when present, and reset clears
 * them.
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

public class Empty16Model extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
                IdModelBuilder {

    /**
     * Called after each bind with this model, the holder and the adapter position; while null,
     * handlePostBind calls nothing.
     */
    private OnModelBoundListener<Empty16Model, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private OnModelUnboundListener<Empty16Model, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<Empty16Model, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<Empty16Model, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

    @Override
    public Empty16Model reset() {
        // All four listener slots go back to null before the base class resets its own state, so a
        // reused model relays no earlier listener.
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        super.reset();
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Empty16Model)) {
            return false;
        }
        // The base class compares its own state first; with no data fields here, the only
        // remaining checks are which listeners are set.
        if (!super.equals(o)) {
            return false;
        }
        Empty16Model that = (Empty16Model) o;
        // Listeners count only by presence, so two models with different listener instances in the
        // same slot still compare equal.
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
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
    @Override
    public int hashCode() {
        // Folds in 1 or 0 per listener slot with the 31 multiplier; with only the bound listener
        // set, the result is 923521 times the base hash plus 29791.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        return "Empty16BindingModel_{" +
                "}" + super.toString();
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_empty_16;
    }
    /**
     * No variable is set, so a full bind leaves the layout's binding as it was inflated.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, falls back to the full bind; a previous model
        // of this type leaves nothing to update.
        if (!(previousModel instanceof Empty16Model)) {
            setDataBindingVariables(binding);
            return;
        }
        Empty16Model that = (Empty16Model) previousModel;
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder viewHolder,
                              final int position) {
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        // The listener runs after the base binding with the adapter position of this row.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, viewHolder, position);
        }
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The listener hears the change first, then the base class handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The base unbind runs before the listener, so the listener sees the holder after the base
        // model has finished with it.
        super.unbind(viewHolder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, viewHolder);
        }
    }
    @Override
    public Empty16Model hide() {
        // This and the overrides below only forward to the base builder and return this typed
        // model, so chained calls keep the concrete type.
        super.hide();
        return this;
    }
    @Override
    public Empty16Model id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public Empty16Model id(long id, long id2) {
        super.id(id, id2);
        return this;
    }
    @Override
    public Empty16Model id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public Empty16Model id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public Empty16Model id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public Empty16Model id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public Empty16Model layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public Empty16Model show() {
        super.show();
        return this;
    }
    @Override
    public Empty16Model show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public Empty16Model spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
