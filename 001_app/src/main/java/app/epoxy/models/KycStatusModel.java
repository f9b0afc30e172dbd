/*
 * Holds the display values for one status row, an icon, label, status text, status drawable,
 * color, edit click handler and edIcon, and pushes them into the R.layout.epoxy_kyc_status
 * data-binding layout inside an Epoxy list. A caller chains the setters and an id() call. Epoxy
 * then uses equals and hashCode to decide whether the row changed. On bind it calls
 * setDataBindingVariables, and the two-argument form lets a rebind over a previous model of this
 * class push only the fields whose values differ. The bind, unbind and visibility hooks forward to
 * optional listeners after or before the base class does its own work.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

/**
 * Every display field is a nullable boxed or reference type, so null stands for "not set" and is
 * what reset() restores.
 */
public class KycStatusModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingHolder>, PsaWidgetModelBuilder {
  /**
   * The four lifecycle listeners take part in equals and hashCode only by whether they are
   * present, never by identity.
   */
  private OnModelBoundListener<KycStatusModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KycStatusModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KycStatusModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KycStatusModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private Integer icon;
  private String label;
  private String status;
  private Integer statusDrawable;
  private Integer color;
  private View.OnClickListener editDocumentClick;
  private Integer edIcon;

  /**
   * Clears every field, including the listeners, before letting the base class reset its own
   * state, so a reused instance carries nothing from its last use.
   */
  @Override
  public KycStatusModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    icon = null;
    label = null;
    status = null;
    statusDrawable = null;
    color = null;
    editDocumentClick = null;
    edIcon = null;
    super.reset();
    return this;
  }

  @Override
  public KycStatusModel setStatus(String status) {
    // onMutation() runs before the assignment so Epoxy can check the change against its rules for
    // models it already holds; the same pattern guards every setter below.
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public KycStatusModel setLabel(String label) {
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  public KycStatusModel setEdIcon(Integer edIcon) {
    onMutation();
    this.edIcon = edIcon;
    return this;
  }

  @Override
  public KycStatusModel setIcon(Integer icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public KycStatusModel setStatusDrawable(Integer statusDrawable) {
    onMutation();
    this.statusDrawable = statusDrawable;
    return this;
  }

  @Override
  public KycStatusModel setColor(Integer color) {
    onMutation();
    this.color = color;
    return this;
  }

  @Override
  public KycStatusModel setEditDocumentClick(View.OnClickListener editDocumentClick) {
    onMutation();
    this.editDocumentClick = editDocumentClick;
    return this;
  }

  /**
   * This and the id, layout, show and hide overrides below only forward to the base class and
   * return this, so a chain of calls keeps the KycStatusModel type.
   */
  @Override
  public KycStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
  }

  @Override
  public KycStatusModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
  }

  @Override
  public KycStatusModel id(Number... ids) {
      super.id(ids);
      return this;
  }

  // Builder-interface entry point that delegates to id(CharSequence)
  @Override
  public PsaWidgetModelBuilder identify(CharSequence key) {
      return id(key);
  }

  @Override
  public KycStatusModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
  }

  @Override
  public KycStatusModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
  }

  @Override
  public KycStatusModel id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public KycStatusModel show() {
      super.show();
      return this;
  }

  @Override
  public KycStatusModel show(boolean show) {
      super.show(show);
      return this;
  }

  @Override
  public KycStatusModel id(CharSequence key) {
      super.id(key);
      return this;
  }

  @Override
  public KycStatusModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
  }

  @Override
  public KycStatusModel hide() {
      super.hide();
      return this;
  }

  /**
   * Used when no layout(int) call has chosen a different resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_kyc_status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KycStatusModel)) return false;
    // The base class compares its own state first; a mismatch there ends the check before any
    // field is read.
    if (!super.equals(o)) return false;
    KycStatusModel that = (KycStatusModel) o;
    // Listeners are compared by null-ness alone, so two rows with different non-null bound
    // listeners still count as equal.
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
    // Null-safe comparison: two nulls match, one null against a value does not, and two values use
    // Integer.equals. For example, icon 5 against icon 5 passes and 5 against null fails.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (statusDrawable != null ? !statusDrawable.equals(that.statusDrawable) : that.statusDrawable != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    // The edit click handler is also compared only by presence, so swapping one non-null handler
    // for another leaves equals true.
    if ((editDocumentClick == null) != (that.editDocumentClick == null)) {
      return false;
    }
    if (edIcon != null ? !edIcon.equals(that.edIcon) : that.edIcon != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so equal models hash alike; each listener and the click handler
   * add 1 or 0. With every field and listener null, the result is the base hash times 31 to the
   * eleventh power, wrapping in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (statusDrawable != null ? statusDrawable.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (editDocumentClick != null ? 1 : 0);
    result = 31 * result + (edIcon != null ? edIcon.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
      // Full bind: each field goes to its own fixed binding variable id, and a null field is
      // passed on as null.
      dataBinding.setVariable(352, icon);
      dataBinding.setVariable(454, label);
      dataBinding.setVariable(933, status);
      dataBinding.setVariable(936, statusDrawable);
      dataBinding.setVariable(144, color);
      dataBinding.setVariable(234, editDocumentClick);
      dataBinding.setVariable(230, edIcon);
  }

  @Override
  public String toString() {
    return "KycStatusBindingModel_{"
        + "icon=" + icon
        + ", label=" + label
        + ", status=" + status
        + ", statusDrawable=" + statusDrawable
        + ", color=" + color
        + ", editDocumentClick=" + editDocumentClick
        + ", edIcon=" + edIcon
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of any other class gives nothing to diff against, so every variable is set.
    if (!(previousModel instanceof KycStatusModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    KycStatusModel that = (KycStatusModel) previousModel;
    // Only changed fields are pushed: if the previous label was "Pending" and this one is
    // "Verified" with all else equal, only the label variable is set.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
        dataBinding.setVariable(352, icon);
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
        dataBinding.setVariable(454, label);
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
        dataBinding.setVariable(933, status);
    }
    if (statusDrawable != null ? !statusDrawable.equals(that.statusDrawable) : that.statusDrawable != null) {
        dataBinding.setVariable(936, statusDrawable);
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
        dataBinding.setVariable(144, color);
    }
    // The click handler is re-sent only when its presence flips, so a new non-null handler that
    // replaces an old non-null one is not pushed on this path.
    if ((editDocumentClick == null) != (that.editDocumentClick == null)) {
        dataBinding.setVariable(234, editDocumentClick);
    }
    if (edIcon != null ? !edIcon.equals(that.edIcon) : that.edIcon != null) {
        dataBinding.setVariable(230, edIcon);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // Runs after the layout is bound and gives the bound listener the model, holder and adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Intentionally empty; there is no work to do before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder object) {
    // The listener sees the visibility numbers before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds first; the unbound listener then runs on the released holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
