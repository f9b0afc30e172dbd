/*
 * Holds the values for one offer-detail row in an Epoxy list and pushes them into a data-binding
 * layout. Callers fill it through its setters, whose names do not match the fields they write
 * (setHint writes titleText, setMarginStart writes bgBorderDrawable), and each setter calls
 * onMutation before writing. Epoxy compares models with equals and hashCode to tell whether a row
 * changed. On binding, setDataBindingVariables writes every variable, or, given a previous model
 * of this class, only the ones that differ. Bind, visibility and unbind events go to optional
 * listeners, and reset clears all of them together with every value.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

import model.ButtonState;

/**
 * Model class for epoxy related to {@link R.layout#epoxy_item_offer_detail R.layout.epoxy_item_offer_detail}.
 *
 */
public class ItemOfferDetailBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderModelBuilder {
  /**
   * Notified from handlePostBind after each bind; equals and hashCode only check whether it is
   * set, not which listener it is.
   */
  private OnModelBoundListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified from unbind, after the base class has finished unbinding the holder.
   */
  private OnModelUnboundListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  /**
   * Receives visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  /**
   * Receives visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Written by setMarginStart; passed to the binding as given, null included.
   */
  private Integer bgBorderDrawable;
  /**
   * Written by setHint and compared with String.equals, so an equal new string does not rewrite
   * this variable.
   */
  private String titleText;
  /**
   * Written by setLabel.
   */
  private String couponCode;
  /**
   * Written by setStyle; unlike the other value fields, equals, hashCode and the partial rebind
   * only check whether it is null.
   */
  private ButtonState couponBgDrawable;
  /**
   * Written by setSubtitle.
   */
  private String subTitleText;
  /**
   * Written by setTextColor.
   */
  private Integer actionStringRes;
  /**
   * Written by setContentDescription.
   */
  private String offerValidityText;
  /**
   * Written by setEnabled; a Boolean, so null is a third state distinct from true and false.
   */
  private Boolean showDescription;
  /**
   * Written by setText.
   */
  private String detailsText;
  /**
   * Written by setSelected.
   */
  private Boolean applyingOffer;
  /**
   * Written by setIconRes.
   */
  private Integer expandCollapseRes;
  /**
   * Written by setSecondaryClickListener; compared by presence only.
   */
  private View.OnClickListener expandCollapseClickListener;
  /**
   * Written by setClickListener; compared by presence only.
   */
  private View.OnClickListener applyRemoveClickListener;

  /**
   * onMutation runs before the write so Epoxy can reject changes to a model it already holds;
   * returning this lets calls be chained.
   */
  @Override
  public ItemOfferDetailBindingModel setStyle(ButtonState buttonState) {
    onMutation();
    this.couponBgDrawable = buttonState;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setLabel(String string) {
    onMutation();
    this.couponCode = string;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setText(String string) {
    onMutation();
    this.detailsText = string;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setSecondaryClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.expandCollapseClickListener = onClickListener;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setIconRes(Integer integer) {
    onMutation();
    this.expandCollapseRes = integer;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setContentDescription(String string) {
    onMutation();
    this.offerValidityText = string;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel onBound(OnModelBoundListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Clears all four listeners and all thirteen values before the base reset, so a reused model
   * carries nothing from the row it described before.
   */
  @Override
  public ItemOfferDetailBindingModel reset() {
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    bgBorderDrawable = null;
    titleText = null;
    couponCode = null;
    couponBgDrawable = null;
    subTitleText = null;
    actionStringRes = null;
    offerValidityText = null;
    showDescription = null;
    detailsText = null;
    applyingOffer = null;
    expandCollapseRes = null;
    expandCollapseClickListener = null;
    applyRemoveClickListener = null;

    super.reset();
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setEnabled(Boolean bool) {
    onMutation();
    this.showDescription = bool;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setSubtitle(String string) {
    onMutation();
    this.subTitleText = string;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setHint(String string) {
    onMutation();
    this.titleText = string;
    return this;
  }

  /**
   * Models are equal only when the base state matches and every field agrees: the six listeners
   * and couponBgDrawable by null or not, the rest by equals, with null matching only null. Two
   * models with the same texts but different non-null click listener objects therefore compare
   * equal, and Epoxy sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemOfferDetailBindingModel)) return false;
    // The base model state is checked before any field of this class.
    if (!super.equals(o)) return false;
    ItemOfferDetailBindingModel that = (ItemOfferDetailBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe check: for example 5 vs 5 passes, 5 vs null and null vs 5 both fail, and null vs
    // null passes.
    if (bgBorderDrawable != null ? !bgBorderDrawable.equals(that.bgBorderDrawable) : that.bgBorderDrawable != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
      return false;
    }
    // Only presence counts here, so replacing one non-null ButtonState with another keeps the
    // models equal.
    if ((couponBgDrawable == null) != (that.couponBgDrawable == null)) {
      return false;
    }
    if (subTitleText != null ? !subTitleText.equals(that.subTitleText) : that.subTitleText != null) {
      return false;
    }
    if (actionStringRes != null ? !actionStringRes.equals(that.actionStringRes) : that.actionStringRes != null) {
      return false;
    }
    if (offerValidityText != null ? !offerValidityText.equals(that.offerValidityText) : that.offerValidityText != null) {
      return false;
    }
    if (showDescription != null ? !showDescription.equals(that.showDescription) : that.showDescription != null) {
      return false;
    }
    if (detailsText != null ? !detailsText.equals(that.detailsText) : that.detailsText != null) {
      return false;
    }
    if (applyingOffer != null ? !applyingOffer.equals(that.applyingOffer) : that.applyingOffer != null) {
      return false;
    }
    if (expandCollapseRes != null ? !expandCollapseRes.equals(that.expandCollapseRes) : that.expandCollapseRes != null) {
      return false;
    }
    if ((expandCollapseClickListener == null) != (that.expandCollapseClickListener == null)) {
      return false;
    }
    if ((applyRemoveClickListener == null) != (that.applyRemoveClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: presence-only fields add 1 or 0, the others add
   * their own hashCode, or 0 when null. With base hash h and only boundListener set, the first
   * step gives 31*h + 1, and each later null field multiplies by 31 and adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (bgBorderDrawable != null ? bgBorderDrawable.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (couponCode != null ? couponCode.hashCode() : 0);
    result = 31 * result + (couponBgDrawable != null ? 1 : 0);
    result = 31 * result + (subTitleText != null ? subTitleText.hashCode() : 0);
    result = 31 * result + (actionStringRes != null ? actionStringRes.hashCode() : 0);
    result = 31 * result + (offerValidityText != null ? offerValidityText.hashCode() : 0);
    result = 31 * result + (showDescription != null ? showDescription.hashCode() : 0);
    result = 31 * result + (detailsText != null ? detailsText.hashCode() : 0);
    result = 31 * result + (applyingOffer != null ? applyingOffer.hashCode() : 0);
    result = 31 * result + (expandCollapseRes != null ? expandCollapseRes.hashCode() : 0);
    result = 31 * result + (expandCollapseClickListener != null ? 1 : 0);
    result = 31 * result + (applyRemoveClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: writes all thirteen values under fixed variable ids, nulls included, so a recycled
   * view loses the values of the row it showed before.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(73, bgBorderDrawable);
    binding.setVariable(1011, titleText);
    binding.setVariable(165, couponCode);
    binding.setVariable(164, couponBgDrawable);
    binding.setVariable(956, subTitleText);
    binding.setVariable(15, actionStringRes);
    binding.setVariable(526, offerValidityText);
    binding.setVariable(864, showDescription);
    binding.setVariable(223, detailsText);
    binding.setVariable(47, applyingOffer);
    binding.setVariable(256, expandCollapseRes);
    binding.setVariable(255, expandCollapseClickListener);
    binding.setVariable(46, applyRemoveClickListener);
  }

  /**
   * Lists every value field and both click listeners, then appends the base model's string; the
   * four callback listeners are left out.
   */
  @Override
  public String toString() {
    return "ItemOfferDetailBindingModel_{"
        + "bgBorderDrawable=" + bgBorderDrawable
        + ", titleText=" + titleText
        + ", couponCode=" + couponCode
        + ", couponBgDrawable=" + couponBgDrawable
        + ", subTitleText=" + subTitleText
        + ", actionStringRes=" + actionStringRes
        + ", offerValidityText=" + offerValidityText
        + ", showDescription=" + showDescription
        + ", detailsText=" + detailsText
        + ", applyingOffer=" + applyingOffer
        + ", expandCollapseRes=" + expandCollapseRes
        + ", expandCollapseClickListener=" + expandCollapseClickListener
        + ", applyRemoveClickListener=" + applyRemoveClickListener
        + "}"
        + super.toString();
  }

  /**
   * Partial bind against the model previously shown in the view, using the same comparison rules
   * as equals. For example, with an old titleText of "A" and a new one of "A", nothing is written;
   * with a new one of null, the variable is set to null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare, so every variable is written.
    if (!(previousModel instanceof ItemOfferDetailBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemOfferDetailBindingModel that = (ItemOfferDetailBindingModel) previousModel;
    if (bgBorderDrawable != null ? !bgBorderDrawable.equals(that.bgBorderDrawable) : that.bgBorderDrawable != null) {
      binding.setVariable(73, bgBorderDrawable);
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      binding.setVariable(1011, titleText);
    }
    if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
      binding.setVariable(165, couponCode);
    }
    // Rewritten only when its nullness changes, so a new non-null ButtonState that replaces
    // another is not pushed here.
    if ((couponBgDrawable == null) != (that.couponBgDrawable == null)) {
      binding.setVariable(164, couponBgDrawable);
    }
    if (subTitleText != null ? !subTitleText.equals(that.subTitleText) : that.subTitleText != null) {
      binding.setVariable(956, subTitleText);
    }
    if (actionStringRes != null ? !actionStringRes.equals(that.actionStringRes) : that.actionStringRes != null) {
      binding.setVariable(15, actionStringRes);
    }
    if (offerValidityText != null ? !offerValidityText.equals(that.offerValidityText) : that.offerValidityText != null) {
      binding.setVariable(526, offerValidityText);
    }
    if (showDescription != null ? !showDescription.equals(that.showDescription) : that.showDescription != null) {
      binding.setVariable(864, showDescription);
    }
    if (detailsText != null ? !detailsText.equals(that.detailsText) : that.detailsText != null) {
      binding.setVariable(223, detailsText);
    }
    if (applyingOffer != null ? !applyingOffer.equals(that.applyingOffer) : that.applyingOffer != null) {
      binding.setVariable(47, applyingOffer);
    }
    if (expandCollapseRes != null ? !expandCollapseRes.equals(that.expandCollapseRes) : that.expandCollapseRes != null) {
      binding.setVariable(256, expandCollapseRes);
    }
    // A new listener object that replaces a non-null one is not written, so the view keeps the
    // earlier listener until a full bind.
    if ((expandCollapseClickListener == null) != (that.expandCollapseClickListener == null)) {
      binding.setVariable(255, expandCollapseClickListener);
    }
    if ((applyRemoveClickListener == null) != (that.applyRemoveClickListener == null)) {
      binding.setVariable(46, applyRemoveClickListener);
    }
  }

  /**
   * Stores the Integer in actionStringRes; null is accepted and passed to the binding.
   */
  @Override
  public ItemOfferDetailBindingModel setTextColor(Integer num) {
    onMutation();
    this.actionStringRes = num;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.applyRemoveClickListener = onClickListener;
    return this;
  }

  /**
   * Stores the flag in applyingOffer.
   */
  @Override
  public ItemOfferDetailBindingModel setSelected(Boolean bool) {
    onMutation();
    this.applyingOffer = bool;
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel setMarginStart(Integer integer) {
    onMutation();
    this.bgBorderDrawable = integer;
    return this;
  }

  /**
   * Epoxy calls this after binding the holder; the listener set through onBound receives this
   * model, the holder and its adapter position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is called first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class unbinds first, so the listener runs after the model's own unbinding work is
   * done.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * This override and the ones below it only call the base method and return this typed as this
   * class, so chained calls can keep using the offer setters.
   */
  @Override
  public ItemOfferDetailBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemOfferDetailBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder entry point: sets the id from a string key through id(CharSequence) and returns the
   * model as a HeaderModelBuilder.
   */
  @Override
  public HeaderModelBuilder withId(CharSequence key) {
    return id(key);
  }

  /**
   * Nothing runs before binding; all view updates come from setDataBindingVariables.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  /**
   * The layout used when layout(int) has not chosen another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_offer_detail;
  }
}
