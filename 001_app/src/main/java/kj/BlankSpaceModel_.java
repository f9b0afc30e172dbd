/*
 * Describes a blank-space row for an Epoxy RecyclerView list, inflated from the epoxy_blank_space
 * data binding layout, with no data fields of its own. Chained calls to the id, layout, show, hide
 * and span-size methods forward to DataBindingEpoxyModel and return this instance, so a builder
 * chain keeps this type. withId exposes the same id logic through ContactsShimmerRowBuilder. The
 * four listener fields are the only per-instance state: bind, unbind and visibility callbacks pass
 * through them when they are set, and equals, hashCode and reset all cover them.
 */
package kj;

import app.epoxy.models.ContactsShimmerRowBuilder;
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

public class BlankSpaceModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ContactsShimmerRowBuilder {
  /**
   * Called after each bind with the model, the holder and the adapter position. It is set through
   * setOnBindListener and cleared by reset.
   */
  private OnModelBoundListener<BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_blank_space;
  }

  @Override
  public BlankSpaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankSpaceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankSpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactsShimmerRowBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public BlankSpaceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlankSpaceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlankSpaceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlankSpaceModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlankSpaceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankSpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlankSpaceModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  // The library's variant delegates to the builder's setter.
  @Override
  public EpoxyModel<DataBindingHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return setSpanSizeOverride(spanSizeCallback);
  }

  @Override
  public BlankSpaceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlankSpaceModel_ setOnBindListener(OnModelBoundListener<BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingHolder holder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public BlankSpaceModel_ reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof BlankSpaceModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BlankSpaceModel_ that = (BlankSpaceModel_) previouslyBoundModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BlankSpaceModel_)) return false;
    if (!super.equals(o)) return false;
    BlankSpaceModel_ that = (BlankSpaceModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlankSpaceBindingModel_{}" + super.toString();
  }
}
