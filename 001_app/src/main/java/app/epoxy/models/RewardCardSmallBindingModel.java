/*
 * Holds the data for one small reward card and hands it to the card layout's data binding, as an
 * Epoxy model that a controller fills through the chained TaskRewardModelBuilder setters. Each
 * setter calls onMutation and then stores one field. On a fresh bind, setDataBindingVariables
 * pushes all fourteen card fields into the binding; on a rebind over a model of this class, it
 * pushes only those whose check differs from the previously bound model. equals and hashCode
 * decide whether Epoxy sees the model as changed: they compare the String, TaskState and Boolean
 * fields by value, but every listener and info object only by whether it is set. The bound,
 * unbound and visibility listener fields are called from the matching callbacks and cleared by
 * reset.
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
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

public class RewardCardSmallBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TaskRewardModelBuilder {
    /**
     * Optional life-cycle callbacks, none of which is passed to the layout; equals and hashCode
     * count only whether each one is set, so replacing one non-null listener with another leaves
     * the model equal.
     */
    private OnModelBoundListener<RewardCardSmallBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<RewardCardSmallBindingModel, DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RewardCardSmallBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RewardCardSmallBindingModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Card data objects bound into the layout. They take part in equals, hashCode and the partial
     * rebind only through being null or not, never through their contents.
     */
    private TaskDescription description;
    private IconInfo iconInfo;
    private ActionInfo actionInfo;
    private ProgressBarInfo progressInfo;
    private TaskDurationInfo taskDurationInfo;
    /**
     * The only String on the card, compared by value everywhere, so a text change alone makes the
     * model differ and is rebound.
     */
    private String highlightedText;
    /**
     * setRewardClickListener fills actionClickListener and setActionClickListener fills
     * progressClickListener. Both are compared only by nullness, so swapping one handler for
     * another keeps the model equal.
     */
    private View.OnClickListener actionClickListener;
    private View.OnClickListener progressClickListener;
    /**
     * state and the four Boolean flags are compared with equals, and null counts as a value of its
     * own: a model with isCtaEnabled null differs from one with FALSE, and both differ from TRUE.
     */
    private TaskState state;
    private Boolean hasProgressCTA;
    private Boolean isCtaEnabled;
    private Boolean isAlreadyClaimed;
    private Boolean inProgress;
    /**
     * Treated like the info objects above: only its being null or set is checked.
     */
    private KarmaInfo karmaInfo;

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise the base Epoxy fields must match through
        // super.equals before any field here is looked at.
        if (o == this) {
            return true;
        }
        if (!(o instanceof RewardCardSmallBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RewardCardSmallBindingModel rewardCardSmallBindingModel = (RewardCardSmallBindingModel) o;
        // First gate: each listener and info object must be set on both models or on neither.
        // Example: two models whose descriptions are different non-null objects pass here, so
        // Epoxy sees no change unless a later field differs.
        if ((this.onModelBoundListener == null) == (rewardCardSmallBindingModel.onModelBoundListener == null) && (this.onModelUnboundListener == null) == (rewardCardSmallBindingModel.onModelUnboundListener == null) && (this.onModelVisibilityStateChangedListener == null) == (rewardCardSmallBindingModel.onModelVisibilityStateChangedListener == null) && (this.onModelVisibilityChangedListener == null) == (rewardCardSmallBindingModel.onModelVisibilityChangedListener == null) && (this.description == null) == (rewardCardSmallBindingModel.description == null) && (this.iconInfo == null) == (rewardCardSmallBindingModel.iconInfo == null) && (this.actionInfo == null) == (rewardCardSmallBindingModel.actionInfo == null) && (this.progressInfo == null) == (rewardCardSmallBindingModel.progressInfo == null) && (this.taskDurationInfo == null) == (rewardCardSmallBindingModel.taskDurationInfo == null)) {
            String highlightedText = this.highlightedText;
            // Null-safe String check, where both null counts as equal; a mismatch falls through to
            // the return false further down.
            if (highlightedText == null ? rewardCardSmallBindingModel.highlightedText == null : highlightedText.equals(rewardCardSmallBindingModel.highlightedText)) {
                if ((this.actionClickListener == null) == (rewardCardSmallBindingModel.actionClickListener == null) && (this.progressClickListener == null) == (rewardCardSmallBindingModel.progressClickListener == null)) {
                    TaskState taskState = this.state;
                    // From here each check returns false on the first mismatch, and a null field
                    // only matches another null field.
                    if (taskState == null ? rewardCardSmallBindingModel.state != null : !taskState.equals(rewardCardSmallBindingModel.state)) {
                        return false;
                    }
                    Boolean hasProgressCta = this.hasProgressCTA;
                    if (hasProgressCta == null ? rewardCardSmallBindingModel.hasProgressCTA != null : !hasProgressCta.equals(rewardCardSmallBindingModel.hasProgressCTA)) {
                        return false;
                    }
                    Boolean ctaEnabled = this.isCtaEnabled;
                    if (ctaEnabled == null ? rewardCardSmallBindingModel.isCtaEnabled != null : !ctaEnabled.equals(rewardCardSmallBindingModel.isCtaEnabled)) {
                        return false;
                    }
                    Boolean alreadyClaimed = this.isAlreadyClaimed;
                    if (alreadyClaimed == null ? rewardCardSmallBindingModel.isAlreadyClaimed != null : !alreadyClaimed.equals(rewardCardSmallBindingModel.isAlreadyClaimed)) {
                        return false;
                    }
                    Boolean progressing = this.inProgress;
                    if (progressing == null ? rewardCardSmallBindingModel.inProgress != null : !progressing.equals(rewardCardSmallBindingModel.inProgress)) {
                        return false;
                    }
                    // karmaInfo is checked last, again only by nullness.
                    if ((this.karmaInfo == null) == (rewardCardSmallBindingModel.karmaInfo == null)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the 31 multiplier; fields that
        // equals checks only by nullness add just 1 or 0, so two models that are equal always get
        // the same hash. Overflow wraps, as int arithmetic does in Java.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.description != null ? 1 : 0);
        result = 31 * result + (this.iconInfo != null ? 1 : 0);
        result = 31 * result + (this.actionInfo != null ? 1 : 0);
        result = 31 * result + (this.progressInfo != null ? 1 : 0);
        result = 31 * result + (this.taskDurationInfo != null ? 1 : 0);
        result = 31 * result + (this.highlightedText != null ? this.highlightedText.hashCode() : 0);
        result = 31 * result + (this.actionClickListener != null ? 1 : 0);
        result = 31 * result + (this.progressClickListener != null ? 1 : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + (this.hasProgressCTA != null ? this.hasProgressCTA.hashCode() : 0);
        result = 31 * result + (this.isCtaEnabled != null ? this.isCtaEnabled.hashCode() : 0);
        result = 31 * result + (this.isAlreadyClaimed != null ? this.isAlreadyClaimed.hashCode() : 0);
        result = 31 * result + (this.inProgress != null ? this.inProgress.hashCode() : 0);
        result = 31 * result + (this.karmaInfo != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // Runs after Epoxy has bound the view, so the listener gets the holder with its data
        // already set, plus the adapter position.
        OnModelBoundListener<RewardCardSmallBindingModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Full bind: every field, nulls included, is set under its own integer variable id. The
        // partial rebind below must use the same id for each field, or a value would reach the
        // wrong binding variable.
        viewDataBinding.setVariable(219, this.description);
        viewDataBinding.setVariable(353, this.iconInfo);
        viewDataBinding.setVariable(13, this.actionInfo);
        viewDataBinding.setVariable(749, this.progressInfo);
        viewDataBinding.setVariable(986, this.taskDurationInfo);
        viewDataBinding.setVariable(339, this.highlightedText);
        viewDataBinding.setVariable(11, this.actionClickListener);
        viewDataBinding.setVariable(747, this.progressClickListener);
        viewDataBinding.setVariable(932, this.state);
        viewDataBinding.setVariable(304, this.hasProgressCTA);
        viewDataBinding.setVariable(397, this.isCtaEnabled);
        viewDataBinding.setVariable(385, this.isAlreadyClaimed);
        viewDataBinding.setVariable(367, this.inProgress);
        viewDataBinding.setVariable(449, this.karmaInfo);
    }

    @Override
    public String toString() {
        // Lists the fourteen card fields and then appends the base model's own text; the four
        // life-cycle listeners are not printed.
        return "RewardCardSmallBindingModel_{description=" + this.description + ", iconInfo=" + this.iconInfo + ", actionInfo=" + this.actionInfo + ", progressInfo=" + this.progressInfo + ", taskDurationInfo=" + this.taskDurationInfo + ", highlightedText=" + this.highlightedText + ", actionClickListener=" + this.actionClickListener + ", progressClickListener=" + this.progressClickListener + ", state=" + this.state + ", hasProgressCTA=" + this.hasProgressCTA + ", isCtaEnabled=" + this.isCtaEnabled + ", isAlreadyClaimed=" + this.isAlreadyClaimed + ", inProgress=" + this.inProgress + ", karmaInfo=" + this.karmaInfo + "}" + super.toString();
    }

    // Only rebinds the variables that changed since the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previouslyBoundModel) {
        // A previous model of another class gives nothing to diff against, so every variable is
        // set as on a fresh bind.
        if (!(previouslyBoundModel instanceof RewardCardSmallBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        RewardCardSmallBindingModel rewardCardSmallBindingModel = (RewardCardSmallBindingModel) previouslyBoundModel;
        // Info objects and click listeners are set again only when they switch between null and
        // set. Example: if description goes from object A to a different non-null object B, no
        // setVariable call happens for it here.
        if ((this.description == null) != (rewardCardSmallBindingModel.description == null)) {
            viewDataBinding.setVariable(219, this.description);
        }
        if ((this.iconInfo == null) != (rewardCardSmallBindingModel.iconInfo == null)) {
            viewDataBinding.setVariable(353, this.iconInfo);
        }
        if ((this.actionInfo == null) != (rewardCardSmallBindingModel.actionInfo == null)) {
            viewDataBinding.setVariable(13, this.actionInfo);
        }
        if ((this.progressInfo == null) != (rewardCardSmallBindingModel.progressInfo == null)) {
            viewDataBinding.setVariable(749, this.progressInfo);
        }
        if ((this.taskDurationInfo == null) != (rewardCardSmallBindingModel.taskDurationInfo == null)) {
            viewDataBinding.setVariable(986, this.taskDurationInfo);
        }
        // The value-compared fields use the same tests as equals, so any change that equals would
        // notice is rebound.
        String highlightedText = this.highlightedText;
        if (highlightedText == null ? rewardCardSmallBindingModel.highlightedText != null : !highlightedText.equals(rewardCardSmallBindingModel.highlightedText)) {
            viewDataBinding.setVariable(339, this.highlightedText);
        }
        if ((this.actionClickListener == null) != (rewardCardSmallBindingModel.actionClickListener == null)) {
            viewDataBinding.setVariable(11, this.actionClickListener);
        }
        if ((this.progressClickListener == null) != (rewardCardSmallBindingModel.progressClickListener == null)) {
            viewDataBinding.setVariable(747, this.progressClickListener);
        }
        TaskState taskState = this.state;
        if (taskState == null ? rewardCardSmallBindingModel.state != null : !taskState.equals(rewardCardSmallBindingModel.state)) {
            viewDataBinding.setVariable(932, this.state);
        }
        Boolean hasProgressCta = this.hasProgressCTA;
        if (hasProgressCta == null ? rewardCardSmallBindingModel.hasProgressCTA != null : !hasProgressCta.equals(rewardCardSmallBindingModel.hasProgressCTA)) {
            viewDataBinding.setVariable(304, this.hasProgressCTA);
        }
        Boolean ctaEnabled = this.isCtaEnabled;
        if (ctaEnabled == null ? rewardCardSmallBindingModel.isCtaEnabled != null : !ctaEnabled.equals(rewardCardSmallBindingModel.isCtaEnabled)) {
            viewDataBinding.setVariable(397, this.isCtaEnabled);
        }
        Boolean alreadyClaimed = this.isAlreadyClaimed;
        if (alreadyClaimed == null ? rewardCardSmallBindingModel.isAlreadyClaimed != null : !alreadyClaimed.equals(rewardCardSmallBindingModel.isAlreadyClaimed)) {
            viewDataBinding.setVariable(385, this.isAlreadyClaimed);
        }
        Boolean progressing = this.inProgress;
        if (progressing == null ? rewardCardSmallBindingModel.inProgress != null : !progressing.equals(rewardCardSmallBindingModel.inProgress)) {
            viewDataBinding.setVariable(367, this.inProgress);
        }
        if ((this.karmaInfo == null) != (rewardCardSmallBindingModel.karmaInfo == null)) {
            viewDataBinding.setVariable(449, this.karmaInfo);
        }
    }

    @Override
    public RewardCardSmallBindingModel setActionClickListener(View.OnClickListener progressClickListener) {
        // onMutation lets Epoxy check that the model is not changed after it has been handed to a
        // controller. The listener given here is stored as progressClickListener.
        onMutation();
        this.progressClickListener = progressClickListener;
        return this;
    }

    /**
     * This override, and the id, hide, layout and spanSizeOverride overrides below, call the base
     * method and return this, typed as this class, so chained calls keep the concrete type.
     */
    @Override
    public RewardCardSmallBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setVisible(Boolean isCtaEnabled) {
        onMutation();
        this.isCtaEnabled = isCtaEnabled;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setProgressBar(ProgressBarInfo progressInfo) {
        onMutation();
        this.progressInfo = progressInfo;
        return this;
    }

    @Override
    public TaskRewardModelBuilder withId(CharSequence key) {
        return id(key);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_reward_card_small;
    }

    @Override
    public RewardCardSmallBindingModel setApplying(Boolean hasProgressCTA) {
        onMutation();
        this.hasProgressCTA = hasProgressCTA;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setKarma(KarmaInfo karmaInfo) {
        onMutation();
        this.karmaInfo = karmaInfo;
        return this;
    }

    // The task's own claim or go is the card's button; setActionClickListener's listener (a milestone's
    // progress sheet) goes to the progress views, as the big card and the staggered item have them.
    @Override
    public RewardCardSmallBindingModel setRewardClickListener(View.OnClickListener actionClickListener) {
        // The listener given here is stored as actionClickListener.
        onMutation();
        this.actionClickListener = actionClickListener;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel reset() {
        // Clears every field, listeners included, before the base reset, so a reused model starts
        // empty. A bind right after a reset sets null for each variable.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.description = null;
        this.iconInfo = null;
        this.actionInfo = null;
        this.progressInfo = null;
        this.taskDurationInfo = null;
        this.highlightedText = null;
        this.actionClickListener = null;
        this.progressClickListener = null;
        this.state = null;
        this.hasProgressCTA = null;
        this.isCtaEnabled = null;
        this.isAlreadyClaimed = null;
        this.inProgress = null;
        this.karmaInfo = null;
        super.reset();
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setState(TaskState state) {
        onMutation();
        this.state = state;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setAction(ActionInfo actionInfo) {
        // The argument is stored into actionInfo.
        onMutation();
        this.actionInfo = actionInfo;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setClaimed(Boolean isAlreadyClaimed) {
        // The argument is stored into isAlreadyClaimed.
        onMutation();
        this.isAlreadyClaimed = isAlreadyClaimed;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setDescription(TaskDescription description) {
        // The argument is stored into description.
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setDuration(TaskDurationInfo taskDurationInfo) {
        // The argument is stored into taskDurationInfo.
        onMutation();
        this.taskDurationInfo = taskDurationInfo;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setIcon(IconInfo iconInfo) {
        // The argument is stored into iconInfo.
        onMutation();
        this.iconInfo = iconInfo;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setLocked(Boolean inProgress) {
        // The argument is stored into inProgress.
        onMutation();
        this.inProgress = inProgress;
        return this;
    }

    @Override
    public RewardCardSmallBindingModel setTitle(String highlightedText) {
        // The argument is stored into highlightedText.
        onMutation();
        this.highlightedText = highlightedText;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener is called before the base class handles the change; the state-change
        // callback below uses the same order.
        OnModelVisibilityChangedListener<RewardCardSmallBindingModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<RewardCardSmallBindingModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The listener is called only after the base unbind returns, the reverse of the order used
        // by the visibility callbacks.
        super.unbind(holder);
        OnModelUnboundListener<RewardCardSmallBindingModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public RewardCardSmallBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RewardCardSmallBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RewardCardSmallBindingModel show() {
        super.show();
        return this;
    }
}
