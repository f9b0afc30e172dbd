/*
 * Models one Epoxy list row showing a user's image, name, description, online and selected flags,
 * plus a row click handler, bound into epoxy_item_select_friend through six data binding
 * variables. Its setters each call onMutation before writing and return the model for chaining.
 * Binding writes every variable or, given the previous model with the same id, only the ones whose
 * values differ, with the click handler compared by null-ness alone. equals, hashCode and reset
 * work over the same field list, plus the four lifecycle listeners, which count only by whether
 * they are set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

 public class ItemSelectFriendBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Lifecycle listeners; each callback checks for null, and equals and hashCode see only whether a
   * listener is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemSelectFriendBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private com.airbnb.epoxy.OnModelUnboundListener<ItemSelectFriendBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemSelectFriendBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemSelectFriendBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The three strings are bound as variables 1037, 1041 and 1036.
   */
  private String userImage;
  private String userName;
  private String userDescription;
  /**
   * The flags are boxed Booleans, so null is a third state distinct from false and is diffed as
   * its own value.
   */
  private Boolean isOnline;
  private Boolean isSelected;
  private android.view.View.OnClickListener onRowClick;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Once Epoxy has bound the holder, the bound listener, if any, receives the model, holder and
    // position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility listener gets the percentages and sizes before the superclass handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility state goes to the listener first, then to the superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ItemSelectFriendBindingModel setUserImage(String userImage) {
    // onMutation precedes every assignment so Epoxy can check that the model may still be changed.
    onMutation();
    this.userImage = userImage;
    return this;
  }

  public ItemSelectFriendBindingModel setUserName(String userName) {
    onMutation();
    this.userName = userName;
    return this;
  }

  public ItemSelectFriendBindingModel setUserDescription(String userDescription) {
    onMutation();
    this.userDescription = userDescription;
    return this;
  }

  /**
   * Passing null clears the flag to the unset state, which differs from false in the binding diff
   * and in equals.
   */
  public ItemSelectFriendBindingModel setIsOnline(Boolean isOnline) {
    onMutation();
    this.isOnline = isOnline;
    return this;
  }

  /**
   * Setting the bound listener counts as a mutation because equals and hashCode include whether it
   * is set.
   */
  public ItemSelectFriendBindingModel setOnBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<ItemSelectFriendBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        boundListener = listener;
        return this;
      }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbind listener runs only after the superclass unbind completes.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  // The numbers are the layout's generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1037, userImage);
    binding.setVariable(1041, userName);
    binding.setVariable(1036, userDescription);
    binding.setVariable(422, isOnline);
    binding.setVariable(432, isSelected);
    binding.setVariable(613, onRowClick);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModelWithThisId) {
    // Without a previous model of this class, all six variables are written.
    if (!(previousModelWithThisId instanceof ItemSelectFriendBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSelectFriendBindingModel that = (ItemSelectFriendBindingModel) previousModelWithThisId;
    // Each string is rebound only when it differs from the previous model's value, and null
    // matches only null.
    if ((userImage != null ? !userImage.equals(that.userImage) : that.userImage != null)) {
      binding.setVariable(1037, userImage);
    }
    if ((userName != null ? !userName.equals(that.userName) : that.userName != null)) {
      binding.setVariable(1041, userName);
    }
    if ((userDescription != null ? !userDescription.equals(that.userDescription) : that.userDescription != null)) {
      binding.setVariable(1036, userDescription);
    }
    // For example, isOnline null before and FALSE now counts as a change and rewrites variable
    // 422, while TRUE before and TRUE now skips it.
    if ((isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null)) {
      binding.setVariable(422, isOnline);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      binding.setVariable(432, isSelected);
    }
    // The row click handler is diffed only on null-ness, so one non-null handler replacing another
    // is not rebound.
    if ((onRowClick == null) != (that.onRowClick == null)) {
      binding.setVariable(613, onRowClick);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_select_friend;
  }

  @Override
  public ItemSelectFriendBindingModel reset() {
    // Listeners and all six bound fields are nulled before the superclass reset.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    userImage = null;
    userName = null;
    userDescription = null;
    isOnline = null;
    isSelected = null;
    onRowClick = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "ItemSelectFriendBindingModel_{" +
        "userImage=" + userImage +
        ", userName=" + userName +
        ", userDescription=" + userDescription +
        ", isOnline=" + isOnline +
        ", isSelected=" + isSelected +
        ", onRowClick=" + onRowClick +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null or another model type is unequal before any field is looked at.
    if (!(o instanceof ItemSelectFriendBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemSelectFriendBindingModel that = (ItemSelectFriendBindingModel) o;
    // Listener and click handler checks use presence only, consistent with the 1-or-0 terms in
    // hashCode.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Strings and flags compare by value, with null equal only to null.
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      return false;
    }
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (userDescription != null ? !userDescription.equals(that.userDescription) : that.userDescription != null) {
      return false;
    }
    if (isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if ((onRowClick == null) != (that.onRowClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the base model's and folds each field in with 31; a set listener or
    // click handler adds 1 and a null field adds 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // For example, a base hash of 0 with no listeners and userImage hashing to 3 gives 3 after
    // this line, which then becomes 3*31 = 93 when the next null field is folded in.
    result = 31 * result + (userImage != null ? userImage.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (userDescription != null ? userDescription.hashCode() : 0);
    result = 31 * result + (isOnline != null ? isOnline.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (onRowClick != null ? 1 : 0);
    return result;
  }

  @Override
  public ItemSelectFriendBindingModel id(long id) {
    // The id overloads delegate to the superclass and return this as this class to keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel id(Number... objects) {
    super.id(objects);
    return this;
  }

  /**
   * layout, show, spanSizeOverride and hide only forward to the superclass and return this.
   */
  @Override
  public ItemSelectFriendBindingModel layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemSelectFriendBindingModel hide() {
    super.hide();
    return this;
  }
}
