package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class WalletCardTopModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, StringModelBuilder {
  /**
   * Optional bind, unbind and visibility hooks, each null-checked before it is called.
   */
  private com.airbnb.epoxy.OnModelBoundListener<WalletCardTopModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelUnboundListener<WalletCardTopModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WalletCardTopModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<WalletCardTopModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Epoxy_listener_;
  /**
   * Written by setSubtitle and bound as variable 35.
   */
  private String amount;

  /**
   * Bound as variable 105 and compared by value.
   */
  private String buttonText;


  /**
   * A Boolean object, so null is a state of its own, distinct from false; it is bound as variable
   * 96.
   */
  private Boolean btnDisabled;

  /**
   * Bound as variable 104; like the hooks, it counts only by whether it is null.
   */
  private android.view.View.OnClickListener buttonCTA;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(35, amount);
    binding.setVariable(105, buttonText);
    binding.setVariable(96, btnDisabled);
    binding.setVariable(104, buttonCTA);
  }

  @Override
  public String toString() {
    return "WalletCardTopBindingModel_{"
        + "amount=" + amount
        + ", buttonText=" + buttonText
        + ", btnDisabled=" + btnDisabled
        + ", buttonCTA=" + buttonCTA
        + "}"
        + super.toString();
  }


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // Another model class cannot be diffed, so every variable is written.
    if(lastModel instanceof WalletCardTopModel == false) {
      setDataBindingVariables(binding);
      return;
    }

    WalletCardTopModel that = (WalletCardTopModel) lastModel;

    // The three value fields are checked separately; changing only buttonText rewrites 105 and
    // leaves 35 and 96 alone.
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
      binding.setVariable(35, amount);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(105, buttonText);
    }
    if (btnDisabled != null ? !btnDisabled.equals(that.btnDisabled) : that.btnDisabled != null) {
      binding.setVariable(96, btnDisabled);
    }
    // The handler is rewritten only when it switches between null and set; a swap between two
    // non-null handlers is not written by this branch.
    if ((buttonCTA == null) != (that.buttonCTA == null)) {
      binding.setVariable(104, buttonCTA);
    }
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {

  }

  @Override
  public WalletCardTopModel reset() {
    onModelBoundListener_Epoxy_listener_ = null;
    onModelUnboundListener_Epoxy_listener_ = null;
    onModelVisibilityStateChangedListener_Epoxy_listener_ = null;
    onModelVisibilityChangedListener_Epoxy_listener_ = null;
    amount = null;
    buttonText = null;
    btnDisabled = null;
    buttonCTA = null;
    super.reset();
    return this;
  }

  @Override
  public WalletCardTopModel setSubtitle(String subtitle) {
    // The mutation check runs before the write, so a refused change leaves amount as it was.
    onMutation();
    this.amount = subtitle;
    return this;
  }


  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_wallet_card_top;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true;}
    if (!(o instanceof WalletCardTopModel)) { return false;}
    if (!super.equals(o)) { return false;}
    WalletCardTopModel that = (WalletCardTopModel) o;
    // Hooks compare by presence only.
    if ((onModelBoundListener_Epoxy_listener_ == null) != (that.onModelBoundListener_Epoxy_listener_ == null)) return false;
    if ((onModelUnboundListener_Epoxy_listener_ == null) != (that.onModelUnboundListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityStateChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityStateChangedListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityChangedListener_Epoxy_listener_ == null)) return false;
    // Null-safe value comparisons: a Boolean false against null differs, just as "1" against "2"
    // does.
    if (amount != null ? !amount.equals(that.amount) : that.amount != null) { return false;}
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) { return false;}
    if (btnDisabled != null ? !btnDisabled.equals(that.btnDisabled) : that.btnDisabled != null) { return false;}
    // The handler counts only by nullity, matching the diffing bind, so two models holding
    // different handlers are equal.
    if ((buttonCTA == null) != (that.buttonCTA == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. The hooks and buttonCTA add 1 or 0, and the three values add their
    // own hashes or 0 when null, so equal models give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (amount != null ? amount.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (btnDisabled != null ? btnDisabled.hashCode() : 0);
    result = 31 * result + (buttonCTA != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_Epoxy_listener_ != null) {
      onModelBoundListener_Epoxy_listener_.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityChangedListener_Epoxy_listener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityStateChangedListener_Epoxy_listener_.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_listener_ != null) {
      onModelUnboundListener_Epoxy_listener_.onModelUnbound(this, object);
    }
  }

  /**
   * This id overload and those below delegate to the base class and return this, keeping chains
   * typed as this model.
   */
  @Override
  public WalletCardTopModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WalletCardTopModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WalletCardTopModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WalletCardTopModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WalletCardTopModel show() {
    super.show();
    return this;
  }

  @Override
  public WalletCardTopModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletCardTopModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder-interface id setter, routed through id(CharSequence).
   */
  @Override
  public StringModelBuilder setModelId(CharSequence modelId) {
    return id(modelId);
  }

  @Override
  public WalletCardTopModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletCardTopModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public WalletCardTopModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletCardTopModel hide() {
    super.hide();
    return this;
  }

}
