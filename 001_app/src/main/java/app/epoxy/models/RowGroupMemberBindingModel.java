/*
 * Backs a group-member list row: an image string, a name, a description and two click listeners
 * are handed to a data binding as numbered variables. Each setter calls onMutation, writes one
 * field and returns this for chaining. equals and hashCode compare the strings by value and each
 * listener only by whether it is set, and the two-argument setDataBindingVariables uses the same
 * rule to re-send only what changed since the previous model. Bind, unbind and visibility events
 * go to optional listeners, and reset nulls every field before the superclass reset.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

@SuppressWarnings("ALL")
public class RowGroupMemberBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RowGroupMemberBindingModelBuilder {

  /**
   * The four lifecycle listeners affect equality only through whether they are set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<RowGroupMemberBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<RowGroupMemberBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowGroupMemberBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<RowGroupMemberBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound under variable id 1037 and set through setUserImage.
   */
  private String userImage;
  /**
   * Bound under id 1041 and set through setUserName.
   */
  private String userName;
  /**
   * Bound under id 1036 and filled by setLabel.
   */
  private String userDescription;
  /**
   * Bound under id 565 and counted in equals only as present or absent.
   */
  private android.view.View.OnClickListener onCtaClick;
  /**
   * Bound under id 614 and filled by setClickListener.
   */
  private android.view.View.OnClickListener onRowItemClick;

  /**
   * Intentionally empty; the bind listener runs in handlePostBind.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
  }


  /**
   * The listener is stored in onRowItemClick, the field bound under 614, not in onCtaClick.
   */
  @Override
  public RowGroupMemberBindingModel setClickListener(View.OnClickListener value) {
    onMutation();
    onRowItemClick = value;
    return this;
  }

  /**
   * Resets all nine fields to null and then the superclass state, so the model can be filled again
   * from scratch.
   */
  @Override
  public RowGroupMemberBindingModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    userImage = null;
    userName = null;
    userDescription = null;
    onCtaClick = null;
    onRowItemClick = null;
    super.reset();
    return this;
  }

  /**
   * Writes userDescription, which binds under 1036.
   */
  @Override
  public RowGroupMemberBindingModel setLabel(String value) {
    onMutation();
    userDescription = value;
    return this;
  }

  /**
   * onMutation runs before the write so the superclass can check that the model may still be
   * changed.
   */
  @Override
  public RowGroupMemberBindingModel setUserImage(String value) {
    onMutation();
    userImage = value;
    return this;
  }

  @Override
  public RowGroupMemberBindingModel setUserName(String value) {
    onMutation();
    userName = value;
    return this;
  }

  /**
   * Equal when the superclass state matches, the same listeners are set or unset, all three
   * strings match with null matching null, and both click listeners agree on presence. Two rows
   * named "Ana" with the same image and description but different non-null row listeners therefore
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof RowGroupMemberBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RowGroupMemberBindingModel another = (RowGroupMemberBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (another.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (another.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (userImage != null ? !userImage.equals(another.userImage) : another.userImage != null) {
      return false;
    }
    if (userName != null ? !userName.equals(another.userName) : another.userName != null) {
      return false;
    }
    if (userDescription != null ? !userDescription.equals(another.userDescription) : another.userDescription != null) {
      return false;
    }
    // Listener identity is ignored here; only null versus non-null counts.
    if ((onCtaClick == null) != (another.onCtaClick == null)) {
      return false;
    }
    if ((onRowItemClick == null) != (another.onRowItemClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals, in the same order: listeners add 1 or 0, strings add their
   * hash or 0, each step multiplying by 31. With every field null the result is the superclass
   * hash times 31 to the ninth power, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userImage != null ? userImage.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (userDescription != null ? userDescription.hashCode() : 0);
    result = 31 * result + (onCtaClick != null ? 1 : 0);
    result = 31 * result + (onRowItemClick != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: all five variables are set, nulls included, so a recycled row view is fully
   * overwritten.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Data binding variable ids of userImage, userName, userDescription, onCtaClick and onRowItemClick
    binding.setVariable(1037, this.userImage);
    binding.setVariable(1041, this.userName);
    binding.setVariable(1036, this.userDescription);
    binding.setVariable(565, this.onCtaClick);
    binding.setVariable(614, this.onRowItemClick);
  }

  /**
   * Prints the five bound fields followed by the superclass text.
   */
  @Override
  public String toString() {
    return "RowGroupMemberBindingModel_{"
        + "userImage="
        + userImage
        + ", userName="
        + userName
        + ", userDescription="
        + userDescription
        + ", onCtaClick="
        + onCtaClick
        + ", onRowItemClick="
        + onRowItemClick
        + "}"
        + super.toString();
  }

  /**
   * Diff bind: a previous model of another type gets the full bind; otherwise each field is
   * checked against the old one.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof RowGroupMemberBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // The strings are compared with equals, so a name changing from "Ana" to "Ben" sets id 1041
    // while an unchanged image URL sets nothing.
    RowGroupMemberBindingModel that = (RowGroupMemberBindingModel) previousModel;
    if (this.userImage != null ? !this.userImage.equals(that.userImage) : that.userImage != null) {
      binding.setVariable(1037, this.userImage);
    }
    if (this.userName != null ? !this.userName.equals(that.userName) : that.userName != null) {
      binding.setVariable(1041, this.userName);
    }
    if (this.userDescription != null ? !this.userDescription.equals(that.userDescription) : that.userDescription != null) {
      binding.setVariable(1036, this.userDescription);
    }
    // As in equals, a listener is re-sent only when its presence changes.
    if ((this.onCtaClick == null) != (that.onCtaClick == null)) {
      binding.setVariable(565, this.onCtaClick);
    }
    if ((this.onRowItemClick == null) != (that.onRowItemClick == null)) {
      binding.setVariable(614, this.onRowItemClick);
    }
  }

  /**
   * Runs after the variables are bound, so the listener gets the filled holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener hears the visible sizes before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listener first, then the superclass visibility bookkeeping.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The superclass unbind runs before the unbind listener is notified.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Layout inflated for this row unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_group_member;
  }

  /**
   * Each id overload delegates to the superclass and returns this typed as this class, keeping
   * chained calls on the concrete type.
   */
  @Override
  public RowGroupMemberBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowGroupMemberBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowGroupMemberBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowGroupMemberBindingModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RowGroupMemberBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RowGroupMemberBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the default layout for this instance only.
   */
  @Override
  public RowGroupMemberBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide set the superclass visibility flag and return this.
   */
  @Override
  public RowGroupMemberBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowGroupMemberBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the callback that decides the row's grid span count.
   */
  @Override
  public RowGroupMemberBindingModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Builder-interface variant of id(CharSequence)
  @Override
  public RowGroupMemberBindingModelBuilder setId(CharSequence key) {
    return id(key);
  }

  /**
   * Hides the row through the superclass and returns this, so it can end a chain.
   */
  @Override
  public RowGroupMemberBindingModel hide() {
    super.hide();
    return this;
  }
}
