/*
 * Describes a single clickable Epoxy row that draws the epoxy_view_all_claimed layout through data
 * binding and carries one click listener. setOnClickListener stores the listener after onMutation
 * and returns this for chaining. setDataBindingVariables hands it to the binding under variable id
 * 637, either always or only when its presence changed from a previous ViewAllClaimedModel.
 * Optional bound, unbound and visibility listeners run from the matching lifecycle callbacks, and
 * reset clears all of them.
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

public class ViewAllClaimedModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickableCardModelBuilder {
    /**
     * Optional lifecycle callbacks. equals and hashCode count only whether each one is set, not
     * which object it is.
     */
    private OnModelBoundListener<ViewAllClaimedModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ViewAllClaimedModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ViewAllClaimedModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ViewAllClaimedModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The only bound value, passed to the layout under variable id 637.
     */
    private View.OnClickListener onViewClaimedClickListener;

    /**
     * onMutation runs before the write so Epoxy can refuse changes to a model that is already in
     * use.
     */
    @Override
    public ViewAllClaimedModel setOnClickListener(View.OnClickListener onViewClaimedClickListener) {
        onMutation();
        this.onViewClaimedClickListener = onViewClaimedClickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) picks another layout.
        return R.layout.epoxy_view_all_claimed;
    }

    /**
     * Does no pre-bind work; only handlePostBind tells a listener about binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fires after the base bind with this model, the holder and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The optional listener is told first, then the base implementation runs.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Base unbind happens before the unbound listener is called.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The id overloads forward to the base class and return this as ViewAllClaimedModel, so chains
     * keep the concrete type.
     */
    @Override
    public ViewAllClaimedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ViewAllClaimedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ViewAllClaimedModel id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public ViewAllClaimedModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ViewAllClaimedModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ViewAllClaimedModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public ViewAllClaimedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ViewAllClaimedModel show() {
        super.show();
        return this;
    }

    @Override
    public ViewAllClaimedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewAllClaimedModel hide() {
        super.hide();
        return this;
    }

    /**
     * Lets a grid give this row a span size of its own and returns this for chaining.
     */
    @Override
    public ViewAllClaimedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Builder-interface entry point that delegates to id(CharSequence)
    @Override
    public ClickableCardModelBuilder withId(CharSequence key) {
        return id(key);
    }

    @Override
    public ViewAllClaimedModel reset() {
        // Clears every listener, including the click listener, before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        onViewClaimedClickListener = null;
        super.reset();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind, used on first bind and whenever the previous model is of another class.
        binding.setVariable(637, onViewClaimedClickListener);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no same-type model to compare against, the listener is bound outright.
        if (!(previousModel instanceof ViewAllClaimedModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ViewAllClaimedModel that = (ViewAllClaimedModel) previousModel;
        // Only a change between set and unset rebinds. Swapping one non-null listener for another
        // skips setVariable.
        if ((onViewClaimedClickListener == null) != (that.onViewClaimedClickListener == null)) {
            binding.setVariable(637, onViewClaimedClickListener);
        }
    }

    @Override
    public String toString() {
        // Shows the click listener, then appends the base model's text.
        return "ViewAllClaimedBindingModel_{" +
                "onViewClaimedClickListener=" + onViewClaimedClickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ViewAllClaimedModel)) return false;
        // The base comparison must pass before this class's own fields are checked.
        if (!super.equals(o)) return false;
        ViewAllClaimedModel that = (ViewAllClaimedModel) o;
        // Each listener is compared by presence only, keeping equals in step with hashCode adding
        // 1 or 0.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The final presence check on the click listener decides equality once everything else
        // matches.
        return (onViewClaimedClickListener == null) == (that.onViewClaimedClickListener == null);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds 1 for each set listener. For example, with base hash h and
        // only the click listener set, the result is h·31⁵ + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onViewClaimedClickListener != null ? 1 : 0);
        return result;
    }
}
