/*
 * Describes one pass-option row for an Epoxy list that fills a data-binding layout. Setters store
 * the selected flag, a Pass and a click listener after calling onMutation, and reset clears them
 * along with the four bound, unbound and visibility listeners. Epoxy compares models with equals
 * and hashCode, then binds through the setDataBindingVariables pair, which pushes either every
 * variable or only those that differ from the previous model. The id, layout and show overloads
 * chain by returning this.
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
import com.pribenia.app.datalayer.model.Pass;

public class PassOptionsModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, PassOptionsModelBuilder {
  /**
   * Optional lifecycle callbacks for bind, unbind and visibility events; each one that is null is
   * skipped.
   */
  private OnModelBoundListener<PassOptionsModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PassOptionsModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PassOptionsModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PassOptionsModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Written by setEnabled, not by a setter of its own name, and sent to the layout as a binding
   * variable.
   */
  private Boolean selected;
  private Pass pass;
  private View.OnClickListener onClickListener;

  public PassOptionsModel() {
    super();
  }

  @Override
  public PassOptionsModel setEnabled(Boolean enableSub) {
    // onMutation comes first in every setter of this class, so the base model is told before any
    // field changes.
    onMutation();
    this.selected = enableSub;
    return this;
  }

  @Override
  public PassOptionsModel setClickListener(View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  @Override
  public PassOptionsModel setPass(Pass pass) {
    onMutation();
    this.pass = pass;
    return this;
  }

  @Override
  public PassOptionsModel reset() {
    // Listeners and values are cleared before super.reset runs, so a reused model starts with
    // nothing from its last use.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    selected = null;
    pass = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by whether they are null, so two models holding different non-null
   * listeners are equal. The Pass and the selected flag compare by value, which makes null, TRUE
   * and FALSE three distinct states.
   */
  @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "RedundantIfStatement" })
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PassOptionsModel)) return false;
    // The base class compares its own state first; any difference there ends the check before the
    // fields of this class are read.
    if (!super.equals(o)) return false;
    PassOptionsModel that = (PassOptionsModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null)
        != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null)
        != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) return false;
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual 31 multiplier. A listener or the pass
    // adds 1 when set and 0 when not, so two models that differ only in their Pass hash alike
    // while equals still tells them apart.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Boolean's hash gives TRUE 1231 and FALSE 1237, so with all else equal the two flags change
    // the result at this step.
    result = 31 * result + (selected != null ? selected.hashCode() : 0);
    result = 31 * result + (pass != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels selected as isSelected and the listener as onClick, then appends the base class
    // string.
    return "PassOptionsBindingModel_{"
        + "isSelected="
        + selected
        + ", pass="
        + pass
        + ", onClick="
        + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * Nothing happens before binding; the holder and position are ignored.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,final DataBindingHolder object,final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object,final int position) {
    // The field is read once into a local and called with this model, the holder and the position
    // only when it is set.
    OnModelBoundListener<PassOptionsModel, DataBindingHolder> l =
        onBoundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // super.unbind runs before the listener, so the listener sees a holder the base class has
    // already unbound.
    super.unbind(holder);
    OnModelUnboundListener<PassOptionsModel, DataBindingHolder> l =
        onUnboundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been given through layout(int).
    return R.layout.epoxy_pass_options;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The listener receives the visibility figures before the base class handles them.
    OnModelVisibilityChangedListener<PassOptionsModel, DataBindingHolder> l =
        onVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, holder, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Same order as above: listener first, then the base class.
    OnModelVisibilityStateChangedListener<PassOptionsModel, DataBindingHolder> l =
        onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sends all three values unconditionally; the first argument to setVariable is the binding
    // variable id for each value.
    binding.setVariable(432, selected);
    binding.setVariable(652, pass);
    binding.setVariable(551, onClickListener);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be diffed, so every variable is sent.
    if (!(previousModel instanceof PassOptionsModel)) {setDataBindingVariables(binding);
      return;}
    PassOptionsModel that = (PassOptionsModel) previousModel;
    // Only values that differ under the equals rules are pushed. A new non-null click listener is
    // not sent again.
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
      	binding.setVariable(432,selected);
    }
    // pass is resent whenever equals would tell the two apart, including a change to or from null.
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) {
      	binding.setVariable(652,pass);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      	binding.setVariable(551,onClickListener);
    }
  }

  @Override
  public PassOptionsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PassOptionsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PassOptionsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PassOptionsModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PassOptionsModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PassOptionsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride likewise only forward to the base class and return
   * this.
   */
  @Override
  public PassOptionsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PassOptionsModel show() {
    super.show();
    return this;
  }

  @Override
  public PassOptionsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PassOptionsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PassOptionsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PassOptionsModelBuilder withId(CharSequence key) {
    return id(key);
  }
}
