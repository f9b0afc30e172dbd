/*
 * Holds the icon, label and click handler for one row laid out by epoxy_item_group_member_option,
 * and pushes them into that layout through data binding. The IconLabelBuilder setters record each
 * value after calling onMutation and return the model for chaining. On bind,
 * setDataBindingVariables writes all three variables or, when given the previous model with the
 * same id, just the ones that changed. equals and hashCode use the same values but treat the click
 * handler and the four lifecycle listeners only by whether they are set, and reset nulls them all.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

 public class ItemGroupMemberOptionBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, IconLabelBuilder {

  /**
   * Optional lifecycle hooks: each callback below skips a null listener, and equality looks only
   * at whether each one is present.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemGroupMemberOptionBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private com.airbnb.epoxy.OnModelUnboundListener<ItemGroupMemberOptionBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemGroupMemberOptionBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemGroupMemberOptionBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * iconRes, optionText and itemClickListener are the only values written into the layout, as
   * variables 354, 643 and 440.
   */
  private Integer iconRes;
  private String optionText;
  private android.view.View.OnClickListener itemClickListener;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // After the holder is bound, a set bound listener receives this model, the holder and the
    // adapter position.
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
    // The listener is told first, then the superclass processes the same visibility numbers.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as above: the listener sees the new visibility state before the superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemGroupMemberOptionBindingModel setIconRes(Integer iconRes) {
    // Every setter calls onMutation ahead of the assignment so Epoxy can check the change is still
    // allowed.
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel setLabel(String text) {
    // setLabel fills optionText, bound as variable 643.
    onMutation();
    this.optionText = text;
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel setClickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.itemClickListener = clickListener;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbind listener fires only after the superclass's unbind has run.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  // The numbers are the layout's generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(354, iconRes);
    binding.setVariable(643, optionText);
    binding.setVariable(440, itemClickListener);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModelWithThisId) {
    // A previous model of another class cannot be diffed, so every variable is set.
    if (!(previousModelWithThisId instanceof ItemGroupMemberOptionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemGroupMemberOptionBindingModel that = (ItemGroupMemberOptionBindingModel) previousModelWithThisId;
    // Values are rewritten only when they differ, with null equal only to null. For example,
    // iconRes 7 before and 7 now skips variable 354, and 7 before and null now rewrites it.
    if ((iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null)) {
      binding.setVariable(354, iconRes);
    }
    if ((optionText != null ? !optionText.equals(that.optionText) : that.optionText != null)) {
      binding.setVariable(643, optionText);
    }
    // The click handler is diffed by null-ness alone, so replacing one handler with another keeps
    // the old one bound until it becomes null or is set from null.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      binding.setVariable(440, itemClickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_group_member_option;
  }

  @Override
  public ItemGroupMemberOptionBindingModel reset() {
    // All state is nulled before the superclass reset, so nothing from the last use survives.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    iconRes = null;
    optionText = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "ItemGroupMemberOptionBindingModel_{" +
        "iconRes=" + iconRes +
        ", optionText=" + optionText +
        ", itemClickListener=" + itemClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null and foreign model types fail here before the base model state is compared.
    if (!(o instanceof ItemGroupMemberOptionBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemGroupMemberOptionBindingModel that = (ItemGroupMemberOptionBindingModel) o;
    // Presence checks on listeners and the click handler mirror the 1-or-0 terms in hashCode, so
    // equal models always hash the same.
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
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
      return false;
    }
    if (optionText != null ? !optionText.equals(that.optionText) : that.optionText != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a base hash of 0, no listeners, iconRes hashing to 2, no label and a click
    // handler set, the result is 2*31*31 + 0*31 + 1 = 1923.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
    result = 31 * result + (optionText != null ? optionText.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(long id) {
    // The id overloads forward to the superclass and return this as this class so chaining keeps
    // its setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel id(Number... objects) {
    super.id(objects);
    return this;
  }

  @Override
  public IconLabelBuilder setId(CharSequence key) {
    // Fulfils IconLabelBuilder by forwarding to id(key); the same model is returned, typed as the
    // interface.
    return this.id(key);
  }

  @Override
  public ItemGroupMemberOptionBindingModel layout(int res) {
    super.layout(res);
    return this;
  }

  /**
   * The show, hide, layout and span overrides only delegate and hand back this.
   */
  @Override
  public ItemGroupMemberOptionBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemGroupMemberOptionBindingModel hide() {
    super.hide();
    return this;
  }
}
