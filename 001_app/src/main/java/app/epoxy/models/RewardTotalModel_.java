/*
 * Epoxy data-binding model for a reward total row drawn with layout epoxy_item_reward_total,
 * holding a display string and a RewardTotal object. Setters record the values and return this.
 * Epoxy's diffing relies on equals and hashCode, and setDataBindingVariables writes the two values
 * into the binding: both on a fresh bind, or only the changed ones when the previous model is also
 * a RewardTotalModel_. Four optional listeners are called from the bind, unbind and visibility
 * hooks, each only when set. reset returns every field to null for reuse.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.lobby.RewardTotal;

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
 * Model for creating epoxy row of epoxy_item_reward_total
 */
public class RewardTotalModel_
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {

  /**
   * Optional callbacks, each invoked only when non-null. In equals and hashCode only their
   * presence matters.
   */
  private OnModelBoundListener<RewardTotalModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<RewardTotalModel_, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<RewardTotalModel_, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<RewardTotalModel_, DataBindingHolder> visibilityListener;
  /**
   * Bound values. Either may be null, and both are compared null-safely in equals and in the
   * partial rebind.
   */
  private String rewardAmountText;
  private RewardTotal claimedReward;

  @Override
  public RewardTotalModel_ reset() {
    // Clears listeners and values before the base reset, so nothing survives into the next use of
    // the instance.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    rewardAmountText = null;
    claimedReward = null;

    super.reset();
    return this;
  }

  public RewardTotalModel_ setRewardAmountText(String rewardAmountText) {
    // onMutation precedes the write so that the base class can reject edits after the model has
    // been added to a controller.
    this.onMutation();
    this.rewardAmountText = rewardAmountText;
    return this;
  }

  public RewardTotalModel_ setClaimedReward(RewardTotal claimedReward) {
    this.onMutation();
    this.claimedReward = claimedReward;
    return this;
  }

  /**
   * No pre-bind work. Binding is done by setDataBindingVariables, and callbacks by handlePostBind.
   */
  @Override public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder viewBindingHolder, int position) { }

  /**
   * These overrides only return RewardTotalModel_ instead of the base type, so calls keep chaining
   * to the reward setters.
   */
  @Override
  public RewardTotalModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardTotalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardTotalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardTotalModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RewardTotalModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RewardTotalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardTotalModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RewardTotalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardTotalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardTotalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RewardTotalModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * rewardAmountText and claimedReward compare by value. Listeners count only by whether they are
   * set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RewardTotalModel_)) return false;
    if (!super.equals(o)) return false;
    RewardTotalModel_ that = (RewardTotalModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (rewardAmountText != null ? !rewardAmountText.equals(that.rewardAmountText) : that.rewardAmountText != null) {
      return false;
    }
    if (claimedReward != null ? !claimedReward.equals(that.claimedReward) : that.claimedReward != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (rewardAmountText != null ? rewardAmountText.hashCode() : 0);
    // claimedReward adds only 1 or 0, not its own hash, so models differing only in which
    // RewardTotal they hold share a hash code and are told apart by equals. Equal models still
    // always get equal hashes.
    result = 31 * result + (claimedReward != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    return "ItemRewardTotalBindingModel_{" +
        "rewardAmountText=" + rewardAmountText +
        ", claimedReward=" + claimedReward +
        "}" + super.toString();
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // The numbers are the generated binding variable ids
    binding.setVariable(789, rewardAmountText);
    binding.setVariable(131, claimedReward);
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of a different class can't be compared, so both values are bound again.
    if (!(previousModel instanceof RewardTotalModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RewardTotalModel_ that = (RewardTotalModel_) previousModel;

    // Set only on change. For example, "5" to "5" skips the call, and "5" to "7" rebinds only the
    // text.
    if (rewardAmountText != null ? !rewardAmountText.equals(that.rewardAmountText) : that.rewardAmountText != null) {
      binding.setVariable(789, rewardAmountText);
    }

    // Uses RewardTotal.equals, so a new but equal RewardTotal object does not trigger a rebind.
    if (claimedReward != null ? !claimedReward.equals(that.claimedReward) : that.claimedReward != null) {
      binding.setVariable(131, claimedReward);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_reward_total;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // Called after binding, with the row's adapter position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder dataBindingHolder) {
    // The listener gets the new state before the base class processes it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // The visible fractions and pixel sizes go to the listener first, then to the base class.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }
}
