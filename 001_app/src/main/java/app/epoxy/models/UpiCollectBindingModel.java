/*
 * Describes one Epoxy row bound through data binding to the epoxy_upi_collect layout. The row
 * holds one Integer, three Booleans, three Strings, four click listeners and a TextWatcher, all
 * nullable. Values enter only through the TextFieldBuilder setters, whose names differ from the
 * fields they fill, so read the mapping from each setter's parameter. On bind,
 * setDataBindingVariables sends all twelve values to numbered binding variables, or only the
 * changed ones when the previous model is of this class. Plain values compare with equals, while
 * listeners and the watcher compare only by whether they are set. equals and hashCode use the same
 * rules, plus whether each of the four Epoxy callback listeners is set, and reset nulls
 * everything.
 */
package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Implements TextFieldBuilder so callers can fill the row through that interface; the fluent
 * overrides return this concrete type so that chained calls keep it.
 */
public class UpiCollectBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextFieldBuilder
{

    /**
     * Sent to binding variable 231; written by setInputType.
     */
    @Nullable
    private Integer edTxtResId;
    /**
     * Sent to binding variable 246; written by setHint.
     */
    @Nullable
    private String errorMsg;
    /**
     * Sent to binding variable 415; written by setEnabled.
     */
    @Nullable
    private Boolean isLoading;
    /**
     * Sent to binding variable 907; written by setFocusable.
     */
    @Nullable
    private Boolean showVerifyBtn;
    /**
     * Sent to binding variable 439; written by setRequired.
     */
    @Nullable
    private Boolean isVerifyClicked;
    /**
     * Sent to binding variable 1064; written by setValue.
     */
    @Nullable
    private String vpa;
    /**
     * Sent to binding variable 204; written by setLabel.
     */
    @Nullable
    private String custName;
    /**
     * Sent to binding variable 1049; written by setClearClickListener.
     */
    @Nullable
    private View.OnClickListener verifyClickListener;
    /**
     * Sent to binding variable 134; written by setActionClickListener, not by
     * setClearClickListener.
     */
    @Nullable
    private View.OnClickListener clearClickListener;
    /**
     * Sent to binding variable 147; written by setStartIconClickListener.
     */
    @Nullable
    private View.OnClickListener confirmClickListener;
    /**
     * Sent to binding variable 233; written by setEndIconClickListener.
     */
    @Nullable
    private View.OnClickListener editClickListener;
    /**
     * Sent to binding variable 1065; written by setTextWatcher.
     */
    @Nullable
    private TextWatcher vpaTextWatcher;
    /**
     * The four Epoxy callback listeners are optional: a null one is skipped when its callback
     * fires, and equals and hashCode count only whether it is set.
     */
    private OnModelBoundListener<UpiCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private OnModelUnboundListener<UpiCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<UpiCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<UpiCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

    public UpiCollectBindingModel() {
    }

    /**
     * Meets the builder interface by delegating to id(CharSequence), which returns this model, so
     * the call can still be chained.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public TextFieldBuilder setId(@NonNull CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder allModels, DataBindingHolder dataBindingHolder, int position) {
    }

    /**
     * Runs after Epoxy has bound the view, so the listener sees a holder whose twelve variables
     * are already set.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is told before the base class handles the same event.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingHolder holder
    ) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * As with the size-based callback, the listener runs before the base class's handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener is called only after the base class's unbind has finished with the holder.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This layout is used unless layout(int) supplies another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_upi_collect;
    }

    /**
     * Each setter below calls onMutation before its write and returns this for chaining; the
     * parameter name, not the method name, tells which field is filled.
     */
    @Override
    public UpiCollectBindingModel setInputType(@Nullable Integer edTxtResId) {
        onMutation();
        this.edTxtResId = edTxtResId;
        return this;
    }

    @Override
    public UpiCollectBindingModel setEndIconClickListener(@Nullable View.OnClickListener editClickListener) {
        onMutation();
        this.editClickListener = editClickListener;
        return this;
    }

    /**
     * Fills errorMsg, the value sent to variable 246.
     */
    @Override
    public UpiCollectBindingModel setHint(@Nullable String errorMsg) {
        onMutation();
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Fills isLoading; a null here is kept and sent as null, not as false.
     */
    @Override
    public UpiCollectBindingModel setEnabled(@Nullable Boolean isLoading) {
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    @Override
    public UpiCollectBindingModel setRequired(@Nullable Boolean isVerifyClicked) {
        onMutation();
        this.isVerifyClicked = isVerifyClicked;
        return this;
    }

    @Override
    public UpiCollectBindingModel setFocusable(@Nullable Boolean showVerifyBtn) {
        onMutation();
        this.showVerifyBtn = showVerifyBtn;
        return this;
    }

    /**
     * Fills verifyClickListener. The field named clearClickListener is filled by
     * setActionClickListener instead.
     */
    @Override
    public UpiCollectBindingModel setClearClickListener(@Nullable View.OnClickListener verifyClickListener) {
        onMutation();
        this.verifyClickListener = verifyClickListener;
        return this;
    }

    @Override
    public UpiCollectBindingModel setTextWatcher(@Nullable TextWatcher vpaTextWatcher) {
        onMutation();
        this.vpaTextWatcher = vpaTextWatcher;
        return this;
    }

    /**
     * Fills clearClickListener, the value sent to variable 134.
     */
    @Override
    public UpiCollectBindingModel setActionClickListener(@Nullable View.OnClickListener clearClickListener) {
        onMutation();
        this.clearClickListener = clearClickListener;
        return this;
    }

    @Override
    public UpiCollectBindingModel setValue(@Nullable String vpa) {
        onMutation();
        this.vpa = vpa;
        return this;
    }

    /**
     * Fills confirmClickListener, the value sent to variable 147.
     */
    @Override
    public UpiCollectBindingModel setStartIconClickListener(@Nullable View.OnClickListener confirmClickListener) {
        onMutation();
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @Override
    public UpiCollectBindingModel setLabel(@Nullable String custName) {
        onMutation();
        this.custName = custName;
        return this;
    }

    /**
     * Full bind: sends all twelve values, nulls included, so values from an earlier row bound to
     * this view are replaced.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(231, edTxtResId);
        binding.setVariable(246, errorMsg);
        binding.setVariable(415, isLoading);
        binding.setVariable(907, showVerifyBtn);
        binding.setVariable(439, isVerifyClicked);
        binding.setVariable(1064, vpa);
        binding.setVariable(204, custName);
        binding.setVariable(1049, verifyClickListener);
        binding.setVariable(134, clearClickListener);
        binding.setVariable(147, confirmClickListener);
        binding.setVariable(233, editClickListener);
        binding.setVariable(1065, vpaTextWatcher);
    }

    /**
     * Partial bind used when Epoxy rebinds over an earlier model. A previous model of another
     * class gets the full bind. Otherwise only changed entries are sent. For example, if vpa goes
     * from "a" to "b" and nothing else changes nullness or value, only variable 1064 is sent.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof UpiCollectBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        UpiCollectBindingModel that = (UpiCollectBindingModel) previousModel;
        // Null-safe test, repeated for each plain value: true when exactly one side is null, or
        // when both are set and not equal; Boolean.TRUE against null counts as a change.
        if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
            binding.setVariable(231, edTxtResId);
        }
        if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
            binding.setVariable(246, errorMsg);
        }
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
            binding.setVariable(415, isLoading);
        }
        if (showVerifyBtn != null ? !showVerifyBtn.equals(that.showVerifyBtn) : that.showVerifyBtn != null) {
            binding.setVariable(907, showVerifyBtn);
        }
        if (isVerifyClicked != null ? !isVerifyClicked.equals(that.isVerifyClicked) : that.isVerifyClicked != null) {
            binding.setVariable(439, isVerifyClicked);
        }
        if (vpa != null ? !vpa.equals(that.vpa) : that.vpa != null) {
            binding.setVariable(1064, vpa);
        }
        if (custName != null ? !custName.equals(that.custName) : that.custName != null) {
            binding.setVariable(204, custName);
        }
        // For listeners and the watcher, only a change between set and unset triggers a send;
        // swapping one non-null listener for another sends nothing.
        if ((verifyClickListener == null) != (that.verifyClickListener == null)) {
            binding.setVariable(1049, verifyClickListener);
        }
        if ((clearClickListener == null) != (that.clearClickListener == null)) {
            binding.setVariable(134, clearClickListener);
        }
        if ((confirmClickListener == null) != (that.confirmClickListener == null)) {
            binding.setVariable(147, confirmClickListener);
        }
        if ((editClickListener == null) != (that.editClickListener == null)) {
            binding.setVariable(233, editClickListener);
        }
        if ((vpaTextWatcher == null) != (that.vpaTextWatcher == null)) {
            binding.setVariable(1065, vpaTextWatcher);
        }
    }

    /**
     * This and the following overrides only narrow the return type, so chains such as
     * id(...).show() keep returning UpiCollectBindingModel.
     */
    @Override
    public UpiCollectBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UpiCollectBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UpiCollectBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UpiCollectBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UpiCollectBindingModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UpiCollectBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UpiCollectBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UpiCollectBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UpiCollectBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public UpiCollectBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UpiCollectBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Used by Epoxy's diffing. Plain values must be equal. Listeners, the watcher and the four
     * callback listeners must match only in being set or unset.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpiCollectBindingModel)) return false;
        if (!super.equals(o)) return false;
        UpiCollectBindingModel that = (UpiCollectBindingModel) o;
        if ((postBindListener == null) != (that.postBindListener == null))
            return false;
        if ((unbindListener == null) != (that.unbindListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null)
            return false;
        if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null)
            return false;
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null)
            return false;
        if (showVerifyBtn != null ? !showVerifyBtn.equals(that.showVerifyBtn) : that.showVerifyBtn != null)
            return false;
        if (isVerifyClicked != null ? !isVerifyClicked.equals(that.isVerifyClicked) : that.isVerifyClicked != null)
            return false;
        if (vpa != null ? !vpa.equals(that.vpa) : that.vpa != null)
            return false;
        if (custName != null ? !custName.equals(that.custName) : that.custName != null)
            return false;
        if ((verifyClickListener == null) != (that.verifyClickListener == null))
            return false;
        if ((this.clearClickListener == null) != (that.clearClickListener == null))
            return false;
        if ((confirmClickListener == null) != (that.confirmClickListener == null))
            return false;
        if ((editClickListener == null) != (that.editClickListener == null))
            return false;
        if ((vpaTextWatcher == null) != (that.vpaTextWatcher == null))
            return false;
        return true;
    }

    /**
     * Follows equals field by field: plain values add their own hashCode, while listeners and the
     * watcher add 1 or 0. Two models that differ only in which non-null listener they hold are
     * therefore equal and hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (edTxtResId != null ? edTxtResId.hashCode() : 0);
        result = 31 * result + (errorMsg != null ? errorMsg.hashCode() : 0);
        result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
        result = 31 * result + (showVerifyBtn != null ? showVerifyBtn.hashCode() : 0);
        result = 31 * result + (isVerifyClicked != null ? isVerifyClicked.hashCode() : 0);
        result = 31 * result + (vpa != null ? vpa.hashCode() : 0);
        result = 31 * result + (custName != null ? custName.hashCode() : 0);
        result = 31 * result + (verifyClickListener != null ? 1 : 0);
        result = 31 * result + (clearClickListener != null ? 1 : 0);
        result = 31 * result + (confirmClickListener != null ? 1 : 0);
        result = 31 * result + (editClickListener != null ? 1 : 0);
        result = 31 * result + (vpaTextWatcher != null ? 1 : 0);
        return result;
    }

    /**
     * Prints every field declared here, including listeners and the watcher through their own
     * toString, then the base model's text.
     */
    @Override
    public String toString() {
        return "UpiCollectBindingModel_{"
                + "edTxtResId=" + edTxtResId
                + ", errorMsg=" + errorMsg
                + ", isLoading=" + isLoading
                + ", showVerifyBtn=" + showVerifyBtn
                + ", isVerifyClicked=" + isVerifyClicked
                + ", vpa=" + vpa
                + ", custName=" + custName
                + ", verifyClickListener=" + verifyClickListener
                + ", clearClickListener=" + clearClickListener
                + ", confirmClickListener=" + confirmClickListener
                + ", editClickListener=" + editClickListener
                + ", vpaTextWatcher=" + vpaTextWatcher
                + "}"
                + super.toString();
    }

    /**
     * Nulls all sixteen fields declared here, then lets the base class reset its own state, and
     * returns this for chaining.
     */
    @Override
    public UpiCollectBindingModel reset() {
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        edTxtResId = null;
        errorMsg = null;
        isLoading = null;
        showVerifyBtn = null;
        isVerifyClicked = null;
        vpa = null;
        custName = null;
        verifyClickListener = null;
        clearClickListener = null;
        confirmClickListener = null;
        editClickListener = null;
        vpaTextWatcher = null;
        super.reset();
        return this;
    }

}
