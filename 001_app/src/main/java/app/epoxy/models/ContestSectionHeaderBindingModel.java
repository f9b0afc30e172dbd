/*
 * Describes one Epoxy list row that draws the epoxy_contest_section_header layout through data
 * binding and carries two nullable strings. Callers fill the strings through the CaptionBuilder
 * setters and give the row an id. Each setter calls the base model's onMutation before it writes.
 * When Epoxy binds the row, setDataBindingVariables either pushes both strings or, if the previous
 * model was of this class, only the strings that differ. equals and hashCode cover the same
 * strings plus whether each callback listener is set, and reset returns every field to null.
 */
package app.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

/**
 * Implements CaptionBuilder so callers can build the row through that interface; the fluent
 * overrides below return this concrete type so that chained calls keep it.
 */
public class ContestSectionHeaderBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CaptionBuilder
{

    /**
     * Sent to binding variable 315; only setCaption writes it, and reset clears it.
     */
    @Nullable
    private String heading;
    /**
     * Sent to binding variable 219; only setTitle writes it, and reset clears it.
     */
    @Nullable
    private String description;
    /**
     * Each listener is optional: a null one is skipped when its callback fires, and equals and
     * hashCode count only whether it is set.
     */
    private OnModelBoundListener<ContestSectionHeaderBindingModel, DataBindingHolder> postBindListener;
    private OnModelUnboundListener<ContestSectionHeaderBindingModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<ContestSectionHeaderBindingModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ContestSectionHeaderBindingModel, DataBindingHolder> visibilityChangedListener;

    public ContestSectionHeaderBindingModel() {
    }

    /**
     * Meets the builder interface by delegating to id(CharSequence), which returns this model, so
     * the call can still be chained.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public CaptionBuilder setId(@NonNull CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder allModels, DataBindingHolder dataBindingHolder, int position) {
    }

    /**
     * Runs after Epoxy has bound the view, so the listener sees a holder whose variables are
     * already set.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is told before the base class handles the same event.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingHolder holder
    ) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener is called only after the base class's unbind has finished with the holder.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This layout is used unless layout(int) supplies another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_contest_section_header;
    }

    /**
     * Stores the argument in description, the value sent to variable 219, not in heading.
     */
    @Override
    public ContestSectionHeaderBindingModel setTitle(@Nullable String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Stores the argument in heading, the value sent to variable 315.
     */
    @Override
    public ContestSectionHeaderBindingModel setCaption(@Nullable String heading) {
        onMutation();
        this.heading = heading;
        return this;
    }

    /**
     * Full bind: sends both strings, nulls included, so values from an earlier row bound to this
     * view are replaced.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(315, heading);
        binding.setVariable(219, description);
    }

    /**
     * Partial bind used when Epoxy rebinds over an earlier model. A previous model of another
     * class gets the full bind. Otherwise each string is sent only if it changed: for example,
     * heading "A" to "A" with description null to "B" sends only variable 219.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ContestSectionHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ContestSectionHeaderBindingModel that = (ContestSectionHeaderBindingModel) previousModel;
        // Null-safe test: true when exactly one side is null, or when both are non-null and not
        // equal.
        if (heading != null ? !heading.equals(that.heading) : that.heading != null) {
            binding.setVariable(315, heading);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            binding.setVariable(219, description);
        }
    }

    /**
     * This and the following overrides only narrow the return type, so chains such as
     * id(...).show() keep returning ContestSectionHeaderBindingModel.
     */
    @Override
    public ContestSectionHeaderBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContestSectionHeaderBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Used by Epoxy's diffing. The base state and both strings must match. Listeners must match
     * only in being set or unset, not in which object they are.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContestSectionHeaderBindingModel)) return false;
        if (!super.equals(o)) return false;
        ContestSectionHeaderBindingModel that = (ContestSectionHeaderBindingModel) o;
        if ((postBindListener == null) != (that.postBindListener == null))
            return false;
        if ((unbindListener == null) != (that.unbindListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (heading != null ? !heading.equals(that.heading) : that.heading != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return true;
    }

    /**
     * Follows equals field by field, so equal models hash alike; each listener adds 1 or 0. With
     * no listeners and both strings null, the result is super.hashCode() times 31 to the sixth
     * power, in int arithmetic that may wrap.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the two strings, then the base model's own text.
     */
    @Override
    public String toString() {
        return "ContestSectionHeaderBindingModel_{"
                + "heading=" + heading
                + ", description=" + description
                + "}"
                + super.toString();
    }

    /**
     * Nulls every field declared here, then lets the base class reset its own state, and returns
     * this for chaining.
     */
    @Override
    public ContestSectionHeaderBindingModel reset() {
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        heading = null;
        description = null;
        super.reset();
        return this;
    }

}
