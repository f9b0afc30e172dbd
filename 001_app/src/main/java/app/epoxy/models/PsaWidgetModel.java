/*
 * Epoxy data-binding model for a widget that holds a list of child models together with an index
 * string, a background color and a click listener. Setters record values after onMutation. On
 * bind, the base class calls a setDataBindingVariables overload that pushes the four values into
 * the binding, and handlePostBind then notifies the bound listener. equals and hashCode compare
 * the child list by content, so a new list of equal models leaves this model equal for Epoxy's
 * diff, while listeners count only by presence.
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

import java.util.List;

public class PsaWidgetModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelBuilder2 {
  private OnModelBoundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Compared and hashed through List.equals and List.hashCode, so order matters and each child
   * model's own equals decides content equality.
   */
  private List<DataBindingEpoxyModel> models;
  private String index;
  private Integer backgroundColor;
  private View.OnClickListener moreDetailsClickListener;

  @Override
  public PsaWidgetModel setModels(List<DataBindingEpoxyModel> models) {
    this.onMutation();
    // The list reference is stored as passed, so the caller and this model share the same list
    // object.
    this.models = models;
    return this;
  }

  @Override
  public PsaWidgetModel setClickListener(View.OnClickListener moreDetailsClickListener) {
    this.onMutation();
    this.moreDetailsClickListener = moreDetailsClickListener;
    return this;
  }

  @Override
  public PsaWidgetModel setOnModelBoundListener(OnModelBoundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // onMutation precedes each field write so the base model can check that this model may still
    // be changed.
    this.onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public PsaWidgetModel setOnModelUnboundListener(OnModelUnboundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener) {
    this.onMutation();
    this.unbindListener = unbindListener;
    return this;
  }

  @Override
  public PsaWidgetModel reset() {
    // Sets every field declared here to null, then lets the base class clear its state, so a
    // reused model matches a new one.
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.models = null;
    this.index = null;
    this.backgroundColor = null;
    this.moreDetailsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PsaWidgetModel)) {
      return false;
    }
    // The base comparison runs first; any difference it finds makes the models unequal regardless
    // of the fields below.
    if (!super.equals(o)) {
      return false;
    }
    PsaWidgetModel that = (PsaWidgetModel) o;
    // Listeners match on presence only, so two different non-null listeners do not make models
    // unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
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
    // Null-safe list equality: two null lists match, and two lists match only with the same size
    // and pairwise equal models in the same order.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
      return false;
    }
    if ((moreDetailsClickListener == null) != (that.moreDetailsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Running hash, 31 times the previous value plus each field's share; listeners add 1 or 0.
    // Example: base hash 2 with a bound listener gives 31*2+1 = 63 here.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (models != null ? models.hashCode() : 0);
    _result = 31 * _result + (index != null ? index.hashCode() : 0);
    _result = 31 * _result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    _result = 31 * _result + (moreDetailsClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind writes all four values unconditionally; each numeric id must stay the same as in
    // the diffing overload.
    binding.setVariable(497, this.models);
    binding.setVariable(368, this.index);
    binding.setVariable(57, this.backgroundColor);
    binding.setVariable(498, this.moreDetailsClickListener);
  }

  @Override
  public String toString() {
    return "ItemPsaWidgetBindingModel_{"
        + "models=" + models
        + ", index=" + index
        + ", backgroundColor=" + backgroundColor
        + ", moreDetailsClickListener=" + moreDetailsClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to diff against, so every variable is
    // written.
    if (!(previousModel instanceof  PsaWidgetModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PsaWidgetModel that = (PsaWidgetModel) previousModel;
    // A changed list is rebound whole, since the comparison cannot tell which element differs; an
    // equal list skips the write.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      binding.setVariable(497, this.models);
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      binding.setVariable(368, this.index);
    }
    if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
      binding.setVariable(57, this.backgroundColor);
    }
    // Rewritten only when the listener appears or disappears, matching equals; swapping one
    // non-null listener for another is not pushed here.
    if ((moreDetailsClickListener == null) != (that.moreDetailsClickListener == null)) {
      binding.setVariable(498, this.moreDetailsClickListener);
    }
  }

  @Override
  public PsaWidgetModel setHeightRes(Integer backgroundColor) {
    this.onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHelper, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Runs after the base bind, so the listener sees the binding already filled.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Forwards to the listener first, then lets the base class handle the change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind first, then the listener, so it observes an already unbound holder.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public PsaWidgetModel id(CharSequence charSequence) {
    // This and the other id, layout, show, hide and span overrides call the base method and return
    // this class for chaining.
    super.id(charSequence);
    return this;
  }

  @Override
  public PsaWidgetModel id(CharSequence charSequence, long l) {
    super.id(charSequence, l);
    return this;
  }

  @Override
  public PsaWidgetModel id(CharSequence charSequence, CharSequence... otherIds) {
    super.id(charSequence, otherIds);
    return this;
  }

  @Override
  public PsaWidgetModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PsaWidgetModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PsaWidgetModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PsaWidgetModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PsaWidgetModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public PsaWidgetModel show() {
    super.show();
    return this;
  }

  @Override
  public PsaWidgetModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PsaWidgetModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ModelBuilder2 id19(CharSequence charSequence) {
    // Delegates to id(CharSequence) and returns the same instance.
    return id(charSequence);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) has set another one.
    return R.layout.epoxy_item_psa_widget;
  }
}
