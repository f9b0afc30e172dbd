/*
 * Epoxy data-binding model for one wallet row drawn with layout epoxy_buy_in_bs_wallet, holding a
 * title, an amount, an icon resource and a color. Setters store values and return this for
 * chaining. Epoxy uses equals and hashCode to detect changed rows, and setDataBindingVariables
 * pushes the four fields into the binding: all of them on a fresh bind, or only the ones that
 * differ from the previous model. The optional listeners are called from the bind, unbind and
 * visibility hooks, each only when it is non-null, and reset clears everything so an instance can
 * be filled again.
 */
package app.epoxy.models;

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

/**
 * Model for creating epoxy row of epoxy_buy_in_bs_wallet
 */
public class BuyInWalletModel_
     extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {

  
  /**
   * Four optional callbacks follow. Each is invoked only when non-null, and equals and hashCode
   * look only at whether each one is set, so replacing one listener with another does not mark the
   * model as changed.
   */
  private  OnModelBoundListener<BuyInWalletModel_, DataBindingHolder> boundListener;

  
  private 
 OnModelUnboundListener<BuyInWalletModel_, DataBindingHolder> unboundListener;

  private 
 OnModelVisibilityStateChangedListener<BuyInWalletModel_, DataBindingHolder> visibilityStateListener;

  private 
 OnModelVisibilityChangedListener<BuyInWalletModel_, DataBindingHolder> visibilityListener;

  /**
   * Bound values. Each may be null, and equals and the partial rebind compare them with null-safe
   * checks.
   */
  private String walletTitle;
  private String walletAmount;
  /**
   * Boxed Integer, so the icon can be left as null instead of taking a default primitive value.
   */
  private Integer walletIconDrawable;
  private String walletColor;

  @Override
  public  BuyInWalletModel_ reset() {
    // Clears every listener and field before delegating to the base reset, so a reused instance
    // keeps nothing from its earlier content.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    walletTitle = null;
    walletAmount = null;
    walletIconDrawable = null;
    walletColor = null;

    super.reset();
    return this;
  }

  

  public BuyInWalletModel_ setWalletAmount(String walletAmount) {
    // onMutation runs before the write so that the Epoxy base class can reject changes to a model
    // once it has been added to a controller.
    this.onMutation();
    this.walletAmount = walletAmount;
    return this;
  }

  public BuyInWalletModel_ setWalletColor(String walletColor) {
    this.onMutation();
    this.walletColor = walletColor;
    return this;
  }

  public BuyInWalletModel_ setWalletIconDrawable(Integer walletIconDrawable) {
    this.onMutation();
    this.walletIconDrawable = walletIconDrawable;
    return this;
  }

  public BuyInWalletModel_ setWalletTitle(String walletTitle) {
    this.onMutation();
    this.walletTitle = walletTitle;
    return this;
  }

  /**
   * Nothing to prepare before binding. The work happens in setDataBindingVariables and
   * handlePostBind.
   */
  @Override public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder viewBindingHolder, int position) { }

  /**
   * The id, layout, show, hide and span overrides only narrow the return type to
   * BuyInWalletModel_, so a chain keeps access to the wallet setters.
   */
  @Override
  public BuyInWalletModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BuyInWalletModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BuyInWalletModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BuyInWalletModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public 
  BuyInWalletModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BuyInWalletModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BuyInWalletModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BuyInWalletModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BuyInWalletModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuyInWalletModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BuyInWalletModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run in a fixed order: identity, type, base-class equality, listeners by presence,
    // and then the four fields by value.
    if (o == this) return true;
    if (!(o instanceof BuyInWalletModel_)) return false;
    if (!super.equals(o)) return false;
    BuyInWalletModel_ that = (BuyInWalletModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (walletTitle != null ? !walletTitle.equals(that.walletTitle) : that.walletTitle != null) {
      return false;
    }
    if (walletAmount != null ? !walletAmount.equals(that.walletAmount) : that.walletAmount != null) {
      return false;
    }
    if (walletIconDrawable != null ? !walletIconDrawable.equals(that.walletIconDrawable) : that.walletIconDrawable != null) {
      return false;
    }
    if (walletColor != null ? !walletColor.equals(that.walletColor) : that.walletColor != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // With all listeners and fields null, each of the eight steps multiplies by 31 and adds 0,
    // giving super.hashCode() times 31 to the eighth power, wrapped on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (walletTitle != null ? walletTitle.hashCode() : 0);
    result = 31 * result + (walletAmount != null ? walletAmount.hashCode() : 0);
    result = 31 * result + (walletIconDrawable != null ? walletIconDrawable.hashCode() : 0);
    result = 31 * result + (walletColor != null ? walletColor.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds first, and the listener is told afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public  String toString() {
    return "BuyInBsWalletBindingModel_{" +
        "walletTitle=" + walletTitle +
        ", walletAmount=" + walletAmount +
        ", walletIconDrawable=" + walletIconDrawable +
        ", walletColor=" + walletColor +
        "}" + super.toString();
  }

  /**
   * Full bind, used when no comparable previous model exists: all four variables are set
   * unconditionally.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // The numbers are the generated binding variable ids
    binding.setVariable(1073,walletTitle);

    binding.setVariable(1067,walletAmount);

    binding.setVariable(1072,walletIconDrawable);

    binding.setVariable(1070,walletColor);
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding,
                                 final EpoxyModel previousModel) {
    // A previous model of another class can't be compared field by field, so everything is bound
    // again.
    if (!(previousModel instanceof BuyInWalletModel_)) {
      setDataBindingVariables(binding);
      return;
    }
          BuyInWalletModel_ that = (BuyInWalletModel_) previousModel;
          
    // Each variable is set only when its value changed. For example, if only walletAmount changes
    // from "10" to "12", one setVariable call runs instead of four.
    if (walletTitle != null ? !walletTitle.equals(that.walletTitle) : that.walletTitle != null) {  binding.setVariable(1073,walletTitle);  }

    
    if (walletAmount != null ? !walletAmount.equals(that.walletAmount) : that.walletAmount != null) {  binding.setVariable(1067,walletAmount);  }

    
    if (walletIconDrawable != null ? !walletIconDrawable.equals(that.walletIconDrawable) : that.walletIconDrawable != null) {  binding.setVariable(1072,walletIconDrawable);  }

    
    if (walletColor != null ? !walletColor.equals(that.walletColor) : that.walletColor != null) {  binding.setVariable(1070,walletColor);  }

    
  }

  
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_buy_in_bs_wallet;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // Runs after the binding is applied, so the listener sees the holder with the current values.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public 
  void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder dataBindingHolder)  {
    // The listener hears the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public 
  void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final DataBindingHolder dataBindingHolder)  {
    // The listener gets the visible percentages and pixel sizes before the base class processes
    // them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,  dataBindingHolder);
  }
}
