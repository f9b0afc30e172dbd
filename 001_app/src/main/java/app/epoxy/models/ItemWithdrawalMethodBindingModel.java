/*
 * Epoxy data-binding model for a withdrawal-method row. It stores an icon URL, a title, detail
 * text, a click listener and an active flag, and sets them as five variables on the binding of
 * R.layout.epoxy_item_withdrawal_method. Builder setters from the implemented interface chain and
 * call onMutation before storing a value. equals and hashCode compare the strings and the Boolean
 * by content, but the click listener and the four event callbacks only by whether they are null.
 * On rebind against a previous model of the same class, only changed variables are pushed, and the
 * click listener is pushed only when it appears or disappears.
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

/**
 * The builder interface's setters are overridden below, so callers filling the row through that
 * interface get this concrete type back for chaining.
 */
public class ItemWithdrawalMethodBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, OfferDetailModelBuilder {

  /**
   * Optional event listeners reached from the bind, unbind and visibility hooks. Only their
   * presence takes part in equals and hashCode.
   */
  private OnModelBoundListener<ItemWithdrawalMethodBindingModel, DataBindingHolder> postBindCallback;
  private OnModelUnboundListener<ItemWithdrawalMethodBindingModel, DataBindingHolder> unbindCallback;
  private OnModelVisibilityStateChangedListener<ItemWithdrawalMethodBindingModel, DataBindingHolder> visibilityStateCallback;
  private OnModelVisibilityChangedListener<ItemWithdrawalMethodBindingModel, DataBindingHolder> visibilityChangedCallback;
  /**
   * Row values bound into the layout. Each may be null, which is compared and bound as null, and
   * reset returns them all to null.
   */
  private String iconUrl;
  private String title;
  private String detail;
  /**
   * Equality, hashing and partial rebinding look only at whether this is null, not at which
   * listener it is.
   */
  private View.OnClickListener clickListener;
  /**
   * Tri-state flag bound under id 382. It can be true, false or null, and null is treated as a
   * value of its own in equals and rebinding.
   */
  private Boolean active;

  @Override
  public ItemWithdrawalMethodBindingModel setShowDescription(Boolean active) {
    // onMutation runs before every field assignment, so the base class sees each edit before the
    // value changes.
    this.onMutation();
    this.active = active;
    return this;
  }

  /**
   * Clears every listener, value and the click listener, then resets the base class state, so a
   * reused model starts with nothing set.
   */
  public ItemWithdrawalMethodBindingModel reset() {
    this.postBindCallback = null;
    this.unbindCallback = null;
    this.visibilityStateCallback = null;
    this.visibilityChangedCallback = null;
    this.iconUrl = null;
    this.title = null;
    this.detail = null;
    this.clickListener = null;
    this.active = null;
    super.reset();
    return this;
  }

  @Override
  public ItemWithdrawalMethodBindingModel setTitleText(String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  /**
   * Equal only when the base class agrees, the same listener slots are filled, iconUrl, title and
   * detail match by content, both or neither have a click listener, and active matches. Example:
   * title "Bank" on both with two different click listeners is equal. With a listener on one side
   * only, it is not.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ItemWithdrawalMethodBindingModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      ItemWithdrawalMethodBindingModel that = (ItemWithdrawalMethodBindingModel) o;
      if ((this.postBindCallback == null) != (that.postBindCallback == null)) {
        return false;
      } else if ((this.unbindCallback == null) != (that.unbindCallback == null)) {
        return false;
      } else if ((this.visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
        return false;
      } else if ((this.visibilityChangedCallback == null) != (that.visibilityChangedCallback == null)) {
        return false;
      } else {
        // Null-safe comparison. The non-null side calls equals, and a null on one side only is a
        // mismatch.
        if (this.iconUrl != null) {
          if (!this.iconUrl.equals(that.iconUrl)) {
            return false;
          }
        } else if (that.iconUrl != null) {
          return false;
        }

        if (this.title != null) {
          if (!this.title.equals(that.title)) {
            return false;
          }
        } else if (that.title != null) {
          return false;
        }

        if (this.detail != null) {
          if (!this.detail.equals(that.detail)) {
            return false;
          }
        } else if (that.detail != null) {
          return false;
        }

        // A presence check only, so two different non-null listeners count as the same.
        if ((this.clickListener == null) != (that.clickListener == null)) {
          return false;
        } else {
          if (this.active != null) {
            if (!this.active.equals(that.active)) {
              return false;
            }
          } else if (that.active != null) {
            return false;
          }

          return true;
        }
      }
    }
  }

  /**
   * Mirrors equals so that equal models hash alike. The listeners and clickListener add 1 or 0,
   * the values add their hash or 0 when null, and each step folds in with the usual factor of 31.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.postBindCallback != null ? 1 : 0);
    result = 31 * result + (this.unbindCallback != null ? 1 : 0);
    result = 31 * result + (this.visibilityStateCallback != null ? 1 : 0);
    result = 31 * result + (this.visibilityChangedCallback != null ? 1 : 0);
    result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.detail != null ? this.detail.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    result = 31 * result + (this.active != null ? this.active.hashCode() : 0);
    return result;
  }

  // Binding variable ids for iconUrl, title, detail, addClickListener and isActive.
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(355, this.iconUrl);
    binding.setVariable(1009, this.title);
    binding.setVariable(221, this.detail);
    binding.setVariable(21, this.clickListener);
    binding.setVariable(382, this.active);
  }

  /**
   * The labels addClickListener and isActive stand for the clickListener and active fields. Event
   * callbacks are left out, and the base class description is appended.
   */
  public String toString() {
    return "ItemWithdrawalMethodBindingModel_{iconUrl=" + this.iconUrl + ", title=" + this.title + ", detail=" + this.detail + ", addClickListener=" + this.clickListener + ", isActive=" + this.active + "}" + super.toString();
  }

  /**
   * Rebinds against the model previously shown in the same view. A previous model of another class
   * gives no baseline, so all five variables are set. Otherwise each string is set only when it
   * differs, including a change to null, so the view drops stale text.
   */
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemWithdrawalMethodBindingModel)) {
      this.setDataBindingVariables(binding);
    } else {
      ItemWithdrawalMethodBindingModel that = (ItemWithdrawalMethodBindingModel) previousModel;
      if (this.iconUrl != null) {
        if (!this.iconUrl.equals(that.iconUrl)) {
          binding.setVariable(355, this.iconUrl);
        }
      } else if (that.iconUrl != null) {
        binding.setVariable(355, this.iconUrl);
      }

      if (this.title != null) {
        if (!this.title.equals(that.title)) {
          binding.setVariable(1009, this.title);
        }
      } else if (that.title != null) {
        binding.setVariable(1009, this.title);
      }

      if (this.detail != null) {
        if (!this.detail.equals(that.detail)) {
          binding.setVariable(221, this.detail);
        }
      } else if (that.detail != null) {
        binding.setVariable(221, this.detail);
      }

      // The listener is set again only when one model has it and the other does not, for example
      // null to a listener, or a listener to null.
      if ((this.clickListener == null) != (that.clickListener == null)) {
        binding.setVariable(21, this.clickListener);
      }

      // Example: true to false sets false, null to true sets true, true to null sets null, and
      // null to null sets nothing.
      if (this.active != null) {
        if (!this.active.equals(that.active)) {
          binding.setVariable(382, this.active);
        }
      } else if (that.active != null) {
        binding.setVariable(382, this.active);
      }

    }
  }

  /**
   * Nothing needs to happen before the variables are set.
   */
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBinding, int position) {
  }

  /**
   * Runs after binding and passes the holder and adapter position to postBindCallback when one is
   * set.
   */
  public void handlePostBind(DataBindingHolder dataBinding, int position) {
    if (this.postBindCallback != null) {
      this.postBindCallback.onModelBound(this, dataBinding, position);
    }
  }

  /**
   * Layout used unless another one is given through layout(int). Its generated binding receives
   * the five variables.
   */
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_withdrawal_method;
  }

  /**
   * The callback hears the visibility values first, then the base class handles the same values.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (this.visibilityChangedCallback != null) {
      this.visibilityChangedCallback.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The callback gets the new visibility state before the base class processes it.
   */
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (this.visibilityStateCallback != null) {
      this.visibilityStateCallback.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class unbinds first, and unbindCallback is told afterwards.
   */
  public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (this.unbindCallback != null) {
      this.unbindCallback.onModelUnbound(this, dataBinding);
    }

  }

  /**
   * The id, layout, span and show/hide overloads all delegate to the base class and return this,
   * which keeps the concrete type for chained calls.
   */
  public ItemWithdrawalMethodBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public ItemWithdrawalMethodBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ItemWithdrawalMethodBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ItemWithdrawalMethodBindingModel id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  public ItemWithdrawalMethodBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemWithdrawalMethodBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ItemWithdrawalMethodBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ItemWithdrawalMethodBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public ItemWithdrawalMethodBindingModel show() {
    super.show();
    return this;
  }

  public ItemWithdrawalMethodBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  public ItemWithdrawalMethodBindingModel hide() {
    super.hide();
    return this;
  }

  // Builder-typed variant of id(CharSequence).
  @Override
  public OfferDetailModelBuilder idAsBuilder(CharSequence key) {
    return id(key);
  }

  @Override
  public ItemWithdrawalMethodBindingModel setClickListener(View.OnClickListener clickListener) {
    this.onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ItemWithdrawalMethodBindingModel setDetailsText(String detail) {
    this.onMutation();
    this.detail = detail;
    return this;
  }

  @Override
  public ItemWithdrawalMethodBindingModel setSubtitleText(String iconUrl) {
    this.onMutation();
    this.iconUrl = iconUrl;
    return this;
  }
}
