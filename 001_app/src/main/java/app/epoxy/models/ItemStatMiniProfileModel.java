/*
 * An Epoxy data-binding model for one row inflated from epoxy_item_stat_mini_profile that carries
 * two strings, title and subtitle, plus four optional lifecycle listeners. Builder calls store
 * values after onMutation. Epoxy compares models through equals and hashCode to decide whether a
 * row changed. When a row is bound, setDataBindingVariables pushes the strings into the generated
 * binding: all of them, or, when the previous model is of this class, only those that differ.
 * Bind, unbind and visibility callbacks go to whichever listeners are non-null, and the id,
 * layout, show, hide and span-size overrides return this so chained calls keep the concrete type.
 */
package app.epoxy.models;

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

public class ItemStatMiniProfileModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        GroupSelectedPlayerIconBuilder {
  /**
   * handlePostBind calls this after each bind. Only whether it is present, not which listener it
   * is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<app.epoxy.models.ItemStatMiniProfileModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind once the base class has finished unbinding the holder.
   */
  private OnModelUnboundListener<app.epoxy.models.ItemStatMiniProfileModel, DataBindingHolder> unbindListener;

  /**
   * Notified ahead of the base class in onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<app.epoxy.models.ItemStatMiniProfileModel, DataBindingHolder> visibilityStateListener;

  /**
   * Receives the visible percentages and pixel sizes before the base class handles the same event.
   */
  private OnModelVisibilityChangedListener<app.epoxy.models.ItemStatMiniProfileModel, DataBindingHolder> visibilityChangedListener;

  /**
   * Bound under data-binding id 1009. The iconUrl setter is what writes it.
   */
  private String title;

  /**
   * Bound under id 960. The name setter is what writes it.
   */
  private String subtitle;

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    title = null;
    subtitle = null;
    super.reset();
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel name(String title) {
    // onMutation runs before the write so that Epoxy's base model can validate the change, which
    // matters once the model has been added to a controller.
    onMutation();
    // The argument lands in subtitle, so name(...) drives the view variable bound under id 960.
    this.subtitle = title;
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel iconUrl(String url) {
    onMutation();
    // The url string is stored as title and so reaches the binding under id 1009.
    this.title = url;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof app.epoxy.models.ItemStatMiniProfileModel)) {
      return false;
    }
    // The state held by the Epoxy base model is compared before this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    app.epoxy.models.ItemStatMiniProfileModel that = (app.epoxy.models.ItemStatMiniProfileModel) o;
    // Listeners match only on whether each side has one, so two models holding different non-null
    // listeners still count as equal.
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
    // Null-safe comparison: two nulls are equal, and null against any string is not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals. If two models differ only in boundListener,
    // their hashes differ by 31^5 = 28629151 (modulo int overflow), because five more
    // multiply-by-31 steps follow this term.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  /**
   * Full bind, used when there is no compatible previous model. Both strings are written, nulls
   * included.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Data binding variable ids: 1009 = title, 960 = subtitle.
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
  }

  @Override
  public String toString() {
    return "ItemStatMiniProfileBindingModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of any other class gives nothing to diff against, so every variable is
    // written.
    if (!(previousModel instanceof app.epoxy.models.ItemStatMiniProfileModel)) {
      setDataBindingVariables(binding);
      return;
    }

    app.epoxy.models.ItemStatMiniProfileModel that = (app.epoxy.models.ItemStatMiniProfileModel) previousModel;

    // Only changed variables are written. For example, previous title "A" and subtitle "B" against
    // current title "A" and subtitle "C" writes id 960 alone.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(960, subtitle);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // Epoxy calls this after binding, passing the adapter position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener sees the change before the base class processes it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds first, so the listener is told afterwards.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel show() {
    super.show();
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Meets the builder interface by setting the id through id(CharSequence), which returns this
   * model.
   */
  @Override
  public GroupSelectedPlayerIconBuilder idAsBuilder(CharSequence id)  {
    return id(id);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundInfo, DataBindingHolder holder, int position) {

  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated unless layout(int) supplies another resource.
    return R.layout.epoxy_item_stat_mini_profile;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel hide() {
    super.hide();
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public app.epoxy.models.ItemStatMiniProfileModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
