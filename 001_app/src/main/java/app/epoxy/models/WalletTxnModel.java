/*
 * Describes one wallet transaction row for an Epoxy list backed by a data-binding layout, holding
 * a Transaction, a colour resource value and a row click listener. setColorResource stores the
 * colour after onMutation; reset clears all three values and the four lifecycle listeners. Epoxy
 * compares models through equals and hashCode and binds through the setDataBindingVariables pair,
 * which sends every value or only those that changed since the previous model. It implements no
 * builder interface, so its id and visibility methods return WalletTxnModel only.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.game.Transaction;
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

public class WalletTxnModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional lifecycle callbacks; each is invoked only when not null.
   */
  private OnModelBoundListener<WalletTxnModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WalletTxnModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WalletTxnModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WalletTxnModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals but hashed only by presence.
   */
  private Transaction transaction;
  /**
   * Boxed so null stays distinct from every colour value; compared and hashed by integer value.
   */
  private Integer colorResource;
  /**
   * Compared and hashed only by presence, so replacing one non-null listener with another is not
   * seen as a change.
   */
  private View.OnClickListener rowClickListener;

  public WalletTxnModel() {
    super();
  }

  @Override
  public WalletTxnModel reset() {
    // Clears listeners and values before the base state, so a reused model starts empty.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    transaction = null;
    colorResource = null;
    rowClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The row listener counts only by whether it is null. The Transaction compares by value and
   * colorResource by integer value.
   */
  @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "RedundantIfStatement" })
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WalletTxnModel)) return false;
    // The base class decides first; a difference in its state ends the check before these fields
    // are read.
    if (!super.equals(o)) return false;
    WalletTxnModel that = (WalletTxnModel) o;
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
    // A Transaction whose equals reports a difference ends the check here and makes the row count
    // as changed.
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) return false;
    // Integer.equals compares values, so two boxed copies of the same number match even as
    // distinct objects, which == would not ensure outside the small cached range.
    if (colorResource != null ? !colorResource.equals(that.colorResource) : that.colorResource != null) return false;
    if ((rowClickListener == null) != (that.rowClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the 31 multiplier. transaction adds only 1 when set, so two models
    // with different Transactions but the same colour and listeners hash alike while equals
    // separates them.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transaction != null ? 1 : 0);
    // Integer's hash is the value itself, so colorResource adds its own number at this step.
    result = 31 * result + (colorResource != null ? colorResource.hashCode() : 0);
    result = 31 * result + (rowClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the transaction, colour value and row listener, then the base class string.
    return "RowWalletTxnBindingModel_{"
        + "transaction="
        + transaction
        + ", colorResource="
        + colorResource
        + ", rowClickListener="
        + rowClickListener
        + "}"
        + super.toString();
  }

  /**
   * No work before binding; the arguments are ignored.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,final DataBindingHolder object,final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object,final int position) {
    // Read once into a local, then called with this model, the holder and the position only when
    // set.
    OnModelBoundListener<WalletTxnModel, DataBindingHolder> l =
        onBoundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(holder);
    OnModelUnboundListener<WalletTxnModel, DataBindingHolder> l =
        onUnboundListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been given through layout(int).
    return R.layout.epoxy_row_wallet_txn;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The listener gets the visibility figures before the base class handles them.
    OnModelVisibilityChangedListener<WalletTxnModel, DataBindingHolder> l =
        onVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, holder, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Listener first, then the base class, as in onVisibilityChanged.
    OnModelVisibilityStateChangedListener<WalletTxnModel, DataBindingHolder> l =
        onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sends all three values unconditionally; the first argument is the binding variable id.
    binding.setVariable(1018, transaction);
    binding.setVariable(145, colorResource);
    binding.setVariable(809, rowClickListener);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be diffed, so every variable is sent.
    if (!(previousModel instanceof WalletTxnModel)) {setDataBindingVariables(binding);
      return;}
    WalletTxnModel that = (WalletTxnModel) previousModel;
    // The transaction is resent whenever equals tells the two apart, including a change to or from
    // null.
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
      	binding.setVariable(1018,transaction);
    }
    if (colorResource != null ? !colorResource.equals(that.colorResource) : that.colorResource != null) {
      	binding.setVariable(145,colorResource);
    }
    // Only a change between null and non-null resends the listener.
    if ((rowClickListener == null) != (that.rowClickListener == null)) {
      	binding.setVariable(809,rowClickListener);
    }
  }

  @Override
  public WalletTxnModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletTxnModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletTxnModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletTxnModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public WalletTxnModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WalletTxnModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride likewise forward and return this.
   */
  @Override
  public WalletTxnModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WalletTxnModel show() {
    super.show();
    return this;
  }

  @Override
  public WalletTxnModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletTxnModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletTxnModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public WalletTxnModel setColorResource(Integer colorResource) {
    // onMutation runs before the store; passing null clears the colour, after which equals matches
    // only models whose colour is also null.
    onMutation();
    this.colorResource = colorResource;
    return this;
  }
}
