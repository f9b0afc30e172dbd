/*
 * Builds an Epoxy data-binding row for the epoxy_view_all layout whose only data is a click
 * listener handed to the binding. It implements ClickableModelBuilder6, so callers can set the
 * listener and the id through that interface and keep chaining. Like the other fields, the
 * listener takes part in equals and hashCode only as set or unset, never by identity. On a rebind
 * from a model of this same class, the listener is passed to the binding only when its presence
 * changes; any other previous model causes a full set. The bind, visibility and unbind hooks
 * forward to optional callbacks.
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

public class ViewAllBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickableModelBuilder6 {

    private OnModelBoundListener<ViewAllBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindCallback;
    private OnModelUnboundListener<ViewAllBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindCallback;
    private OnModelVisibilityStateChangedListener<ViewAllBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateCallback;
    private OnModelVisibilityChangedListener<ViewAllBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedCallback;
    /**
     * Sent to the binding as its click handler; it may be null.
     */
    private View.OnClickListener onViewAllClicked;

    @Override
    public ViewAllBindingModel setClickListener(View.OnClickListener listener) {
        this.onMutation();
        this.onViewAllClicked = listener;
        return this;
    }

    @Override
    public ViewAllBindingModel reset() {
        this.postBindCallback = null;
        this.unbindCallback = null;
        this.visibilityStateCallback = null;
        this.visibilityChangedCallback = null;
        this.onViewAllClicked = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ViewAllBindingModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            ViewAllBindingModel that = (ViewAllBindingModel)o;
            // Presence-only comparison: two models with different non-null listeners are equal, so
            // swapping one listener for another does not mark the row as changed.
            if((this.postBindCallback == null) != (that.postBindCallback == null)) {
                return false;
            } else if((this.unbindCallback == null) != (that.unbindCallback == null)) {
                return false;
            } else if((this.visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
                return false;
            } else if((this.visibilityChangedCallback == null) != (that.visibilityChangedCallback == null)) {
                return false;
            } else {
                // The click listener is also compared by presence alone: TRUE when both are null
                // or both are set.
                return (this.onViewAllClicked == null) == (that.onViewAllClicked == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: each of the five fields adds 1 if set or 0 if not. With only
        // the click listener set, base hash h becomes 31^5*h+1.
        int __result = super.hashCode();
        __result = 31 * __result + (this.postBindCallback != null?1:0);
        __result = 31 * __result + (this.unbindCallback != null?1:0);
        __result = 31 * __result + (this.visibilityStateCallback != null?1:0);
        __result = 31 * __result + (this.visibilityChangedCallback != null?1:0);
        __result = 31 * __result + (this.onViewAllClicked != null?1:0);
        return __result;
    }

    @Override
    public String toString() {
        // Embeds the listener's own toString, followed by the base class text.
        return "ViewAllBindingModel_{onViewAllClicked=" + this.onViewAllClicked + "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null or different-class previous model fails instanceof and gets the full set.
        if(!(previousModel instanceof ViewAllBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ViewAllBindingModel oldModel = (ViewAllBindingModel)previousModel;
            // Re-sends only on a null/non-null change. Going from null to a listener sends it, and
            // going from a listener to null sends null.
            if((this.onViewAllClicked == null) != (oldModel.onViewAllClicked == null)) {
                // 636 is the data binding variable id of onViewAllClicked
                binding.setVariable(636, this.onViewAllClicked);
            }

        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A full bind sends the listener even when it is null, which clears a handler left on a
        // recycled view.
        binding.setVariable(636, this.onViewAllClicked);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder dataBindingHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Invoked after binding and given the adapter position.
        if(this.postBindCallback != null) {
            this.postBindCallback.onModelBound(this, holder, position);
        }

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The callback sees the event before the base class; the state hook below uses the same
        // order.
        if(this.visibilityChangedCallback != null) {
            this.visibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if(this.visibilityStateCallback != null) {
            this.visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind finishes before the callback runs.
        super.unbind(holder);
        if(this.unbindCallback != null) {
            this.unbindCallback.onModelUnbound(this, holder);
        }

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_view_all;
    }

    @Override
    public ViewAllBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ViewAllBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ViewAllBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ViewAllBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ViewAllBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ViewAllBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ViewAllBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ViewAllBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ViewAllBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewAllBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ViewAllBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ClickableModelBuilder6 setId(CharSequence id) {
        return this.id(id);
    }
}
