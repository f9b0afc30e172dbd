/*
 * An Epoxy data-binding model for one suggestion row, drawn from the epoxy_item_connect_suggestion
 * layout. Chained setters store text, a color, two flags and five click listeners, and each setter
 * records a mutation first. The one-argument setDataBindingVariables writes every value into the
 * binding. The two-argument overload gets the previously bound model and writes only values that
 * differ from it. equals and hashCode decide whether Epoxy sees the model as changed: values count
 * by equality, listeners only by whether they are set.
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
 * Implementing GeneratedModel gives Epoxy the handlePreBind and handlePostBind hooks, which run
 * around the base bind.
 */
public class ConnectSuggestionModel extends DataBindingEpoxyModel implements
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind when non-null. It counts toward equals and hashCode only by being
   * set or not.
   */
  private OnModelBoundListener<ConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<ConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  /**
   * The only lifecycle listener with a setter in this class; reset sets it and the other three to
   * null.
   */
  private OnModelVisibilityStateChangedListener<ConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateListener;

  private OnModelVisibilityChangedListener<ConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityListener;

  private String imageUrl;

  private String name;

  private String label1;

  private String label2;

  private String ctaText;

  /**
   * Boxed, so null is a possible state and is written to the binding as null rather than a default
   * color.
   */
  private Integer ctaTextColor;

  /**
   * Boxed Boolean with three states: true, false and unset (null). Each is compared through equals
   * in the rebind check.
   */
  private Boolean ctaEnabled;

  private Boolean isLoading;

  private View.OnClickListener ctaClickListener;

  private View.OnClickListener onPlayerIconClickListener;

  private View.OnClickListener onPlayerNameClickListener;

  private View.OnClickListener onPlayerMutualFriendsClickListener;

  private View.OnClickListener onHideClickListener;

  /**
   * Empty, so nothing happens before the binding is written; the bound listener runs afterwards,
   * in handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eventBuilder,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if(onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  /**
   * The optional listener receives this model and the holder before the base class handles the
   * same visibility event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if(onVisibilityListener != null) {
      onVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener is called first, then the base handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if(onVisibilityStateListener != null) {
      onVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep this model's setters in
   * reach.
   */
  @Override
  public ConnectSuggestionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after the base class
   * has finished with it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if(onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ConnectSuggestionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ConnectSuggestionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConnectSuggestionModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Sets the id Epoxy uses to match this model against the previous list's model, which decides
   * whether the rebind path compares the two.
   */
  @Override
  public ConnectSuggestionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConnectSuggestionModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConnectSuggestionModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConnectSuggestionModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConnectSuggestionModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConnectSuggestionModel show() {
    super.show();
    return this;
  }

  @Override
  public ConnectSuggestionModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * onMutation runs before the assignment, so the base class checks the model before its state
   * changes. Every setter below follows the same order.
   */
  public ConnectSuggestionModel setImageUrl(String imageUrl) {
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public ConnectSuggestionModel setIsLoading(Boolean isLoading) {
    this.onMutation();
    this.isLoading = isLoading;
    return this;
  }

  public ConnectSuggestionModel setLabel1(String label1) {
    this.onMutation();
    this.label1 = label1;
    return this;
  }

  public ConnectSuggestionModel setLabel2(String label2) {
    this.onMutation();
    this.label2 = label2;
    return this;
  }

  public ConnectSuggestionModel setName(String name) {
    this.onMutation();
    this.name = name;
    return this;
  }

  public ConnectSuggestionModel setOnHideClickListener(View.OnClickListener onHideClickListener) {
    this.onMutation();
    this.onHideClickListener = onHideClickListener;
    return this;
  }

  public ConnectSuggestionModel setOnPlayerIconClickListener(
      View.OnClickListener onPlayerIconClickListener) {
    this.onMutation();
    this.onPlayerIconClickListener = onPlayerIconClickListener;
    return this;
  }

  public ConnectSuggestionModel setOnPlayerMutualFriendsClickListener(
      View.OnClickListener onPlayerMutualFriendsClickListener) {
    this.onMutation();
    this.onPlayerMutualFriendsClickListener = onPlayerMutualFriendsClickListener;
    return this;
  }

  public ConnectSuggestionModel setOnPlayerNameClickListener(
      View.OnClickListener onPlayerNameClickListener) {
    this.onMutation();
    this.onPlayerNameClickListener = onPlayerNameClickListener;
    return this;
  }

  /**
   * Used when no layout is set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_connect_suggestion;
  }

  public ConnectSuggestionModel setOnCtaClickListener(View.OnClickListener ctaClickListener) {
    this.onMutation();
    this.ctaClickListener = ctaClickListener;
    return this;
  }

  public ConnectSuggestionModel setCtaEnabled(Boolean ctaEnabled) {
    this.onMutation();
    this.ctaEnabled = ctaEnabled;
    return this;
  }

  public ConnectSuggestionModel setCtaText(String ctaText) {
    this.onMutation();
    this.ctaText = ctaText;
    return this;
  }

  public ConnectSuggestionModel setCtaTextColor(Integer ctaTextColor) {
    this.onMutation();
    this.ctaTextColor = ctaTextColor;
    return this;
  }

  /**
   * Goes through onMutation like the data setters, because the listener's presence is part of
   * equals and hashCode.
   */
  public ConnectSuggestionModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
    this.onMutation();
    this.onVisibilityStateListener = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * Clears every field, lifecycle listeners included, and then calls the base reset, so a reused
   * model carries no values from before.
   */
  @Override
  public ConnectSuggestionModel reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateListener = null;
    this.onVisibilityListener = null;
    this.imageUrl = null;
    this.name = null;
    this.label1 = null;
    this.label2 = null;
    this.ctaText = null;
    this.ctaTextColor = null;
    this.ctaEnabled = null;
    this.isLoading = null;
    this.ctaClickListener = null;
    this.onPlayerIconClickListener = null;
    this.onPlayerNameClickListener = null;
    this.onPlayerMutualFriendsClickListener = null;
    this.onHideClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Each field always uses the same setVariable key here and in the two-argument overload. A key
   * changed in only one method makes a first bind and a rebind write different variables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(363, imageUrl);
    binding.setVariable(503, name);
    binding.setVariable(455, label1);
    binding.setVariable(456, label2);
    binding.setVariable(193, ctaText);
    binding.setVariable(196, ctaTextColor);
    binding.setVariable(188, ctaEnabled);
    binding.setVariable(415, isLoading);
    binding.setVariable(185, ctaClickListener);
    binding.setVariable(596, onPlayerIconClickListener);
    binding.setVariable(598, onPlayerNameClickListener);
    binding.setVariable(597, onPlayerMutualFriendsClickListener);
    binding.setVariable(580, onHideClickListener);
  }

  /**
   * When the previous model is another class there is nothing to compare against, so every value
   * is written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> p) {
    if (!(p instanceof ConnectSuggestionModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConnectSuggestionModel that = (ConnectSuggestionModel) p;
    // A null-safe inequality test. Example: "a" against "a" skips the write. null against "a"
    // writes null, so the view drops the old URL.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(363, imageUrl);
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      binding.setVariable(503, name);
    }
    if ((label1 != null ? !label1.equals(that.label1) : that.label1 != null)) {
      binding.setVariable(455, label1);
    }
    if ((label2 != null ? !label2.equals(that.label2) : that.label2 != null)) {
      binding.setVariable(456, label2);
    }
    if ((ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null)) {
      binding.setVariable(193, ctaText);
    }
    if ((ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null)) {
      binding.setVariable(196, ctaTextColor);
    }
    if ((ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null)) {
      binding.setVariable(188, ctaEnabled);
    }
    if ((isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null)) {
      binding.setVariable(415, isLoading);
    }
    // Click listeners are only rebound when their presence changes
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      // Example: swapping one non-null listener for another leaves both null checks false, so
      // nothing is written and the binding keeps the earlier listener object.
      binding.setVariable(185, ctaClickListener);
    }
    if ((onPlayerIconClickListener == null) != (that.onPlayerIconClickListener == null)) {
      binding.setVariable(596, onPlayerIconClickListener);
    }
    if ((onPlayerNameClickListener == null) != (that.onPlayerNameClickListener == null)) {
      binding.setVariable(598, onPlayerNameClickListener);
    }
    if ((onPlayerMutualFriendsClickListener == null) != (that.onPlayerMutualFriendsClickListener == null)) {
      binding.setVariable(597, onPlayerMutualFriendsClickListener);
    }
    if ((onHideClickListener == null) != (that.onHideClickListener == null)) {
      binding.setVariable(580, onHideClickListener);
    }
  }

  /**
   * super.equals is checked before any field, so models that differ in base state are unequal no
   * matter what these fields hold.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConnectSuggestionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConnectSuggestionModel that = (ConnectSuggestionModel) o;
    // Listeners are compared only by presence. Two models with different non-null listeners, and
    // equal other fields, are equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateListener == null) != (that.onVisibilityStateListener == null)) {
      return false;
    }
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((label1 != null ? !label1.equals(that.label1) : that.label1 != null)) {
      return false;
    }
    if ((label2 != null ? !label2.equals(that.label2) : that.label2 != null)) {
      return false;
    }
    if ((ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null)) {
      return false;
    }
    if ((ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null)) {
      return false;
    }
    if ((ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null)) {
      return false;
    }
    if ((isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null)) {
      return false;
    }
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      return false;
    }
    if ((onPlayerIconClickListener == null) != (that.onPlayerIconClickListener == null)) {
      return false;
    }
    if ((onPlayerNameClickListener == null) != (that.onPlayerNameClickListener == null)) {
      return false;
    }
    if ((onPlayerMutualFriendsClickListener == null) != (that.onPlayerMutualFriendsClickListener == null)) {
      return false;
    }
    if ((onHideClickListener == null) != (that.onHideClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: listeners add 1 or 0, and the other fields add their own hash. With base hash
   * h and every field null, the result is h*31^17, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (label1 != null ? label1.hashCode() : 0);
    result = 31 * result + (label2 != null ? label2.hashCode() : 0);
    result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
    result = 31 * result + (ctaTextColor != null ? ctaTextColor.hashCode() : 0);
    result = 31 * result + (ctaEnabled != null ? ctaEnabled.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (ctaClickListener != null ? 1 : 0);
    result = 31 * result + (onPlayerIconClickListener != null ? 1 : 0);
    result = 31 * result + (onPlayerNameClickListener != null ? 1 : 0);
    result = 31 * result + (onPlayerMutualFriendsClickListener != null ? 1 : 0);
    result = 31 * result + (onHideClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and the five click listeners but not the four lifecycle listeners, then
   * appends the base toString.
   */
  @Override
  public String toString() {
    return "ItemConnectSuggestionBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", name=" + name
        + ", label1=" + label1
        + ", label2=" + label2
        + ", ctaText=" + ctaText
        + ", ctaTextColor=" + ctaTextColor
        + ", ctaEnabled=" + ctaEnabled
        + ", isLoading=" + isLoading
        + ", ctaClickListener=" + ctaClickListener
        + ", onPlayerIconClickListener=" + onPlayerIconClickListener
        + ", onPlayerNameClickListener=" + onPlayerNameClickListener
        + ", onPlayerMutualFriendsClickListener=" + onPlayerMutualFriendsClickListener
        + ", onHideClickListener=" + onHideClickListener
        + "}"
        + super.toString();
  }
}
