/*
 * Holds the state of one coupon-code row in an Epoxy list and pushes it into a data-binding
 * layout. Fluent setters from InputModelBuilder each call onMutation() and then write one field.
 * Epoxy's diffing relies on equals and hashCode to decide whether the row changed. On bind, one of
 * the two setDataBindingVariables overloads copies fields into binding variables by numeric id,
 * and the overload that takes a previous model sets only the variables whose values differ.
 * Listener fields are invoked around Epoxy's bind, unbind and visibility callbacks, and reset()
 * clears every field back to null.
 */
package app.epoxy.models;

import android.text.TextWatcher;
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

/**
 * The setter names come from InputModelBuilder and do not match the fields they write: setHint
 * writes errorMsg, setRequired writes isLoading and setMaxLength writes editTextResId, so go by
 * the assignments when tracing a value into the layout.
 */
public class CouponCodeBindingModel
extends DataBindingEpoxyModel
implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
InputModelBuilder {
    /**
     * The four listener fields are compared only by whether they are null in equals, hashCode and
     * the partial rebind. Swapping one non-null listener for another is therefore not seen as a
     * change.
     */
    private OnModelBoundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Written by setText and bound as variable 165. It is compared by String value, so setting an
     * equal string causes no rebind of that variable.
     */
    private String couponCode;
    private View.OnClickListener applyCouponClickListener;
    private View.OnClickListener showCouponClickListener;
    private View.OnClickListener clearCouponClickListener;
    /**
     * Written by setMaxLength and compared by Integer value, with two nulls counted as equal.
     */
    private Integer editTextResId;
    private String errorMsg;
    /**
     * These are boxed Booleans, so null is a third state apart from false. Null and false differ
     * in equals and hashCode (0 against Boolean.FALSE's 1237), and a change between them triggers
     * a rebind of that variable.
     */
    private Boolean isLoading;
    private Boolean showApplyBtn;
    private Boolean showCouponInput;
    /**
     * Like the listeners, the watcher counts only by null-ness in equals, hashCode and the partial
     * rebind.
     */
    private TextWatcher couponTextWatcher;

    /**
     * Writes editTextResId, which is bound as variable 231.
     */
    @Override
    public CouponCodeBindingModel setMaxLength(Integer editTextResId) {
        // onMutation() runs before the field write so Epoxy's usage checks get a chance to reject
        // changes to a model already in use; the same order holds in every setter here.
        this.onMutation();
        this.editTextResId = editTextResId;
        return this;
    }

    @Override
    public CouponCodeBindingModel setHint(String errorMsg) {
        this.onMutation();
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Stores the argument in isLoading (variable 415).
     */
    @Override
    public CouponCodeBindingModel setRequired(Boolean loading) {
        this.onMutation();
        this.isLoading = loading;
        return this;
    }

    /**
     * Stores the listener in unboundListener, so it is called from unbind() after super.unbind,
     * not from handlePostBind.
     */
    @Override
    public CouponCodeBindingModel setOnBoundListener(OnModelUnboundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Nulls all fields, listeners included, before super.reset(). After this, handlePostBind,
     * unbind and the visibility callbacks call no listener until new ones are set.
     */
    @Override
    public CouponCodeBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.couponCode = null;
        this.applyCouponClickListener = null;
        this.showCouponClickListener = null;
        this.clearCouponClickListener = null;
        this.editTextResId = null;
        this.errorMsg = null;
        this.isLoading = null;
        this.showApplyBtn = null;
        this.showCouponInput = null;
        this.couponTextWatcher = null;
        super.reset();
        return this;
    }

    /**
     * Writes showApplyBtn (variable 844).
     */
    @Override
    public CouponCodeBindingModel setEnabled(Boolean showApplyBtn) {
        this.onMutation();
        this.showApplyBtn = showApplyBtn;
        return this;
    }

    /**
     * Writes showCouponClickListener (variable 856).
     */
    @Override
    public CouponCodeBindingModel setActionClickListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.showCouponClickListener = onClickListener;
        return this;
    }

    /**
     * The listener is told first, and then the base class handles the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Writes showCouponInput (variable 857).
     */
    @Override
    public CouponCodeBindingModel setErrorVisible(Boolean showCouponInput) {
        this.onMutation();
        this.showCouponInput = showCouponInput;
        return this;
    }

    /**
     * Value fields are compared with equals, with two nulls counted equal, while listeners and the
     * text watcher are compared by null-ness only. Example: two models with couponCode "SAVE10"
     * and different non-null apply listeners are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CouponCodeBindingModel)) {
            return false;
        }
        // The base comparison runs first, so models that differ there are unequal whatever their
        // own fields hold.
        if (!super.equals(object)) {
            return false;
        }
        CouponCodeBindingModel couponCodeBindingModel = (CouponCodeBindingModel)object;
        if (this.boundListener == null != (couponCodeBindingModel.boundListener == null)) {
            return false;
        }
        if (this.unboundListener == null != (couponCodeBindingModel.unboundListener == null)) {
            return false;
        }
        if (this.visibilityStateListener == null != (couponCodeBindingModel.visibilityStateListener == null)) {
            return false;
        }
        if (this.visibilityListener == null != (couponCodeBindingModel.visibilityListener == null)) {
            return false;
        }
        if (this.couponCode != null ? !this.couponCode.equals(couponCodeBindingModel.couponCode) : couponCodeBindingModel.couponCode != null) {
            return false;
        }
        if (this.applyCouponClickListener == null != (couponCodeBindingModel.applyCouponClickListener == null)) {
            return false;
        }
        if (this.showCouponClickListener == null != (couponCodeBindingModel.showCouponClickListener == null)) {
            return false;
        }
        if (this.clearCouponClickListener == null != (couponCodeBindingModel.clearCouponClickListener == null)) {
            return false;
        }
        // value is reused as an Object holder for each boxed field in turn; the Boolean casts
        // below only pick which equals gets called.
        Object value = this.editTextResId;
        if (value != null ? !value.equals(couponCodeBindingModel.editTextResId) : couponCodeBindingModel.editTextResId != null) {
            return false;
        }
        if (this.errorMsg != null ? !this.errorMsg.equals(couponCodeBindingModel.errorMsg) : couponCodeBindingModel.errorMsg != null) {
            return false;
        }
        value = this.isLoading;
        if (value != null ? !((Boolean)value).equals(couponCodeBindingModel.isLoading) : couponCodeBindingModel.isLoading != null) {
            return false;
        }
        value = this.showApplyBtn;
        if (value != null ? !((Boolean)value).equals(couponCodeBindingModel.showApplyBtn) : couponCodeBindingModel.showApplyBtn != null) {
            return false;
        }
        value = this.showCouponInput;
        if (value != null ? !((Boolean)value).equals(couponCodeBindingModel.showCouponInput) : couponCodeBindingModel.showCouponInput != null) {
            return false;
        }
        if (this.couponTextWatcher == null != (couponCodeBindingModel.couponTextWatcher == null)) {
            return false;
        }
        return true;
    }

    /**
     * Writes applyCouponClickListener (variable 45).
     */
    @Override
    public CouponCodeBindingModel setEndClickListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.applyCouponClickListener = onClickListener;
        return this;
    }

    /**
     * Folds the same fields as equals, in the same order, with factor 31, so equal models hash
     * equal. Listeners and the watcher add 1 or 0, and value fields add their hashCode or 0 for
     * null. Example: with super.hashCode() of 0 and only couponTextWatcher set, every step stays 0
     * and the result is 1.
     */
    @Override
    public int hashCode() {
        int code;
        int result = super.hashCode();
        int value = this.boundListener != null ? 1 : 0;
        result = (result * 31 + value) * 31;
        value = this.unboundListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.visibilityStateListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.visibilityListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.couponCode != null ? this.couponCode.hashCode() : 0;
        result = (result + value) * 31;
        value = this.applyCouponClickListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.showCouponClickListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.clearCouponClickListener != null ? 1 : 0;
        result = (result + value) * 31;
        value = this.editTextResId != null ? this.editTextResId.hashCode() : 0;
        // From here value and result trade roles as the running total, but each step is still
        // total = (total + next) * 31; int overflow wraps silently.
        value = (result + value) * 31;
        result = this.errorMsg != null ? this.errorMsg.hashCode() : 0;
        value = (value + result) * 31;
        Boolean flag = this.isLoading;
        result = flag != null ? flag.hashCode() : 0;
        result = (value + result) * 31;
        flag = this.showApplyBtn;
        value = flag != null ? flag.hashCode() : 0;
        result = (result + value) * 31;
        flag = this.showCouponInput;
        if (flag != null) {
            code = flag.hashCode();
        } else {
            code = 0;
        }
        result = (result + code) * 31;
        code = this.couponTextWatcher != null ? 1 : 0;
        return result + code;
    }

    /**
     * Full bind: every field is sent to its variable, nulls included, so nothing from an earlier
     * binding survives. The ids here must match those in the partial overload below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(165, this.couponCode);
        viewDataBinding.setVariable(45, this.applyCouponClickListener);
        viewDataBinding.setVariable(856, this.showCouponClickListener);
        viewDataBinding.setVariable(135, this.clearCouponClickListener);
        viewDataBinding.setVariable(231, this.editTextResId);
        viewDataBinding.setVariable(246, this.errorMsg);
        viewDataBinding.setVariable(415, this.isLoading);
        viewDataBinding.setVariable(844, this.showApplyBtn);
        viewDataBinding.setVariable(857, this.showCouponInput);
        viewDataBinding.setVariable(168, this.couponTextWatcher);
    }

    @Override
    public String toString() {
        return "CouponCodeBindingModel_{couponCode=" + this.couponCode + ", applyCouponClickListener=" + this.applyCouponClickListener + ", showCouponClickListener=" + this.showCouponClickListener + ", clearCouponClickListener=" + this.clearCouponClickListener + ", edTxtResId=" + this.editTextResId + ", errorMsg=" + this.errorMsg + ", isLoading=" + this.isLoading + ", showApplyBtn=" + this.showApplyBtn + ", showCouponInput=" + this.showCouponInput + ", couponTextWatcher=" + this.couponTextWatcher + "}" + super.toString();
    }

    /**
     * A previous model of any other class falls back to the full bind. For a
     * CouponCodeBindingModel, each field is tested with the same rule equals uses.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof CouponCodeBindingModel)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again
        previousModel = (CouponCodeBindingModel)previousModel;
        // Example: previous "A" and current "A" skips the call, while previous null and current
        // "A" sets variable 165.
        if (this.couponCode == null ? ((CouponCodeBindingModel)previousModel).couponCode != null : !this.couponCode.equals(((CouponCodeBindingModel)previousModel).couponCode)) {
            viewDataBinding.setVariable(165, this.couponCode);
        }
        // Click listeners and the watcher are re-sent only when their null-ness flips, so
        // replacing one non-null listener with another makes no setVariable call here.
        if (this.applyCouponClickListener == null != (((CouponCodeBindingModel)previousModel).applyCouponClickListener == null)) {
            viewDataBinding.setVariable(45, this.applyCouponClickListener);
        }
        if (this.showCouponClickListener == null != (((CouponCodeBindingModel)previousModel).showCouponClickListener == null)) {
            viewDataBinding.setVariable(856, this.showCouponClickListener);
        }
        if (this.clearCouponClickListener == null != (((CouponCodeBindingModel)previousModel).clearCouponClickListener == null)) {
            viewDataBinding.setVariable(135, this.clearCouponClickListener);
        }
        if (this.editTextResId == null ? ((CouponCodeBindingModel)previousModel).editTextResId != null : !this.editTextResId.equals(((CouponCodeBindingModel)previousModel).editTextResId)) {
            viewDataBinding.setVariable(231, this.editTextResId);
        }
        if (this.errorMsg == null ? ((CouponCodeBindingModel)previousModel).errorMsg != null : !this.errorMsg.equals(((CouponCodeBindingModel)previousModel).errorMsg)) {
            viewDataBinding.setVariable(246, this.errorMsg);
        }
        if (this.isLoading == null ? ((CouponCodeBindingModel)previousModel).isLoading != null : !this.isLoading.equals(((CouponCodeBindingModel)previousModel).isLoading)) {
            viewDataBinding.setVariable(415, this.isLoading);
        }
        if (this.showApplyBtn == null ? ((CouponCodeBindingModel)previousModel).showApplyBtn != null : !this.showApplyBtn.equals(((CouponCodeBindingModel)previousModel).showApplyBtn)) {
            viewDataBinding.setVariable(844, this.showApplyBtn);
        }
        if (this.showCouponInput == null ? ((CouponCodeBindingModel)previousModel).showCouponInput != null : !this.showCouponInput.equals(((CouponCodeBindingModel)previousModel).showCouponInput)) {
            viewDataBinding.setVariable(857, this.showCouponInput);
        }
        if (this.couponTextWatcher == null != (((CouponCodeBindingModel)previousModel).couponTextWatcher == null)) {
            viewDataBinding.setVariable(168, this.couponTextWatcher);
        }
    }

    @Override
    public CouponCodeBindingModel setStartClickListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.clearCouponClickListener = onClickListener;
        return this;
    }

    @Override
    public CouponCodeBindingModel setText(String couponCode) {
        this.onMutation();
        this.couponCode = couponCode;
        return this;
    }

    @Override
    public CouponCodeBindingModel setTextWatcher(TextWatcher textWatcher) {
        this.onMutation();
        this.couponTextWatcher = textWatcher;
        return this;
    }

    /**
     * Runs after binding and hands the bound listener the model, holder and adapter position.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * This and the id, layout, show and spanSizeOverride overrides below only forward to the base
     * method. They return this typed as CouponCodeBindingModel so chained calls keep the setters.
     */
    @Override
    public CouponCodeBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CouponCodeBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CouponCodeBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CouponCodeBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CouponCodeBindingModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public CouponCodeBindingModel id(CharSequence charSequence, CharSequence ... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public CouponCodeBindingModel id(Number ... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CouponCodeBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CouponCodeBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public CouponCodeBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CouponCodeBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Delegates to id(CharSequence), giving the builder interface a way to set the id without
     * naming this class.
     */
    @Override
    public InputModelBuilder withId(CharSequence charSequence) {
        return id(charSequence);
    }

    /**
     * The base unbind runs before the listener is told.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Left empty, so nothing happens between view-holder setup and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    /**
     * Used as the layout unless layout(int) has set another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_coupon_code;
    }
}
