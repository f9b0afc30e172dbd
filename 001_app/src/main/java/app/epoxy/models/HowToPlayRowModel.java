/*
 * An Epoxy data-binding model for a row inflated from R.layout.epoxy_row_how_to_play that carries
 * two strings and a click listener and pushes them into the layout's binding variables. The
 * builder setters call onMutation and then store a value; Epoxy binds with
 * setDataBindingVariables, whose two-argument form sets only the values that differ from the
 * previously bound model, and then calls handlePostBind, the visibility hooks and unbind, each of
 * which forwards to its listener when set. equals and hashCode compare the strings by value and
 * the listeners only by whether they are set, which decides what Epoxy treats as a changed row;
 * reset clears every field.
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

public class HowToPlayRowModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ActionModelBuilder2 {
  /**
   * Optional callbacks that start null, are cleared by reset and are each checked for null before
   * use.
   */
  private OnModelBoundListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelUnboundListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * videoTitle is filled by setDescription and bound as variable 1055; videoSubtitle is filled by
   * setTitle and bound as 1054.
   */
  private String videoTitle;
  private String videoSubtitle;
  /**
   * Bound as variable 688 and compared only by whether it is set.
   */
  private View.OnClickListener playClickListener;

  public HowToPlayRowModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // The row's layout resource, used unless layout(int) sets another.
    return R.layout.epoxy_row_how_to_play;
  }

  @Override
  public HowToPlayRowModel reset() {
    // Clears listeners and bound values before super.reset(), so afterwards the model binds null
    // strings and no click listener.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    videoTitle = null;
    videoSubtitle = null;
    playClickListener = null;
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
    // Full bind of all three values, used when there is no previous model of this type; the ids
    // here must stay the same as in the diff overload.
    binding.setVariable(1055, videoTitle);
    binding.setVariable(1054, videoSubtitle);
    binding.setVariable(688, playClickListener);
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
    if (!(previousModel instanceof HowToPlayRowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HowToPlayRowModel that = (HowToPlayRowModel) previousModel;
    // Null-safe comparison: previous "Intro" and new "Rules" sets 1055 to "Rules"; both null skips
    // it; previous "Intro" and new null sets it to null.
    if (videoTitle != null ? !videoTitle.equals(that.videoTitle) : that.videoTitle != null) {
      binding.setVariable(1055, videoTitle);
    }
    if (videoSubtitle != null ? !videoSubtitle.equals(that.videoSubtitle) : that.videoSubtitle != null) {
      binding.setVariable(1054, videoSubtitle);
    }
    // The listener is rebound only when it changes between set and unset, matching equals, which
    // treats any two non-null listeners alike.
    if ((playClickListener == null) != (that.playClickListener == null)) {
      binding.setVariable(688, playClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Reading the field once into a local means the check and the call use the same listener.
    OnModelBoundListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.postBindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told before the base class; the state hook below keeps that order.
    OnModelVisibilityChangedListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first and the listener is told afterwards.
    super.unbind(holder);
    OnModelUnboundListener<HowToPlayRowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HowToPlayRowModel)) {
      return false;
    }
    // Base-model equality must hold before the fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    HowToPlayRowModel that = (HowToPlayRowModel) o;
    // Listener fields compare by presence only; the strings compare by value, with null equal only
    // to null.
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
    if (videoTitle != null ? !videoTitle.equals(that.videoTitle) : that.videoTitle != null) {
      return false;
    }
    if (videoSubtitle != null ? !videoSubtitle.equals(that.videoSubtitle) : that.videoSubtitle != null) {
      return false;
    }
    if ((playClickListener == null) != (that.playClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in the order equals checks them: strings add their hashCode, listeners add 1 or
    // 0. Two models that differ only in whether playClickListener is set hash exactly 1 apart,
    // since that term is added last.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (videoTitle != null ? videoTitle.hashCode() : 0);
    result = 31 * result + (videoSubtitle != null ? videoSubtitle.hashCode() : 0);
    result = 31 * result + (playClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three bound values, then appends the base model's text.
    return "RowHowToPlayBindingModel_{"
        + "videoTitle=" + videoTitle
        + ", videoSubtitle=" + videoSubtitle
        + ", playClickListener=" + playClickListener
        + "}"
        + super.toString();
  }

  /**
   * Each id, layout, show, hide and span override passes its argument to Epoxy and returns this
   * for chained calls.
   */
  @Override
  public HowToPlayRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HowToPlayRowModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HowToPlayRowModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HowToPlayRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Satisfies ActionModelBuilder2 by delegating to id(CharSequence).
   */
  @Override
  public ActionModelBuilder2 withId(CharSequence id) {
    return id(id);
  }

  @Override
  public HowToPlayRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HowToPlayRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HowToPlayRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() runs before the write so Epoxy can check the model before it changes; the text
   * goes into videoTitle, bound as 1055.
   */
  @Override
  public HowToPlayRowModel setDescription(String videoTitle) {
    onMutation();
    this.videoTitle = videoTitle;
    return this;
  }

  /**
   * Stores the text in videoSubtitle, bound as 1054.
   */
  @Override
  public HowToPlayRowModel setTitle(String videoSubtitle) {
    onMutation();
    this.videoSubtitle = videoSubtitle;
    return this;
  }

  /**
   * Passing null makes the next bind set variable 688 to null.
   */
  @Override
  public HowToPlayRowModel setPlayClickListener(View.OnClickListener playClickListener) {
    onMutation();
    this.playClickListener = playClickListener;
    return this;
  }

  @Override
  public HowToPlayRowModel show() {
    super.show();
    return this;
  }

  @Override
  public HowToPlayRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HowToPlayRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HowToPlayRowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
