/*
 * Holds the data for one contest row in an Epoxy list and pushes it into the
 * epoxy_contest_row_entry layout through data binding. Callers fill the model with chained
 * setters, and each setter calls onMutation before it stores its value. Epoxy then binds through
 * one of the two setDataBindingVariables overloads. Around binding it calls the post-bind,
 * visibility and unbind hooks, which forward to optional listeners. equals and hashCode cover the
 * same data fields as the diffing overload, and reset returns every field to null so the instance
 * can be reused. Click listeners and lifecycle listeners count only by whether they are null,
 * never by identity.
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

/**
 * Besides the Epoxy contracts, it implements MoonshotDescriptorResponseBuilder. Several of that
 * interface's setters (booleanOption, selected, onClickListenerAlt and others) write to fields
 * with unrelated names.
 */
public class ContestRowEntryBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MoonshotDescriptorResponseBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position. It is set by
   * onBind and cleared by reset.
   */
  private OnModelBoundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed Booleans give a third state, null, which is what reset leaves and what the layout
   * receives when the field was never set.
   */
  private Boolean hasMargin;

  private String picUrl1;

  private String picUrl2;

  private String title;

  private String subtitle;

  private Boolean isLoading;

  private Boolean isCompetitive;

  private Boolean hideTags;

  /**
   * Click listeners count only by null-ness in equals, hashCode and the diffing bind. Replacing
   * one non-null listener with another therefore does not, by itself, make the model differ.
   */
  private View.OnClickListener pic1ClickListener;

  private View.OnClickListener pic2ClickListener;

  private View.OnClickListener onCardClickListener;

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout unless a caller sets another one with layout(int).
    return R.layout.epoxy_contest_row_entry;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * Runs after the variables have been set on the holder, so the bound listener sees a fully bound
   * view.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
      int visibleBottom, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    // The registered listener is told first, then the base class handles the event with the same
    // values.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, so the listener runs on a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  // Data binding variable ids, in field order
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: every variable is pushed, nulls included, so a recycled view never keeps a value
    // from the row it showed before.
    binding.setVariable(303, hasMargin);
    binding.setVariable(670, picUrl1);
    binding.setVariable(671, picUrl2);
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
    binding.setVariable(415, isLoading);
    binding.setVariable(392, isCompetitive);
    binding.setVariable(335, hideTags);
    binding.setVariable(668, pic1ClickListener);
    binding.setVariable(669, pic2ClickListener);
    binding.setVariable(541, onCardClickListener);
  }

  /**
   * Partial bind, used when Epoxy supplies the model that was last bound to this view. Only
   * variables whose values differ are pushed. A previous model of another class has no comparable
   * fields, so the full bind runs instead.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if(!(previousModel instanceof ContestRowEntryBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ContestRowEntryBindingModel that = (ContestRowEntryBindingModel) previousModel;
    // A value counts as changed when exactly one side is null, or when both are non-null and
    // unequal. For example, TRUE after TRUE skips the call, while null after TRUE pushes null.
    if((hasMargin==null)!=(that.hasMargin==null)||(hasMargin!=null&&!hasMargin.equals(that.hasMargin))) {
      binding.setVariable(303, hasMargin);
    }
    if((picUrl1==null)!=(that.picUrl1==null)||(picUrl1!=null&&!picUrl1.equals(that.picUrl1))) {
      binding.setVariable(670, picUrl1);
    }
    if((picUrl2==null)!=(that.picUrl2==null)||(picUrl2!=null&&!picUrl2.equals(that.picUrl2))) {
      binding.setVariable(671, picUrl2);
    }
    if((title==null)!=(that.title==null)||(title!=null&&!title.equals(that.title))) {
      binding.setVariable(1009, title);
    }
    if((subtitle==null)!=(that.subtitle==null)||(subtitle!=null&&!subtitle.equals(that.subtitle))) {
      binding.setVariable(960, subtitle);
    }
    if((isLoading==null)!=(that.isLoading==null)||(isLoading!=null&&!isLoading.equals(that.isLoading))) {
      binding.setVariable(415, isLoading);
    }
    if((isCompetitive==null)!=(that.isCompetitive==null)||(isCompetitive!=null&&!isCompetitive.equals(that.isCompetitive))) {
      binding.setVariable(392, isCompetitive);
    }
    if((hideTags==null)!=(that.hideTags==null)||(hideTags!=null&&!hideTags.equals(that.hideTags))) {
      binding.setVariable(335, hideTags);
    }
    // A listener is rebound only when its null-ness flips. If a new non-null listener replaces an
    // old non-null one, the old listener stays on the view.
    if((pic1ClickListener==null)!=(that.pic1ClickListener==null)) {
      binding.setVariable(668, pic1ClickListener);
    }
    if((pic2ClickListener==null)!=(that.pic2ClickListener==null)) {
      binding.setVariable(669, pic2ClickListener);
    }
    if((onCardClickListener==null)!=(that.onCardClickListener==null)) {
      binding.setVariable(541, onCardClickListener);
    }
  }

  @Override
  public ContestRowEntryBindingModel reset() {
    // Lifecycle listeners are cleared along with the data, so a reused instance carries nothing
    // over. super.reset runs last to clear the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.hasMargin = null;
    this.picUrl1 = null;
    this.picUrl2 = null;
    this.title = null;
    this.subtitle = null;
    this.isLoading = null;
    this.isCompetitive = null;
    this.hideTags = null;
    this.pic1ClickListener = null;
    this.pic2ClickListener = null;
    this.onCardClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContestRowEntryBindingModel)) {
      return false;
    }
    // The base class's own state must match as well as this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    ContestRowEntryBindingModel that = (ContestRowEntryBindingModel) o;
    // Lifecycle listeners are compared only by presence. This matches hashCode, which folds in 1
    // or 0 for each of them.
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
    if (hasMargin != null ? !hasMargin.equals(that.hasMargin) : that.hasMargin != null) {
      return false;
    }
    if (picUrl1 != null ? !picUrl1.equals(that.picUrl1) : that.picUrl1 != null) {
      return false;
    }
    if (picUrl2 != null ? !picUrl2.equals(that.picUrl2) : that.picUrl2 != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    if (isCompetitive != null ? !isCompetitive.equals(that.isCompetitive) : that.isCompetitive != null) {
      return false;
    }
    if (hideTags != null ? !hideTags.equals(that.hideTags) : that.hideTags != null) {
      return false;
    }
    if ((pic1ClickListener == null) != (that.pic1ClickListener == null)) {
      return false;
    }
    if ((pic2ClickListener == null) != (that.pic2ClickListener == null)) {
      return false;
    }
    if ((onCardClickListener == null) != (that.onCardClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds each field in with 31*result+x, in the same order as
    // equals. For example, a base hash of 7 with only the bound listener set gives 31*7+1=218
    // after the first step, then 218*31+0=6758 after the unbound-listener step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasMargin != null ? hasMargin.hashCode() : 0);
    result = 31 * result + (picUrl1 != null ? picUrl1.hashCode() : 0);
    result = 31 * result + (picUrl2 != null ? picUrl2.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (isCompetitive != null ? isCompetitive.hashCode() : 0);
    result = 31 * result + (hideTags != null ? hideTags.hashCode() : 0);
    result = 31 * result + (pic1ClickListener != null ? 1 : 0);
    result = 31 * result + (pic2ClickListener != null ? 1 : 0);
    result = 31 * result + (onCardClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and click listeners but not the lifecycle listeners. The base toString
    // is appended after the closing brace.
    return "ContestRowEntryBindingModel_{"
        + "hasMargin=" + hasMargin
        + ", picUrl1=" + picUrl1
        + ", picUrl2=" + picUrl2
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", isLoading=" + isLoading
        + ", isCompetitive=" + isCompetitive
        + ", hideTags=" + hideTags
        + ", pic1ClickListener=" + pic1ClickListener
        + ", pic2ClickListener=" + pic2ClickListener
        + ", onCardClickListener=" + onCardClickListener
        + "}"
        + super.toString();
  }

  /**
   * The id and layout overrides only delegate and narrow the return type, so chained calls keep
   * this class's setters available.
   */
  @Override
  public ContestRowEntryBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Each setter calls onMutation before it writes and returns this for chaining.
   */
  public ContestRowEntryBindingModel hasMargin(Boolean hasMargin) {
    onMutation();
    this.hasMargin = hasMargin;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel picUrl1(String picUrl1) {
    onMutation();
    this.picUrl1 = picUrl1;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel picUrl2(String picUrl2) {
    onMutation();
    this.picUrl2 = picUrl2;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public ContestRowEntryBindingModel subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  /**
   * booleanOption stores into isLoading, booleanOption2 into isCompetitive and selected into
   * hideTags. Check the target field rather than the method name when changing them.
   */
  @Override
  public ContestRowEntryBindingModel booleanOption(Boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel booleanOption2(Boolean isCompetitive) {
    onMutation();
    this.isCompetitive = isCompetitive;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel selected(Boolean hideTags) {
    onMutation();
    this.hideTags = hideTags;
    return this;
  }

  /**
   * onClickListenerAlt sets pic1ClickListener, onClickListener sets pic2ClickListener and
   * referClickListener sets onCardClickListener.
   */
  @Override
  public ContestRowEntryBindingModel onClickListenerAlt(View.OnClickListener pic1ClickListener) {
    onMutation();
    this.pic1ClickListener = pic1ClickListener;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel onClickListener(View.OnClickListener pic2ClickListener) {
    onMutation();
    this.pic2ClickListener = pic2ClickListener;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel referClickListener(View.OnClickListener onCardClickListener) {
    onMutation();
    this.onCardClickListener = onCardClickListener;
    return this;
  }

  /**
   * Because equals counts lifecycle listeners by presence, registering one makes this model
   * unequal to an otherwise identical model without one.
   */
  @Override
  public ContestRowEntryBindingModel onBind(
      OnModelBoundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContestRowEntryBindingModel onUnbind(
      OnModelUnboundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The show, hide and span-size calls defer to the base class and return this.
   */
  @Override
  public ContestRowEntryBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ContestRowEntryBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContestRowEntryBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ContestRowEntryBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
