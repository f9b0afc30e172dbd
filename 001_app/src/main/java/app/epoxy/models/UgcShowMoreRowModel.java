/*
 * An Epoxy data-binding model for a row inflated from R.layout.epoxy_row_ugc_show_more whose only
 * bound value is one click listener. setClickListener calls onMutation and stores it; Epoxy's full
 * bind always sets it, while the diff bind sets it only when it moved between null and non-null
 * relative to the previous model. handlePostBind, the two visibility hooks and unbind each forward
 * to their optional listener, and equals and hashCode look at every field only by whether it is
 * set.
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

public class UgcShowMoreRowModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickListenerModelBuilder {
  /**
   * Optional callbacks that start null, are cleared by reset and are each checked for null before
   * use.
   */
  private OnModelBoundListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelUnboundListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only bound value, variable 621; set through setClickListener and compared only by
   * presence.
   */
  private View.OnClickListener showMoreClickListener;

  public UgcShowMoreRowModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // The row's layout resource, used unless layout(int) sets another.
    return R.layout.epoxy_row_ugc_show_more;
  }

  @Override
  public UgcShowMoreRowModel reset() {
    // Clears the listeners and the bound click listener before super.reset() clears Epoxy's base
    // state.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    showMoreClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder info, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int i) {
    // nothing to bind in prebind
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind used on first bind or after a model of another type; the id must match the one in
    // the diff overload.
    binding.setVariable(621, showMoreClickListener);
  }

  /**
   * If the previously bound model is not of this type, all properties are bound via
   * {@link #setDataBindingVariables(ViewDataBinding)}; otherwise only the properties that
   * changed from the previous model are bound again.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding,
      final EpoxyModel previousModel) {
    // A previous model of another type, or null, fails instanceof and gets the full bind.
    if (!(previousModel instanceof UgcShowMoreRowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UgcShowMoreRowModel that = (UgcShowMoreRowModel) previousModel;
    // Worked cases: previous unset and new set binds 621; both set, even to different listeners,
    // is skipped, since equals also treats them as equal.
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      binding.setVariable(621, showMoreClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Reading the field once into a local means the check and the call use the same listener.
    OnModelBoundListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.postBindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told before the base class; the state hook below keeps that order.
    OnModelVisibilityChangedListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first and the listener is told afterwards.
    super.unbind(holder);
    OnModelUnboundListener<UgcShowMoreRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UgcShowMoreRowModel)) {
      return false;
    }
    // Base-model equality must hold before the fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    UgcShowMoreRowModel that = (UgcShowMoreRowModel) o;
    // Every field here, the bound click listener included, compares only as present or absent.
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fold as equals, in the same order. With h = super.hashCode() and only
    // showMoreClickListener set, four zeros and then a 1 give h*28629151 + 1, since 31^5 =
    // 28629151, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the bound listener, then appends the base model's text.
    return "RowUgcShowMoreBindingModel_{"
        + "onShowMoreClickListener=" + showMoreClickListener
        + "}"
        + super.toString();
  }

  /**
   * Each id, layout, show, hide and span override passes its argument to Epoxy and returns this
   * for chained calls.
   */
  @Override
  public UgcShowMoreRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UgcShowMoreRowModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public UgcShowMoreRowModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UgcShowMoreRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Satisfies ClickListenerModelBuilder by delegating to id(CharSequence).
   */
  @Override
  public ClickListenerModelBuilder withId(CharSequence id) {
    return id(id);
  }

  @Override
  public UgcShowMoreRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UgcShowMoreRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UgcShowMoreRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() runs before the write so Epoxy can check the model before it changes; the
   * listener becomes the value bound as 621.
   */
  @Override
  public UgcShowMoreRowModel setClickListener(View.OnClickListener listener) {
    onMutation();
    this.showMoreClickListener = listener;
    return this;
  }

  @Override
  public UgcShowMoreRowModel show() {
    super.show();
    return this;
  }

  @Override
  public UgcShowMoreRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UgcShowMoreRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UgcShowMoreRowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
