/*
 * Models a list row that carries a click handler, an icon resource id and a sub-text visibility
 * value for a data-binding layout. OffersButtonModelBuilder setters call onMutation and then store
 * the click handler and the icon. equals and hashCode drive Epoxy's diff, and the pair of
 * setDataBindingVariables methods writes either all three values or only the ones that changed.
 * Bind, unbind and visibility callbacks pass through to optional listeners, and reset clears every
 * field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class KycBankVerifTitleModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, OffersButtonModelBuilder {
  /**
   * Optional listeners. Only whether each one is present counts in equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<KycBankVerifTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<KycBankVerifTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<KycBankVerifTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<KycBankVerifTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * The row's click handler, bound under variable 234. Like the listeners, it is compared only by
   * whether it is null.
   */
  private View.OnClickListener editDocumentClick;
  /**
   * The icon value is set through setIconRes and passed to the layout under variable 230.
   */
  private Integer edIcon;
  /**
   * The visibility value is passed to the layout under variable 954, and reset clears it to null.
   */
  private Integer subTextVisibility;

  /**
   * Two rows are equal when the base model agrees, edIcon and subTextVisibility match by
   * null-aware equals, and editDocumentClick and each listener are set on both sides or on
   * neither. For example, two rows with the same icon but different non-null click handlers
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KycBankVerifTitleModel)) return false;
    if (!super.equals(o)) return false;

    KycBankVerifTitleModel that = (KycBankVerifTitleModel) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((editDocumentClick == null) != (that.editDocumentClick == null)) return false;
    if (edIcon != null ? !edIcon.equals(that.edIcon) : that.edIcon != null) return false;
    return subTextVisibility != null ? subTextVisibility.equals(that.subTextVisibility) : that.subTextVisibility == null;
  }

  /**
   * Kept consistent with equals. Fields compared only by presence add 1 or 0, value fields add
   * their hash, and the running total is multiplied by 31 at each of the seven steps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (editDocumentClick != null ? 1 : 0);
    result = 31 * result + (edIcon != null ? edIcon.hashCode() : 0);
    result = 31 * result + (subTextVisibility != null ? subTextVisibility.hashCode() : 0);
    return result;
  }

  /**
   * A full bind writes all three values, nulls included, and replaces whatever a reused view held.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(234, editDocumentClick);
    binding.setVariable(230, edIcon);
    binding.setVariable(954, subTextVisibility);
  }

  /**
   * Prints the three row values and then the base model's text.
   */
  @Override
  public String toString() {
    return "KycBankVerifTitleBindingModel_{"
            + "editDocumentClick=" + editDocumentClick
            + ", edIcon=" + edIcon
            + ", subTextVisibility=" + subTextVisibility
            + "}"
            + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is written.
    if (!(previousModel instanceof KycBankVerifTitleModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KycBankVerifTitleModel that = (KycBankVerifTitleModel) previousModel;
    // The click handler is rewritten only when it changes between null and set. Replacing one
    // non-null handler with another leaves the binding's handler unchanged on this path.
    if ((editDocumentClick == null) != (that.editDocumentClick == null)) {
      binding.setVariable(234, editDocumentClick);
    }
    // The icon and visibility values are rewritten only when they differ from the previous row's
    // values.
    if (edIcon != null ? !edIcon.equals(that.edIcon) : that.edIcon != null) {
      binding.setVariable(230, edIcon);
    }
    if (subTextVisibility != null ? !subTextVisibility.equals(that.subTextVisibility) : that.subTextVisibility != null) {
      binding.setVariable(954, subTextVisibility);
    }
  }

  @Override
  public KycBankVerifTitleModel setIconRes(Integer iconRes) {
    // onMutation runs before the write so that the Epoxy base model can reject changes once the
    // row has gone to a controller. The icon is then stored in edIcon.
    onMutation();
    this.edIcon = iconRes;
    return this;
  }

  @Override
  public KycBankVerifTitleModel setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // The handler is kept as editDocumentClick.
    this.editDocumentClick = onClickListener;
    return this;
  }

  /**
   * Assigns a text id and returns this instance typed as OffersButtonModelBuilder.
   */
  @Override
  public OffersButtonModelBuilder withStringId(CharSequence charSequence) {
    return id(charSequence);
  }

  /**
   * After binding, an attached bound listener receives this model, its holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Here and in onVisibilityStateChanged, the listener hears about the change before the base
   * model processes it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind completes before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Nothing happens before binding.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder object, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder binding, final int position) {
  }

  /**
   * Nulls every listener and value, then resets the base model, so a reused instance starts empty.
   */
  @Override
  public KycBankVerifTitleModel reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    editDocumentClick = null;
    edIcon = null;
    subTextVisibility = null;
    super.reset();
    return this;
  }

  /**
   * This is the default layout, and layout(int) can replace it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_kyc_bank_verif_title;
  }

  /**
   * The id, layout, show, hide and span-size overrides delegate to the base model and return this
   * typed as KycBankVerifTitleModel, which keeps fluent chains on this class.
   */
  @Override
  public KycBankVerifTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KycBankVerifTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KycBankVerifTitleModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public KycBankVerifTitleModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public KycBankVerifTitleModel id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public KycBankVerifTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KycBankVerifTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KycBankVerifTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public KycBankVerifTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KycBankVerifTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public KycBankVerifTitleModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
