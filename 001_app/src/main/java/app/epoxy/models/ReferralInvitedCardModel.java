/*
 * Describes a referral invited card row for an Epoxy list backed by a data-binding layout.
 * setTitle stores its text in description and setOnClickListener stores the click listener, each
 * after onMutation; reset clears both together with the four lifecycle listeners. Epoxy uses
 * equals and hashCode to detect changes and the setDataBindingVariables pair to push values, in
 * full or only where they differ from the previous model. It is exposed through VideoRowBuilder,
 * whose withId returns this model.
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

public class ReferralInvitedCardModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, VideoRowBuilder {
  /**
   * Optional lifecycle callbacks; each is invoked only when not null.
   */
  private OnModelBoundListener<ReferralInvitedCardModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReferralInvitedCardModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReferralInvitedCardModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReferralInvitedCardModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared and hashed only by presence, so swapping one non-null listener for another is not
   * seen as a change.
   */
  private View.OnClickListener clickListener;
  /**
   * Filled by setTitle; compared and hashed by String value.
   */
  private String description;

  public ReferralInvitedCardModel() {
    super();
  }

  @Override
  public ReferralInvitedCardModel reset() {
    // Clears the listeners, the click listener and description before the base state, so a reused
    // model starts empty.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    description = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "RedundantIfStatement" })
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReferralInvitedCardModel)) return false;
    // The base class decides first; a difference in its state ends the check before these fields
    // are read.
    if (!super.equals(o)) return false;
    ReferralInvitedCardModel that = (ReferralInvitedCardModel) o;
    // Each listener counts only by whether it is null; two different non-null listeners match.
    if ((onBoundListener_epoxyGeneratedModel == null)
        != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null)
        != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) return false;
    // description compares by value, and null matches only null.
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-based fold as equals: listeners add 1 or 0 by presence and description adds its
    // String hash. With a base hash h and every field null, the result is h times 31 to the sixth,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener and the description, labelled desc, then the base class string.
    return "RowReferralInvitedCardBindingModel_{"
        + "clickListener="
        + clickListener
        + ", desc="
        + description
        + "}"
        + super.toString();
  }

  /**
   * No work before binding; the arguments are ignored.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,final DataBindingHolder object,final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object,final int position) {
    // Read once into a local, then called with this model, the holder and the position only when
    // set.
    OnModelBoundListener<ReferralInvitedCardModel, DataBindingHolder> l =
        onBoundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(holder);
    OnModelUnboundListener<ReferralInvitedCardModel, DataBindingHolder> l =
        onUnboundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been given through layout(int).
    return R.layout.epoxy_row_referral_invited_card;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The listener gets the visibility figures before the base class handles them.
    OnModelVisibilityChangedListener<ReferralInvitedCardModel, DataBindingHolder> l =
        onVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, holder, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Listener first, then the base class, as in onVisibilityChanged.
    OnModelVisibilityStateChangedListener<ReferralInvitedCardModel, DataBindingHolder> l =
        onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sends both values unconditionally; the first argument is the binding variable id.
    binding.setVariable(137, clickListener);
    binding.setVariable(214, description);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be diffed, so both variables are sent.
    if (!(previousModel instanceof ReferralInvitedCardModel)) {setDataBindingVariables(binding);
      return;}
    ReferralInvitedCardModel that = (ReferralInvitedCardModel) previousModel;
    // A new non-null listener replacing an old non-null one is not sent, because only presence is
    // compared.
    if ((clickListener == null) != (that.clickListener == null)) {
      	binding.setVariable(137,clickListener);
    }
    // description is resent when the strings differ, including a change to or from null.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      	binding.setVariable(214,description);
    }
  }

  @Override
  public ReferralInvitedCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralInvitedCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReferralInvitedCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralInvitedCardModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ReferralInvitedCardModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReferralInvitedCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride likewise forward and return this.
   */
  @Override
  public ReferralInvitedCardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReferralInvitedCardModel show() {
    super.show();
    return this;
  }

  @Override
  public ReferralInvitedCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReferralInvitedCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ReferralInvitedCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReferralInvitedCardModel setOnClickListener(View.OnClickListener clickListener) {
    // onMutation runs before the store so the base model is told of the change first.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ReferralInvitedCardModel setTitle(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public VideoRowBuilder withId(CharSequence key) {
    return id(key);
  }
}
