/*
 * Describes one list item for an Epoxy RecyclerView: a heading, subheading, button text, button
 * and subtext colours and a button click listener, all pushed into the epoxy_category_kyc_details
 * data-binding layout. Callers chain the setters, each of which calls onMutation before storing
 * its value and returns this. On bind, the base class calls one of the two setDataBindingVariables
 * overloads. The one-argument form sets every variable, while the diffing form compares against
 * the previously bound model and sets only what changed. equals and hashCode decide whether a
 * rebuilt model counts as changed, so they must test the same fields, in the same way, as the
 * diffing bind.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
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

/**
 * Implements the builder interface so every setter returns this concrete type; the four optional
 * lifecycle listeners are stored beside the display values but are never pushed into the binding.
 */
public class CategoryKycDetailsModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, CategoryKycDetailsModelBuilder {
  /**
   * When non-null, called from handlePostBind with this model, the holder and the adapter
   * position; like the other three lifecycle listeners, equality only checks whether it is set.
   */
  private OnModelBoundListener<CategoryKycDetailsModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the base unbind has run.
   */
  private OnModelUnboundListener<CategoryKycDetailsModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of a visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<CategoryKycDetailsModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class does.
   */
  private OnModelVisibilityChangedListener<CategoryKycDetailsModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound to the layout's button click variable and compared by nullness only, so replacing one
   * non-null listener with another changes neither equals nor the diffing bind.
   */
  private View.OnClickListener btnClickListenerKycSection;

  private String btnText;

  private String kycHeading;

  private String kycSubHeading;

  /**
   * Boxed so null can mean unset; a null is passed straight to the binding, and two nulls compare
   * equal.
   */
  private Integer btnColor;

  private Integer subtextColor;

  public CategoryKycDetailsModel() {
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
   * Runs after the variables have been set, so a bound listener sees the populated view.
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
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener sees the change first; the base implementation runs afterwards.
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
   * Clears every field, listeners included, to null and then lets the base class reset its own
   * state, so a reused instance starts blank.
   */
  @Override
  public CategoryKycDetailsModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    btnClickListenerKycSection = null;
    btnText = null;
    kycHeading = null;
    kycSubHeading = null;
    btnColor = null;
    subtextColor = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(@NonNull DataBindingHolder object) {
    // The base unbind runs first, so the listener is told only after it has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryKycDetailsModel kycHeading(
      String kycHeading) {
    // onMutation runs before the write so the base model can react to the change; every setter
    // below keeps this order.
    onMutation();
    this.kycHeading = kycHeading;
    return this;
  }

  @Override
  public CategoryKycDetailsModel kycSubHeading(
      String kycSubHeading) {
    onMutation();
    this.kycSubHeading = kycSubHeading;
    return this;
  }

  @Override
  public CategoryKycDetailsModel btnClickListenerKycSection(
      View.OnClickListener onClickListener) {
    onMutation();
    this.btnClickListenerKycSection = onClickListener;
    return this;
  }

  @Override
  public CategoryKycDetailsModel btnText(
      String btnText) {
    onMutation();
    this.btnText = btnText;
    return this;
  }

  @Override
  public CategoryKycDetailsModel btnColor(
      Integer btnColor) {
    onMutation();
    this.btnColor = btnColor;
    return this;
  }

  @Override
  public CategoryKycDetailsModel subtextColor(Integer subtextColor) {
    onMutation();
    this.subtextColor = subtextColor;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless a layout resource was set through layout(int).
    return R.layout.epoxy_category_kyc_details;
  }

  // The numbers are the binding variable ids of the generated layout binding.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets all six variables unconditionally, nulls included; this path runs on a first bind and
    // whenever the previous model is of another type.
    binding.setVariable(94, btnClickListenerKycSection);
    binding.setVariable(99, btnText);
    binding.setVariable(451, kycHeading);
    binding.setVariable(453, kycSubHeading);
    binding.setVariable(95, btnColor);
    binding.setVariable(959, subtextColor);
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overloads only forward to the base class and
   * narrow the return type, so a chain can continue with this model's own setters.
   */
  @Override
  public CategoryKycDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryKycDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryKycDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryKycDetailsModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryKycDetailsModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryKycDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryKycDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryKycDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public CategoryKycDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryKycDetailsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryKycDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listener fields are compared only by presence, strings and colours by value. Example: two
    // models with heading "A", btnColor 5 and different non-null click listeners are equal.
    if (this == o) return true;
    if (!(o instanceof CategoryKycDetailsModel)) return false;
    if (!super.equals(o)) return false;
    CategoryKycDetailsModel that = (CategoryKycDetailsModel) o;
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
    if ((btnClickListenerKycSection == null) != (that.btnClickListenerKycSection == null)) {
      return false;
    }
    if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
      return false;
    }
    if (kycHeading != null ? !kycHeading.equals(that.kycHeading) : that.kycHeading != null) {
      return false;
    }
    if (kycSubHeading != null ? !kycSubHeading.equals(that.kycSubHeading) : that.kycSubHeading != null) {
      return false;
    }
    if (btnColor != null ? !btnColor.equals(that.btnColor) : that.btnColor != null) {
      return false;
    }
    // The last field decides the result directly; null equals null.
    return subtextColor != null ? subtextColor.equals(that.subtextColor) : that.subtextColor == null;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field as 31 × result + part, using 1 or 0 for
    // listeners so equal models hash alike. Example: a base hash of 7 with only the bound listener
    // set gives 31 × 7 + 1 = 218 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (btnClickListenerKycSection != null ? 1 : 0);
    result = 31 * result + (btnText != null ? btnText.hashCode() : 0);
    result = 31 * result + (kycHeading != null ? kycHeading.hashCode() : 0);
    result = 31 * result + (kycSubHeading != null ? kycSubHeading.hashCode() : 0);
    result = 31 * result + (btnColor != null ? btnColor.hashCode() : 0);
    result = 31 * result + (subtextColor != null ? subtextColor.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six display fields, not the lifecycle listeners, then appends the base
    // description.
    return "CategoryKycDetailsBindingModel_{"
        + "btnClickListenerKycSection=" + btnClickListenerKycSection
        + ", btnText=" + btnText
        + ", kycHeading=" + kycHeading
        + ", kycSubHeading=" + kycSubHeading
        + ", btnColor=" + btnColor
        + ", subtextColor=" + subtextColor
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every variable is
    // set.
    if (!(previousModel instanceof CategoryKycDetailsModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CategoryKycDetailsModel that = (CategoryKycDetailsModel) previousModel;
    // Each variable is set only when it differs from the previous model, by the same test equals
    // uses. Example: previous btnText "Go" and new "Go" is skipped, while new "Start" is set; the
    // click listener is set again only when it switches between null and non-null.
    if ((btnClickListenerKycSection == null) != (that.btnClickListenerKycSection == null)) {
      binding.setVariable(94, btnClickListenerKycSection);
    }
    if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
      binding.setVariable(99, btnText);
    }
    if (kycHeading != null ? !kycHeading.equals(that.kycHeading) : that.kycHeading != null) {
      binding.setVariable(451, kycHeading);
    }
    if (kycSubHeading != null ? !kycSubHeading.equals(that.kycSubHeading) : that.kycSubHeading != null) {
      binding.setVariable(453, kycSubHeading);
    }
    if (btnColor != null ? !btnColor.equals(that.btnColor) : that.btnColor != null) {
      binding.setVariable(95, btnColor);
    }
    if (subtextColor != null ? !subtextColor.equals(that.subtextColor) : that.subtextColor != null) {
      binding.setVariable(959, subtextColor);
    }
  }
}
