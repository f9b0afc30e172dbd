/*
 * Holds the state of one pass-change row in an Epoxy list and pushes it into the epoxy_change_pass
 * data binding layout. The PassItemBuilder setters store a click listener, a pass, an Integer and
 * an expanded flag, calling onMutation first, and return the model so calls can be chained. When
 * the row is bound, setDataBindingVariables writes all four binding variables. When it is given
 * the model the view showed last, it writes only the variables that differ. equals and hashCode
 * decide whether Epoxy's diff sees a change, and reset clears every field so the instance can be
 * built again.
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
import com.pribenia.app.datalayer.model.Pass;

public class ChangePassBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, PassItemBuilder {

  /**
   * Optional bind callback. All four listener fields are called only when non-null, and equals and
   * hashCode count them only by whether they are set.
   */
  private OnModelBoundListener<ChangePassBindingModel, DataBindingHolder>
          postBindListener;
  private OnModelUnboundListener<ChangePassBindingModel, DataBindingHolder>
          unbindListener;
  private OnModelVisibilityStateChangedListener<
          ChangePassBindingModel, DataBindingHolder>
          visibilityStateListener;
  private OnModelVisibilityChangedListener<
          ChangePassBindingModel, DataBindingHolder>
          visibilityListener;
  private View.OnClickListener onChangeClick;
  /**
   * Filled by setPosition; bound, compared and hashed by value.
   */
  private Integer validExtraPass;
  /**
   * Filled by setPassEnabled, not by a setter of its own name.
   */
  private Boolean isExpanded;
  /**
   * Filled by setPass. equals compares it with Pass.equals, while hashCode adds only whether it is
   * set.
   */
  private Pass selectedPass;

  @Override
  public ChangePassBindingModel setPassEnabled(Boolean isExpanded) {
    // onMutation runs before the write so the Epoxy base class can reject changes to a model that
    // was already added to a controller. Every setter in this class keeps that order.
    this.onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  @Override
  public ChangePassBindingModel setPassClickListener(View.OnClickListener onChangeClick) {
    this.onMutation();
    this.onChangeClick = onChangeClick;
    return this;
  }

  /**
   * No work is done before binding; the values reach the layout through setDataBindingVariables.
   */
  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class finishes unbinding before the listener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    // The listener hears the new state before the base class handles it, and onVisibilityChanged
    // below keeps the same order.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }
  @Override
  public ChangePassBindingModel reset() {
    // Every field, listeners included, goes back to null before the base-class reset, so a reused
    // instance keeps nothing from its last build.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    onChangeClick = null;
    validExtraPass = null;
    isExpanded = null;
    selectedPass = null;
    super.reset();
    return this;
  }

  @Override
  public ChangePassBindingModel setPass(Pass selectedPass) {
    this.onMutation();
    this.selectedPass = selectedPass;
    return this;
  }

  @Override
  public ChangePassBindingModel setPosition(Integer validExtraPass) {
    this.onMutation();
    this.validExtraPass = validExtraPass;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless a layout(int) call has replaced it.
    return R.layout.epoxy_change_pass;
  }

  /**
   * onChangeClick compares only by null-ness, while validExtraPass, isExpanded and selectedPass
   * compare by value. Two models with different non-null listeners are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChangePassBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ChangePassBindingModel that = (ChangePassBindingModel) o;
    if ((postBindListener == null) != (that.postBindListener == null)) {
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
    if ((onChangeClick == null) != (that.onChangeClick == null)) {
      return false;
    }
    // Null-safe value test: two nulls match, while a null and a value do not. The same pattern
    // runs for isExpanded and selectedPass.
    if (validExtraPass != null ? !validExtraPass.equals(that.validExtraPass) : that.validExtraPass != null) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if (selectedPass != null ? !selectedPass.equals(that.selectedPass) : that.selectedPass != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, wrapping on int overflow, and each
    // listener adds 1 if set. If only onChangeClick is set, its 1 is multiplied by 31 three more
    // times and adds 29791 to 31^8 times the base hash. Adding only whether selectedPass is set
    // still gives equal models equal hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (postBindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (onChangeClick != null ? 1 : 0);
    _result = 31 * _result + (validExtraPass != null ? validExtraPass.hashCode() : 0);
    _result = 31 * _result + (isExpanded != null ? isExpanded.hashCode() : 0);
    _result = 31 * _result + (selectedPass != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the four data fields but no bind or visibility listener, then appends the base-class
    // text.
    return "ChangePassBindingModel_{"
        + "onChangeClick=" + onChangeClick
        + ", validExtraPass=" + validExtraPass
        + ", isExpanded=" + isExpanded
        + ", selectedPass=" + selectedPass
        + "}"
        + super.toString();
  }

  // The numbers are the generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(543, onChangeClick);
    binding.setVariable(1042, validExtraPass);
    binding.setVariable(404, isExpanded);
    binding.setVariable(831, selectedPass);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every variable is
    // written.
    if (!(previousModel instanceof ChangePassBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ChangePassBindingModel that = (ChangePassBindingModel) previousModel;
    // Replacing one non-null onChangeClick with another fails this test, so the binding keeps the
    // earlier listener.
    if ((onChangeClick == null) != (that.onChangeClick == null)) {
      binding.setVariable(543, onChangeClick);
    }
    // A value is written again only when it changed. If validExtraPass goes from 2 to 3 it is set
    // anew, while 2 to 2 or null to null writes nothing. The next two tests work the same way.
    if (validExtraPass != null ? !validExtraPass.equals(that.validExtraPass) : that.validExtraPass != null) {
      binding.setVariable(1042, validExtraPass);
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      binding.setVariable(404, isExpanded);
    }
    if (selectedPass != null ? !selectedPass.equals(that.selectedPass) : that.selectedPass != null) {
      binding.setVariable(831, selectedPass);
    }
  }

  @Override
  public ChangePassBindingModel id(final long id) {
    // The id, layout, show, hide and spanSizeOverride overrides call the base method and return
    // this as ChangePassBindingModel, so chained calls keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public ChangePassBindingModel id(final long id1,
      final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChangePassBindingModel id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChangePassBindingModel id(final CharSequence key1,
      final CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public ChangePassBindingModel id(final Number... key1Args) {
    super.id(key1Args);
    return this;
  }

  @Override
  public ChangePassBindingModel layout(
      final int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChangePassBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ChangePassBindingModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChangePassBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ChangePassBindingModel spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public PassItemBuilder setId(CharSequence key) {
    // Lets code that holds only a PassItemBuilder set the id, which goes through id(CharSequence).
    return id(key);
  }

}
