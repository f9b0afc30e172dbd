/*
 * Describes one row showing a cash transaction in an Epoxy list, together with a click listener
 * for that row. Callers fill the transaction, the click listener and an optional post-bind
 * listener through chained setters that each return this model. Epoxy uses equals and hashCode to
 * tell whether the row changed, then binds both values into the layout's data binding. On a rebind
 * it compares against the previous model and sets only what differs. The remaining listener fields
 * are invoked from the matching lifecycle callbacks, and reset clears every field.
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

import app.game.HistoryItem;

public class CashTransactionModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Called after each bind with this model, the holder and the adapter position; while null,
     * handlePostBind calls nothing.
     */
    private OnModelBoundListener<CashTransactionModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private OnModelUnboundListener<CashTransactionModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<CashTransactionModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CashTransactionModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private HistoryItem transaction;
    /**
     * Passed to the layout as a binding variable; equals and the partial rebind look only at
     * whether it is set, never at which instance it is.
     */
    private View.OnClickListener clickListener;
   public CashTransactionModel setPostBindListener(
            OnModelBoundListener<CashTransactionModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation lets the base model check that it is not being changed after it was handed to
        // Epoxy, so it runs before the field is written.
        this.onMutation();
        this.postBindListener = listener;
        return this;
    }

    @Override
    public CashTransactionModel reset() {
        // Every field of this class goes back to null before the base class resets its own state,
        // so a reused model carries no earlier transaction or listener.
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.transaction = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

   public CashTransactionModel setTransaction(HistoryItem transaction) {
        this.onMutation();
        this.transaction = transaction;
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CashTransactionModel)) {
            return false;
        }
        // The base class compares its own state first, so only the fields declared here are
        // checked after this point.
        if (!super.equals(o)) {
            return false;
        }
        CashTransactionModel that = (CashTransactionModel) o;
        // Listeners count only by whether each slot is set, so two models holding different
        // listener instances still compare equal.
        if ((postBindListener == null) != (that.postBindListener == null)) {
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
        // The transaction is compared with its own equals, null-aware: two nulls match, while one
        // null and one item differ.
        if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the 31 multiplier, adding 1 or 0
        // per field by presence. The transaction contributes only 1 or 0 rather than its own hash.
        // That stays consistent with equals, which needs both transactions null or both equal, so
        // equal models always get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (transaction != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        return "ItemCashTransactionBindingModel_{" +
                "transaction=" + transaction +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_cash_transaction;
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 1018 and 137 are the layout's data binding variables for the transaction and its click listener
        binding.setVariable(1018, transaction);
        binding.setVariable(137, clickListener);
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, which fails instanceof, gives nothing to
        // compare against, so both variables are set from scratch.
        if (!(previousModel instanceof CashTransactionModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CashTransactionModel that = (CashTransactionModel) previousModel;
        // Rebinds the transaction only when it differs from the previous model's transaction.
        if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
            binding.setVariable(1018, transaction);
        }
        // The click listener is set again only when its nullness differs from the previous
        // model's, for example set now but null before.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(137, clickListener);
        }
    }
   public CashTransactionModel setClickListener(View.OnClickListener clickListener) {
        // Same mutation check as the other setters, run before the listener field is replaced.
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder viewHolder,
                              final int position) {
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        // The listener runs after the base binding, so it sees views that already show the
        // transaction.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, viewHolder, position);
        }
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The listener hears the change first, then the base class handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The base unbind runs before the listener, so the listener sees the holder after the base
        // model has finished with it.
        super.unbind(viewHolder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, viewHolder);
        }
    }
    @Override
    public CashTransactionModel hide() {
        // This and the overrides below only forward to the base builder and return this typed
        // model, so a chain such as id(...).setTransaction(...) keeps this class's setters
        // reachable.
        super.hide();
        return this;
    }
    @Override
    public CashTransactionModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public CashTransactionModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }
    @Override
    public CashTransactionModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public CashTransactionModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public CashTransactionModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public CashTransactionModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public CashTransactionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public CashTransactionModel show() {
        super.show();
        return this;
    }
    @Override
    public CashTransactionModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public CashTransactionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
