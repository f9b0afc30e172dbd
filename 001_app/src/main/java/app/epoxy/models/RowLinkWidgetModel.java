/*
 * An Epoxy data-binding model for a row inflated from epoxy_row_link_widget that shows a title and
 * a cta string and carries a click listener. The setters record values after onMutation, and
 * equals and hashCode let Epoxy tell whether the row changed. setDataBindingVariables copies the
 * three values into the binding under the ids noted there: all at once, or only those that changed
 * since a previous model of this class. Bound, unbound and visibility events go to optional
 * listeners, and the id, layout, show, hide and span-size overrides return this for chaining.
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

public class RowLinkWidgetModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Invoked by handlePostBind after each bind. It counts only as present or absent when models are
   * compared.
   */
  private OnModelBoundListener<app.epoxy.models.RowLinkWidgetModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<app.epoxy.models.RowLinkWidgetModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<app.epoxy.models.RowLinkWidgetModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<app.epoxy.models.RowLinkWidgetModel, DataBindingHolder> visibilityChangedListener;

  /**
   * Bound under id 1009 and written by setTitle.
   */
  private String title;

  /**
   * Bound under id 177 and compared by value in equals and in the diffing bind.
   */
  private String cta;

  /**
   * Bound under id 552. It is compared only as null or non-null in equals, hashCode and the
   * diffing bind.
   */
  private View.OnClickListener onClickListener;

  public RowLinkWidgetModel setOnClickListener(View.OnClickListener onClickListener) {
    // Like setTitle, it calls onMutation before storing so the base model can validate the change.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public RowLinkWidgetModel reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    title = null;
    cta = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  public RowLinkWidgetModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof app.epoxy.models.RowLinkWidgetModel)) {
      return false;
    }
    // The base model's state is checked before the fields declared here.
    if (!super.equals(o)) {
      return false;
    }
    app.epoxy.models.RowLinkWidgetModel that = (app.epoxy.models.RowLinkWidgetModel) o;
    // The four lifecycle listeners match on presence alone.
    if ((boundListener == null) != (that.boundListener == null)) {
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
    // Null-safe: two nulls match, while null against any string does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (cta != null ? !cta.equals(that.cta) : that.cta != null) {
      return false;
    }
    // The click listener matches on presence alone, so swapping one listener for another leaves
    // the models equal.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms contribute 1 or 0 to keep hashCode consistent with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (cta != null ? cta.hashCode() : 0);
    // As the last term, this shifts the result by exactly 1 when only the click listener's
    // presence differs.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: all three variables are written, nulls included.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Data binding variable ids: 1009 = title, 177 = cta, 552 = onClickListener.
    binding.setVariable(1009, title);
    binding.setVariable(177, cta);
    binding.setVariable(552, onClickListener);
  }

  @Override
  public String toString() {
    return "RowLinkWidgetBindingModel_{"
        + "title=" + title
        + ", cta=" + cta
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous RowLinkWidgetModel to compare against, every variable is written.
    if (!(previousModel instanceof app.epoxy.models.RowLinkWidgetModel)) {
      setDataBindingVariables(binding);
      return;
    }

    app.epoxy.models.RowLinkWidgetModel that = (app.epoxy.models.RowLinkWidgetModel) previousModel;

    // For example, previous title "Shop" and cta "Go" against current title "Shop" and cta "Open"
    // writes id 177 only.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (cta != null ? !cta.equals(that.cta) : that.cta != null) {
      binding.setVariable(177, cta);
    }
    // The listener is written only when it appears or disappears. A different non-null listener
    // replacing a non-null one leaves id 552 as it was.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(552, onClickListener);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // Epoxy calls this after binding and passes the adapter position through.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener hears about the change before the base class does.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is told first, then the base class records the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds first, and only then is the listener informed.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The id overloads delegate to the base class and return this so the concrete type survives
   * chaining.
   */
  @Override
  public RowLinkWidgetModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowLinkWidgetModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowLinkWidgetModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowLinkWidgetModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowLinkWidgetModel show() {
    super.show();
    return this;
  }

  @Override
  public RowLinkWidgetModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowLinkWidgetModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundInfo, DataBindingHolder holder, int position) {

  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) is given another resource.
    return R.layout.epoxy_row_link_widget;
  }

  @Override
  public RowLinkWidgetModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowLinkWidgetModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowLinkWidgetModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowLinkWidgetModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
