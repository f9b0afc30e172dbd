/*
 * Holds four display strings for one Epoxy row inflated from epoxy_item_ftue_free_pass and writes
 * them into that layout's data binding. The TitleRowBuilder setters fill fields with other names:
 * setValue fills titleText, setLeft fills passAmount, setNote fills passText and setRight fills
 * feesText. Each setter returns this for chaining. On bind, setDataBindingVariables writes all
 * four strings, or, given a previous model of the same class, only those that differ, using the
 * same null-safe comparison as equals. Lifecycle and visibility events go to optional listeners,
 * which count in equality only by whether they are set.
 */
package app.epoxy.models;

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

public class ItemFtueFreePassBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleRowBuilder {
  /**
   * Optional lifecycle listeners. Only whether each is null matters to equals and hashCode, and
   * reset clears them.
   */
  private OnModelBoundListener<ItemFtueFreePassBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ItemFtueFreePassBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ItemFtueFreePassBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ItemFtueFreePassBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The four strings bound to the row. Each may be null, and a null matches only another null.
   */
  private String titleText;

  private String passAmount;

  private String passText;

  private String feesText;

  /**
   * Each setter calls onMutation before changing its field, so the base model is told of every
   * change.
   */
  @Override
  public ItemFtueFreePassBindingModel setLeft(String text) {
    onMutation();
    this.passAmount = text;
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel setNote(String text) {
    onMutation();
    this.passText = text;
    return this;
  }

  /**
   * Sets all eight fields back to null without calling onMutation, then lets the base class reset
   * its own state.
   */
  @Override
  public ItemFtueFreePassBindingModel reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.titleText = null;
    this.passAmount = null;
    this.passText = null;
    this.feesText = null;
    super.reset();
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel setValue(String text) {
    onMutation();
    this.titleText = text;
    return this;
  }

  /**
   * Checks base state first, then listeners by presence and strings by value. Example: titleText
   * "A" against "A", with different non-null bound listeners, gives true; titleText "A" against
   * null gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemFtueFreePassBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemFtueFreePassBindingModel that = (ItemFtueFreePassBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) return false;
    if (passAmount != null ? !passAmount.equals(that.passAmount) : that.passAmount != null) return false;
    if (passText != null ? !passText.equals(that.passText) : that.passText != null) return false;
    if (feesText != null ? !feesText.equals(that.feesText) : that.feesText != null) return false;
    return true;
  }

  /**
   * Combines fields in the order that equals checks them, multiplying by 31 at each step.
   * Listeners add 1 or 0, so models that equals accepts always get the same hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (titleText != null ? titleText.hashCode() : 0);
    _result = 31 * _result + (passAmount != null ? passAmount.hashCode() : 0);
    _result = 31 * _result + (passText != null ? passText.hashCode() : 0);
    _result = 31 * _result + (feesText != null ? feesText.hashCode() : 0);
    return _result;
  }

  // The numbers are the binding variable ids of the layout's generated BR class.
  @Override
  protected void setDataBindingVariables(final ViewDataBinding viewBinding) {
    // Writes all four strings; this is the path for a first bind or when there is no comparable
    // previous model.
    viewBinding.setVariable(1011, titleText);
    viewBinding.setVariable(653, passAmount);
    viewBinding.setVariable(655, passText);
    viewBinding.setVariable(261, feesText);
  }

  /**
   * Shows the four strings and appends the base description; the listeners are left out.
   */
  @Override
  public String toString() {
    return "ItemFtueFreePassBindingModel_{"
        + "titleText=" + titleText
        + ", passAmount=" + passAmount
        + ", passText=" + passText
        + ", feesText=" + feesText
        + "}"
        + super.toString();
  }

  /**
   * Only strings that differ from the previous model are pushed. Example: if only feesText went
   * from null to a value, just setVariable(261, ...) runs and the other three views keep their
   * bound text.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding viewBinding,
      final EpoxyModel<?> previousModel) {
    // A null previous model, or one of another class, fails instanceof, so all four strings are
    // written.
    if (!(previousModel instanceof ItemFtueFreePassBindingModel)) {
      setDataBindingVariables(viewBinding);
      return;
    }
    ItemFtueFreePassBindingModel that = (ItemFtueFreePassBindingModel) previousModel;
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) viewBinding.setVariable(1011, this.titleText);
    if (passAmount != null ? !passAmount.equals(that.passAmount) : that.passAmount != null) viewBinding.setVariable(653, this.passAmount);
    if (passText != null ? !passText.equals(that.passText) : that.passText != null) viewBinding.setVariable(655, this.passText);
    if (feesText != null ? !feesText.equals(that.feesText) : that.feesText != null) viewBinding.setVariable(261, this.feesText);
  }

  @Override
  public ItemFtueFreePassBindingModel setRight(String text) {
    onMutation();
    this.feesText = text;
    return this;
  }

  /**
   * No work is needed before binding, so this stays empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * Called after the bind; tells the bound listener, if one is set, and passes it the adapter
   * position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is told first, then the base class, and both get the same values.
   */
  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class's unbind runs first, and the listener is told afterwards.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The layout used unless layout(int) sets a different one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_ftue_free_pass;
  }

  /**
   * These overloads forward to the base model and return this, so chained calls keep this type.
   */
  @Override
  public ItemFtueFreePassBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel layout(
      int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemFtueFreePassBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Sets a string id and hands back the model typed as a TitleRowBuilder.
   */
  @Override
  public TitleRowBuilder idForBuilder(CharSequence id) {
    return id(id);
  }
}
