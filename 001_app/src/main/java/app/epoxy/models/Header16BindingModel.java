/*
 * Epoxy data-binding model for a header row. It holds a text string, a text color and a start
 * margin, and sets them as variables on the binding of R.layout.epoxy_header16. Setters chain and
 * call onMutation before storing a value. equals and hashCode compare the three values, plus
 * whether each of the four event callbacks is set; Epoxy uses these to tell whether a row changed.
 * On rebind against a previous model of the same class, only changed variables are set again.
 * Bind, unbind and visibility events go to the matching callback when one is present.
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
 * Its setters override the builder interface it implements, so callers can fill it through that
 * interface and still get this concrete type back for further chaining.
 */
public class Header16BindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, PassStatusModelBuilder {

  /**
   * Optional listeners called from the bind, unbind and visibility hooks below. equals and
   * hashCode consider only whether each one is null, never which instance it holds.
   */
  private OnModelBoundListener<Header16BindingModel, DataBindingHolder> postBindCallback;
  private OnModelUnboundListener<Header16BindingModel, DataBindingHolder> unbindCallback;
  private OnModelVisibilityStateChangedListener<Header16BindingModel, DataBindingHolder> visibilityStateCallback;
  private OnModelVisibilityChangedListener<Header16BindingModel, DataBindingHolder> visibilityChangedCallback;
  /**
   * Values bound into the layout. Null is a valid state that is compared and bound as null, and
   * reset returns all three to null.
   */
  private String text;
  private Integer textColor;
  private Integer marginStart;

  /**
   * Stores its argument as marginStart, the value later bound under id 481, and returns this so
   * calls can chain.
   */
  @Override
  public Header16BindingModel setTotalPassCount(Integer marginStart) {
    // Each setter calls onMutation before assigning, so the Epoxy base class sees the edit before
    // the field changes.
    this.onMutation();
    this.marginStart = marginStart;
    return this;
  }

  /**
   * Clears every listener and bound value, then lets the base class reset its own state, so a
   * reused model starts with nothing set.
   */
  public Header16BindingModel reset() {
    this.postBindCallback = null;
    this.unbindCallback = null;
    this.visibilityStateCallback = null;
    this.visibilityChangedCallback = null;
    this.text = null;
    this.textColor = null;
    this.marginStart = null;
    super.reset();
    return this;
  }

  /**
   * Stores the header text that is bound under id 990.
   */
  @Override
  public Header16BindingModel text(String text) {
    this.onMutation();
    this.text = text;
    return this;
  }

  /**
   * Stores its argument as textColor, the value bound under id 994.
   */
  @Override
  public Header16BindingModel setValidPassCount(Integer textColor) {
    this.onMutation();
    this.textColor = textColor;
    return this;
  }

  /**
   * Equal only when the base class agrees, the same listener slots are filled and all three values
   * match, with null matching only null. Example: two models with text "A" and different
   * postBindCallback instances are equal. If one has no postBindCallback, they are not.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Header16BindingModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      Header16BindingModel that = (Header16BindingModel) o;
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
        if (this.text != null) {
          if (!this.text.equals(that.text)) {
            return false;
          }
        } else if (that.text != null) {
          return false;
        }

        if (this.textColor != null) {
          if (!this.textColor.equals(that.textColor)) {
            return false;
          }
        } else if (that.textColor != null) {
          return false;
        }

        if (this.marginStart != null) {
          if (!this.marginStart.equals(that.marginStart)) {
            return false;
          }
        } else if (that.marginStart != null) {
          return false;
        }

        return true;
      }
    }
  }

  /**
   * Mirrors equals so that equal models hash alike. Each listener adds 1 or 0, each value adds its
   * own hash or 0 when null, and each step folds in with the usual factor of 31.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.postBindCallback != null ? 1 : 0);
    result = 31 * result + (this.unbindCallback != null ? 1 : 0);
    result = 31 * result + (this.visibilityStateCallback != null ? 1 : 0);
    result = 31 * result + (this.visibilityChangedCallback != null ? 1 : 0);
    result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
    result = 31 * result + (this.textColor != null ? this.textColor.hashCode() : 0);
    result = 31 * result + (this.marginStart != null ? this.marginStart.hashCode() : 0);
    return result;
  }

  // Binding variable ids for text, textColor and marginStart.
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(990, this.text);
    binding.setVariable(994, this.textColor);
    binding.setVariable(481, this.marginStart);
  }

  /**
   * Lists the three bound values but not the listeners, followed by the base class description.
   */
  public String toString() {
    return "Header16BindingModel_{text=" + this.text + ", textColor=" + this.textColor + ", marginStart=" + this.marginStart + "}" + super.toString();
  }

  /**
   * Rebinds against the model previously shown in the same view. A previous model of another class
   * gives no baseline, so all three variables are set. Otherwise a variable is set only when its
   * value differs: "A" to "A" sets nothing, null to "B" sets "B", and "A" to null sets null so the
   * view does not keep the old text.
   */
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof Header16BindingModel)) {
      this.setDataBindingVariables(binding);
    } else {
      Header16BindingModel that = (Header16BindingModel) previousModel;
      if (this.text != null) {
        if (!this.text.equals(that.text)) {
          binding.setVariable(990, this.text);
        }
      } else if (that.text != null) {
        binding.setVariable(990, this.text);
      }

      if (this.textColor != null) {
        if (!this.textColor.equals(that.textColor)) {
          binding.setVariable(994, this.textColor);
        }
      } else if (that.textColor != null) {
        binding.setVariable(994, this.textColor);
      }

      if (this.marginStart != null) {
        if (!this.marginStart.equals(that.marginStart)) {
          binding.setVariable(481, this.marginStart);
        }
      } else if (that.marginStart != null) {
        binding.setVariable(481, this.marginStart);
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
   * Layout used unless another one is given through layout(int). Its generated binding is the one
   * that receives the variables set above.
   */
  protected int getDefaultLayout() {
    return R.layout.epoxy_header16;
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

  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (this.visibilityStateCallback != null) {
      this.visibilityStateCallback.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class unbinds first, so unbindCallback runs after the holder has already been
   * released by the model.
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
  public Header16BindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public Header16BindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public Header16BindingModel id(long id) {
    super.id(id);
    return this;
  }

  public Header16BindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public Header16BindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public Header16BindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public Header16BindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public Header16BindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public Header16BindingModel show() {
    super.show();
    return this;
  }

  public Header16BindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  public Header16BindingModel hide() {
    super.hide();
    return this;
  }

  // Builder-typed variant of id(CharSequence).
  @Override
  public PassStatusModelBuilder idAsBuilder(CharSequence key) {
    return id(key);
  }
}
