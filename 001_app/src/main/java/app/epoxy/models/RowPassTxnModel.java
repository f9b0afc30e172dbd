/*
 * Epoxy data-binding model for a single list row that shows a pass string and a Transaction
 * through the epoxy_row_pass_txn layout. Setters call onMutation and then store the value,
 * returning this so calls can be chained. When Epoxy diffs the list, equals and hashCode decide
 * whether a row has changed. The two setDataBindingVariables overloads then push either every
 * variable or only the changed ones into the ViewDataBinding. Optional bound, unbound and
 * visibility listeners run around the base-class hooks, and reset returns every field to null.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.game.Transaction;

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
 * Implementing GeneratedModel makes Epoxy call handlePreBind before each bind and handlePostBind
 * after it.
 */
public class RowPassTxnModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared by value in equals, hashCode and the partial bind, so a changed string always causes
   * a rebind.
   */
  private String pass;
  /**
   * Only its nullness is checked in equals, hashCode and the partial bind, so swapping one
   * non-null Transaction for another leaves the models equal and does not re-push this variable.
   */
  private Transaction transaction;
  /**
   * Within this class these listener fields are only cleared, in reset. Equality and hashing count
   * whether each one is present, not which listener it is.
   */
  private OnModelBoundListener<RowPassTxnModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelUnboundListener<RowPassTxnModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<RowPassTxnModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<RowPassTxnModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  public RowPassTxnModel setPass(String pass) {
    // onMutation runs before the field changes so the base class can check the mutation first.
    onMutation();
    this.pass = pass;
    return this;
  }

  @Override
  public RowPassTxnModel reset() {
    // Subclass state is cleared before super.reset so that the whole model returns to its default.
    this.postBindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.transaction = null;
    this.pass = null;
    super.reset();
    return this;
  }

  public RowPassTxnModel setTransaction(Transaction transaction) {
    onMutation();
    this.transaction = transaction;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof RowPassTxnModel)) {
      return false;
    }

    if (!super.equals(obj)) {
      return false;
    }

    RowPassTxnModel that = (RowPassTxnModel)obj;

    // Each listener pair counts as matching when both are null or both are non-null.
    if ((postBindListener == null ) != (that.postBindListener == null )) {
      return false;
    }
    if ((unbindListener == null ) != (that.unbindListener == null )) {
      return false;
    }
    if ((visibilityStateListener == null ) != (that.visibilityStateListener == null )) {
      return false;
    }
    if ((visibilityChangedListener == null ) != (that.visibilityChangedListener == null )) {
      return false;
    }
    if ((transaction == null ) != (that.transaction == null )) {
      return false;
    }
    // Null-safe value check in which two null passes count as equal.
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This follows the same presence rules as equals. Example: with super.hashCode() equal to 0,
    // no listeners, a non-null transaction and a null pass, the five zero or one steps give 1 and
    // the last step gives 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (transaction != null ? 1 : 0);
    result = 31 * result + (pass != null ? pass.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind, used when there is no comparable previous model. Both fields are written under
    // their binding variable ids.
    dataBinding.setVariable(1018, transaction);
    dataBinding.setVariable(652, pass);
  }

  @Override
  public String toString() {
    return "RowPassTxnBindingModel_{"
        + "transaction=" + transaction
        + ", pass=" + pass
        + "}"
        + super.toString();
  }

  /**
   * Partial bind. Example: if the previous pass was "A" and the new one is "B" while both
   * transactions are non-null, only variable 652 is set again.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModelGeneric) {
    // A previous model of any other class gives nothing to compare, so this falls back to the full
    // bind.
    if (!(previousModelGeneric instanceof RowPassTxnModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowPassTxnModel that = (RowPassTxnModel)previousModelGeneric;
    if ((transaction == null ) != (that.transaction == null )) {
      dataBinding.setVariable(1018, transaction);
    }
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) {
      dataBinding.setVariable(652, pass);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
  }

  /**
   * Has nothing to do before binding, so the body is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    // The model's own listener is told first, and then the base class handles the change.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, so the listener sees the holder after the row is released.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only call the base class and return
   * this with its exact type, so chains can go on to setPass or setTransaction.
   */
  @Override
  public RowPassTxnModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RowPassTxnModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowPassTxnModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowPassTxnModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowPassTxnModel show() {
    super.show();
    return this;
  }

  @Override
  public RowPassTxnModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowPassTxnModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called with another resource.
    return R.layout.epoxy_row_pass_txn;
  }

  @Override
  public RowPassTxnModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowPassTxnModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowPassTxnModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowPassTxnModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
