/*
 * Describes one list row, inflated from epoxy_how_to_play_top, whose data-binding layout receives
 * three nullable Strings, a nullable Integer and two click listeners. The setters come from
 * ClickableRowBuilder and write fields whose names differ from the setter names, so the field each
 * setter fills is noted at it. Epoxy binds the model through setDataBindingVariables, pushing only
 * changed values when the prior model is of this class, and compares models with equals and
 * hashCode. Listeners, including the two click handlers, matter there only as present or absent.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class HowToPlayTopBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickableRowBuilder {
  /**
   * The four lifecycle listeners count in equals and hashCode only by being null or not; they are
   * never passed to the binding.
   */
  private OnModelBoundListener<HowToPlayTopBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<HowToPlayTopBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<HowToPlayTopBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<HowToPlayTopBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Binding ids: gameName 289, videosCount 1056, videoTitle 1055, videoSubtitle 1054,
   * playClickListener 688, viewAllClickListener 1058.
   */
  private String gameName;
  private Integer videosCount;
  private String videoTitle;
  private String videoSubtitle;
  private View.OnClickListener playClickListener;
  private View.OnClickListener viewAllClickListener;

  /**
   * Id overloads forward to the base model and return this so chained calls keep this type.
   */
  @Override public HowToPlayTopBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public HowToPlayTopBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override public HowToPlayTopBindingModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override public HowToPlayTopBindingModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override public HowToPlayTopBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override public HowToPlayTopBindingModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override public HowToPlayTopBindingModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override public HowToPlayTopBindingModel show() {
    super.show();
    return this;
  }

  @Override public HowToPlayTopBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override public HowToPlayTopBindingModel hide() {
    super.hide();
    return this;
  }

  @Override public HowToPlayTopBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Nulls all six properties and four listeners, then resets the base state, so nothing from the
   * previous use is bound again.
   */
  @Override public HowToPlayTopBindingModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    gameName = null;
    videosCount = null;
    videoTitle = null;
    videoSubtitle = null;
    playClickListener = null;
    viewAllClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Fills gameName (binding id 289); like every setter here it calls onMutation before writing.
   */
  @Override public HowToPlayTopBindingModel setSubtitle(@Nullable String spanSize) {
    onMutation();
    this.gameName = spanSize;
    return this;
  }

  /**
   * Fills videoSubtitle (id 1054).
   */
  @Override public HowToPlayTopBindingModel setHint(@Nullable String hint) {
    onMutation();
    this.videoSubtitle = hint;
    return this;
  }

  /**
   * Fills videoTitle (id 1055).
   */
  @Override public HowToPlayTopBindingModel setButtonText(@Nullable String buttonText) {
    onMutation();
    this.videoTitle = buttonText;
    return this;
  }

  /**
   * Fills videosCount (id 1056); the argument is a plain Integer value, compared later with
   * Integer.equals.
   */
  @Override public HowToPlayTopBindingModel setTextColorRes(@Nullable Integer textColorRes) {
    onMutation();
    this.videosCount = textColorRes;
    return this;
  }

  /**
   * Fills playClickListener (id 688).
   */
  @Override public HowToPlayTopBindingModel setOnLeftClick(@Nullable View.OnClickListener click) {
    onMutation();
    this.playClickListener = click;
    return this;
  }

  /**
   * Fills viewAllClickListener (id 1058).
   */
  @Override public HowToPlayTopBindingModel setOnRightClick(@Nullable View.OnClickListener click) {
    onMutation();
    this.viewAllClickListener = click;
    return this;
  }

  /**
   * Full bind: all six values are set, nulls included, with the same id-to-field pairing as the
   * diff overload, which must be kept in step.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(289, gameName);
    dataBinding.setVariable(1056, videosCount);
    dataBinding.setVariable(1055, videoTitle);
    dataBinding.setVariable(1054, videoSubtitle);
    dataBinding.setVariable(688, playClickListener);
    dataBinding.setVariable(1058, viewAllClickListener);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof HowToPlayTopBindingModel)) {
      return false;
    }

    // Base state is checked before the cast and the field comparisons.
    if (!super.equals(o)) {
      return false;
    }
    HowToPlayTopBindingModel that = (HowToPlayTopBindingModel) o;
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
    // Text and count fields compare by value; two nulls are equal.
    if (gameName != null ? !gameName.equals(that.gameName) : that.gameName != null) {
      return false;
    }
    if (videosCount != null ? !videosCount.equals(that.videosCount) : that.videosCount != null) {
      return false;
    }
    if (videoTitle != null ? !videoTitle.equals(that.videoTitle) : that.videoTitle != null) {
      return false;
    }
    if (videoSubtitle != null ? !videoSubtitle.equals(that.videoSubtitle)
        : that.videoSubtitle != null) {
      return false;
    }
    // Click listeners compare by presence only, so replacing one handler with another keeps the
    // models equal.
    if ((playClickListener == null) != (that.playClickListener == null)) {
      return false;
    }
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    // Combines ten terms, multiplying by 31 each step in equals order; each listener adds 1 if set
    // and 0 if not, each value its own hash or 0 for null.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (gameName != null ? gameName.hashCode() : 0);
    result = 31 * result + (videosCount != null ? videosCount.hashCode() : 0);
    result = 31 * result + (videoTitle != null ? videoTitle.hashCode() : 0);
    result = 31 * result + (videoSubtitle != null ? videoSubtitle.hashCode() : 0);
    result = 31 * result + (playClickListener != null ? 1 : 0);
    result = 31 * result + (viewAllClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints all six properties, the click listeners via their own toString, followed by the base
   * description.
   */
  @Override public String toString() {
    return "HowToPlayTopBindingModel_{" +
        "gameName=" + gameName +
        ", videosCount=" + videosCount +
        ", videoTitle=" + videoTitle +
        ", videoSubtitle=" + videoSubtitle +
        ", playClickListener=" + playClickListener +
        ", viewAllClickListener=" + viewAllClickListener +
        "}" + super.toString();
  }

  /**
   * With a previous model of this class, compares field by field and calls setVariable only for
   * changes; otherwise, including a null previous model, falls back to the full bind. Example:
   * previous videoTitle "A", new "B", all else equal, so only id 1055 is set.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof HowToPlayTopBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HowToPlayTopBindingModel that = (HowToPlayTopBindingModel) previousModel;
    if (gameName != null ? !gameName.equals(that.gameName) : that.gameName != null) {
      dataBinding.setVariable(289, gameName);
    }
    if (videosCount != null ? !videosCount.equals(that.videosCount) : that.videosCount != null) {
      dataBinding.setVariable(1056, videosCount);
    }
    if (videoTitle != null ? !videoTitle.equals(that.videoTitle) : that.videoTitle != null) {
      dataBinding.setVariable(1055, videoTitle);
    }
    if (videoSubtitle != null ? !videoSubtitle.equals(that.videoSubtitle)
        : that.videoSubtitle != null) {
      dataBinding.setVariable(1054, videoSubtitle);
    }
    // Click listeners are rebound only when one side is null and the other is not; a new non-null
    // handler replacing an old one issues no setVariable call.
    if ((playClickListener == null) != (that.playClickListener == null)) {
      dataBinding.setVariable(688, playClickListener);
    }
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      dataBinding.setVariable(1058, viewAllClickListener);
    }
  }

  @Override public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingHolder dataBinding,
      int position) {
  }

  /**
   * Post-bind hook: reports this model, the holder and the position to the bound listener when
   * set.
   */
  @Override public void handlePostBind(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
  }

  /**
   * Visibility percentages and pixel sizes go to the listener first, then unchanged to the base
   * model.
   */
  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, dataBinding);
  }

  /**
   * Same order for state changes: listener first, then base.
   */
  @Override public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * The base unbind runs before the unbound listener is called.
   */
  @Override public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  @Override protected int getDefaultLayout() {
    return R.layout.epoxy_how_to_play_top;
  }

  /**
   * Returns id(key) typed as ClickableRowBuilder, so chained builder calls still act on this
   * model.
   */
  @NonNull
  @Override
  public ClickableRowBuilder withId(@NonNull CharSequence key) {
    return id(key);
  }
}
