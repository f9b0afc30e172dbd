/*
 * Describes a row showing a limit message and an about call-to-action for an Epoxy list that uses
 * data binding. The message comes in through setLabel, the SimpleTextModelBuilder entry point. On
 * bind, the message and the listener go into the binding by variable id: both, or only the changed
 * one when a previous model of the same type is given. equals and hashCode compare the message by
 * value and the listeners only by presence. Optional bound, unbound and visibility listeners pass
 * row events on to callers.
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

public class KycTransactionLimitEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SimpleTextModelBuilder {
  private OnModelBoundListener<KycTransactionLimitEpoxyModel, DataBindingHolder> bindListener;

  private OnModelUnboundListener<KycTransactionLimitEpoxyModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<KycTransactionLimitEpoxyModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<KycTransactionLimitEpoxyModel, DataBindingHolder> visibilityListener;

  /**
   * Set through setLabel and bound as the row's message.
   */
  private String kycMessage;

  /**
   * Printed as aboutCTA by toString; equals and the binding diff look only at whether it is set.
   */
  private View.OnClickListener aboutCtaListener;

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The field is read once into a local, so the null check and the call use the same reference.
    OnModelBoundListener<KycTransactionLimitEpoxyModel, DataBindingHolder> listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    OnModelVisibilityChangedListener<KycTransactionLimitEpoxyModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      // The caller's listener runs before the base class handles the visibility change.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<KycTransactionLimitEpoxyModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) picks another layout.
    return R.layout.epoxy_kyc_transaction_limit_message;
  }

  @Override
  public KycTransactionLimitEpoxyModel reset() {
    // Clears this class's fields before super.reset, so a reused model carries no old message or
    // listener.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    kycMessage = null;
    aboutCtaListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind work runs first, and the listener is told only after it.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KycTransactionLimitEpoxyModel)) {
      return false;
    }
    // Base model state is compared before the message and the listeners.
    if (!super.equals(o)) {
      return false;
    }
    KycTransactionLimitEpoxyModel that = (KycTransactionLimitEpoxyModel) o;
    // Listeners match by presence only, so models with different non-null listeners can be equal.
    if ((bindListener == null) != (that.bindListener == null)) {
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
    // The message compares by value: two nulls match, while null against text does not.
    if (kycMessage != null ? !kycMessage.equals(that.kycMessage) : that.kycMessage != null) {
      return false;
    }
    if ((aboutCtaListener == null) != (that.aboutCtaListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with a base hash of 0 and only bindListener set: the steps give 1, 31, 961, 29791,
    // 923521 and finally 28629151.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (kycMessage != null ? kycMessage.hashCode() : 0);
    result = 31 * result + (aboutCtaListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // variable ids come from the generated data binding ids
    binding.setVariable(452, kycMessage);
    // Both variables are set at once, whatever they held before.
    binding.setVariable(2, aboutCtaListener);
  }

  @Override
  public String toString() {
    // The printed prefix and the aboutCTA label differ from the class and field names.
    return "KycTransactionLimitMessageBindingModel_{"
        + "kycMessage=" + kycMessage
        + ", aboutCTA=" + aboutCtaListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so both variables
    // are set.
    if (!(previousModel instanceof KycTransactionLimitEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KycTransactionLimitEpoxyModel that = (KycTransactionLimitEpoxyModel) previousModel;
    // Example: a message changing from "A" to "B" with the listener unchanged sets only variable
    // 452.
    if (kycMessage != null ? !kycMessage.equals(that.kycMessage) : that.kycMessage != null) {
      binding.setVariable(452, kycMessage);
    }
    // The listener is set again only when it appears or disappears, which matches equals.
    if ((aboutCtaListener == null) != (that.aboutCtaListener == null)) {
      binding.setVariable(2, aboutCtaListener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, DataBindingHolder object, int position) {
  }

  @Override
  public KycTransactionLimitEpoxyModel hide() {
    // This and the overrides below only narrow the return type, so chains keep this class's
    // setters.
    super.hide();
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KycTransactionLimitEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SimpleTextModelBuilder simpleTextId(CharSequence key) {
    return id(key);
  }

  @Override
  public KycTransactionLimitEpoxyModel setLabel(String text) {
    // onMutation runs before the write, so Epoxy can reject an edit to a model already added to a
    // controller.
    onMutation();
    this.kycMessage = text;
    return this;
  }
}
