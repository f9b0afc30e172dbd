/*
 * Carries a title and subtitle for a content row in an Epoxy list and binds them into the
 * R.layout.epoxy_item_psa_widget_content data-binding layout. Callers set the two strings and an
 * id. Epoxy compares models through equals and hashCode. On rebind over a previous model of this
 * class, only the strings that changed are pushed into the binding. Optional bound, unbound and
 * visibility listeners receive the lifecycle events.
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
 * Unlike the other row models it implements no builder interface, so its two setters are plain
 * public methods rather than overrides.
 */
public class PsaWidgetContentModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingHolder> {
  private OnModelBoundListener<PsaWidgetContentModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PsaWidgetContentModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PsaWidgetContentModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PsaWidgetContentModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both strings may stay null; null is passed to the binding unchanged.
   */
  private String title;
  private String subtitle;

  /**
   * Nulls the listeners and both strings before the base reset, leaving the instance as if newly
   * created.
   */
  @Override
  public PsaWidgetContentModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    subtitle = null;
    super.reset();
    return this;
  }

  public PsaWidgetContentModel setSubtitle(String subtitle) {
    // Called before the field changes so Epoxy can check edits to a model it already holds;
    // setTitle follows the same order.
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public PsaWidgetContentModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * These id, layout, show, hide and span overrides forward to the base class and return this,
   * keeping the concrete type through a chain.
   */
  @Override
  public PsaWidgetContentModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
  }

  @Override
  public PsaWidgetContentModel id(Number... ids) {
      super.id(ids);
      return this;
  }

  @Override
  public PsaWidgetContentModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
  }

  @Override
  public PsaWidgetContentModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
  }

  @Override
  public PsaWidgetContentModel id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public PsaWidgetContentModel show() {
      super.show();
      return this;
  }

  @Override
  public PsaWidgetContentModel show(boolean show) {
      super.show(show);
      return this;
  }

  @Override
  public PsaWidgetContentModel id(CharSequence key) {
      super.id(key);
      return this;
  }

  @Override
  public PsaWidgetContentModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
  }

  @Override
  public PsaWidgetContentModel hide() {
      super.hide();
      return this;
  }

  @Override
  public PsaWidgetContentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
  }

  /**
   * Default resource when no layout(int) call overrides it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_psa_widget_content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PsaWidgetContentModel)) return false;
    // Base state such as the id is checked first; only when it matches are the fields compared.
    if (!super.equals(o)) return false;
    PsaWidgetContentModel that = (PsaWidgetContentModel) o;
    // Listeners count only by presence, not by which instance is set.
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
    // Null-safe string comparison: null matches only null, and "A" against "A" matches while "A"
    // against null does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  /**
   * Built in the same order as equals so equal models share a hash. With no listeners and both
   * strings null, the result is the base hash times 31 to the sixth power, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
      // Full bind: title and subtitle each go to their own fixed variable id.
      dataBinding.setVariable(1009, title);
      dataBinding.setVariable(960, subtitle);
  }

  @Override
  public String toString() {
    return "ItemPsaWidgetContentBindingModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so both values are set.
    if (!(previousModel instanceof PsaWidgetContentModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PsaWidgetContentModel that = (PsaWidgetContentModel) previousModel;
    // Partial bind: if only the subtitle changed, say from "Old" to "New", the title variable is
    // left alone and only the subtitle is set.
    if (title != null ? !title.equals(that.title) : that.title != null) {
        dataBinding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
        dataBinding.setVariable(960, subtitle);
    }
  }

  /**
   * Fires after binding, passing this model, the holder and its adapter position.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Empty because no pre-bind work is needed.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  /**
   * The registered listener gets the visibility figures first, then the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Base unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
