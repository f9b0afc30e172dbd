/*
 * Describes one data-binding Epoxy row showing three strings with the
 * epoxy_item_staggered_rewards_expired layout unless another is set. The three setters call
 * onMutation and store into fields whose names differ from the setter names, so map them by the
 * assignments. Strings are compared by content in equals, hashCode and the partial rebind, so any
 * text change is seen by the diff and only changed strings are pushed to the binding, while
 * listeners count by nullness only. Bind, unbind and visibility events go to optional listeners,
 * and the builder overrides return this type for chaining.
 */
package app.epoxy.models;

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
 * Rewards expired
 */
public class StaggeredRewardsExpiredModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TextModelBuilder11 {

  /**
   * Optional lifecycle callbacks; equals and hashCode only check whether each is set.
   */
  private OnModelBoundListener<StaggeredRewardsExpiredModel, DataBindingHolder> postBindListener;

  private OnModelUnboundListener<StaggeredRewardsExpiredModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<StaggeredRewardsExpiredModel, DataBindingHolder> stateChangeListener;

  private OnModelVisibilityChangedListener<StaggeredRewardsExpiredModel, DataBindingHolder> visibilityListener;

  /**
   * Bound under variable id 794 and filled by setSecondaryText.
   */
  private String rewardExpiryTime;

  /**
   * Bound under variable id 805 and filled by setTertiaryText.
   */
  private String rewardsMissedText;

  /**
   * Bound under variable id 804 and filled by setPrimaryText.
   */
  private String rewardsMissedSubText;

  @Override
  public StaggeredRewardsExpiredModel reset() {
    // Clears all seven fields, listeners and texts alike, before the base class resets, so a
    // reused model starts with no text.
    postBindListener = null;
    unbindListener = null;
    stateChangeListener = null;
    visibilityListener = null;
    rewardExpiryTime = null;
    rewardsMissedText = null;
    rewardsMissedSubText = null;
    super.reset();
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel setSecondaryText(String rewardExpiryTime) {
    // onMutation precedes each write so Epoxy's validation can flag changes made after the model
    // was added to a controller.
    onMutation();
    this.rewardExpiryTime = rewardExpiryTime;
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel setPrimaryText(String rewardsMissedSubText) {
    onMutation();
    this.rewardsMissedSubText = rewardsMissedSubText;
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel setTertiaryText(String rewardsMissedText) {
    onMutation();
    this.rewardsMissedText = rewardsMissedText;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof StaggeredRewardsExpiredModel)) {
      return false;
    }
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    StaggeredRewardsExpiredModel that = (StaggeredRewardsExpiredModel) o;
    // Listeners match on nullness only, so two different non-null listeners do not make models
    // unequal.
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((stateChangeListener == null) != (that.stateChangeListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe string comparison: two nulls match, null against text does not, and otherwise
    // String.equals decides.
    if (rewardExpiryTime != null ? !rewardExpiryTime.equals(that.rewardExpiryTime) : that.rewardExpiryTime != null) {
      return false;
    }
    if (rewardsMissedText != null ? !rewardsMissedText.equals(that.rewardsMissedText) : that.rewardsMissedText != null) {
      return false;
    }
    if (rewardsMissedSubText != null ? !rewardsMissedSubText.equals(that.rewardsMissedSubText) : that.rewardsMissedSubText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 by nullness and strings add their hashCode or 0 for null, mirroring
    // equals.
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (stateChangeListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (rewardExpiryTime != null ? rewardExpiryTime.hashCode() : 0);
    result = 31 * result + (rewardsMissedText != null ? rewardsMissedText.hashCode() : 0);
    result = 31 * result + (rewardsMissedSubText != null ? rewardsMissedSubText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemStaggeredRewardsExpiredBindingModel_{"
        + "rewardExpiryTime="
        + rewardExpiryTime
        + ", rewardsMissedText="
        + rewardsMissedText
        + ", rewardsMissedSubText="
        + rewardsMissedSubText
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind pushes all three strings, nulls included.
    binding.setVariable(794, rewardExpiryTime);
    binding.setVariable(805, rewardsMissedText);
    binding.setVariable(804, rewardsMissedSubText);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model fails instanceof and gets the full bind.
    if (!(previousModel instanceof StaggeredRewardsExpiredModel)) {
      setDataBindingVariables(binding);
      return;
    }
    StaggeredRewardsExpiredModel that = (StaggeredRewardsExpiredModel) previousModel;
    // Each string is pushed only if it differs from the previous model's; with previous texts a,
    // b, c and new a, b, d for expiry, missed and sub-text, only variable 804 is set.
    if (rewardExpiryTime != null ? !rewardExpiryTime.equals(that.rewardExpiryTime) : that.rewardExpiryTime != null) {
      binding.setVariable(794, rewardExpiryTime);
    }
    if (rewardsMissedText != null ? !rewardsMissedText.equals(that.rewardsMissedText) : that.rewardsMissedText != null) {
      binding.setVariable(805, rewardsMissedText);
    }
    if (rewardsMissedSubText != null ? !rewardsMissedSubText.equals(that.rewardsMissedSubText) : that.rewardsMissedSubText != null) {
      binding.setVariable(804, rewardsMissedSubText);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder viewHolder,
      int position) {
    // Runs after binding; with no bound listener nothing happens.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      DataBindingHolder viewHolder) {
    // The listener is called before the base class handles the visibility change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewHolder) {
    // The state listener runs before the base class handles the new state.
    if (stateChangeListener != null) {
      stateChangeListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind completes before the unbound listener, if any, is told.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public StaggeredRewardsExpiredModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Delegates to id(CharSequence) and returns the result as the builder interface.
   */
  @Override
  public TextModelBuilder11 withId(CharSequence key) {
    return id(key);
  }

  @Override
  public StaggeredRewardsExpiredModel show() {
    super.show();
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.epoxy_item_staggered_rewards_expired;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
  }

  @Override
  public StaggeredRewardsExpiredModel hide() {
    super.hide();
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaggeredRewardsExpiredModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
