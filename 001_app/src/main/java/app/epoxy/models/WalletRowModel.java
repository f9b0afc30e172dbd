/*
 * Epoxy data-binding model for a wallet row that holds a title, linked flag, error text, image
 * URL, balance colours and text, plus a click listener. All of these are pushed into the layout's
 * binding variables. Every setter shown calls onMutation before writing, and reset clears all
 * values to null. On rebind against a previous model of this type, only changed values are
 * written: plain values are compared by equals, the click listener only by whether it is set.
 * equals and hashCode use the same split, and optional lifecycle listeners fire after bind, on
 * unbind and on visibility changes.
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

public class WalletRowModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ButtonModelBuilder {
  /**
   * Optional lifecycle callbacks. Each hook below checks for null before calling, and reset clears
   * them.
   */
  private OnModelBoundListener<WalletRowModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WalletRowModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WalletRowModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WalletRowModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row values, all nullable. Null is handed to the binding unchanged.
   */
  private String title_String;
  /**
   * Boxed, so null is a third state besides true and false, and it is compared null-safely.
   */
  private Boolean linked_Boolean;
  private String errorText_String;
  private String imageUrl_String;
  private String balanceColor_String;
  private String balancePillColor_String;
  private String balanceText_String;
  /**
   * Click handler for the row, bound to the layout and judged by presence only in equals, hashCode
   * and rebind.
   */
  private View.OnClickListener onWalletClick_OnClickListener;

  @Override
  public ButtonModelBuilder withStringId(CharSequence id) {
    return id(id);
  }

  @Override
  public WalletRowModel setImageUrl(String url) {
    onMutation();
    this.imageUrl_String = url;
    return this;
  }

  @Override
  public WalletRowModel setLinked(Boolean linked) {
    onMutation();
    this.linked_Boolean = linked;
    return this;
  }

  @Override
  public WalletRowModel setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onWalletClick_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public WalletRowModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title_String = null;
    linked_Boolean = null;
    errorText_String = null;
    imageUrl_String = null;
    balanceColor_String = null;
    balancePillColor_String = null;
    balanceText_String = null;
    onWalletClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int newState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_wallet_row;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof WalletRowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    WalletRowModel that = (WalletRowModel) previouslyBoundModel;
    // Null-safe test: differs when exactly one side is null or when equals returns false, so null
    // against null writes nothing.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      binding.setVariable(1009, title_String);
    }
    if (linked_Boolean != null ? !linked_Boolean.equals(that.linked_Boolean) : that.linked_Boolean != null) {
      binding.setVariable(414, linked_Boolean);
    }
    if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
      binding.setVariable(248, errorText_String);
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      binding.setVariable(363, imageUrl_String);
    }
    if (balanceColor_String != null ? !balanceColor_String.equals(that.balanceColor_String) : that.balanceColor_String != null) {
      binding.setVariable(64, balanceColor_String);
    }
    if (balancePillColor_String != null ? !balancePillColor_String.equals(that.balancePillColor_String) : that.balancePillColor_String != null) {
      binding.setVariable(65, balancePillColor_String);
    }
    if (balanceText_String != null ? !balanceText_String.equals(that.balanceText_String) : that.balanceText_String != null) {
      binding.setVariable(66, balanceText_String);
    }
    // The click listener is compared by presence only, so it is written just when one model has it
    // and the other does not.
    if ((onWalletClick_OnClickListener == null) != (that.onWalletClick_OnClickListener == null)) {
      binding.setVariable(640, onWalletClick_OnClickListener);
    }
  }

  // The numbers are the layout's binding variable ids, in the order of the fields
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1009, title_String);
    binding.setVariable(414, linked_Boolean);
    binding.setVariable(248, errorText_String);
    binding.setVariable(363, imageUrl_String);
    binding.setVariable(64, balanceColor_String);
    binding.setVariable(65, balancePillColor_String);
    binding.setVariable(66, balanceText_String);
    binding.setVariable(640, onWalletClick_OnClickListener);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WalletRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletRowModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletRowModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WalletRowModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WalletRowModel id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletRowModel layout(int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  @Override
  public WalletRowModel show() {
    super.show();
    return this;
  }

  @Override
  public WalletRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletRowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WalletRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WalletRowModel that = (WalletRowModel) o;
    // Listeners count only by presence, so two models with different non-null listeners still
    // compare equal, and Epoxy's diffing does not treat a new listener object as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (linked_Boolean != null ? !linked_Boolean.equals(that.linked_Boolean) : that.linked_Boolean != null) {
      return false;
    }
    if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (balanceColor_String != null ? !balanceColor_String.equals(that.balanceColor_String) : that.balanceColor_String != null) {
      return false;
    }
    if (balancePillColor_String != null ? !balancePillColor_String.equals(that.balancePillColor_String) : that.balancePillColor_String != null) {
      return false;
    }
    if (balanceText_String != null ? !balanceText_String.equals(that.balanceText_String) : that.balanceText_String != null) {
      return false;
    }
    if ((onWalletClick_OnClickListener == null) != (that.onWalletClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title_String != null ? title_String.hashCode() : 0);
    _result = 31 * _result + (linked_Boolean != null ? linked_Boolean.hashCode() : 0);
    _result = 31 * _result + (errorText_String != null ? errorText_String.hashCode() : 0);
    _result = 31 * _result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    _result = 31 * _result + (balanceColor_String != null ? balanceColor_String.hashCode() : 0);
    _result = 31 * _result + (balancePillColor_String != null ? balancePillColor_String.hashCode() : 0);
    _result = 31 * _result + (balanceText_String != null ? balanceText_String.hashCode() : 0);
    _result = 31 * _result + (onWalletClick_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "WalletRowBindingModel_{" +
        "title=" + title_String +
        ", isLinked=" + linked_Boolean +
        ", errorText=" + errorText_String +
        ", imageUrl=" + imageUrl_String +
        ", balanceColor=" + balanceColor_String +
        ", balancePillColor=" + balancePillColor_String +
        ", balanceText=" + balanceText_String +
        ", onWalletClick=" + onWalletClick_OnClickListener +
        "}"
        + super.toString();
  }

  @Override
  public WalletRowModel setTitle(String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  @Override
  public WalletRowModel setBalanceColor(String balanceColor) {
    onMutation();
    this.balanceColor_String = balanceColor;
    return this;
  }

  @Override
  public WalletRowModel setBalancePillColor(String balancePillColor) {
    onMutation();
    this.balancePillColor_String = balancePillColor;
    return this;
  }

  @Override
  public WalletRowModel setBalanceText(String balanceText) {
    onMutation();
    this.balanceText_String = balanceText;
    return this;
  }
}
