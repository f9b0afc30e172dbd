/*
 * Binds one row of an Epoxy list to epoxy_row_contest_rule through data binding, passing rule
 * text, index, a last-row flag and a horizontal margin as binding variables. Chained setters call
 * onMutation before writing and return the model. equals and hashCode let Epoxy's diffing decide
 * whether the row changed, and the two-argument setDataBindingVariables compares against the
 * previously bound model to write only changed values. Optional bound, unbound and visibility
 * listeners run from the matching lifecycle hooks, and reset clears every field before resetting
 * the base model.
 */
package app.epoxy.models;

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

public class ContestRuleModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ValueModelBuilder
{
    /**
     * Row position handed to the binding; written by setCount and null until then.
     */
    private Integer index;
    /**
     * Written by setEnabled; a null Boolean is handed to the binding unchanged.
     */
    private Boolean isLast;
    /**
     * Bound alongside the other values and counted in equals, hashCode and toString.
     */
    private Integer marginHorizontal;
    /**
     * Run from handlePostBind with the adapter position; null means no call.
     */
    private OnModelBoundListener<ContestRuleModel, DataBindingEpoxyModel.DataBindingHolder> postBindCallback;
    /**
     * Rule text written by setLabel.
     */
    private String rule;
    /**
     * Run from unbind only after the base class unbind has returned.
     */
    private OnModelUnboundListener<ContestRuleModel, DataBindingEpoxyModel.DataBindingHolder> unbindCallback;
    /**
     * Receives the raw visibility numbers before the base class handles them.
     */
    private OnModelVisibilityChangedListener<ContestRuleModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedCallback;
    /**
     * Receives the visibility state int before the base class handles it.
     */
    private OnModelVisibilityStateChangedListener<ContestRuleModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateCallback;

    @Override
    public ContestRuleModel setCount(Integer num)
    {
        // onMutation runs before the field is written, so Epoxy's check against changing a model
        // already added to a controller fires before any state changes.
        onMutation();
        // The count argument is stored in index; the interface method name and the field differ.
        index = num;
        return this;
    }

    @Override
    public ContestRuleModel setEnabled(Boolean bool)
    {
        onMutation();
        // setEnabled writes isLast, the flag the layout receives.
        isLast = bool;
        return this;
    }

    @Override
    public ContestRuleModel reset()
    {
        // Clears all listeners and values so a reused instance starts empty; super.reset runs last
        // so the base model resets its own state after these fields.
        postBindCallback = null;
        unbindCallback = null;
        visibilityStateCallback = null;
        visibilityChangedCallback = null;
        rule = null;
        index = null;
        isLast = null;
        marginHorizontal = null;
        super.reset();
        return this;
    }

    @Override
    public ContestRuleModel setLabel(String str)
    {
        onMutation();
        // The label argument is stored as rule.
        rule = str;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Prints the four bound values, then appends the base model's own description.
        sb.append("RowContestRuleBindingModel_{");
        sb.append("rule=");
        sb.append(rule);
        sb.append(", index=");
        sb.append(index);
        sb.append(", isLast=");
        sb.append(isLast);
        sb.append(", marginHorizontal=");
        sb.append(marginHorizontal);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    protected int getDefaultLayout()
    {
        return R.layout.epoxy_row_contest_rule;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContestRuleModel)) {
            return false;
        }
        // The base model's state must match before any field of this class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        ContestRuleModel contestRuleModel = (ContestRuleModel) obj;
        // Listeners are compared only by whether they are set, not by identity, so replacing one
        // non-null listener with another keeps two models equal and Epoxy will not rebind the row
        // for that change alone. Value fields below use null-safe equals.
        if ((postBindCallback == null) != (contestRuleModel.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (contestRuleModel.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (contestRuleModel.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityChangedCallback == null) != (contestRuleModel.visibilityChangedCallback == null)) {
            return false;
        }
        String str = rule;
        if (str == null ? contestRuleModel.rule != null : !str.equals(contestRuleModel.rule)) {
            return false;
        }
        Integer num = index;
        if (num == null ? contestRuleModel.index != null : !num.equals(contestRuleModel.index)) {
            return false;
        }
        Boolean bool = isLast;
        if (bool == null ? contestRuleModel.isLast != null : !bool.equals(contestRuleModel.isLast)) {
            return false;
        }
        Integer num2 = marginHorizontal;
        if (num2 == null ? contestRuleModel.marginHorizontal != null : !num2.equals(contestRuleModel.marginHorizontal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Mirrors equals field by field: each listener adds 1 when set and 0 when null, each value
        // adds its own hash or 0, and every step multiplies by 31. So equal models hash alike;
        // e.g. two models differing only in whether postBindCallback is set differ by 31^7 (int
        // arithmetic wraps on overflow).
        int hashCode = ((((((((super.hashCode() * 31) + (postBindCallback != null ? 1 : 0)) * 31) + (unbindCallback != null ? 1 : 0)) * 31) + (visibilityStateCallback != null ? 1 : 0)) * 31) + (visibilityChangedCallback != null ? 1 : 0)) * 31;
        String str = rule;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = index;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = isLast;
        int hashCode4 = (hashCode3 + (bool != null ? bool.hashCode() : 0)) * 31;
        Integer num2 = marginHorizontal;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding)
    {
        // Full bind writes all four values unconditionally; each int is the binding variable id
        // for one value, and the same id and value pairs recur in the partial bind below.
        viewDataBinding.setVariable(810, rule);
        viewDataBinding.setVariable(368, index);
        viewDataBinding.setVariable(411, isLast);
        viewDataBinding.setVariable(480, marginHorizontal);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel)
    {
        // Partial bind: when the previous model is of another type nothing can be compared, so it
        // falls back to a full bind. Otherwise each value is written only if it differs; e.g. if
        // only rule went from "A" to "B", only that variable is set and the index, isLast and
        // margin variables are left alone.
        if (!(previouslyBoundModel instanceof ContestRuleModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ContestRuleModel contestRuleModel = (ContestRuleModel) previouslyBoundModel;
        String str2 = rule;
        if (str2 == null ? contestRuleModel.rule != null : !str2.equals(contestRuleModel.rule)) {
            viewDataBinding.setVariable(810, rule);
        }
        Integer num = index;
        if (num == null ? contestRuleModel.index != null : !num.equals(contestRuleModel.index)) {
            viewDataBinding.setVariable(368, index);
        }
        Boolean bool = isLast;
        if (bool == null ? contestRuleModel.isLast != null : !bool.equals(contestRuleModel.isLast)) {
            viewDataBinding.setVariable(411, isLast);
        }
        Integer num2 = marginHorizontal;
        // Same null-safe difference test as the three above, with the condition written the other
        // way round.
        if (num2 != null ? !num2.equals(contestRuleModel.marginHorizontal) : contestRuleModel.marginHorizontal != null) {
            viewDataBinding.setVariable(480, marginHorizontal);
        }
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base class
     * and narrow the return type, so chained calls keep access to this class's setters.
     */
    @Override
    public ContestRuleModel id(long j)
    {
        super.id(j);
        return this;
    }

    @Override
    public ContestRuleModel id(long j, long j2)
    {
        super.id(j, j2);
        return this;
    }

    @Override
    public ContestRuleModel id(@Nullable CharSequence charSequence)
    {
        super.id(charSequence);
        return this;
    }

    @Override
    public ContestRuleModel id(@Nullable CharSequence charSequence, long j)
    {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ContestRuleModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr)
    {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ContestRuleModel id(@Nullable Number... numberArr)
    {
        super.id(numberArr);
        return this;
    }

    @Override
    public ContestRuleModel layout(@LayoutRes int i)
    {
        super.layout(i);
        return this;
    }

    @Override
    public ContestRuleModel show()
    {
        super.show();
        return this;
    }

    @Override
    public ContestRuleModel show(boolean z)
    {
        super.show(z);
        return this;
    }

    @Override
    public ContestRuleModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ContestRuleModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Satisfies ValueModelBuilder by forwarding to id(CharSequence), which returns this same
     * model.
     */
    @Override
    public ValueModelBuilder withId(@Nullable CharSequence charSequence)
    {
        return id(charSequence);
    }

    /**
     * Nothing is done before binding; GeneratedModel requires the method.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
        // Called only if a listener was set, passing this model, the holder and the position.
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, i);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener is told first, then the base class handles the change.
        if (visibilityChangedCallback != null) {
            visibilityChangedCallback.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener is notified only after the base unbind has returned.
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }
}
