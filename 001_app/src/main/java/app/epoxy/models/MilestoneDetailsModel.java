/*
 * Describes one milestone-details row for an Epoxy list built on data binding. It holds three
 * nullable Boolean flags, a SubtaskInfo and a claim click listener, and pushes them into the
 * layout's binding. Each setter calls onMutation, fills one field and returns this for chaining.
 * equals and hashCode feed Epoxy's diff, and the two-argument setDataBindingVariables compares
 * with the previous model so it pushes only the values that changed. The bind, unbind and
 * visibility callbacks forward to four optional listener fields, and reset nulls every field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.pribenia.app.datalayer.model.reward.SubtaskInfo;

public class MilestoneDetailsModel extends DataBindingEpoxyModel
implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SubtaskModelBuilder {
    /**
     * Optional lifecycle callbacks. Each matching callback below calls its listener only when it
     * is non-null, and equality sees only whether each one is set.
     */
    private OnModelBoundListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Three-state flags in which null, TRUE and FALSE are all distinct. reset returns them to
     * null, and a full bind then pushes null to the binding.
     */
    private Boolean inProgress;
    private Boolean isAlreadyClaimed;
    private Boolean isExpired;
    /**
     * Compared with SubtaskInfo.equals both in equals and in the partial rebind, but hashCode
     * records only whether it is set.
     */
    private SubtaskInfo subtask;
    /**
     * Claim handler. Only its presence takes part in equality and in the partial rebind.
     */
    private View.OnClickListener onClaimClick;

    /**
     * Set in-progress flag.
     *
     * @param visible Instance of {@link Boolean}
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel setVisible(Boolean visible) {
        // onMutation runs before the write so Epoxy can catch a change made to a model after it
        // has been handed to a controller.
        onMutation();
        inProgress = visible;
        return this;
    }

    /**
     * Set already-claimed flag.
     *
     * @param completed Instance of {@link Boolean}
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel setCompleted(Boolean completed) {
        onMutation();
        isAlreadyClaimed = completed;
        return this;
    }

    /**
     * Set expired flag.
     *
     * @param checked Instance of {@link Boolean}
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel setChecked(Boolean checked) {
        onMutation();
        isExpired = checked;
        return this;
    }

    /**
     * Set claim click listener.
     *
     * @param listener Instance of {@link View.OnClickListener}
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel setItemClickListener(View.OnClickListener listener) {
        onMutation();
        this.onClaimClick = listener;
        return this;
    }

    /**
     * Reset current model.
     *
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel reset() {
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        inProgress = null;
        isAlreadyClaimed = null;
        isExpired = null;
        subtask = null;
        onClaimClick = null;
        // This class's fields go to null before super.reset() clears the base-class state, so the
        // next full bind pushes null to all five variables.
        super.reset();
        return this;
    }

    /**
     * Pass subtask info to this model.
     *
     * @param subtask Instance of {@link SubtaskInfo}
     * @return Instance of {@link MilestoneDetailsModel}
     */
    @Override
    public MilestoneDetailsModel setSubtask(SubtaskInfo subtask) {
        onMutation();
        this.subtask = subtask;
        return this;
    }

    /**
     * Flags and subtask are compared by value, with null distinct from FALSE. onClaimClick compares
     * only by whether it is set. So two models holding different listeners are equal, and diffing
     * treats them as unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MilestoneDetailsModel)) return false;
        // The base-class comparison runs first, and a mismatch there returns false before any
        // field here is checked.
        if (!super.equals(o)) return false;
        MilestoneDetailsModel that = (MilestoneDetailsModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Example: inProgress TRUE against FALSE returns false, while null against null passes
        // this step.
        if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
            return false;
        }
        if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
            return false;
        }
        if (isExpired != null ? !isExpired.equals(that.isExpired) : that.isExpired != null) {
            return false;
        }
        // SubtaskInfo's own equals decides this step, so two distinct instances that compare equal
        // pass.
        if (subtask != null ? !subtask.equals(that.subtask) : that.subtask != null) {
            return false;
        }
        if ((onClaimClick == null) != (that.onClaimClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because every term uses only data that equals also compares.
        // subtask adds just 1 when set, so models that differ only in subtask content share a hash
        // but stay unequal. Example: with super hash h and every field null except isExpired =
        // FALSE, whose hash is 1237, the result is 31^9·h + 961·1237 = 31^9·h + 1188757, with int
        // arithmetic wrapping on overflow.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (inProgress != null ? inProgress.hashCode() : 0);
        result = 31 * result + (isAlreadyClaimed != null ? isAlreadyClaimed.hashCode() : 0);
        result = 31 * result + (isExpired != null ? isExpired.hashCode() : 0);
        result = 31 * result + (subtask != null ? 1 : 0);
        result = 31 * result + (onClaimClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless layout() has picked another resource for this instance.
        return R.layout.epoxy_item_milestone_details;
    }

    // Binding variable ids: 367 = inProgress, 385 = isAlreadyClaimed, 405 = isExpired, 957 = subtask, 548 = onClaimClick
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // A full bind pushes all five variables, nulls included, whatever the view held before.
        dataBinding.setVariable(367, inProgress);
        dataBinding.setVariable(385, isAlreadyClaimed);
        dataBinding.setVariable(405, isExpired);
        dataBinding.setVariable(957, subtask);
        dataBinding.setVariable(548, onClaimClick);
    }

    @Override
    public String toString() {
        return "ItemMilestoneDetailsBindingModel_{" +
                "inProgress=" + inProgress +
                ", isAlreadyClaimed=" + isAlreadyClaimed +
                ", isExpired=" + isExpired +
                ", subtask=" + subtask +
                ", onClaimClick=" + onClaimClick +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare against, so
        // everything is pushed.
        if (!(previousModel instanceof MilestoneDetailsModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        MilestoneDetailsModel that = (MilestoneDetailsModel) previousModel;

        // Each value is pushed only when it differs from the previous model's value. Example:
        // previous flags TRUE, null, FALSE and current flags TRUE, FALSE, FALSE push only variable
        // 385, because null and FALSE are distinct.
        if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
            dataBinding.setVariable(367, inProgress);
        }
        if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
            dataBinding.setVariable(385, isAlreadyClaimed);
        }
        if (isExpired != null ? !isExpired.equals(that.isExpired) : that.isExpired != null) {
            dataBinding.setVariable(405, isExpired);
        }
        // A SubtaskInfo that compares equal is not pushed again, even when it is a different
        // instance.
        if (subtask != null ? !subtask.equals(that.subtask) : that.subtask != null) {
            dataBinding.setVariable(957, subtask);
        }
        // onClaimClick is re-pushed only when it goes from null to set or back.
        if ((onClaimClick == null) != (that.onClaimClick == null)) {
            dataBinding.setVariable(548, onClaimClick);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener is read into a local once, so the check and the call see the same listener.
        OnModelBoundListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(MilestoneDetailsModel.this, object, position);
        }
    }

    /**
     * Nothing runs before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {}

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityChangedListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener is notified before the base class handles the visibility change.
            listener.onVisibilityChanged(MilestoneDetailsModel.this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(MilestoneDetailsModel.this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the unbound listener receives the holder.
        super.unbind(object);
        OnModelUnboundListener<MilestoneDetailsModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(MilestoneDetailsModel.this, object);
        }
    }

    /**
     * The id overloads forward to the base class and return this typed as MilestoneDetailsModel,
     * so chained calls keep access to this class's setters.
     */
    @Override
    public MilestoneDetailsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MilestoneDetailsModel id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MilestoneDetailsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubtaskModelBuilder setId(CharSequence key) {
        // Goes through id(CharSequence), so both routes set the same id. The result is typed as
        // the builder interface.
        return id(key);
    }

    @Override
    public MilestoneDetailsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MilestoneDetailsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Overrides getDefaultLayout for this instance only.
     */
    @Override
    public MilestoneDetailsModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MilestoneDetailsModel show() {
        super.show();
        return this;
    }

    @Override
    public MilestoneDetailsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MilestoneDetailsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MilestoneDetailsModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MilestoneDetailsModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
