/*
 * Holds the values for one Epoxy row inflated from epoxy_enter_amount_container and pushes them
 * into that layout's data binding. Callers fill it through the CardRowBuilder setters, each of
 * which stores into a field with a different name (for example setTrailingText fills pillOneText),
 * and every setter returns this so calls chain. When Epoxy binds the row, setDataBindingVariables
 * writes every field. Given a previous model of this class, it writes only the fields that differ,
 * using the same tests as equals, so the diff and the partial bind agree. Bind, unbind and
 * visibility events are forwarded to optional listeners around the base class's own handling.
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

/**
 * Code that holds only a CardRowBuilder reaches this model through the setters below and through
 * idForBuilder.
 */
public class EnterAmountContainerBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CardRowBuilder {
  /**
   * Optional lifecycle callbacks. equals, hashCode and the partial bind look only at whether each
   * is set, never at which instance it holds.
   */
  private OnModelBoundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The nine binding values below may all be null; a null compares equal only to another null and
   * is written to the binding as null.
   */
  private String errorMsg;

  private Integer edTxtResId;

  private String updatedDepositAmount;

  private String pillOneText;

  private String pillTwoText;

  private String pillThreeText;

  /**
   * Click listeners for the three pills. Like the lifecycle listeners, only their presence counts
   * in equals, hashCode and the partial bind.
   */
  private View.OnClickListener pillOneClickListener;

  private View.OnClickListener pillTwoClickListener;

  private View.OnClickListener pillThreeClickListener;

  /**
   * Each setter calls onMutation before storing, so the base model is told of the change before
   * the field moves, and then returns this for chaining.
   */
  @Override
  public EnterAmountContainerBindingModel setOnBindListener(
      OnModelBoundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel setOnUnbindListener(
      OnModelUnboundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Stores into pillOneClickListener and pairs with setTrailingText, which fills pillOneText.
   */
  @Override
  public EnterAmountContainerBindingModel setOnMoreClickListener(View.OnClickListener listener) {
    onMutation();
    this.pillOneClickListener = listener;
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel setTrailingText(String text) {
    onMutation();
    this.pillOneText = text;
    return this;
  }

  /**
   * The right-hand setters fill the third pill: this one stores its listener, and setHeader stores
   * its text.
   */
  @Override
  public EnterAmountContainerBindingModel setOnRightClickListener(View.OnClickListener listener) {
    onMutation();
    this.pillThreeClickListener = listener;
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel setHeader(String text) {
    onMutation();
    this.pillThreeText = text;
    return this;
  }

  /**
   * The left-hand setters fill the second pill: this one stores its listener, and setFooter stores
   * its text.
   */
  @Override
  public EnterAmountContainerBindingModel setOnLeftClickListener(View.OnClickListener listener) {
    onMutation();
    this.pillTwoClickListener = listener;
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel setFooter(String text) {
    onMutation();
    this.pillTwoText = text;
    return this;
  }

  /**
   * Sets all thirteen fields back to null without calling onMutation, then lets the base class
   * reset its own state.
   */
  @Override
  public EnterAmountContainerBindingModel reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.errorMsg = null;
    this.edTxtResId = null;
    this.updatedDepositAmount = null;
    this.pillOneText = null;
    this.pillTwoText = null;
    this.pillThreeText = null;
    this.pillOneClickListener = null;
    this.pillTwoClickListener = null;
    this.pillThreeClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Fills updatedDepositAmount, the value bound under id 1030.
   */
  @Override
  public EnterAmountContainerBindingModel setLeadingText(String text) {
    onMutation();
    this.updatedDepositAmount = text;
    return this;
  }

  /**
   * Checks base state first, then text and id fields by value, and listeners only by whether they
   * are null. Example: two models with equal texts whose pillOneClickListener fields hold
   * different non-null lambdas are equal, so a diff sees no change when one listener is swapped
   * for another.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EnterAmountContainerBindingModel)) return false;
    if (!super.equals(o)) return false;
    EnterAmountContainerBindingModel that = (EnterAmountContainerBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) return false;
    if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) return false;
    if (updatedDepositAmount != null ? !updatedDepositAmount.equals(that.updatedDepositAmount) : that.updatedDepositAmount != null) return false;
    if (pillOneText != null ? !pillOneText.equals(that.pillOneText) : that.pillOneText != null) return false;
    if (pillTwoText != null ? !pillTwoText.equals(that.pillTwoText) : that.pillTwoText != null) return false;
    if (pillThreeText != null ? !pillThreeText.equals(that.pillThreeText) : that.pillThreeText != null) return false;
    if ((pillOneClickListener == null) != (that.pillOneClickListener == null)) return false;
    if ((pillTwoClickListener == null) != (that.pillTwoClickListener == null)) return false;
    if ((pillThreeClickListener == null) != (that.pillThreeClickListener == null)) return false;
    return true;
  }

  /**
   * Mixes fields in the same order that equals checks them, multiplying by 31 at each step.
   * Listeners add 1 when set and 0 when null, so models that equals accepts always get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (errorMsg != null ? errorMsg.hashCode() : 0);
    _result = 31 * _result + (edTxtResId != null ? edTxtResId.hashCode() : 0);
    _result = 31 * _result + (updatedDepositAmount != null ? updatedDepositAmount.hashCode() : 0);
    _result = 31 * _result + (pillOneText != null ? pillOneText.hashCode() : 0);
    _result = 31 * _result + (pillTwoText != null ? pillTwoText.hashCode() : 0);
    _result = 31 * _result + (pillThreeText != null ? pillThreeText.hashCode() : 0);
    _result = 31 * _result + (pillOneClickListener != null ? 1 : 0);
    _result = 31 * _result + (pillTwoClickListener != null ? 1 : 0);
    _result = 31 * _result + (pillThreeClickListener != null ? 1 : 0);
    return _result;
  }

  // The numbers are the binding variable ids of the layout's generated BR class.
  @Override
  protected void setDataBindingVariables(final ViewDataBinding viewBinding) {
    // Writes all nine values no matter what was bound before; this is the path for a first bind or
    // for a previous model of another type.
    viewBinding.setVariable(246, errorMsg);
    viewBinding.setVariable(231, edTxtResId);
    viewBinding.setVariable(1030, updatedDepositAmount);
    viewBinding.setVariable(675, pillOneText);
    viewBinding.setVariable(681, pillTwoText);
    viewBinding.setVariable(679, pillThreeText);
    viewBinding.setVariable(674, pillOneClickListener);
    viewBinding.setVariable(680, pillTwoClickListener);
    viewBinding.setVariable(678, pillThreeClickListener);
  }

  /**
   * Lists the nine binding values and then appends the base description; the four lifecycle
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "EnterAmountContainerBindingModel_{"
        + "errorMsg=" + errorMsg
        + ", edTxtResId=" + edTxtResId
        + ", updatedDepositAmount=" + updatedDepositAmount
        + ", pillOneText=" + pillOneText
        + ", pillTwoText=" + pillTwoText
        + ", pillThreeText=" + pillThreeText
        + ", pillOneClickListener=" + pillOneClickListener
        + ", pillTwoClickListener=" + pillTwoClickListener
        + ", pillThreeClickListener=" + pillThreeClickListener
        + "}"
        + super.toString();
  }

  /**
   * With a previous model of this class, only values that differ are pushed. Example: if only
   * pillTwoText changed from "5" to "10", the single call made is setVariable(681, "10").
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding viewBinding,
      final EpoxyModel<?> previousModel) {
    // A null previous model, or one of another class, fails instanceof, so every value is written.
    if (!(previousModel instanceof EnterAmountContainerBindingModel)) {
      setDataBindingVariables(viewBinding);
      return;
    }
    EnterAmountContainerBindingModel that = (EnterAmountContainerBindingModel) previousModel;
    if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) viewBinding.setVariable(246, this.errorMsg);
    if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) viewBinding.setVariable(231, this.edTxtResId);
    if (updatedDepositAmount != null ? !updatedDepositAmount.equals(that.updatedDepositAmount) : that.updatedDepositAmount != null) viewBinding.setVariable(1030, this.updatedDepositAmount);
    if (pillOneText != null ? !pillOneText.equals(that.pillOneText) : that.pillOneText != null) viewBinding.setVariable(675, this.pillOneText);
    if (pillTwoText != null ? !pillTwoText.equals(that.pillTwoText) : that.pillTwoText != null) viewBinding.setVariable(681, this.pillTwoText);
    if (pillThreeText != null ? !pillThreeText.equals(that.pillThreeText) : that.pillThreeText != null) viewBinding.setVariable(679, this.pillThreeText);
    // A listener is pushed only when one side is null and the other is not; going from one
    // non-null listener to another makes no call here.
    if ((pillOneClickListener == null) != (that.pillOneClickListener == null)) viewBinding.setVariable(674, this.pillOneClickListener);
    if ((pillTwoClickListener == null) != (that.pillTwoClickListener == null)) viewBinding.setVariable(680, this.pillTwoClickListener);
    if ((pillThreeClickListener == null) != (that.pillThreeClickListener == null)) viewBinding.setVariable(678, this.pillThreeClickListener);
  }

  /**
   * Stores into edTxtResId, the Integer bound under id 231; null is allowed.
   */
  @Override
  public EnterAmountContainerBindingModel setCount(Integer id) {
    onMutation();
    this.edTxtResId = id;
    return this;
  }

  /**
   * Stores into errorMsg, the value bound under id 246.
   */
  @Override
  public EnterAmountContainerBindingModel setSubtitle(String text) {
    onMutation();
    this.errorMsg = text;
    return this;
  }

  /**
   * Nothing has to happen before binding, so this stays empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * Runs after the bind and passes the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Reports to the listener first and then to the base class, passing both of them the same
   * fractions and pixel sizes.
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
   * The base class's unbind runs before the listener, so the listener is called only after that
   * work is done.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The layout used unless layout(int) has been given a different one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_enter_amount_container;
  }

  /**
   * These id and display overloads only forward to the base model and return this, so chained
   * calls keep the concrete type.
   */
  @Override
  public EnterAmountContainerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel layout(
      int res) {
    super.layout(res);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EnterAmountContainerBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Sets a string id and returns the model typed as CardRowBuilder, for callers that use only that
   * interface.
   */
  @Override
  public CardRowBuilder idForBuilder(CharSequence id) {
    return id(id);
  }
}
