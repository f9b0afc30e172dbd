/*
 * Epoxy data-binding model for an image row drawn with layout epoxy_row_imageview_16, carrying one
 * string field, url. It implements TitledModelBuilder, so code that fills titled rows can set it
 * through setTitle, which writes url, and setId, which forwards to id(CharSequence). Epoxy
 * compares models with equals and hashCode to find changed rows. setDataBindingVariables pushes
 * url into the binding and skips the call when a previous model of this class held the same value.
 * Optional listeners are called from the bind, unbind and visibility hooks, only when they are
 * set.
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
 * Model for creating epoxy row of epoxy_row_imageview_16
 *
 */
public class ImageRowModel_
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        TitledModelBuilder {

  /**
   * The only bound value. It is written solely through setTitle and may be null.
   */
  private String url;

  /**
   * Each listener below is called only when non-null. equals and hashCode use only whether it is
   * set.
   */
  private OnModelBoundListener<ImageRowModel_, DataBindingHolder> boundListener;

  private OnModelUnboundListener<ImageRowModel_, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ImageRowModel_, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ImageRowModel_, DataBindingHolder> visibilityListener;

  @Override
  public ImageRowModel_ reset() {
    // Nulls every listener and url before the base reset, so a recycled instance starts empty.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    url = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {}

  @Override
  public ImageRowModel_ setTitle(String url) {
    // onMutation comes first so that the base class can refuse changes after the model has been
    // added to a controller.
    this.onMutation();
    this.url = url;
    return this;
  }

  @Override
  public TitledModelBuilder setId(CharSequence key) {
    // Reuses id(CharSequence) and returns it as the interface type, so chains through
    // TitledModelBuilder keep working.
    return id(key);
  }

  /**
   * The id, layout, show, hide and span overrides only change the return type to ImageRowModel_ so
   * that chaining continues.
   */
  @Override
  public ImageRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageRowModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Order: identity, type, base-class equality, listener presence, then url by value (two null
    // urls count as equal).
    if (o == this) return true;
    if (!(o instanceof ImageRowModel_)) return false;
    if (!super.equals(o)) return false;
    ImageRowModel_ that = (ImageRowModel_) o;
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
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With url "a" and no listeners, each listener step multiplies by 31 and adds 0, and the last
    // step adds "a".hashCode(), which is 97.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (url != null ? url.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RowImageview16BindingModel_{" +
        "url=" + url +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_imageview_16;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 1034 is the generated binding variable id for url
    binding.setVariable(1034, url);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class forces a full bind of url.
    if (!(previousModel instanceof ImageRowModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ImageRowModel_ that = (ImageRowModel_) previousModel;
    // Rebinds only on change. For example, going from "x" to "y" calls setVariable, while "x" to
    // "x" or null to null makes no call.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      binding.setVariable(1034, url);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // Fires after binding, with the adapter position of the row.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingHolder dataBindingHolder) {
    // The listener is notified before the base class sees the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingHolder dataBindingHolder) {
    // Forwards the visible fractions and pixel sizes to the listener, then to the base class.
    if (visibilityListener != null) {
      visibilityListener
          .onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
              visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        dataBindingHolder);
  }
}
