/*
 * Epoxy data binding model for a large staggered rewards card. Setters named by
 * RewardTaskModelBuilder each call onMutation and then store one value: a task description,
 * subtask info, three strings, a list of task entries, two click listeners or one of three flags.
 * Several setters write to fields with other names; for example, completed sets inProgress and
 * description(String) sets dateTitle, so the binding variable a call reaches follows the field and
 * not the method. Epoxy uses equals and hashCode to decide on rebinding; binding then pushes every
 * value or only the changed ones. Optional listeners run around bind, unbind and visibility
 * changes.
 */
package app.epoxy.models;

import android.view.View;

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
import com.pribenia.app.datalayer.model.reward.SubtaskInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import reward.staggered.TaskEntry;

import java.util.List;

/**
 * Implements RewardTaskModelBuilder so callers can configure it through that interface; each
 * setter returns this typed as this class for chaining.
 */
public class StaggeredRewardsCardLargeModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RewardTaskModelBuilder {
    /**
     * These four listener fields affect equals and hashCode only by whether they are set.
     */
    private OnModelBoundListener<StaggeredRewardsCardLargeModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<StaggeredRewardsCardLargeModel, DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<StaggeredRewardsCardLargeModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StaggeredRewardsCardLargeModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Compared with TaskDescription.equals, but hashed only by presence; subtask and beanList are
     * handled the same way.
     */
    private TaskDescription description;
    private SubtaskInfo subtask;
    private String dateTitle;
    private String highlightedText;
    private String claimedTillNow;
    /**
     * Compared with List.equals, entry by entry in order, so a new list holding equal entries in
     * the same order counts as unchanged.
     */
    private List<TaskEntry> beanList;
    private View.OnClickListener actionBtnClickListener;
    private View.OnClickListener viewMoreDetailsClickListener;
    /**
     * Boxed flags: null means never set and reaches the binding as null. visible writes
     * isCtaEnabled, enabled writes isAlreadyClaimed and completed writes inProgress.
     */
    private Boolean isCtaEnabled;
    private Boolean isAlreadyClaimed;
    private Boolean inProgress;

    @Override
    public StaggeredRewardsCardLargeModel taskDescription(TaskDescription description) {
        // onMutation comes before the write so Epoxy can refuse changes to a model it already
        // holds; every setter here keeps this order.
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel title(String highlightedText) {
        onMutation();
        this.highlightedText = highlightedText;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel completed(Boolean inProgress) {
        onMutation();
        this.inProgress = inProgress;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel enabled(Boolean isAlreadyClaimed) {
        onMutation();
        this.isAlreadyClaimed = isAlreadyClaimed;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel visible(Boolean isCtaEnabled) {
        onMutation();
        this.isCtaEnabled = isCtaEnabled;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        description = null;
        subtask = null;
        dateTitle = null;
        highlightedText = null;
        claimedTillNow = null;
        beanList = null;
        actionBtnClickListener = null;
        viewMoreDetailsClickListener = null;
        isCtaEnabled = null;
        isAlreadyClaimed = null;
        inProgress = null;
        super.reset();
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel subtask(SubtaskInfo subtask) {
        // Stored by reference and later compared with SubtaskInfo.equals.
        onMutation();
        this.subtask = subtask;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel onTaskClick(View.OnClickListener viewMoreDetailsClickListener) {
        onMutation();
        this.viewMoreDetailsClickListener = viewMoreDetailsClickListener;
        return this;
    }

    /**
     * Epoxy diffs on this: a model that is not equal to the previous one gets rebound. Listeners
     * are compared only by whether they are null; description, subtask and beanList by value.
     */
    @Override
    public boolean equals(Object o) {
        // Same-instance shortcut, then the type and base-model checks before any field of this
        // class.
        if (o == this) {
            return true;
        }
        if (!(o instanceof StaggeredRewardsCardLargeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StaggeredRewardsCardLargeModel that = (StaggeredRewardsCardLargeModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe value test used for each data field: null matches only null, otherwise the
        // field's own equals decides.
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (subtask != null ? !subtask.equals(that.subtask) : that.subtask != null) {
            return false;
        }
        if (dateTitle != null ? !dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            return false;
        }
        if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
            return false;
        }
        if (claimedTillNow != null ? !claimedTillNow.equals(that.claimedTillNow) : that.claimedTillNow != null) {
            return false;
        }
        // Order matters: a previous list [a, b] against a current [b, a] is unequal, so reordering
        // entries rebinds the card.
        if (beanList != null ? !beanList.equals(that.beanList) : that.beanList != null) {
            return false;
        }
        if ((actionBtnClickListener == null) != (that.actionBtnClickListener == null)) {
            return false;
        }
        if ((viewMoreDetailsClickListener == null) != (that.viewMoreDetailsClickListener == null)) {
            return false;
        }
        if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
            return false;
        }
        if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
            return false;
        }
        if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
            return false;
        }
        // Every field matched under its rule.
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals' fields in the same order, multiplying by 31 before each addition.
        // description, subtask and beanList add only 1 or 0 for presence, which still gives equal
        // models equal hashes; two different non-null lists add the same 1 and may collide, which
        // equals then resolves.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (description != null ? 1 : 0);
        result = 31 * result + (subtask != null ? 1 : 0);
        result = 31 * result + (dateTitle != null ? dateTitle.hashCode() : 0);
        result = 31 * result + (highlightedText != null ? highlightedText.hashCode() : 0);
        result = 31 * result + (claimedTillNow != null ? claimedTillNow.hashCode() : 0);
        result = 31 * result + (beanList != null ? 1 : 0);
        result = 31 * result + (actionBtnClickListener != null ? 1 : 0);
        result = 31 * result + (viewMoreDetailsClickListener != null ? 1 : 0);
        result = 31 * result + (isCtaEnabled != null ? isCtaEnabled.hashCode() : 0);
        result = 31 * result + (isAlreadyClaimed != null ? isAlreadyClaimed.hashCode() : 0);
        result = 31 * result + (inProgress != null ? inProgress.hashCode() : 0);
        return result;
    }

    // The numeric ids are the generated data binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: pushes every stored value, nulls included, so no binding variable keeps a
        // value from an earlier bind.
        binding.setVariable(219, description);
        binding.setVariable(957, subtask);
        binding.setVariable(208, dateTitle);
        binding.setVariable(339, highlightedText);
        binding.setVariable(133, claimedTillNow);
        binding.setVariable(69, beanList);
        binding.setVariable(7, actionBtnClickListener);
        binding.setVariable(1062, viewMoreDetailsClickListener);
        binding.setVariable(397, isCtaEnabled);
        binding.setVariable(385, isAlreadyClaimed);
        binding.setVariable(367, inProgress);
    }

    @Override
    public String toString() {
        // Lists each bound field, then appends the base model's own description.
        return "StaggeredRewardsCardLargeBindingModel_{description=" + description + ", subtask=" + subtask + ", dateTitle=" + dateTitle
                + ", highlightedText=" + highlightedText + ", claimedTillNow=" + claimedTillNow + ", beanList=" + beanList + ", actionBtnClickListener="
                + actionBtnClickListener + ", viewMoreDetailsClickListener=" + viewMoreDetailsClickListener + ", isCtaEnabled=" + isCtaEnabled + ", isAlreadyClaimed=" + isAlreadyClaimed
                + ", inProgress=" + inProgress + "}" + super.toString();
    }

    // Only rebinds the variables that changed since the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type, or null, fails instanceof and gets the full bind
        // instead.
        if (!(previouslyBoundModel instanceof StaggeredRewardsCardLargeModel)) {
            setDataBindingVariables(binding);
            return;
        }
        StaggeredRewardsCardLargeModel that = (StaggeredRewardsCardLargeModel) previouslyBoundModel;
        // Uses the same tests as equals. The click listeners are pushed only when they change
        // between null and non-null. If only the listener's reference changes, the view keeps the
        // earlier one.
        if (description != null ? !description.equals(that.description) : that.description != null) {
            binding.setVariable(219, description);
        }
        if (subtask != null ? !subtask.equals(that.subtask) : that.subtask != null) {
            binding.setVariable(957, subtask);
        }
        if (dateTitle != null ? !dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            binding.setVariable(208, dateTitle);
        }
        if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
            binding.setVariable(339, highlightedText);
        }
        if (claimedTillNow != null ? !claimedTillNow.equals(that.claimedTillNow) : that.claimedTillNow != null) {
            binding.setVariable(133, claimedTillNow);
        }
        // beanList is pushed again whenever List.equals fails, reordering included.
        if (beanList != null ? !beanList.equals(that.beanList) : that.beanList != null) {
            binding.setVariable(69, beanList);
        }
        if ((actionBtnClickListener == null) != (that.actionBtnClickListener == null)) {
            binding.setVariable(7, actionBtnClickListener);
        }
        if ((viewMoreDetailsClickListener == null) != (that.viewMoreDetailsClickListener == null)) {
            binding.setVariable(1062, viewMoreDetailsClickListener);
        }
        // The flags use the same value test, so a flag going from null to FALSE counts as a change
        // and is pushed.
        if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
            binding.setVariable(397, isCtaEnabled);
        }
        if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
            binding.setVariable(385, isAlreadyClaimed);
        }
        if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
            binding.setVariable(367, inProgress);
        }
    }

    @Override
    public StaggeredRewardsCardLargeModel onActionClick(View.OnClickListener actionBtnClickListener) {
        // Stores into actionBtnClickListener, the listener bound apart from onTaskClick's.
        onMutation();
        this.actionBtnClickListener = actionBtnClickListener;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel items(List<TaskEntry> beanList) {
        onMutation();
        this.beanList = beanList;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel subtitle(String claimedTillNow) {
        onMutation();
        this.claimedTillNow = claimedTillNow;
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel description(String dateTitle) {
        onMutation();
        this.dateTitle = dateTitle;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<StaggeredRewardsCardLargeModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The model's own listener is told first, then the base class handles the change.
        OnModelVisibilityChangedListener<StaggeredRewardsCardLargeModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<StaggeredRewardsCardLargeModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbinding runs before the unbound listener, the reverse of the visibility
        // callbacks' order.
        super.unbind(holder);
        OnModelUnboundListener<StaggeredRewardsCardLargeModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public StaggeredRewardsCardLargeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel show() {
        super.show();
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StaggeredRewardsCardLargeModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the key becomes this model's id and the chain continues as
     * the interface type.
     */
    public RewardTaskModelBuilder setId(CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {}

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_staggered_rewards_card_large;
    }
}
