/*
 * Backs a primary-button list row whose text, all-caps flag, background value and click listener
 * are handed to a data binding as numbered variables. Setters call onMutation and return this, so
 * a row is built by chaining calls before it is handed to the list. equals and hashCode let the
 * list diff tell rows apart by the three values and by whether each listener is set. On rebind,
 * the two-argument setDataBindingVariables compares with the previous model and re-sends only what
 * changed. Bind, unbind and visibility events go to optional listeners.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

@SuppressWarnings("ALL")
public class RowButtonPrimaryBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RowButtonPrimaryBindingModelBuilder {

  /**
   * The four lifecycle listeners count only as set or unset in equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<RowButtonPrimaryBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<RowButtonPrimaryBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowButtonPrimaryBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<RowButtonPrimaryBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound under variable id 990.
   */
  private String text;
  /**
   * Boxed so that null means unset; bound under id 33.
   */
  private Boolean allCaps;
  /**
   * Boxed value bound under id 56; it may be null.
   */
  private Integer background;
  /**
   * Bound under id 137; only its presence, not its identity, enters equals, hashCode and the diff
   * bind.
   */
  private android.view.View.OnClickListener clickListener;

  /**
   * Intentionally empty; the bind listener runs only in handlePostBind.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
  }


  /**
   * Clears all eight fields and then the superclass state, leaving a blank model that binds nulls
   * until it is set again.
   */
  @Override
  public RowButtonPrimaryBindingModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    allCaps = null;
    background = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * onMutation runs before the write so the superclass can check that the model may still be
   * changed.
   */
  @Override
  public RowButtonPrimaryBindingModel text(String value) {
    onMutation();
    text = value;
    return this;
  }

  /**
   * Rows are equal when the superclass state matches, the same listeners are set or unset, text,
   * allCaps and background are equal with null matching null, and both either have or lack a click
   * listener. For example, two rows with text "Pay", allCaps true and different non-null click
   * listeners compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof RowButtonPrimaryBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RowButtonPrimaryBindingModel another = (RowButtonPrimaryBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (another.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (another.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(another.text) : another.text != null) {
      return false;
    }
    if (allCaps != null ? !allCaps.equals(another.allCaps) : another.allCaps != null) {
      return false;
    }
    if (background != null ? !background.equals(another.background) : another.background != null) {
      return false;
    }
    if ((clickListener == null) != (another.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field: listeners add 1 or 0 and the values add their hash or 0, each
   * step multiplying by 31. With only text set to "Pay", the result is 31 to the eighth power
   * times the superclass hash, plus "Pay".hashCode() times 31 cubed, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (allCaps != null ? allCaps.hashCode() : 0);
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: all four variables are set, nulls included, so a recycled view never keeps an
   * earlier row's values.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Data binding variable ids of text, allCaps, background and clickListener
    binding.setVariable(990, this.text);
    binding.setVariable(33, this.allCaps);
    binding.setVariable(56, this.background);
    binding.setVariable(137, this.clickListener);
  }

  /**
   * Prints the four bound values followed by the superclass text.
   */
  @Override
  public String toString() {
    return "RowButtonPrimaryBindingModel_{"
        + "text="
        + text
        + ", allCaps="
        + allCaps
        + ", background="
        + background
        + ", clickListener="
        + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Diff bind against the model previously shown in this view; any other previous model type takes
   * the full bind instead.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof RowButtonPrimaryBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // The three values are compared with equals, so changing text from "Pay" to "Send" sets id 990
    // while an unchanged allCaps of true sets nothing.
    RowButtonPrimaryBindingModel that = (RowButtonPrimaryBindingModel) previousModel;
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.setVariable(990, this.text);
    }
    if (this.allCaps != null ? !this.allCaps.equals(that.allCaps) : that.allCaps != null) {
      binding.setVariable(33, this.allCaps);
    }
    if (this.background != null ? !this.background.equals(that.background) : that.background != null) {
      binding.setVariable(56, this.background);
    }
    // Matches equals: the listener is re-sent only when one model has one and the other does not.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(137, this.clickListener);
    }
  }

  /**
   * A null value is stored as is and bound as null.
   */
  @Override
  public RowButtonPrimaryBindingModel setAllCaps(Boolean value) {
    onMutation();
    allCaps = value;
    return this;
  }

  /**
   * Stored as a boxed Integer and bound under id 56.
   */
  @Override
  public RowButtonPrimaryBindingModel setBackground(Integer value) {
    onMutation();
    background = value;
    return this;
  }

  /**
   * Replacing one non-null listener with another does not make the model unequal.
   */
  @Override
  public RowButtonPrimaryBindingModel setClickListener(View.OnClickListener value) {
    onMutation();
    clickListener = value;
    return this;
  }

  /**
   * Runs after the variables are bound, giving the listener the filled holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener receives the visible sizes before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listener first, then the superclass state update.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The superclass unbind runs before the unbind listener is told.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Layout used unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_button_primary;
  }

  /**
   * Every id overload forwards to the superclass and returns this typed as this class, so the
   * chain keeps the concrete type.
   */
  @Override
  public RowButtonPrimaryBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the default layout for this instance only.
   */
  @Override
  public RowButtonPrimaryBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide set the superclass visibility flag and return this.
   */
  @Override
  public RowButtonPrimaryBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowButtonPrimaryBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the callback that picks the row's grid span count.
   */
  @Override
  public RowButtonPrimaryBindingModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Builder-interface variant of id(CharSequence)
  @Override
  public RowButtonPrimaryBindingModelBuilder setId(CharSequence key) {
    return id(key);
  }

  @Override
  public RowButtonPrimaryBindingModel hide() {
    super.hide();
    return this;
  }
}
