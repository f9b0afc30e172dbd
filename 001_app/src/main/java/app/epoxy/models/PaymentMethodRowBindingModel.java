/*
 * Describes one payment-method row for an Epoxy list. Chained setters store display strings, flags
 * and a click listener, and binding copies them into the row layout's data-binding variables. A
 * full bind pushes every variable. A rebind over a previous model of the same class pushes only
 * the values that differ, judged as equals judges them. equals and hashCode cover the display
 * values but only the presence of each listener. Optional bound, unbound and visibility callbacks
 * run beside the base-class handling, and reset returns the instance to an empty state.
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

/**
 * Every override returns this instance typed as the subclass, so calls such as
 * id(...).title(...).imageUrl(...) chain without casts.
 */
public class PaymentMethodRowBindingModel extends DataBindingEpoxyModel implements PaymentMethodRowModelBuilder, GeneratedModel<DataBindingHolder> {
    /**
     * Optional lifecycle callbacks, null unless assigned; reset clears them, and equals and
     * hashCode look only at whether each is set.
     */
    private OnModelBoundListener<PaymentMethodRowBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PaymentMethodRowBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PaymentMethodRowBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PaymentMethodRowBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String title;
    /**
     * Boxed rather than primitive so null can stand for not supplied; comparisons use
     * Boolean.equals, so two separately boxed true values still match.
     */
    private Boolean isLinked;
    private Boolean isLinkable;
    private String errorText;
    private String imageUrl;
    private String balanceColor;
    private String balancePillColor;
    private String balanceText;

    /**
     * Layout Epoxy inflates unless layout(int) has set another one for this instance.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_payment_method_row;
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final DataBindingHolder dataBindingHolder, final int position) {
    }
    /**
     * Called once the holder has been bound, so the bound listener sees the row with its variables
     * already set; nothing happens when no listener is assigned.
     */
    @Override
    public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
    }

    /**
     * The listener hears the change before the base class processes it; both receive the same
     * percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Delegates to the base class and only narrows the return type so the chain continues.
     */
    @Override
    public PaymentMethodRowBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    /**
     * All id overloads hand the key to the base class, which turns it into the numeric id Epoxy
     * uses to match this row across model rebuilds; keep the key stable for the same payment
     * method or the row is treated as removed and re-added.
     */
    @Override
    public PaymentMethodRowBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel id(long p0, long key) {
        super.id(p0, key);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Builder-interface spelling of id(CharSequence); it returns the same instance, only typed as
     * the interface.
     */
    @Override
    public PaymentMethodRowModelBuilder withId(CharSequence key) {
        return id(key);
    }
    /**
     * Epoxy's diffing calls this to decide whether a row needs rebinding, so every value bound to
     * the layout appears here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if(!(o instanceof PaymentMethodRowBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PaymentMethodRowBindingModel that = (PaymentMethodRowBindingModel) o;
        // Listeners count by presence only: two different non-null listeners compare equal, while
        // one set against one unset does not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe match: "Card" against "Card" passes, "Card" against null fails, and null
        // against null passes.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (isLinked != null ? !isLinked.equals(that.isLinked) : that.isLinked != null) {
            return false;
        }
        if (isLinkable != null ? !isLinkable.equals(that.isLinkable) : that.isLinkable != null) {
            return false;
        }
        if (errorText != null ? !errorText.equals(that.errorText) : that.errorText != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (balanceColor != null ? !balanceColor.equals(that.balanceColor) : that.balanceColor != null) {
            return false;
        }
        if (balancePillColor != null ? !balancePillColor.equals(that.balancePillColor) : that.balancePillColor != null) {
            return false;
        }
        if (balanceText != null ? !balanceText.equals(that.balanceText) : that.balanceText != null) {
            return false;
        }
        return (onPaymentMethodClicked == null) == (that.onPaymentMethodClicked == null);
    }
    /**
     * Folds the same fields as equals in the same order, multiplying by 31 at each step, so models
     * that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence adds 1 or 0: with a base hash of 7, this step gives 31*7+1 = 218 when
        // the listener is set and 217 when it is not.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isLinked != null ? isLinked.hashCode() : 0);
        result = 31 * result + (isLinkable != null ? isLinkable.hashCode() : 0);
        result = 31 * result + (errorText != null ? errorText.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (balanceColor != null ? balanceColor.hashCode() : 0);
        result = 31 * result + (balancePillColor != null ? balancePillColor.hashCode() : 0);
        result = 31 * result + (balanceText != null ? balanceText.hashCode() : 0);
        result = 31 * result + (onPaymentMethodClicked != null ? 1 : 0);
        return result;
    }
    /**
     * Lists the bound values and the click listener's own text, then appends the base-class
     * description; the lifecycle callbacks are left out.
     */
    @Override
    public String toString() {
        return "PaymentMethodRowBindingModel_{" +
                "title=" + title +
                ", isLinked=" + isLinked +
                ", isLinkable=" + isLinkable +
                ", errorText=" + errorText +
                ", imageUrl=" + imageUrl +
                ", balanceColor=" + balanceColor +
                ", balancePillColor=" + balancePillColor +
                ", balanceText=" + balanceText +
                ", onPaymentMethodClicked=" + onPaymentMethodClicked +
                "}" + super.toString();
    }
    /**
     * Full bind, used when there is nothing comparable to diff against: every variable is pushed,
     * nulls included, so a recycled view keeps no values from the row it showed before.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Each integer is the binding variable id for the value beside it; the diffing overload
        // below must use the same id for the same value.
        dataBinding.setVariable(1009, title);
        dataBinding.setVariable(414, isLinked);
        dataBinding.setVariable(413, isLinkable);
        dataBinding.setVariable(248, errorText);
        dataBinding.setVariable(363, imageUrl);
        dataBinding.setVariable(64, balanceColor);
        dataBinding.setVariable(65, balancePillColor);
        dataBinding.setVariable(66, balanceText);
        dataBinding.setVariable(593, onPaymentMethodClicked);
    }
    /**
     * Rebind over the model this view showed last; unchanged variables are skipped to save binding
     * work.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A model of another class, or null, gives nothing to compare, so the full bind runs
        // instead.
        if (!(previousModel instanceof PaymentMethodRowBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        PaymentMethodRowBindingModel that = (PaymentMethodRowBindingModel) previousModel;
        // Only variables that changed since the previous model are rebound
        if (title != null ? !title.equals(that.title) : that.title != null) {
            // Reached only when the titles differ: previous "Visa" and new "Visa" skip it, while
            // previous "Visa" and new null bind null.
            dataBinding.setVariable(1009, title);
        }
        if (isLinked != null ? !isLinked.equals(that.isLinked) : that.isLinked != null) {
            dataBinding.setVariable(414, isLinked);
        }
        if (isLinkable != null ? !isLinkable.equals(that.isLinkable) : that.isLinkable != null) {
            dataBinding.setVariable(413, isLinkable);
        }
        if (errorText != null ? !errorText.equals(that.errorText) : that.errorText != null) {
            dataBinding.setVariable(248, errorText);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            dataBinding.setVariable(363, imageUrl);
        }
        if (balanceColor != null ? !balanceColor.equals(that.balanceColor) : that.balanceColor != null) {
            dataBinding.setVariable(64, balanceColor);
        }
        if (balancePillColor != null ? !balancePillColor.equals(that.balancePillColor) : that.balancePillColor != null) {
            dataBinding.setVariable(65, balancePillColor);
        }
        if (balanceText != null ? !balanceText.equals(that.balanceText) : that.balanceText != null) {
            dataBinding.setVariable(66, balanceText);
        }
        // Only a switch between set and unset reaches setVariable here; replacing one non-null
        // listener with another does not.
        if ((onPaymentMethodClicked == null) != (that.onPaymentMethodClicked == null)) {
            dataBinding.setVariable(593, onPaymentMethodClicked);
        }
    }
    /**
     * The base unbind runs first, then the unbound listener, if any, is told with the same holder.
     */
    @Override
    public void unbind(final DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }
    /**
     * Clears every field declared here to the state of a new instance, then resets base-class
     * state; returns this so a chain can follow.
     */
    @Override
    public PaymentMethodRowBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        isLinked = null;
        isLinkable = null;
        errorText = null;
        imageUrl = null;
        balanceColor = null;
        balancePillColor = null;
        balanceText = null;
        onPaymentMethodClicked = null;
        super.reset();
        return this;
    }
    @Override
    public PaymentMethodRowBindingModel layout(int p0) {
        super.layout(p0);
        return this;
    }
    @Override
    public PaymentMethodRowBindingModel show() {
        super.show();
        return this;
    }

    /**
     * show(false) has the same effect as hide(); the base class stores the flag.
     */
    @Override
    public PaymentMethodRowBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel hide() {
        super.hide();
        return this;
    }
    /**
     * Each setter calls onMutation before storing, so Epoxy can reject changes to a model already
     * added to a built list; values are stored as given, null included.
     */
    @Override
    public PaymentMethodRowBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel isLinkable(Boolean isLinkable) {
        onMutation();
        this.isLinkable = isLinkable;
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel balanceColor(String balanceColor) {
        onMutation();
        this.balanceColor = balanceColor;
        return this;
    }

    @Override
    public PaymentMethodRowBindingModel balancePillColor(String balancePillColor) {
        onMutation();
        this.balancePillColor = balancePillColor;
        return this;
    }
    /**
     * Row click handler bound as a data-binding variable; only its presence counts in equals,
     * hashCode and partial rebinds.
     */
    private View.OnClickListener onPaymentMethodClicked;
    @Override
    public PaymentMethodRowBindingModel onPaymentMethodClicked(View.OnClickListener onPaymentMethodClicked) {
        onMutation();
        this.onPaymentMethodClicked = onPaymentMethodClicked;
        return this;
    }
}
