/*
 * Holds the values of one summary card in an Epoxy list and writes them into the epoxy_lms_summary
 * layout through data binding. Callers fill the card through the fluent CardTextModelBuilder
 * setters. Each setter calls onMutation() before writing its field. Epoxy's diffing uses equals
 * and hashCode to tell whether the card changed. The two setDataBindingVariables overloads then
 * write the fields into the binding: all of them, or only those that differ from the model bound
 * before. Optional bound, unbound and visibility listeners are called from the matching lifecycle
 * callbacks when set, and reset() clears every field declared here before resetting the base
 * model.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

/**
 * Implements CardTextModelBuilder, so values arrive through that interface's setter names. Several
 * of those setters store into fields with different names, noted at each setter below.
 */
public class LmsSummaryModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CardTextModelBuilder {
    /**
     * Lifecycle listeners. Each is called only when non-null, and equals and hashCode look only at
     * whether each one is set, not at which instance it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<LmsSummaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<LmsSummaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LmsSummaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<LmsSummaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * Card values written into the layout. Each maps to one fixed binding variable id in both
     * setDataBindingVariables overloads, and a null field is written to the binding as null.
     */
    private String iconUrl;
    private String title;
    private String subTitle;
    private String label;
    private Integer completedModules;
    private Integer totalModules;
    private String buttonText;
    private String buttonTextColor;
    private String buttonBgColor;
    /**
     * Click handler written as variable 534. Only its nullness counts in equals, hashCode and the
     * partial rebind.
     */
    private View.OnClickListener onButtonUiClicked;

    public LmsSummaryModel() {
    }

    @Override
    public LmsSummaryModel setIconUrl(String iconUrl) {
        // onMutation() lets Epoxy validate the change before the field is written, so every setter
        // here calls it first.
        onMutation();
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Stores the argument in subTitle, which is bound as variable 955.
     */
    @Override
    public LmsSummaryModel setSubText(String s) {
        onMutation();
        this.subTitle = s;
        return this;
    }

    /**
     * Stores the handler in onButtonUiClicked, bound as variable 534.
     */
    @Override
    public LmsSummaryModel setClickListener(View.OnClickListener onSeeDetailsClicked) {
        onMutation();
        this.onButtonUiClicked = onSeeDetailsClicked;
        return this;
    }


    /**
     * Nulls every field declared in this class, including the listeners, so a reused instance
     * carries nothing from its earlier values.
     */
    @Override
    public LmsSummaryModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        iconUrl = null;
        title = null;
        subTitle = null;
        label = null;
        completedModules = null;
        totalModules = null;
        buttonText = null;
        buttonTextColor = null;
        buttonBgColor = null;
        onButtonUiClicked = null;
        // The base reset runs after this class's fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public LmsSummaryModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public LmsSummaryModel setLabel(String label) {
        onMutation();
        this.label = label;
        return this;
    }

    /**
     * Stores the argument in totalModules, which is bound as variable 1017.
     */
    @Override
    public LmsSummaryModel setIconRes(Integer iconRes) {
        onMutation();
        this.totalModules = iconRes;
        return this;
    }

    /**
     * The models are equal only when the base state matches, every String and Integer field is
     * equal (null matches only null), and each listener and the click handler is null in both or
     * set in both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LmsSummaryModel)) return false;
        if (!super.equals(o)) return false;
        LmsSummaryModel that = (LmsSummaryModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (completedModules != null ? !completedModules.equals(that.completedModules) : that.completedModules != null) return false;
        if (totalModules != null ? !totalModules.equals(that.totalModules) : that.totalModules != null) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            return false;
        if (buttonTextColor != null ? !buttonTextColor.equals(that.buttonTextColor) : that.buttonTextColor != null)
            return false;
        if (buttonBgColor != null ? !buttonBgColor.equals(that.buttonBgColor) : that.buttonBgColor != null)
            return false;
        return (onButtonUiClicked == null) == (that.onButtonUiClicked == null);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step with int
     * overflow wrapping. Listeners and the click handler add only 1 or 0, so models that equals
     * treats as equal get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (completedModules != null ? completedModules.hashCode() : 0);
        result = 31 * result + (totalModules != null ? totalModules.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (buttonTextColor != null ? buttonTextColor.hashCode() : 0);
        result = 31 * result + (buttonBgColor != null ? buttonBgColor.hashCode() : 0);
        result = 31 * result + (onButtonUiClicked != null ? 1 : 0);
        return result;
    }

    // The numbers are the generated data-binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: every variable is written, nulls included, so a recycled view keeps no value
        // left over from the model it showed before.
        binding.setVariable(355, iconUrl);
        binding.setVariable(1009, title);
        binding.setVariable(955, subTitle);
        binding.setVariable(454, label);
        binding.setVariable(146, completedModules);
        binding.setVariable(1017, totalModules);
        binding.setVariable(105, buttonText);
        binding.setVariable(106, buttonTextColor);
        binding.setVariable(103, buttonBgColor);
        binding.setVariable(534, onButtonUiClicked);
    }

    @Override
    public String toString() {
        return "LmsSummaryBindingModel_{" +
                "iconUrl=" + iconUrl +
                ", title=" + title +
                ", subTitle=" + subTitle +
                ", label=" + label +
                ", completedModules=" + completedModules +
                ", totalModules=" + totalModules +
                ", buttonText=" + buttonText +
                ", buttonTextColor=" + buttonTextColor +
                ", buttonBgColor=" + buttonBgColor +
                ", onButtonUiClicked=" + onButtonUiClicked +
                "}" + super.toString();
    }

    /**
     * Partial rebind. If the previous model is of another type, it falls back to the full bind;
     * otherwise it writes only the variables whose values differ. For example, if only title
     * changed from "A" to "B", only variable 1009 is set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof LmsSummaryModel)) {
            setDataBindingVariables(binding);
            return;
        }
        LmsSummaryModel that = (LmsSummaryModel) previousModel;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            binding.setVariable(355, iconUrl);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            binding.setVariable(955, subTitle);
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            binding.setVariable(454, label);
        }
        if (completedModules != null ? !completedModules.equals(that.completedModules) : that.completedModules != null) {
            binding.setVariable(146, completedModules);
        }
        if (totalModules != null ? !totalModules.equals(that.totalModules) : that.totalModules != null) {
            binding.setVariable(1017, totalModules);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            binding.setVariable(105, buttonText);
        }
        if (buttonTextColor != null ? !buttonTextColor.equals(that.buttonTextColor) : that.buttonTextColor != null) {
            binding.setVariable(106, buttonTextColor);
        }
        if (buttonBgColor != null ? !buttonBgColor.equals(that.buttonBgColor) : that.buttonBgColor != null) {
            binding.setVariable(103, buttonBgColor);
        }
        // The handler is written only when its nullness flips. A new non-null handler that
        // replaces an old non-null one is not written by this path.
        if ((onButtonUiClicked == null) != (that.onButtonUiClicked == null)) {
            binding.setVariable(534, onButtonUiClicked);
        }
    }

    /**
     * Stores the argument in buttonBgColor, which is bound as variable 103.
     */
    @Override
    public LmsSummaryModel setDescription(String description) {
        onMutation();
        this.buttonBgColor = description;
        return this;
    }

    /**
     * Stores the argument in buttonText, which is bound as variable 105.
     */
    @Override
    public LmsSummaryModel setSubtitle(String subtitle) {
        onMutation();
        this.buttonText = subtitle;
        return this;
    }

    /**
     * Stores the argument in buttonTextColor, which is bound as variable 106.
     */
    @Override
    public LmsSummaryModel setButtonText(String buttonText) {
        onMutation();
        this.buttonTextColor = buttonText;
        return this;
    }

    /**
     * Stores the argument in completedModules, which is bound as variable 146.
     */
    @Override
    public LmsSummaryModel setTextColorRes(Integer textColorRes) {
        onMutation();
        this.completedModules = textColorRes;
        return this;
    }

    /**
     * Runs after binding with the adapter position and hands the model, holder and position to the
     * bound listener if one is set.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    /**
     * The visibility listener sees the values before the base implementation handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The state listener is notified first, then the base implementation.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base unbind runs first, then the unbound listener receives the holder.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * This override and the id, layout, show and spanSizeOverride overrides below only return this
     * model, so chained calls keep the LmsSummaryModel type.
     */
    @Override
    public LmsSummaryModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LmsSummaryModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LmsSummaryModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public LmsSummaryModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LmsSummaryModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LmsSummaryModel id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public LmsSummaryModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LmsSummaryModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LmsSummaryModel show() {
        super.show();
        return this;
    }

    @Override
    public LmsSummaryModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LmsSummaryModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the seed becomes the model id.
     */
    @Override
    public CardTextModelBuilder idFromSequence(CharSequence seed) {
        return id(seed);
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int index) {
    }

    /**
     * The layout used unless layout(int) sets another.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_lms_summary;
    }
}
