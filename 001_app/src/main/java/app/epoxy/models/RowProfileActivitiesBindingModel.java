/*
 * Holds the values for one row of an Epoxy list that uses data binding, and pushes them into the
 * layout epoxy_row_profile_activities as binding variables. Each setter calls onMutation and then
 * records a value. equals and hashCode decide whether the row changed, and the two
 * setDataBindingVariables methods write either every variable or only those that differ from a
 * previous model of this class. Bind, unbind and visibility callbacks go first to the optional
 * listeners held in fields and then to the base class. Listeners and the click handler count
 * toward equality only by being null or not, so replacing one non-null handler with another is not
 * seen as a change.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

public class RowProfileActivitiesBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        StringsModelBuilder {
  /**
   * Optional lifecycle listeners. Each one is invoked only when it is non-null, and reset clears
   * all of them.
   */
  private OnModelBoundListener<RowProfileActivitiesBindingModel, DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<RowProfileActivitiesBindingModel, DataBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<RowProfileActivitiesBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RowProfileActivitiesBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Row values passed to the layout. All are nullable and start null. The setters fill them under
   * other names: setSubtitle fills imageUrl, setDescription fills title, and setTitle fills
   * descHtml.
   */
  private String title;
  private String imageUrl;
  private String descHtml;
  private String time;
  /**
   * The colors are boxed so that null can stand for no value. Because equals uses Integer.equals,
   * a color of 0 and a null color count as different.
   */
  private Integer activityBgColor;
  private Integer nowTextColor;
  /**
   * Click handler sent to the layout. Only whether it is set matters to equals, hashCode and the
   * partial rebind.
   */
  private View.OnClickListener onClickListener;

  @Override
  public RowProfileActivitiesBindingModel setSubtitle(String imageUrl) {
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel setBoundListener(
      OnModelClickListener<RowProfileActivitiesBindingModel, DataBindingHolder> value) {
    this.onMutation();
    if (value == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(value);
    }
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.title = null;
    this.imageUrl = null;
    this.descHtml = null;
    this.time = null;
    this.activityBgColor = null;
    this.nowTextColor = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel setDescription(String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowProfileActivitiesBindingModel)) return false;
    if (!super.equals(o)) return false;
    RowProfileActivitiesBindingModel that = (RowProfileActivitiesBindingModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
      return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
      return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (descHtml != null ? !descHtml.equals(that.descHtml) : that.descHtml != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (activityBgColor != null
        ? !activityBgColor.equals(that.activityBgColor)
        : that.activityBgColor != null) return false;
    if (nowTextColor != null ? !nowTextColor.equals(that.nowTextColor) : that.nowTextColor != null)
      return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. Value fields add their own hash, and listener fields add 1
    // if set or 0 if not. Each step multiplies the running total by 31, so field order changes the
    // result, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (descHtml != null ? descHtml.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (activityBgColor != null ? activityBgColor.hashCode() : 0);
    result = 31 * result + (nowTextColor != null ? nowTextColor.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1009, title);
    binding.setVariable(363, imageUrl);
    binding.setVariable(218, descHtml);
    binding.setVariable(1000, time);
    binding.setVariable(18, activityBgColor);
    binding.setVariable(521, nowTextColor);
    binding.setVariable(553, onClickListener);
  }

  @Override
  public String toString() {
    return "RowProfileActivitiesBindingModel_{"
        + "title="
        + title
        + ", imageUrl="
        + imageUrl
        + ", descHtml="
        + descHtml
        + ", time="
        + time
        + ", activityBgColor="
        + activityBgColor
        + ", nowTextColor="
        + nowTextColor
        + ", onClickListner="
        + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RowProfileActivitiesBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowProfileActivitiesBindingModel that = (RowProfileActivitiesBindingModel) previousModel;
    // Each check treats two nulls as equal and null versus non-null as different, so clearing a
    // value still rewrites that variable.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(363, imageUrl);
    }
    if (descHtml != null ? !descHtml.equals(that.descHtml) : that.descHtml != null) {
      binding.setVariable(218, descHtml);
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      binding.setVariable(1000, time);
    }
    if (activityBgColor != null
        ? !activityBgColor.equals(that.activityBgColor)
        : that.activityBgColor != null) {
      binding.setVariable(18, activityBgColor);
    }
    if (nowTextColor != null ? !nowTextColor.equals(that.nowTextColor) : that.nowTextColor != null) {
      binding.setVariable(521, nowTextColor);
    }
    // The handler is compared only as null versus non-null, the same rule equals uses, so swapping
    // between two non-null handlers writes nothing here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(553, onClickListener);
    }
  }

  @Override
  public RowProfileActivitiesBindingModel setTitle(String titleDesc) {
    this.onMutation();
    this.descHtml = titleDesc;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_profile_activities;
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
  public RowProfileActivitiesBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StringsModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public RowProfileActivitiesBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowProfileActivitiesBindingModel hide() {
    super.hide();
    return this;
  }
}
