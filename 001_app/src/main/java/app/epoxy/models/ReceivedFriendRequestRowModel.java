/*
 * Describes one list row bound through Android data binding to the
 * epoxy_row_recieved_friend_request layout, carrying six strings, three Booleans and four click
 * listeners. Chained builder setters fill it, each calling onMutation() before its write. Several
 * setter names differ from the field they fill, for example imageUrl(...) fills title and
 * title(...) fills storedId. On bind, one setDataBindingVariables overload pushes every bound
 * field under a fixed variable id, and the other pushes only fields that differ from the
 * previously bound model. equals and hashCode compare values by content and listeners by presence,
 * which decides whether Epoxy treats the row as changed. getStoredId reads back the value given to
 * title(...).
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

public class ReceivedFriendRequestRowModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, RowUgcPlayerStatusModelBuilder {
  /**
   * Set through onBind(...) and run from handlePostBind. The other three lifecycle listeners are
   * invoked from unbind and the visibility callbacks when non-null, and reset() clears all four.
   */
  private OnModelBoundListener<ReceivedFriendRequestRowModel, DataBindingHolder> postBindListener;

  private OnModelUnboundListener<ReceivedFriendRequestRowModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<ReceivedFriendRequestRowModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ReceivedFriendRequestRowModel, DataBindingHolder> visibilityListener;

  /**
   * Filled by subtitle(...) and bound under variable id 1037.
   */
  private String userImage;

  /**
   * Filled by imageUrl(...) and bound under variable id 1009.
   */
  private String title;

  /**
   * Filled by buttonText(...) and bound under variable id 960.
   */
  private String subtitle;

  /**
   * Filled by description(...) and bound under variable id 219.
   */
  private String description;

  /**
   * Filled by showBadge(...) and bound under id 422; null is passed through to the binding
   * unchanged.
   */
  private Boolean isOnline;

  /**
   * Filled by showDivider(...) and bound under variable id 381.
   */
  private Boolean isAccepted;

  /**
   * Filled by enabled(...) and bound under variable id 415.
   */
  private Boolean isLoading;

  /**
   * Filled by acceptedText(...) and bound under variable id 5.
   */
  private String acceptedText;

  /**
   * Holds the wrapped listener from onModelLongClick(...); bound under variable id 604.
   */
  private View.OnClickListener onProfileNameClicked;

  /**
   * Holds the wrapped listener from onModelClick(...); bound under variable id 601.
   */
  private View.OnClickListener onProfileAvatarClicked;

  /**
   * Bound under variable id 528 and cleared by reset().
   */
  private View.OnClickListener onAcceptClick;

  /**
   * Bound under variable id 608 and cleared by reset().
   */
  private View.OnClickListener onRejectClick;

  /**
   * Filled by title(...), bound under variable id 949 and returned by getStoredId().
   */
  private String storedId;

  @Override
  public ReceivedFriendRequestRowModel showDivider(Boolean isAccepted) {
    // onMutation() comes before the write so the base model can check the change is still allowed;
    // every setter in this row keeps that order.
    onMutation();
    this.isAccepted = isAccepted;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel enabled(Boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel showBadge(Boolean isOnline) {
    onMutation();
    this.isOnline = isOnline;
    return this;
  }

  /**
   * Stores the callback that handlePostBind runs; equals and hashCode see it only as present or
   * absent.
   */
  @Override
  public ReceivedFriendRequestRowModel onBind(OnModelBoundListener<ReceivedFriendRequestRowModel, DataBindingHolder> listener) {
    onMutation();
    this.postBindListener = listener;
    return this;
  }

  /**
   * Wraps the model-aware listener in a WrappedEpoxyModelClickListener, which turns it into a
   * View.OnClickListener the binding can hold. Null clears the field, so the next bind passes null
   * and the presence check in the diffing overload fires.
   */
  @Override
  public ReceivedFriendRequestRowModel onModelClick(OnModelClickListener<ReceivedFriendRequestRowModel, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onProfileAvatarClicked = null;
    } else {
      this.onProfileAvatarClicked = new WrappedEpoxyModelClickListener<ReceivedFriendRequestRowModel, DataBindingHolder>(listener);
    }
    return this;
  }

  /**
   * Same wrapping as onModelClick, but the result is stored in onProfileNameClicked and goes to
   * the binding under id 604.
   */
  @Override
  public ReceivedFriendRequestRowModel onModelLongClick(OnModelClickListener<ReceivedFriendRequestRowModel, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onProfileNameClicked = null;
    } else {
      this.onProfileNameClicked = new WrappedEpoxyModelClickListener<ReceivedFriendRequestRowModel, DataBindingHolder>(listener);
    }
    return this;
  }

  /**
   * Nulls all seventeen fields, then resets the base model, so a reused row carries nothing over
   * and getStoredId() returns null.
   */
  @Override
  public ReceivedFriendRequestRowModel reset() {
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    userImage = null;
    title = null;
    subtitle = null;
    description = null;
    isOnline = null;
    isAccepted = null;
    isLoading = null;
    acceptedText = null;
    onProfileNameClicked = null;
    onProfileAvatarClicked = null;
    onAcceptClick = null;
    onRejectClick = null;
    storedId = null;
    super.reset();
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel title(String title) {
    onMutation();
    this.storedId = title;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel buttonText(String buttonText) {
    onMutation();
    this.subtitle = buttonText;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel imageUrl(String imageUrl) {
    onMutation();
    this.title = imageUrl;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel subtitle(String subtitle) {
    onMutation();
    this.userImage = subtitle;
    return this;
  }

  /**
   * Checks the base model first, then each field. Listener fields match when both are set or both
   * are null, and strings and Booleans compare by value, with null matching only null. Two rows
   * that differ only in which non-null click listener they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReceivedFriendRequestRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReceivedFriendRequestRowModel that = (ReceivedFriendRequestRowModel) o;
    if ((postBindListener == null) != (that.postBindListener == null)) {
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
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null) {
      return false;
    }
    if (isAccepted != null ? !isAccepted.equals(that.isAccepted) : that.isAccepted != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    if (acceptedText != null ? !acceptedText.equals(that.acceptedText) : that.acceptedText != null) {
      return false;
    }
    if ((onProfileNameClicked == null) != (that.onProfileNameClicked == null)) {
      return false;
    }
    if ((onProfileAvatarClicked == null) != (that.onProfileAvatarClicked == null)) {
      return false;
    }
    if ((onAcceptClick == null) != (that.onAcceptClick == null)) {
      return false;
    }
    if ((onRejectClick == null) != (that.onRejectClick == null)) {
      return false;
    }
    return storedId != null ? storedId.equals(that.storedId) : that.storedId == null;
  }

  /**
   * Mirrors equals: values add their own hash, and listeners add 1 when present or 0 when absent,
   * each folded in as 31 * result + term. Example: with a base hash of 2, a present
   * postBindListener gives 63 and an absent unbindListener then gives 1953. Overflow wraps without
   * error.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (userImage != null ? userImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (isOnline != null ? isOnline.hashCode() : 0);
    result = 31 * result + (isAccepted != null ? isAccepted.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (acceptedText != null ? acceptedText.hashCode() : 0);
    result = 31 * result + (onProfileNameClicked != null ? 1 : 0);
    result = 31 * result + (onProfileAvatarClicked != null ? 1 : 0);
    result = 31 * result + (onAcceptClick != null ? 1 : 0);
    result = 31 * result + (onRejectClick != null ? 1 : 0);
    result = 31 * result + (storedId != null ? storedId.hashCode() : 0);
    return result;
  }

  /**
   * Writes all thirteen bound fields in one pass, used for a first bind or when the previous model
   * is another type. The four lifecycle listeners are never pushed into the binding. Each id must
   * match a variable the layout's binding declares.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1037, userImage);
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
    binding.setVariable(219, description);
    binding.setVariable(422, isOnline);
    binding.setVariable(381, isAccepted);
    binding.setVariable(415, isLoading);
    binding.setVariable(5, acceptedText);
    binding.setVariable(604, onProfileNameClicked);
    binding.setVariable(601, onProfileAvatarClicked);
    binding.setVariable(528, onAcceptClick);
    binding.setVariable(608, onRejectClick);
    binding.setVariable(949, storedId);
  }

  @Override
  public String toString() {
    return "RowRecievedFriendRequestBindingModel_{"
        + "userImage=" + userImage
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", description=" + description
        + ", isOnline=" + isOnline
        + ", isAccepted=" + isAccepted
        + ", isLoading=" + isLoading
        + ", acceptedText=" + acceptedText
        + ", onProfileNameClicked=" + onProfileNameClicked
        + ", onProfileAvatarClicked=" + onProfileAvatarClicked
        + ", onAcceptClick=" + onAcceptClick
        + ", onRejectClick=" + onRejectClick
        + ", storedId=" + storedId
        + "}"
        + super.toString();
  }

  /**
   * For a previous model of this class, sets only values that fail equals and listeners whose
   * presence changed. Example: previous isLoading true, new isLoading false, everything else
   * equal, so only id 415 is written. A non-null listener replaced by another non-null one is not
   * pushed again here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ReceivedFriendRequestRowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReceivedFriendRequestRowModel that = (ReceivedFriendRequestRowModel) previousModel;
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      binding.setVariable(1037, userImage);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(960, subtitle);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(219, description);
    }
    if (isOnline != null ? !isOnline.equals(that.isOnline) : that.isOnline != null) {
      binding.setVariable(422, isOnline);
    }
    if (isAccepted != null ? !isAccepted.equals(that.isAccepted) : that.isAccepted != null) {
      binding.setVariable(381, isAccepted);
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      binding.setVariable(415, isLoading);
    }
    if (acceptedText != null ? !acceptedText.equals(that.acceptedText) : that.acceptedText != null) {
      binding.setVariable(5, acceptedText);
    }
    if ((onProfileNameClicked == null) != (that.onProfileNameClicked == null)) {
      binding.setVariable(604, onProfileNameClicked);
    }
    if ((onProfileAvatarClicked == null) != (that.onProfileAvatarClicked == null)) {
      binding.setVariable(601, onProfileAvatarClicked);
    }
    if ((onAcceptClick == null) != (that.onAcceptClick == null)) {
      binding.setVariable(528, onAcceptClick);
    }
    if ((onRejectClick == null) != (that.onRejectClick == null)) {
      binding.setVariable(608, onRejectClick);
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      binding.setVariable(949, storedId);
    }
  }

  @Override
  public ReceivedFriendRequestRowModel acceptedText(String acceptedText) {
    onMutation();
    this.acceptedText = acceptedText;
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Runs the onBind callback after binding; the field is read into a local once so the check and
   * the call use the same reference.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    OnModelBoundListener<ReceivedFriendRequestRowModel, DataBindingHolder> postBindListener = this.postBindListener;
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
  }

  /**
   * Passes the visibility measurements to the optional listener before the base class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingHolder object) {
    OnModelVisibilityChangedListener<ReceivedFriendRequestRowModel, DataBindingHolder> visibilityListener = this.visibilityListener;
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Notifies the optional state listener first, then lets the base class handle the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<ReceivedFriendRequestRowModel, DataBindingHolder> visibilityStateListener = this.visibilityStateListener;
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base unbind runs before the optional listener is told.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    OnModelUnboundListener<ReceivedFriendRequestRowModel, DataBindingHolder> unbindListener = this.unbindListener;
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Interface-typed id setter that forwards to id(CharSequence) and returns this row.
   */
  @Override
  public RowUgcPlayerStatusModelBuilder withId(CharSequence sequence) {
    return id(sequence);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  /**
   * Layout used unless layout(...) sets another.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_recieved_friend_request;
  }

  /**
   * This and the following overrides only call the base method and return this row as
   * ReceivedFriendRequestRowModel, so chained calls keep the concrete type.
   */
  @Override
  public ReceivedFriendRequestRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns the last value passed to title(...), or null if title(...) was never called or reset()
   * ran since.
   */
  public String getStoredId() {
    return storedId;
  }

  @Override
  public ReceivedFriendRequestRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel show() {
    super.show();
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceivedFriendRequestRowModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
