/*
 * Describes a wallet header row for an Epoxy RecyclerView that inflates epoxy_wallet_header and
 * binds four data-binding variables: a header string, a Boolean showAbout flag and two click
 * listeners. It implements ActionButtonModelBuilder, whose setLabel, setEnabled,
 * setOnLongClickListener and setOnClickListener fill those four fields, each calling onMutation
 * before the write. equals and hashCode compare the string and the flag by value but the listeners
 * only by presence, and Epoxy uses them to decide whether the row changed. setDataBindingVariables
 * then pushes every variable, or only the ones that differ from the previously bound model.
 * Optional lifecycle listeners are called from the bind, unbind and visibility callbacks when set.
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

public class WalletHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ActionButtonModelBuilder {
    private OnModelBoundListener<WalletHeaderBindingModel, DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<WalletHeaderBindingModel, DataBindingHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<WalletHeaderBindingModel, DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<WalletHeaderBindingModel, DataBindingHolder> onVisibilityChangedListener;
    /**
     * Header string bound as variable 313 and filled by setLabel.
     */
    private String headerText;
    /**
     * Flag bound as variable 839 and filled by setEnabled. null, TRUE and FALSE are three distinct
     * states for equals and for rebinding.
     */
    private Boolean showAbout;
    /**
     * Listener bound as variable 2 and filled by setOnLongClickListener; toString prints it as
     * aboutCTA.
     */
    private View.OnClickListener aboutClickListener;
    /**
     * Listener bound as variable 342 and filled by setOnClickListener; toString prints it as
     * historyCTA.
     */
    private View.OnClickListener historyClickListener;

    @Override
    public WalletHeaderBindingModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.headerText = null;
        this.showAbout = null;
        this.aboutClickListener = null;
        this.historyClickListener = null;
        // Own fields are cleared before the base state, and the same instance comes back for
        // chaining.
        super.reset();
        return this;
    }

    @Override
    public WalletHeaderBindingModel setEnabled(Boolean showAbout) {
        onMutation();
        this.showAbout = showAbout;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WalletHeaderBindingModel)) {
            return false;
        }
        // super.equals compares the base model's state before any field here is looked at.
        if (!super.equals(o)) {
            return false;
        }
        WalletHeaderBindingModel that = (WalletHeaderBindingModel) o;
        // Listeners are compared by presence only.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        // Example: null against Boolean.FALSE fails this check, so moving from unset to false
        // counts as a change and later rewrites variable 839.
        if (showAbout != null ? !showAbout.equals(that.showAbout) : that.showAbout != null) {
            return false;
        }
        // Only presence is compared, so replacing one non-null handler with another leaves the
        // models equal.
        if ((aboutClickListener == null) != (that.aboutClickListener == null)) {
            return false;
        }
        if ((historyClickListener == null) != (that.historyClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field. For example, with all four listeners unset, headerText
        // null and showAbout TRUE, the steps add 0,0,0,0,0 and then Boolean.TRUE's hash 1231,
        // followed by two more 0 steps each multiplied by 31.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (showAbout != null ? showAbout.hashCode() : 0);
        result = 31 * result + (aboutClickListener != null ? 1 : 0);
        result = 31 * result + (historyClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(313, headerText);
        binding.setVariable(839, showAbout);
        binding.setVariable(2, aboutClickListener);
        binding.setVariable(342, historyClickListener);
    }

    @Override
    public String toString() {
        return "WalletHeaderBindingModel_{"
                + "headerText=" + headerText
                + ", showAbout=" + showAbout
                + ", aboutCTA=" + aboutClickListener
                + ", historyCTA=" + historyClickListener
                + "}"
                + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModelForChangeCheck) {
        // A previous model of another type offers no field-by-field baseline, so everything is
        // pushed.
        if (!(previousModelForChangeCheck instanceof WalletHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        WalletHeaderBindingModel that = (WalletHeaderBindingModel) previousModelForChangeCheck;
        // Example: "Wallet" followed by "Wallet" skips the write; a null header after "Wallet"
        // writes null.
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            binding.setVariable(313, headerText);
        }
        if (showAbout != null ? !showAbout.equals(that.showAbout) : that.showAbout != null) {
            binding.setVariable(839, showAbout);
        }
        // Listener variables are rewritten only when a handler appears or disappears, in step with
        // equals.
        if ((aboutClickListener == null) != (that.aboutClickListener == null)) {
            binding.setVariable(2, aboutClickListener);
        }
        if ((historyClickListener == null) != (that.historyClickListener == null)) {
            binding.setVariable(342, historyClickListener);
        }
    }

    @Override
    public WalletHeaderBindingModel setOnLongClickListener(View.OnClickListener aboutClickListener) {
        onMutation();
        this.aboutClickListener = aboutClickListener;
        return this;
    }

    @Override
    public WalletHeaderBindingModel setLabel(String headerText) {
        onMutation();
        this.headerText = headerText;
        return this;
    }

    @Override
    public WalletHeaderBindingModel setOnClickListener(View.OnClickListener historyClickListener) {
        onMutation();
        this.historyClickListener = historyClickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated unless a caller picks another through layout().
        return R.layout.epoxy_wallet_header;
    }

    /**
     * No work is needed before binding, so this is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder dataBindingHolder, DataBindingHolder holder,
                              int position) {
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The bound listener, if set, runs after the variables have been pushed to the binding.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener is notified first, and then the base model handles the same event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // The state listener runs first, and then the base model handles the new visibility state.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbind runs before the listener, so the listener sees the holder after the base
        // model has released it.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public WalletHeaderBindingModel id(CharSequence _epoxy_id) {
        super.id(_epoxy_id);
        return this;
    }

    @Override
    public WalletHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WalletHeaderBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WalletHeaderBindingModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public WalletHeaderBindingModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public WalletHeaderBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActionButtonModelBuilder id10(CharSequence id0) {
        return id(id0);
    }

    @Override
    public WalletHeaderBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WalletHeaderBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public WalletHeaderBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WalletHeaderBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WalletHeaderBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
