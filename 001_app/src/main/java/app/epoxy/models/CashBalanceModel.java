/*
 * Holds the values for one Epoxy list item built on data binding and pushes them into the
 * generated binding of the epoxy_cash_balance layout. Chained setters from the builder interface
 * store strings, one Boolean and two click listeners, and each calls onMutation first. Epoxy then
 * binds through setDataBindingVariables, passing the previous model when it has one so that only
 * changed values are written. equals and hashCode decide whether Epoxy's diff sees a change, and
 * they count listeners only by whether they are present. The four lifecycle listener fields are
 * called from post-bind, unbind and visibility events when set, and reset clears every field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
 * Extending DataBindingEpoxyModel makes the holder a DataBindingHolder and routes binding through
 * setDataBindingVariables rather than a hand-written bind. Implementing GeneratedModel gives Epoxy
 * the pre-bind and post-bind hooks below.
 */
public class CashBalanceModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReferralCardModelBuilder {
    /**
     * Lifecycle callbacks, all null until set. Each one is invoked only when non-null, and equals
     * and hashCode count it only by whether it is present.
     */
    private OnModelBoundListener<CashBalanceModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CashBalanceModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CashBalanceModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CashBalanceModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values written to the binding. All start null, and null is passed to setVariable as is.
     */
    private String amount;
    private String headerText;
    private String buttonText;
    private Boolean btnDisabled;
    /**
     * Click listeners are compared only by null-ness. Replacing one non-null listener with another
     * does not make the model unequal, and the partial bind does not rewrite it.
     */
    private View.OnClickListener buttonCTA;
    private View.OnClickListener aboutCTA;

    /**
     * Left empty, so nothing extra runs before Epoxy binds this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    /**
     * Called after binding, so the bound listener sees a holder whose variables are already set.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null)
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    /**
     * Forwards the visibility figures to the listener first and then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as above: listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder,
                    visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbind finishes before the unbound listener is told.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null)
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

    /**
     * Clears every field, including the lifecycle listeners, before the superclass reset, and
     * returns this for chaining. After a reset, a full bind writes null to all six variables.
     */
    @Override
    public CashBalanceModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        amount = null;
        headerText = null;
        buttonText = null;
        btnDisabled = null;
        buttonCTA = null;
        aboutCTA = null;
        super.reset();
        return this;
    }

    /**
     * After the identity, type and superclass checks, strings and the Boolean are compared by
     * value, with null equal only to null. Listeners are compared only by presence. Epoxy's diff
     * relies on this, so two models with the same text but different non-null listeners count as
     * the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CashBalanceModel)) return false;
        if (!super.equals(o)) return false;
        CashBalanceModel that = (CashBalanceModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
        if (btnDisabled != null ? !btnDisabled.equals(that.btnDisabled) : that.btnDisabled != null) return false;
        if ((buttonCTA == null) != (that.buttonCTA == null)) return false;
        if ((aboutCTA == null) != (that.aboutCTA == null)) return false;
        return true;
    }

    /**
     * Mirrors equals. Strings and the Boolean contribute their own hashes, and each listener
     * contributes 1 if set or 0 if not. The parts are folded as result = 31 * result + part in
     * field order, and int overflow wraps. With no listeners and all values null, the result is
     * the superclass hash times 31^10, wrapped.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (amount != null ? amount.hashCode() : 0);
        _result = 31 * _result + (headerText != null ? headerText.hashCode() : 0);
        _result = 31 * _result + (buttonText != null ? buttonText.hashCode() : 0);
        _result = 31 * _result + (btnDisabled != null ? btnDisabled.hashCode() : 0);
        _result = 31 * _result + (buttonCTA != null ? 1 : 0);
        _result = 31 * _result + (aboutCTA != null ? 1 : 0);
        return _result;
    }

    /**
     * Listeners print through their own toString, and the superclass string is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "CashBalanceBindingModel_{" +
                "amount=" + amount +
                ", headerText=" + headerText +
                ", buttonText=" + buttonText +
                ", btnDisabled=" + btnDisabled +
                ", buttonCTA=" + buttonCTA +
                ", aboutCTA=" + aboutCTA +
                "}" + super.toString();
    }

    /**
     * Full bind. It writes all six values under the integer variable ids the layout's generated
     * binding expects. setVariable returns false for an id the layout does not declare, and that
     * result is not checked here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(35, amount);
        binding.setVariable(313, headerText);
        binding.setVariable(105, buttonText);
        binding.setVariable(96, btnDisabled);
        binding.setVariable(104, buttonCTA);
        binding.setVariable(2, aboutCTA);
    }

    /**
     * Partial bind, used when Epoxy has a previous model for the same view. A previous model of
     * another class gets a full bind. Otherwise each value is written only if it differs: if only
     * amount changed, only variable 35 is set. A listener is written only when one side is null
     * and the other is not.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CashBalanceModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CashBalanceModel that = (CashBalanceModel) previousModel;
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            binding.setVariable(35, amount);
        }
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            binding.setVariable(313, headerText);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            binding.setVariable(105, buttonText);
        }
        if (btnDisabled != null ? !btnDisabled.equals(that.btnDisabled) : that.btnDisabled != null) {
            binding.setVariable(96, btnDisabled);
        }
        if ((buttonCTA == null) != (that.buttonCTA == null)) {
            binding.setVariable(104, buttonCTA);
        }
        if ((aboutCTA == null) != (that.aboutCTA == null)) {
            binding.setVariable(2, aboutCTA);
        }
    }

    /**
     * hide, the id overloads, layout, show and spanSizeOverride only delegate to the superclass.
     * They return this typed as CashBalanceModel so chained calls keep the concrete type.
     */
    @Override
    public CashBalanceModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CashBalanceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CashBalanceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CashBalanceModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CashBalanceModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CashBalanceModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CashBalanceModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CashBalanceModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CashBalanceModel show() {
        super.show();
        return this;
    }

    @Override
    public CashBalanceModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CashBalanceModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Each setter calls onMutation before changing state, so Epoxy can check that the model may
     * still be changed. It then stores the value and returns this.
     */
    @Override
    public CashBalanceModel setDescription(String s) {
        onMutation();
        this.buttonText = s;
        return this;
    }

    @Override
    public CashBalanceModel setTitle(String s) {
        onMutation();
        this.headerText = s;
        return this;
    }

    @Override
    public CashBalanceModel setOnInfoClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.aboutCTA = onClickListener;
        return this;
    }

    @Override
    public CashBalanceModel setAmount(String s) {
        onMutation();
        this.amount = s;
        return this;
    }

    @Override
    public CashBalanceModel setVisible(Boolean s) {
        onMutation();
        this.btnDisabled = s;
        return this;
    }

    @Override
    public CashBalanceModel setOnActionClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.buttonCTA = onClickListener;
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the given text becomes the model's id.
     */
    @Override
    public ReferralCardModelBuilder withId(CharSequence s) {
        return id(s);
    }

    /**
     * Layout used when layout(int) has not been called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_cash_balance;
    }

}
