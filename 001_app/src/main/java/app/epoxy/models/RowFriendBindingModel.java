/*
 * Holds the values and click handlers for one friend row and pushes them into the data-binding
 * layout R.layout.epoxy_row_friend. Values arrive through the TaskListBuilder setters, whose names
 * do not match the fields they fill, and each setter calls onMutation() before writing and returns
 * this for chaining. On a first bind every value is written into the ViewDataBinding under a fixed
 * integer variable id. On a rebind over a previous model of this class, only values that differ
 * are written. equals and hashCode compare the same fields for diffing, and the bind, unbind and
 * visibility hooks forward to optional listeners when they are set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

public class RowFriendBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TaskListBuilder {
  /**
   * Optional lifecycle callbacks. Each is invoked only when non-null, and equals and hashCode
   * check only whether it is set.
   */
  private OnModelBoundListener<RowFriendBindingModel, DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<RowFriendBindingModel, DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RowFriendBindingModel, DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RowFriendBindingModel, DataBindingHolder> onVisibilityChangedListener;
  /**
   * Values bound to the layout. A null field means unset and is passed to the binding as null.
   */
  private String userImage;
  private String title;
  private String subtitle;
  /**
   * Boxed Booleans, so null, true and false are three distinct states both for equals and for the
   * binding.
   */
  private Boolean isOnline;
  private Boolean isLoading;
  private String ctaText;
  /**
   * Click handlers bound to the layout. Four of them are filled by the setOn...Click setters with
   * wrapper instances, so equality can only check whether each one is present.
   */
  private View.OnClickListener onProfileIconClicked;
  private View.OnClickListener onProfileNameClicked;
  private View.OnClickListener onCTAClick;
  private View.OnClickListener onDisabledCTAClick;
  private View.OnClickListener onChatClick;
  private Boolean ctaDisabled;
  /**
   * Filled by setHeader, returned by getStoredId and bound to the layout like the other values.
   */
  private String storedId;

  /**
   * The flag is stored in isLoading. onMutation() runs before the write, as in every setter of
   * this class.
   */
  @Override public RowFriendBindingModel setVisible(Boolean value) {
    onMutation();
    this.isLoading = value;
    return this;
  }

  /**
   * The argument is stored in isOnline.
   */
  @Override public RowFriendBindingModel setSelected(Boolean isOnline) {
    onMutation();
    this.isOnline = isOnline;
    return this;
  }

  /**
   * Wraps the model-aware listener into a View.OnClickListener kept in onChatClick; null clears
   * the field instead. The next three setters follow the same pattern for the other handlers.
   */
  @Override public RowFriendBindingModel setOnFourthClick(OnModelClickListener<RowFriendBindingModel, DataBindingHolder> onFourthClick) {
    onMutation();
    if (onFourthClick == null) {
      this.onChatClick = null;
    } else {
      this.onChatClick = new WrappedEpoxyModelClickListener<RowFriendBindingModel, DataBindingHolder>(onFourthClick);
    }
    return this;
  }

  /**
   * Fills onDisabledCTAClick, or clears it on null.
   */
  @Override public RowFriendBindingModel setOnThirdClick(OnModelClickListener<RowFriendBindingModel, DataBindingHolder> onThirdClick) {
    onMutation();
    if (onThirdClick == null) {
      this.onDisabledCTAClick = null;
    } else {
      this.onDisabledCTAClick = new WrappedEpoxyModelClickListener<RowFriendBindingModel, DataBindingHolder>(onThirdClick);
    }
    return this;
  }

  /**
   * Fills onProfileIconClicked, or clears it on null.
   */
  @Override public RowFriendBindingModel setOnFirstClick(OnModelClickListener<RowFriendBindingModel, DataBindingHolder> onFirstClick) {
    onMutation();
    if (onFirstClick == null) {
      this.onProfileIconClicked = null;
    } else {
      this.onProfileIconClicked = new WrappedEpoxyModelClickListener<RowFriendBindingModel, DataBindingHolder>(onFirstClick);
    }
    return this;
  }

  /**
   * Fills onProfileNameClicked, or clears it on null.
   */
  @Override public RowFriendBindingModel setOnSecondClick(OnModelClickListener<RowFriendBindingModel, DataBindingHolder> onSecondClick) {
    onMutation();
    if (onSecondClick == null) {
      this.onProfileNameClicked = null;
    } else {
      this.onProfileNameClicked = new WrappedEpoxyModelClickListener<RowFriendBindingModel, DataBindingHolder>(onSecondClick);
    }
    return this;
  }

  /**
   * Clears every field of this class, listeners included, before super.reset() clears the base
   * state. A reused instance therefore carries no values from its previous use.
   */
  @Override public RowFriendBindingModel reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    userImage = null;
    title = null;
    subtitle = null;
    isOnline = null;
    isLoading = null;
    ctaText = null;
    onProfileIconClicked = null;
    onProfileNameClicked = null;
    onCTAClick = null;
    onDisabledCTAClick = null;
    onChatClick = null;
    ctaDisabled = null;
    storedId = null;
    super.reset();
    return this;
  }

  /**
   * The header string is stored in storedId.
   */
  @Override public RowFriendBindingModel setHeader(String header) {
    onMutation();
    this.storedId = header;
    return this;
  }

  public String getStoredId() {
    return storedId;
  }

  /**
   * The description is stored in subtitle.
   */
  @Override public RowFriendBindingModel setDescription(String description) {
    onMutation();
    this.subtitle = description;
    return this;
  }

  /**
   * The argument named subTitle is stored in title, not in subtitle.
   */
  @Override public RowFriendBindingModel setSubtitle(String subTitle) {
    onMutation();
    this.title = subTitle;
    return this;
  }

  /**
   * The footer string is stored in userImage.
   */
  @Override public RowFriendBindingModel setFooter(String footer) {
    onMutation();
    this.userImage = footer;
    return this;
  }

  /**
   * Delegates to id(CharSequence), which sets the base id and returns this model.
   */
  @Override public TaskListBuilder id7(CharSequence sequence) {
    return id(sequence);
  }

  /**
   * Identity, type and base-class checks come first. Values then compare with null-aware equals,
   * while listeners compare only by presence. Example: two models with equal texts but different
   * non-null onChatClick instances are equal.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Also rejects null, since instanceof is false for it.
    if (!(o instanceof RowFriendBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RowFriendBindingModel that = (RowFriendBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // A null field equals only a null field; otherwise String.equals decides.
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      return false;
    }
    if ((onProfileIconClicked == null) != (that.onProfileIconClicked == null)) {
      return false;
    }
    if ((onProfileNameClicked == null) != (that.onProfileNameClicked == null)) {
      return false;
    }
    if ((onCTAClick == null) != (that.onCTAClick == null)) {
      return false;
    }
    if ((onDisabledCTAClick == null) != (that.onDisabledCTAClick == null)) {
      return false;
    }
    if ((onChatClick == null) != (that.onChatClick == null)) {
      return false;
    }
    if (ctaDisabled != null ? !ctaDisabled.equals(that.ctaDisabled) : that.ctaDisabled != null) {
      return false;
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each field folds in as 31 * result + part,
   * where a listener adds 1 if set and 0 if not, and a value adds its hashCode or 0 for null.
   * Example: with base hash h and only onModelBoundListener set, the first step gives 31 * h + 1,
   * and every later null field multiplies by 31 and adds 0.
   */
  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (userImage != null ? userImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (isOnline != null ? isOnline.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
    result = 31 * result + (onProfileIconClicked != null ? 1 : 0);
    result = 31 * result + (onProfileNameClicked != null ? 1 : 0);
    result = 31 * result + (onCTAClick != null ? 1 : 0);
    result = 31 * result + (onDisabledCTAClick != null ? 1 : 0);
    result = 31 * result + (onChatClick != null ? 1 : 0);
    result = 31 * result + (ctaDisabled != null ? ctaDisabled.hashCode() : 0);
    result = 31 * result + (storedId != null ? storedId.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: all thirteen values are written into the binding under their variable ids, whatever
   * the view showed before.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1037, userImage);
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
    binding.setVariable(422, isOnline);
    binding.setVariable(415, isLoading);
    binding.setVariable(193, ctaText);
    binding.setVariable(603, onProfileIconClicked);
    binding.setVariable(604, onProfileNameClicked);
    binding.setVariable(535, onCTAClick);
    binding.setVariable(570, onDisabledCTAClick);
    binding.setVariable(544, onChatClick);
    binding.setVariable(187, ctaDisabled);
    binding.setVariable(949, storedId);
  }

  /**
   * Lists every value and click field but not the four lifecycle listeners, then appends the base
   * model's text.
   */
  @Override public String toString() {
    return "RowFriendBindingModel_{"
        + "userImage=" + userImage
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", isOnline=" + isOnline
        + ", isLoading=" + isLoading
        + ", ctaText=" + ctaText
        + ", onProfileIconClicked=" + onProfileIconClicked
        + ", onProfileNameClicked=" + onProfileNameClicked
        + ", onCTAClick=" + onCTAClick
        + ", onDisabledCTAClick=" + onDisabledCTAClick
        + ", onChatClick=" + onChatClick
        + ", ctaDisabled=" + ctaDisabled
        + ", storedId=" + storedId
        + "}"
        + super.toString();
  }

  /**
   * Rebind over a reused view. A field is written only when it differs from the previous model,
   * compared as in equals, so unchanged values cost no binding update.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another class, or null, gives no baseline, so every value is bound.
    if (!(previouslyBoundModel instanceof RowFriendBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowFriendBindingModel that = (RowFriendBindingModel) previouslyBoundModel;
    // Example: if only ctaText changed, from a label to null, the ctaText variable is the sole one
    // written.
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      binding.setVariable(1037, userImage);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(960, subtitle);
    }
    if (isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null) {
      binding.setVariable(422, isOnline);
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      binding.setVariable(415, isLoading);
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      binding.setVariable(193, ctaText);
    }
    // A listener is rewritten only when it goes from set to unset or back. A new non-null listener
    // replacing an old non-null one is not written by this method.
    if ((onProfileIconClicked == null) != (that.onProfileIconClicked == null)) {
      binding.setVariable(603, onProfileIconClicked);
    }
    if ((onProfileNameClicked == null) != (that.onProfileNameClicked == null)) {
      binding.setVariable(604, onProfileNameClicked);
    }
    if ((onCTAClick == null) != (that.onCTAClick == null)) {
      binding.setVariable(535, onCTAClick);
    }
    if ((onDisabledCTAClick == null) != (that.onDisabledCTAClick == null)) {
      binding.setVariable(570, onDisabledCTAClick);
    }
    if ((onChatClick == null) != (that.onChatClick == null)) {
      binding.setVariable(544, onChatClick);
    }
    if (ctaDisabled != null ? !ctaDisabled.equals(that.ctaDisabled) : that.ctaDisabled != null) {
      binding.setVariable(187, ctaDisabled);
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      binding.setVariable(949, storedId);
    }
  }



  /**
   * Layout used for this model unless layout(int) sets another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_friend;
  }

  /**
   * This and the following overrides call the base method and only narrow the return type to
   * RowFriendBindingModel. Chained calls therefore keep access to this class's setters.
   */
  @Override
  public RowFriendBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowFriendBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowFriendBindingModel id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RowFriendBindingModel id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RowFriendBindingModel id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RowFriendBindingModel id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RowFriendBindingModel id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RowFriendBindingModel layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public RowFriendBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowFriendBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowFriendBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * The label is stored in ctaText.
   */
  @Override
  public RowFriendBindingModel setLabel(String label) {
    onMutation();
    this.ctaText = label;
    return this;
  }

  /**
   * The argument is stored in ctaDisabled.
   */
  @Override
  public RowFriendBindingModel setExpanded(Boolean expanded) {
    onMutation();
    this.ctaDisabled = expanded;
    return this;
  }

  /**
   * Runs after binding and hands the holder and adapter position to onModelBoundListener when one
   * is set.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder,
      int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  /**
   * The listener receives the visibility measurements before the base model handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      DataBindingHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight,
        percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * The listener is told of the new visibility state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder,
        visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eachBindingList,
      DataBindingHolder holder, int position) {
  }

  /**
   * The base unbind runs before onModelUnboundListener is told, so the listener sees the holder
   * after it has been unbound.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
