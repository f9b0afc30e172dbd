/*
 * Epoxy model for the epoxy_item_offer_bottom_sheet layout that binds two strings and a
 * ButtonState to the view through data binding. The ModelBuilder setters write to fields with
 * other names: setLabel fills tag, setText fills title and setData fills offerTagBackground.
 * equals, hashCode and the partial bind compare the two strings by value but the ButtonState only
 * by whether it is null, so diffing and rebinding react to that field only when it appears or
 * disappears. Listener fields are called around the base callbacks when set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import model.ButtonState;

public class OfferBottomSheetModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<OfferBottomSheetModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<OfferBottomSheetModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<OfferBottomSheetModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<OfferBottomSheetModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private String tag;
  private String title;
  /**
   * Held as a reference; this class never compares it by content, only by null or not.
   */
  private ButtonState offerTagBackground;

  @Override
  public OfferBottomSheetModel setData(ButtonState data) {
    // The same mutation check as the other setters applies. The ButtonState is stored exactly as
    // passed and is bound with id 525.
    onMutation();
    this.offerTagBackground = data;
    return this;
  }

  @Override
  public OfferBottomSheetModel reset() {
    // Nulls every field, listeners included, before the base reset, so the model can be reused
    // from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    tag = null;
    title = null;
    offerTagBackground = null;
    super.reset();
    return this;
  }

  @Override
  public OfferBottomSheetModel setLabel(String label) {
    onMutation();
    this.tag = label;
    return this;
  }

  @Override
  public OfferBottomSheetModel setText(String text) {
    onMutation();
    this.title = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfferBottomSheetModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferBottomSheetModel that = (OfferBottomSheetModel) o;
    // Listeners count only by presence, and the two strings by equals, where null equals null.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Two models holding different non-null ButtonState objects compare equal here, so Epoxy does
    // not treat that difference as a model change.
    if ((offerTagBackground == null) != (that.offerTagBackground == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Strings add their String hash and the ButtonState adds 1 when set. Example: with
    // super.hashCode() 0, no listeners, tag and title null and a ButtonState set, every step gives
    // 0 until the last one, which gives 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (offerTagBackground != null ? 1 : 0);
    return result;
  }

  // The numbers are the generated data-binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind sends all three values, nulls included, so nothing stays from a model that used
    // this view before.
    binding.setVariable(983, tag);
    binding.setVariable(1009, title);
    binding.setVariable(525, offerTagBackground);
  }

  @Override
  public String toString() {
    // Labelled with this literal, not the class name; the ButtonState prints through its own
    // toString.
    return "ItemOfferBottomSheetBindingModel_{"
        + "tag=" + tag
        + ", title=" + title
        + ", offerTagBackground=" + offerTagBackground
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // With no comparable previous model, it falls back to the full bind.
    if (!(previousModel instanceof OfferBottomSheetModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferBottomSheetModel that = (OfferBottomSheetModel) previousModel;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      binding.setVariable(983, this.tag);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, this.title);
    }
    // Id 525 is sent again only when the ButtonState goes from null to set or back; a different
    // non-null ButtonState leaves the earlier binding in place.
    if ((offerTagBackground == null) != (that.offerTagBackground == null)) {
      binding.setVariable(525, this.offerTagBackground);
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // When the bound listener is set, it is called with this model, the holder and the position
    // after binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener runs only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * These overloads call the base method and return this as the concrete type so chains keep
   * going.
   */
  @Override
  public OfferBottomSheetModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OfferBottomSheetModel id(CharSequence key, CharSequence... identifiers) {
    super.id(key, identifiers);
    return this;
  }

  @Override
  public OfferBottomSheetModel id(Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public OfferBottomSheetModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferBottomSheetModel show() {
    super.show();
    return this;
  }

  @Override
  public OfferBottomSheetModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferBottomSheetModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, final int position) {
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout() call overrides it.
    return R.layout.epoxy_item_offer_bottom_sheet;
  }

  @Override
  public ModelBuilder setId(CharSequence id) {
    // Delegates to id(CharSequence), so the ModelBuilder id path and the Epoxy id path set the
    // same id.
    return id(id);
  }

  @Override
  public OfferBottomSheetModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferBottomSheetModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferBottomSheetModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferBottomSheetModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
