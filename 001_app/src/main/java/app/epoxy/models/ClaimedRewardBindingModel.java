/*
 * Epoxy model that holds display values and pushes them into a data-binding layout,
 * epoxy_claimed_reward unless another layout is set. Callers chain the ProgressBarModelBuilder
 * setters, each of which calls onMutation before storing one field, and then hand the model to
 * Epoxy. Epoxy uses equals and hashCode to decide whether a bound view needs refreshing. On bind,
 * each field is written into the binding under a fixed variable ID, either all at once or only the
 * ones that differ from the previous model. Optional bound, unbound and visibility callbacks run
 * from the matching Epoxy lifecycle hooks when they are non-null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lobby.RewardClaim;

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
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;

public class ClaimedRewardBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ProgressBarModelBuilder {
    /**
     * Each field below is written into the binding under its own variable ID in both
     * setDataBindingVariables overloads, and a field's ID must be the same in both or partial
     * rebinds would update a different variable than full binds.
     */
    private String iconUrl;
    private String rewardAmount;
    private String title;
    private String desc;
    private String footer;
    private Integer progressColor;
    private ProgressBarInfo progressInfo;
    private View.OnClickListener onProgressClickListener;
    private RewardClaim claimedRewardDetail;

    @Override
    public ClaimedRewardBindingModel setIconUrl(String iconUrl) {
        this.onMutation();
        this.iconUrl = iconUrl;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setTitle(String rewardAmount) {
        this.onMutation();
        this.rewardAmount = rewardAmount;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setSubtitle(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setDescription(String footer) {
        this.onMutation();
        this.footer = footer;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setProgress(Integer progress) {
        this.onMutation();
        this.progressColor = progress;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setProgressBarInfo(ProgressBarInfo progressInfo) {
        this.onMutation();
        this.progressInfo = progressInfo;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setClickListener(View.OnClickListener listener) {
        this.onMutation();
        this.onProgressClickListener = listener;
        return this;
    }

    @Override
    public ClaimedRewardBindingModel setProgressListener(RewardClaim progressListener) {
        this.onMutation();
        this.claimedRewardDetail = progressListener;
        return this;
    }

    /**
     * The four lifecycle callbacks start out null and are cleared by reset; each lifecycle hook
     * below checks for null before calling one.
     */
    private OnModelBoundListener<ClaimedRewardBindingModel, DataBindingHolder> postBindCallback;

    private OnModelUnboundListener<ClaimedRewardBindingModel, DataBindingHolder> unbindCallback;

    private OnModelVisibilityStateChangedListener<ClaimedRewardBindingModel, DataBindingHolder> visibilityStateCallback;

    private OnModelVisibilityChangedListener<ClaimedRewardBindingModel, DataBindingHolder> visibilityCallback;


    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and
     * narrow the return type, so a chain can keep calling this class's setters afterwards.
     */
    @Override
    public ClaimedRewardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel id(CharSequence key, CharSequence... othersKeyValues) {
        super.id(key, othersKeyValues);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimedRewardBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimedRewardBindingModel hide() {
        super.hide();
        return this;
    }

    /**
     * Subclass fields are cleared first and super.reset runs last to clear the base model's own
     * state, leaving every field of this class null.
     */
    @Override
    public ClaimedRewardBindingModel reset() {
        postBindCallback = null;
        unbindCallback = null;
        visibilityStateCallback = null;
        visibilityCallback = null;
        iconUrl = null;
        rewardAmount = null;
        title = null;
        desc = null;
        footer = null;
        progressColor = null;
        progressInfo = null;
        onProgressClickListener = null;
        claimedRewardDetail = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimedRewardBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Builder-typed variant of id(CharSequence).
    @Override
    public ProgressBarModelBuilder idForProgressBar(CharSequence charSequence) {
        return id(charSequence);
    }

    /**
     * Strings, progressColor, progressInfo and claimedRewardDetail compare by value, where two nulls
     * count as equal. onProgressClickListener and the four callbacks compare only by whether they
     * are null. Replacing one non-null listener with another leaves the models equal, so Epoxy
     * does not rebind for it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimedRewardBindingModel)) return false;
        // super.equals compares the base model state such as the id, so two models with identical
        // fields but different ids are still unequal.
        if (!super.equals(o)) return false;
        ClaimedRewardBindingModel that = (ClaimedRewardBindingModel) o;
        // Callbacks match only by presence: two different non-null callbacks pass this check.
        if ((postBindCallback == null) != (that.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (that.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            return false;
        }
        if (rewardAmount != null ? !rewardAmount.equals(that.rewardAmount) : that.rewardAmount != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            return false;
        }
        if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
            return false;
        }
        if (progressColor != null ? !progressColor.equals(that.progressColor) : that.progressColor != null) {
            return false;
        }
        // Whether two progress infos match depends on ProgressBarInfo.equals.
        if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
            return false;
        }
        if ((onProgressClickListener == null) != (that.onProgressClickListener == null)) {
            return false;
        }
        return claimedRewardDetail != null ? claimedRewardDetail.equals(that.claimedRewardDetail) : that.claimedRewardDetail == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds each part in as 31 * result + part, so the order of
        // the steps matters; for example, a base hash of 2 with postBindCallback null gives 62
        // after the first step.
        int result = super.hashCode();
        result =
                31 * result
                        + (postBindCallback != null ? 1 : 0);
        result =
                31 * result
                        + (unbindCallback != null ? 1 : 0);
        result =
                31 * result
                        + (visibilityStateCallback != null ? 1 : 0);
        result =
                31 * result
                        + (visibilityCallback != null ? 1 : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (rewardAmount != null ? rewardAmount.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (footer != null ? footer.hashCode() : 0);
        result = 31 * result + (progressColor != null ? progressColor.hashCode() : 0);
        // progressInfo, onProgressClickListener and claimedRewardDetail add only 1 or 0 for
        // presence. This stays consistent with equals, because fields that are equal by value are
        // both null or both non-null.
        result =
                31 * result
                        + (progressInfo != null ? 1 : 0);
        result =
                31 * result
                        + (onProgressClickListener != null ? 1 : 0);
        result =
                31 * result
                        + (claimedRewardDetail != null ? 1 : 0);
        return result;
    }

    /**
     * Empty body: this model has no work to do before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {

    }

    /**
     * Calls the post-bind callback, if one is set, with this model, the holder and the adapter
     * position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, position);
        }
    }

    /**
     * The visibility callback sees the event before the base implementation handles it.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Forwards the state change to the callback first and to the base implementation second.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Base unbinding runs first and the unbind callback second, so the callback sees the holder
     * after Epoxy's own unbind.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }

    /**
     * Layout used when none was set through layout(int).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_claimed_reward;
    }


    /**
     * Full bind: writes all nine variables without comparison. It is used directly, and also as
     * the fallback when the previous model is of another class.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(355, iconUrl);
        binding.setVariable(788, rewardAmount);
        binding.setVariable(1009, title);
        binding.setVariable(214, desc);
        binding.setVariable(267, footer);
        binding.setVariable(748, progressColor);
        binding.setVariable(749, progressInfo);
        binding.setVariable(605, onProgressClickListener);
        binding.setVariable(132, claimedRewardDetail);
    }

    /**
     * Prints only this class's fields, then appends the base model's toString.
     */
    @Override
    public String toString() {
        return "ClaimedRewardBindingModel_{"
                + "iconUrl="
                + iconUrl
                + ", rewardAmount="
                + rewardAmount
                + ", title="
                + title
                + ", desc="
                + desc
                + ", footer="
                + footer
                + ", progressColor="
                + progressColor
                + ", progressInfo="
                + progressInfo
                + ", onProgressClickListener="
                + onProgressClickListener
                + ", claimedRewardDetail="
                + claimedRewardDetail
                + "}"
                + super.toString();
    }

    /**
     * Partial bind against the model previously shown in this view: each variable is written only
     * when its field differs. For example, if only title changes from "A" to "B", only variable
     * 1009 is set and the binding keeps every other value it already holds.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so every variable is
        // written.
        if (!(previousModel instanceof ClaimedRewardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ClaimedRewardBindingModel that = (ClaimedRewardBindingModel) previousModel;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            binding.setVariable(355, iconUrl);
        }
        if (rewardAmount != null ? !rewardAmount.equals(that.rewardAmount) : that.rewardAmount != null) {
            binding.setVariable(788, rewardAmount);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            binding.setVariable(214, desc);
        }
        if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
            binding.setVariable(267, footer);
        }
        if (progressColor != null ? !progressColor.equals(that.progressColor) : that.progressColor != null) {
            binding.setVariable(748, progressColor);
        }
        if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
            binding.setVariable(749, progressInfo);
        }
        // The listener is written only when it changes between null and non-null; replacing one
        // non-null listener with another writes nothing here.
        if ((onProgressClickListener == null) != (that.onProgressClickListener == null)) {
            binding.setVariable(605, onProgressClickListener);
        }
        if (claimedRewardDetail != null ? !claimedRewardDetail.equals(that.claimedRewardDetail) : that.claimedRewardDetail != null) {
            binding.setVariable(132, claimedRewardDetail);
        }
    }

}
