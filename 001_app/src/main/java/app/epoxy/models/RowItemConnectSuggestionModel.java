/*
 * Holds the values and click listeners for one connect-suggestion row of an Epoxy list and writes
 * them into that row's data-binding layout. Chained setters call onMutation(), store one field and
 * return this same instance; the field a setter writes, not the setter's name, decides which
 * binding variable receives the value. On bind, setDataBindingVariables either writes every field
 * or, given the previous model for the row, only the fields that changed. equals and hashCode
 * compare data fields by value and listener fields only by whether they are set, the same test the
 * diff bind applies to listeners.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection;

/**
 * Setters other than setId return this class rather than an interface type, so a chain can go on
 * to id(...), layout(int) or the getters.
 */
public class RowItemConnectSuggestionModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        FriendRequestEntryModelBuilder {
  /**
   * Optional lifecycle callbacks, called from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged only when non-null; equals and hashCode count whether each is set, not
   * which one it is.
   */
  private OnModelBoundListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityStateChangedListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder>
      onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Written by setCtaColor; bound as variable 363.
   */
  private String imageUrl;

  /**
   * Written by setRewardImageUrl; bound as variable 503.
   */
  private String name;

  /**
   * Written by setCtaClickUrl; bound as variable 455.
   */
  private String label1;

  /**
   * Written by setCtaText; bound as variable 456.
   */
  private String label2;

  private String ctaText;

  private Integer ctaTextColor;

  private Boolean ctaEnabled;

  /**
   * Written by setShowCtaLoading; boxed, so null is kept apart from false and reaches the binding
   * as null.
   */
  private Boolean isLoading;

  /**
   * Written by setShowCta; bound as variable 434.
   */
  private Boolean isSent;

  /**
   * Written by setTitle; bound as variable 949.
   */
  private String storedId;

  /**
   * stored entry id
   */
  private String storedEntryId;

  /**
   * stored entry type
   */
  private FriendRequestEntrySection storedEntrySection;

  /**
   * Written by setOnBindListener as a wrapper around the caller's model listener; bound as
   * variable 185.
   */
  private View.OnClickListener ctaClickListener;

  /**
   * Written by setOnVisibilityListener; bound as variable 596.
   */
  private View.OnClickListener onPlayerIconClickListener;

  /**
   * Written by setOnUnbindListener; bound as variable 580.
   */
  private View.OnClickListener onHideClickListener;

  @Override
  public RowItemConnectSuggestionModel setCtaColor(String imageUrl) {
    // onMutation() comes before the write so the base model can reject a change to a model already
    // handed to the adapter; every setter here that stores a field starts the same way.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * set the loading state
   */
  @Override
  public RowItemConnectSuggestionModel setShowCtaLoading(Boolean isLoading) {
    onMutation();
    // Null stays null here, so a model with the flag unset is not equal to one with it set to
    // false.
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setShowCta(Boolean isSent) {
    onMutation();
    this.isSent = isSent;
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setCtaClickUrl(String label1) {
    onMutation();
    this.label1 = label1;
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setCtaText(String label2) {
    onMutation();
    this.label2 = label2;
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setRewardImageUrl(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * click listener
   */
  @Override
  public RowItemConnectSuggestionModel setOnUnbindListener(OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field; the diff bind then pushes null because the field went from
    // set to unset.
    if (listener == null) {
      this.onHideClickListener = null;
    } else {
      // The wrapper adapts the model-level listener to a View.OnClickListener; each call builds a
      // new wrapper, which equals ignores since it only checks that one is present.
      this.onHideClickListener = new WrappedEpoxyModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
    }
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setOnVisibilityListener(OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Same null-or-wrap rule as setOnUnbindListener, but the result goes to
    // onPlayerIconClickListener.
    onMutation();
    if (listener == null) {
      this.onPlayerIconClickListener = null;
    } else {
      this.onPlayerIconClickListener = new WrappedEpoxyModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
    }
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel reset() {
    // Returns the model to its unset state: every field this class adds, listeners included, goes
    // back to null, so a later bind writes nulls to all fifteen variables.
    onBindListener_Epoxy = null;
    onUnbindListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    imageUrl = null;
    name = null;
    label1 = null;
    label2 = null;
    ctaText = null;
    ctaTextColor = null;
    ctaEnabled = null;
    isLoading = null;
    isSent = null;
    storedId = null;
    storedEntryId = null;
    storedEntrySection = null;
    ctaClickListener = null;
    onPlayerIconClickListener = null;
    onHideClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setSubtitle(String storedEntryId) {
    onMutation();
    // setSubtitle stores into storedEntryId, the value getStoredEntryId returns.
    this.storedEntryId = storedEntryId;
    return this;
  }

  /**
   * set the entry section
   */
  @Override
  public RowItemConnectSuggestionModel setEntrySection(FriendRequestEntrySection storedEntrySection) {
    onMutation();
    // getStoredEntrySection reads this back; it is also bound as variable 948.
    this.storedEntrySection = storedEntrySection;
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel setTitle(String storedId) {
    onMutation();
    this.storedId = storedId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run cheapest first: identity, then type, then base-class equality, then each field in
    // declaration order; the first mismatch returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof RowItemConnectSuggestionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RowItemConnectSuggestionModel that = (RowItemConnectSuggestionModel) o;
    // Listeners compare by presence only: two models holding different non-null bind listeners are
    // equal, so swapping one listener for another is not seen as a change.
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    // Null-safe comparison: null matches only null, otherwise the value's equals decides; e.g. "a"
    // against null is unequal, null against null is equal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (label1 != null ? !label1.equals(that.label1) : that.label1 != null) {
      return false;
    }
    if (label2 != null ? !label2.equals(that.label2) : that.label2 != null) {
      return false;
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      return false;
    }
    if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
      return false;
    }
    if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    if (isSent != null ? !isSent.equals(that.isSent) : that.isSent != null) {
      return false;
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      return false;
    }
    if (storedEntryId != null ? !storedEntryId.equals(that.storedEntryId) : that.storedEntryId != null) {
      return false;
    }
    if (storedEntrySection != null ? !storedEntrySection.equals(that.storedEntrySection) : that.storedEntrySection != null) {
      return false;
    }
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      return false;
    }
    if ((onPlayerIconClickListener == null) != (that.onPlayerIconClickListener == null)) {
      return false;
    }
    // The last check returns its result directly instead of falling through to true.
    return (onHideClickListener == null) == (that.onHideClickListener == null);
  }

  @Override
  public int hashCode() {
    // Folds the fields into the base hash with the 31-multiplier pattern, in the order and with
    // the null and presence rules of equals, so equal models get equal hashes.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not; e.g. with base hash h and only the bind listener
    // set, result is 31*h + 1 after this step, and int overflow wraps as Java defines.
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (label1 != null ? label1.hashCode() : 0);
    result = 31 * result + (label2 != null ? label2.hashCode() : 0);
    result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
    result = 31 * result + (ctaTextColor != null ? ctaTextColor.hashCode() : 0);
    result = 31 * result + (ctaEnabled != null ? ctaEnabled.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (isSent != null ? isSent.hashCode() : 0);
    result = 31 * result + (storedId != null ? storedId.hashCode() : 0);
    result = 31 * result + (storedEntryId != null ? storedEntryId.hashCode() : 0);
    result = 31 * result + (storedEntrySection != null ? storedEntrySection.hashCode() : 0);
    result = 31 * result + (ctaClickListener != null ? 1 : 0);
    result = 31 * result + (onPlayerIconClickListener != null ? 1 : 0);
    result = 31 * result + (onHideClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: writes all fifteen fields, nulls included, to their binding variable ids; the
    // diff overload falls back to this when the previous model is not of this class.
    dataBinding.setVariable(363, imageUrl);
    dataBinding.setVariable(503, name);
    dataBinding.setVariable(455, label1);
    dataBinding.setVariable(456, label2);
    dataBinding.setVariable(193, ctaText);
    dataBinding.setVariable(196, ctaTextColor);
    dataBinding.setVariable(188, ctaEnabled);
    dataBinding.setVariable(415, isLoading);
    dataBinding.setVariable(434, isSent);
    dataBinding.setVariable(949, storedId);
    dataBinding.setVariable(947, storedEntryId);
    dataBinding.setVariable(948, storedEntrySection);
    // Click listeners go in as their View.OnClickListener wrappers, or null when unset.
    dataBinding.setVariable(185, ctaClickListener);
    dataBinding.setVariable(596, onPlayerIconClickListener);
    dataBinding.setVariable(580, onHideClickListener);
  }

  @Override
  public String toString() {
    // Lists every data and click-listener field and then the base string; the four lifecycle
    // callbacks are not included.
    return "RowItemConnectSuggestionBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", name=" + name
        + ", label1=" + label1
        + ", label2=" + label2
        + ", ctaText=" + ctaText
        + ", ctaTextColor=" + ctaTextColor
        + ", ctaEnabled=" + ctaEnabled
        + ", isLoading=" + isLoading
        + ", isSent=" + isSent
        + ", storedId=" + storedId
        + ", storedEntryId=" + storedEntryId
        + ", storedEntrySection=" + storedEntrySection
        + ", ctaClickListener=" + ctaClickListener
        + ", onPlayerIconClickListener=" + onPlayerIconClickListener
        + ", onHideClickListener=" + onHideClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every variable
    // is written.
    if (!(previousModel instanceof RowItemConnectSuggestionModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowItemConnectSuggestionModel that = (RowItemConnectSuggestionModel) previousModel;
    // Each field is written only when it differs from the previous model's, using the null rules
    // of equals; e.g. name "A" to "A" skips variable 503, while "A" to null writes null.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      dataBinding.setVariable(363, imageUrl);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(503, name);
    }
    if (label1 != null ? !label1.equals(that.label1) : that.label1 != null) {
      dataBinding.setVariable(455, label1);
    }
    if (label2 != null ? !label2.equals(that.label2) : that.label2 != null) {
      dataBinding.setVariable(456, label2);
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      dataBinding.setVariable(193, ctaText);
    }
    if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
      dataBinding.setVariable(196, ctaTextColor);
    }
    if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
      dataBinding.setVariable(188, ctaEnabled);
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      dataBinding.setVariable(415, isLoading);
    }
    if (isSent != null ? !isSent.equals(that.isSent) : that.isSent != null) {
      dataBinding.setVariable(434, isSent);
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      dataBinding.setVariable(949, storedId);
    }
    if (storedEntryId != null ? !storedEntryId.equals(that.storedEntryId) : that.storedEntryId != null) {
      dataBinding.setVariable(947, storedEntryId);
    }
    if (storedEntrySection != null ? !storedEntrySection.equals(that.storedEntrySection) : that.storedEntrySection != null) {
      dataBinding.setVariable(948, storedEntrySection);
    }
    // Listeners are written only when they go from unset to set or back; a non-null listener
    // replaced by another non-null one is not written again.
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      dataBinding.setVariable(185, ctaClickListener);
    }
    if ((onPlayerIconClickListener == null) != (that.onPlayerIconClickListener == null)) {
      dataBinding.setVariable(596, onPlayerIconClickListener);
    }
    if ((onHideClickListener == null) != (that.onHideClickListener == null)) {
      dataBinding.setVariable(580, onHideClickListener);
    }
  }

  @Override
  public RowItemConnectSuggestionModel setOnBindListener(
      OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Stores the wrapped listener in ctaClickListener, bound as variable 185; null clears it.
    onMutation();
    if (listener == null) {
      this.ctaClickListener = null;
    } else {
      this.ctaClickListener = new WrappedEpoxyModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
    }
    return this;
  }

  /**
   * No pre-bind work; values reach the view only through setDataBindingVariables.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {

  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Called after bind, so the bind callback sees the layout with its variables already written.
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, dataBinding, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The callback fires before the base class handles the same visibility numbers.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Same order as onVisibilityChanged: callback first, then the base handler.
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Base unbind runs first and the callback after it, the reverse of the visibility methods'
    // order.
    super.unbind(dataBinding);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this row unless layout(int) sets another.
    return R.layout.epoxy_row_item_connect_suggestion;
  }

  @Override
  public RowItemConnectSuggestionModel id(long id) {
    // Each id, layout and visibility overload below defers to the base class and returns this,
    // keeping this class's type for the rest of a chain.
    super.id(id);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel show() {
    super.show();
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowItemConnectSuggestionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * stored entry id
   */
  public String getStoredEntryId() {
    // Returns what setSubtitle stored; null after reset() or when never set.
    return storedEntryId;
  }

  /**
   * stored entry type
   */
  public FriendRequestEntrySection getStoredEntrySection() {
    // Returns what setEntrySection stored; null after reset() or when never set.
    return storedEntrySection;
  }

  @Override
  public RowItemConnectSuggestionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FriendRequestEntryModelBuilder setId(CharSequence id) {
    // Routes the builder-interface setId through id(CharSequence), returning this same instance
    // typed as the interface.
    return id(id);
  }
}
