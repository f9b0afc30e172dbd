/*
 * Describes a UPI app row for an Epoxy list, bound to the epoxy_upi_app_row layout with a title,
 * an image URL and a click listener through data binding. ThumbnailRowBuilder setters fill these
 * three fields, and at bind time the values go to the binding either in full or, against an
 * earlier model of this class, only where they changed. The click listener is judged only by
 * whether it is set, in rebinds, in equals and in hashCode alike, while the two strings are
 * compared by value. reset clears everything so the instance can be filled again.
 */
package kj;

import app.epoxy.models.ThumbnailRowBuilder;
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

public class UpiAppRowModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ThumbnailRowBuilder {
  /**
   * Filled by setSubtitle and bound to variable 1009.
   */
  private String title;

  /**
   * Filled by setDescription and bound to variable 363.
   */
  private String imageUrl;

  private OnModelBoundListener<UpiAppRowModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<UpiAppRowModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<UpiAppRowModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<UpiAppRowModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Filled by setOnClickListener and bound to variable 632. Everywhere it is compared only by
   * whether it is null.
   */
  private View.OnClickListener onClick;

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_upi_app_row;
  }

  @Override
  public UpiAppRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpiAppRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UpiAppRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailRowBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public UpiAppRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UpiAppRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UpiAppRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UpiAppRowModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UpiAppRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UpiAppRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpiAppRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UpiAppRowModel_ hide() {
    super.hide();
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
  public UpiAppRowModel_ reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title=null;
    imageUrl=null;
    onClick=null;
    super.reset();
    return this;
  }

  @Override
  public UpiAppRowModel_ setSubtitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public UpiAppRowModel_ setDescription(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public UpiAppRowModel_ setOnClickListener(View.OnClickListener onUpiAppClick) {
    onMutation();
    this.onClick = onUpiAppClick;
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

  // The numbers are the generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind sets all three variables every time, null values included.
    binding.setVariable(1009, title);
    binding.setVariable(363, imageUrl);
    binding.setVariable(632, onClick);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof UpiAppRowModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    UpiAppRowModel_ that = (UpiAppRowModel_) previouslyBoundModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(363, imageUrl);
    }
    // The click listener is set again only when one side has it and the other does not. Replacing
    // one non-null listener with another sets nothing here.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(632, onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UpiAppRowModel_)) return false;
    if (!super.equals(o)) return false;
    UpiAppRowModel_ that = (UpiAppRowModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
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
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpiAppRowBindingModel_{"
        + "title=" + title
        + ", imageUrl=" + imageUrl
        + ", onUpiAppClick=" + onClick
        + "}"
        + super.toString();
  }
}
