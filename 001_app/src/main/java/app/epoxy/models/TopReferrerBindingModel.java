/*
 * Holds one image address and one click handler for an Epoxy row that uses data binding, and
 * pushes them into the layout epoxy_top_referrer. setTitle stores the image address, and
 * setBoundListener stores a listener that handlePostBind calls after each bind. equals and
 * hashCode decide whether the row changed. The partial setDataBindingVariables uses the same rules
 * to write only the variables that changed since a previous model of this class. Visibility and
 * unbind callbacks notify the optional listeners before or after the base class, as each method
 * shows.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class TopReferrerBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ListenerModelBuilder {
  /**
   * Optional lifecycle listeners, each called only when non-null. In this class, only the bound
   * listener has a setter.
   */
  private OnModelBoundListener<TopReferrerBindingModel, DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<TopReferrerBindingModel, DataBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<TopReferrerBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TopReferrerBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * The image address written to the binding. It starts null and is filled by setTitle.
   */
  private String imgTopReferrer;
  /**
   * Bound to the layout as the image's click handler. reset clears it, and it is compared only by
   * whether it is set.
   */
  private View.OnClickListener topReferrerImgClickListener;

  @Override
  public TopReferrerBindingModel setTitle(String topReferrerImageUrl) {
    this.onMutation();
    this.imgTopReferrer = topReferrerImageUrl;
    return this;
  }

  @Override
  public TopReferrerBindingModel setBoundListener(
      OnModelBoundListener<TopReferrerBindingModel, DataBindingHolder> value) {
    this.onMutation();
    this.modelBoundListener = value;
    return this;
  }

  @Override
  public TopReferrerBindingModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.imgTopReferrer = null;
    this.topReferrerImgClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopReferrerBindingModel)) return false;
    if (!super.equals(o)) return false;
    TopReferrerBindingModel that = (TopReferrerBindingModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
      return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
      return false;
    if (imgTopReferrer != null ? !imgTopReferrer.equals(that.imgTopReferrer) : that.imgTopReferrer != null)
      return false;
    if ((topReferrerImgClickListener == null) != (that.topReferrerImgClickListener == null))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imgTopReferrer != null ? imgTopReferrer.hashCode() : 0);
    result = 31 * result + (topReferrerImgClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(365, imgTopReferrer);
    binding.setVariable(1013, topReferrerImgClickListener);
  }

  @Override
  public String toString() {
    return "TopReferrerBindingModel_{"
        + "imgTopReferrer="
        + imgTopReferrer
        + ", topReferrerImgClickListener="
        + topReferrerImgClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof TopReferrerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TopReferrerBindingModel that = (TopReferrerBindingModel) previousModel;
    if (imgTopReferrer != null ? !imgTopReferrer.equals(that.imgTopReferrer) : that.imgTopReferrer != null) {
      binding.setVariable(365, imgTopReferrer);
    }
    // Compared only as null versus non-null, so replacing one non-null handler with another writes
    // nothing, matching equals.
    if ((topReferrerImgClickListener == null) != (that.topReferrerImgClickListener == null)) {
      binding.setVariable(1013, topReferrerImgClickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_top_referrer;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder _epoxyController, DataBindingHolder holder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      DataBindingHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TopReferrerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopReferrerBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopReferrerBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopReferrerBindingModel id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TopReferrerBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopReferrerBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopReferrerBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListenerModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public TopReferrerBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public TopReferrerBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopReferrerBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopReferrerBindingModel hide() {
    super.hide();
    return this;
  }
}
