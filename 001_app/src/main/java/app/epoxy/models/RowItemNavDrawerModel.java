/*
 * Describes one navigation drawer row for an Epoxy list: an icon resource, title, subtitle,
 * secondary text and colour, a stored integer id and two click listeners, all pushed into the
 * epoxy_row_item_nav_drawer data-binding layout. Each setter calls onMutation, stores its value
 * and returns this for chaining. The two click setters take model-aware listeners and wrap them as
 * plain View click listeners before they reach the binding. On a rebind against a previous model
 * of the same type, only changed variables are set. equals and hashCode use the same per-field
 * tests, judging listeners only by whether they are set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Implements the builder interface so each setter returns this concrete type; the four lifecycle
 * listeners take part in equality but are never passed to the binding.
 */
public class RowItemNavDrawerModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, RowItemNavDrawerModelBuilder {
  /**
   * When non-null, called from handlePostBind with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<RowItemNavDrawerModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the base unbind has run.
   */
  private OnModelUnboundListener<RowItemNavDrawerModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told about visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<RowItemNavDrawerModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes ahead of the base class.
   */
  private OnModelVisibilityChangedListener<RowItemNavDrawerModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed so null can mean no icon; the value goes to the binding as is.
   */
  private Integer iconRes;

  private String title;

  private String subtitle;

  private String secondaryText;

  /**
   * Compared by value, so changing only the colour makes the model unequal and sets just this
   * variable on a diffing bind.
   */
  private Integer secondaryColor;

  /**
   * Holds a wrapper built by onSecondaryTextClick, or null; only its presence counts for equality.
   */
  private View.OnClickListener onSecondaryTextClick;

  /**
   * Holds a wrapper built by onItemClick, or null; a new wrapper is made on each call, so it is
   * compared only by presence.
   */
  private View.OnClickListener onItemClick;

  /**
   * Passed into the binding and exposed through getStoredId, so a click handler can read it back
   * from the model it is handed.
   */
  private Integer storedId;

  public RowItemNavDrawerModel() {
    super();
  }

  /**
   * Nothing has to be prepared before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
  }

  /**
   * Runs after the variables have been set, so the bound listener sees a populated row.
   */
  @Override
  public void handlePostBind(@NonNull final DataBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull DataBindingHolder object) {
    // The listener is notified first, then the base implementation runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Nulls every display value, listener and the stored id before the base reset, so a reused
   * instance holds nothing from its last use.
   */
  @Override
  public RowItemNavDrawerModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    iconRes = null;
    title = null;
    subtitle = null;
    secondaryText = null;
    secondaryColor = null;
    onSecondaryTextClick = null;
    onItemClick = null;
    storedId = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(@NonNull DataBindingHolder object) {
    // Base unbind first; the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RowItemNavDrawerModel iconRes(Integer iconRes) {
    // onMutation precedes every write in these setters, so the base model learns of the change
    // before the field moves.
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public RowItemNavDrawerModel secondaryColor(Integer secondaryColor) {
    onMutation();
    this.secondaryColor = secondaryColor;
    return this;
  }

  @Override
  public RowItemNavDrawerModel secondaryText(String secondaryText) {
    onMutation();
    this.secondaryText = secondaryText;
    return this;
  }

  @Override
  public RowItemNavDrawerModel storedId(Integer storedId) {
    onMutation();
    this.storedId = storedId;
    return this;
  }

  @Override
  public RowItemNavDrawerModel subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public RowItemNavDrawerModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, used unless layout(int) sets another resource.
    return R.layout.epoxy_row_item_nav_drawer;
  }

  // The numbers are the binding variable ids of the generated layout binding.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets all eight variables, nulls included; this path runs on a first bind or when the
    // previous model is of another type.
    binding.setVariable(354, iconRes);
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
    binding.setVariable(826, secondaryText);
    binding.setVariable(825, secondaryColor);
    binding.setVariable(616, onSecondaryTextClick);
    binding.setVariable(585, onItemClick);
    binding.setVariable(949, storedId);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to compare, so the full bind runs
    // instead.
    if (!(previousModel instanceof RowItemNavDrawerModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowItemNavDrawerModel that = (RowItemNavDrawerModel) previousModel;
    // Each value field is set only when it differs from the previous model. Example: previous
    // title "Home" and new "Home" is skipped, while new "Settings" sets only that variable.
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
      binding.setVariable(354, iconRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(960, subtitle);
    }
    if (secondaryText != null ? !secondaryText.equals(that.secondaryText) : that.secondaryText != null) {
      binding.setVariable(826, secondaryText);
    }
    if (secondaryColor != null ? !secondaryColor.equals(that.secondaryColor) : that.secondaryColor != null) {
      binding.setVariable(825, secondaryColor);
    }
    // Click listeners are set again only when they switch between null and non-null, so a new
    // non-null wrapper over an old one is not pushed.
    if ((onSecondaryTextClick == null) != (that.onSecondaryTextClick == null)) {
      binding.setVariable(616, onSecondaryTextClick);
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      binding.setVariable(585, onItemClick);
    }
    if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
      binding.setVariable(949, storedId);
    }
  }

  /**
   * These id, layout, show, hide and spanSizeOverride overloads forward to the base class and
   * narrow the return type so chains keep access to this model's setters.
   */
  @Override
  public RowItemNavDrawerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowItemNavDrawerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowItemNavDrawerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowItemNavDrawerModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowItemNavDrawerModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowItemNavDrawerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowItemNavDrawerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowItemNavDrawerModel show() {
    super.show();
    return this;
  }

  @Override
  public RowItemNavDrawerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowItemNavDrawerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowItemNavDrawerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Order: identity, type, base equality, then each field by the same test the diffing bind
    // uses.
    if (this == o) return true;
    if (!(o instanceof RowItemNavDrawerModel)) return false;
    if (!super.equals(o)) return false;
    RowItemNavDrawerModel that = (RowItemNavDrawerModel) o;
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
    // Value fields are compared with equals, with null equal only to null.
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (secondaryText != null ? !secondaryText.equals(that.secondaryText) : that.secondaryText != null) {
      return false;
    }
    if (secondaryColor != null ? !secondaryColor.equals(that.secondaryColor) : that.secondaryColor != null) {
      return false;
    }
    // Listener fields count only by presence. Example: two rows with the same texts whose
    // onItemClick wrappers differ but are both non-null are equal.
    if ((onSecondaryTextClick == null) != (that.onSecondaryTextClick == null)) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    // The stored id is the last field and decides the result directly.
    return storedId != null ? storedId.equals(that.storedId) : that.storedId == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds each field in as 31 × result + part, with listeners contributing 1 or 0 so equal
    // models hash alike. Example: a base hash of 2 with only the bound listener set gives 31 × 2 +
    // 1 = 63 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (secondaryText != null ? secondaryText.hashCode() : 0);
    result = 31 * result + (secondaryColor != null ? secondaryColor.hashCode() : 0);
    result = 31 * result + (onSecondaryTextClick != null ? 1 : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + (storedId != null ? storedId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the display fields, both click listeners and the stored id, but not the lifecycle
    // listeners, then appends the base description.
    return "RowItemNavDrawerBindingModel_{"
        + "iconRes=" + iconRes
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", secondaryText=" + secondaryText
        + ", secondaryColor=" + secondaryColor
        + ", onSecondaryTextClick=" + onSecondaryTextClick
        + ", onItemClick=" + onItemClick
        + ", storedId=" + storedId
        + "}"
        + super.toString();
  }

  /**
   * Returns the value last set through storedId, or null after reset or if it was never set.
   */
  public Integer getStoredId() {
    return storedId;
  }

  /**
   * A null listener clears the click variable; otherwise the model-aware listener is wrapped so
   * the binding receives a View.OnClickListener.
   */
  @Override
  public RowItemNavDrawerModel onItemClick(@Nullable OnModelClickListener<RowItemNavDrawerModel, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      onItemClick = null;
    } else {
      // On a click, the wrapper finds the bound holder and calls the listener with this model, the
      // holder, the clicked view and the adapter position.
      onItemClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Same wrapping rule as onItemClick, stored in the secondary text click field.
   */
  @Override
  public RowItemNavDrawerModel onSecondaryTextClick(@Nullable OnModelClickListener<RowItemNavDrawerModel, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      onSecondaryTextClick = null;
    } else {
      onSecondaryTextClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }
}
