/*
 * Epoxy data binding model for a coupon input row. Each setter calls onMutation and then stores
 * one value: a coupon code, an edit text resource id, an error message, loading and apply-button
 * flags, apply and clear click listeners, or a text watcher. Epoxy compares models with equals and
 * hashCode to decide whether to rebind. Binding then pushes the stored values into the layout's
 * binding by variable id, either all of them or only those that differ from the previously bound
 * model. Listener fields, when set, are called around bind, unbind and visibility events, and
 * reset returns every field to null.
 */
package app.epoxy.models;

import android.text.TextWatcher;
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
 * Implements TextItemModelBuilder2 so callers can configure it through that interface, while each
 * setter returns this typed as CouponInputModel so calls chain.
 */
public class CouponInputModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TextItemModelBuilder2 {
    /**
     * These four listener fields count in equals and hashCode only by whether they are set, never
     * by which instance they hold.
     */
    private OnModelBoundListener<CouponInputModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<CouponInputModel, DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CouponInputModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CouponInputModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Compared by value, so a changed code string makes the model unequal and gets that variable
     * rebound.
     */
    private String couponCode;
    private View.OnClickListener applyCouponClickListener;
    private View.OnClickListener clearCouponClickListener;
    /**
     * Boxed like the two flags below: null means never set and is passed to the binding as null.
     */
    private Integer edTxtResId;
    private String errorMsg;
    private Boolean isLoading;
    private Boolean showApplyBtn;
    /**
     * Treated like the click listeners: only whether a watcher is present counts, so swapping one
     * watcher for another leaves two models equal.
     */
    private TextWatcher couponTextWatcher;

    @Override
    public CouponInputModel edTxtResId(Integer edTxtResId) {
        // onMutation runs before the write so Epoxy can refuse changes to a model it already
        // holds; every setter in this class follows the same order.
        onMutation();
        this.edTxtResId = edTxtResId;
        return this;
    }

    @Override
    public CouponInputModel errorMsg(String errorMsg) {
        onMutation();
        this.errorMsg = errorMsg;
        return this;
    }

    @Override
    public CouponInputModel isLoading(Boolean isLoading) {
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    @Override
    public CouponInputModel onBind(OnModelBoundListener<CouponInputModel, DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public CouponInputModel reset() {
        // Clears every field, listeners included, so a reused model carries nothing from its
        // earlier configuration; super.reset then clears the base model's own state.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        couponCode = null;
        applyCouponClickListener = null;
        clearCouponClickListener = null;
        edTxtResId = null;
        errorMsg = null;
        isLoading = null;
        showApplyBtn = null;
        couponTextWatcher = null;
        super.reset();
        return this;
    }

    @Override
    public CouponInputModel showApplyBtn(Boolean showApplyBtn) {
        onMutation();
        this.showApplyBtn = showApplyBtn;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same-instance shortcut first, then the type check and the base model's state, before any
        // field of this class is compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CouponInputModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CouponInputModel that = (CouponInputModel) o;
        // Listener presence only: two models each holding a different non-null listener still
        // compare equal, so rebuilding with fresh lambdas does not on its own cause a rebind.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe value test used for every data field: null matches only null, otherwise the
        // field's own equals decides, so errorMsg "Invalid" against null is unequal.
        if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
            return false;
        }
        if ((applyCouponClickListener == null) != (that.applyCouponClickListener == null)) {
            return false;
        }
        if ((clearCouponClickListener == null) != (that.clearCouponClickListener == null)) {
            return false;
        }
        if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
            return false;
        }
        if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
            return false;
        }
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
            return false;
        }
        if (showApplyBtn != null ? !showApplyBtn.equals(that.showApplyBtn) : that.showApplyBtn != null) {
            return false;
        }
        // The text watcher ends the chain with the same presence-only test as the listeners.
        return (couponTextWatcher == null) == (that.couponTextWatcher == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models always hash alike: value fields add their own hash, while
        // listeners and the watcher add 1 when set and 0 when null. Each step multiplies the
        // running total by 31 first; with base hash h and only the bound listener set, the second
        // step gives 31*h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (couponCode != null ? couponCode.hashCode() : 0);
        result = 31 * result + (applyCouponClickListener != null ? 1 : 0);
        result = 31 * result + (clearCouponClickListener != null ? 1 : 0);
        result = 31 * result + (edTxtResId != null ? edTxtResId.hashCode() : 0);
        result = 31 * result + (errorMsg != null ? errorMsg.hashCode() : 0);
        result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
        result = 31 * result + (showApplyBtn != null ? showApplyBtn.hashCode() : 0);
        result = 31 * result + (couponTextWatcher != null ? 1 : 0);
        return result;
    }

    // The numeric ids are the generated data binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: pushes every stored value, nulls included, so no binding variable keeps a
        // value from an earlier bind.
        binding.setVariable(165, couponCode);
        binding.setVariable(45, applyCouponClickListener);
        binding.setVariable(135, clearCouponClickListener);
        binding.setVariable(231, edTxtResId);
        binding.setVariable(246, errorMsg);
        binding.setVariable(415, isLoading);
        binding.setVariable(844, showApplyBtn);
        binding.setVariable(168, couponTextWatcher);
    }

    @Override
    public String toString() {
        // Lists each bound field, then appends the base model's own description.
        return "CouponInputBindingModel_{couponCode=" + couponCode + ", applyCouponClickListener=" + applyCouponClickListener
                + ", clearCouponClickListener=" + clearCouponClickListener + ", edTxtResId=" + edTxtResId + ", errorMsg=" + errorMsg + ", isLoading=" + isLoading
                + ", showApplyBtn=" + showApplyBtn + ", couponTextWatcher=" + couponTextWatcher + "}" + super.toString();
    }

    // Only rebinds the variables that changed since the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // Falls back to the full bind when there is no previous model of this class; a null
        // previous model also fails instanceof and takes this path.
        if (!(previouslyBoundModel instanceof CouponInputModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CouponInputModel that = (CouponInputModel) previouslyBoundModel;
        // Each variable is pushed only when the test that equals uses finds it changed; for
        // example, a previous errorMsg "Invalid" and a current null pushes null and clears the
        // message.
        if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
            binding.setVariable(165, couponCode);
        }
        // Listeners are pushed only when they switch between null and non-null, so a different
        // non-null listener leaves the earlier one in the binding.
        if ((applyCouponClickListener == null) != (that.applyCouponClickListener == null)) {
            binding.setVariable(45, applyCouponClickListener);
        }
        if ((clearCouponClickListener == null) != (that.clearCouponClickListener == null)) {
            binding.setVariable(135, clearCouponClickListener);
        }
        if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
            binding.setVariable(231, edTxtResId);
        }
        if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
            binding.setVariable(246, errorMsg);
        }
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
            binding.setVariable(415, isLoading);
        }
        if (showApplyBtn != null ? !showApplyBtn.equals(that.showApplyBtn) : that.showApplyBtn != null) {
            binding.setVariable(844, showApplyBtn);
        }
        // The text watcher follows the listener rule: a replacement watcher is pushed only if the
        // previous model had none.
        if ((couponTextWatcher == null) != (that.couponTextWatcher == null)) {
            binding.setVariable(168, couponTextWatcher);
        }
    }

    @Override
    public CouponInputModel applyCouponClickListener(View.OnClickListener applyCouponClickListener) {
        // Because equals ignores which listener is held, swapping in another non-null listener
        // reaches the view only through a full bind.
        onMutation();
        this.applyCouponClickListener = applyCouponClickListener;
        return this;
    }

    @Override
    public CouponInputModel clearCouponClickListener(View.OnClickListener clearCouponClickListener) {
        onMutation();
        this.clearCouponClickListener = clearCouponClickListener;
        return this;
    }

    @Override
    public CouponInputModel couponCode(String couponCode) {
        onMutation();
        this.couponCode = couponCode;
        return this;
    }

    @Override
    public CouponInputModel couponTextWatcher(TextWatcher couponTextWatcher) {
        onMutation();
        this.couponTextWatcher = couponTextWatcher;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<CouponInputModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The model's own listener hears the change before the base class handles it.
        OnModelVisibilityChangedListener<CouponInputModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<CouponInputModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbinding runs before the unbound listener, the opposite order from the visibility
        // callbacks above.
        super.unbind(holder);
        OnModelUnboundListener<CouponInputModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public CouponInputModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CouponInputModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CouponInputModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CouponInputModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CouponInputModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CouponInputModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CouponInputModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CouponInputModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CouponInputModel show() {
        super.show();
        return this;
    }

    @Override
    public CouponInputModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CouponInputModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TextItemModelBuilder2 setId(CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {}

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_coupon_input;
    }
}
