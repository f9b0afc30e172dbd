/*
 * Describes one Epoxy list row that draws the epoxy_category_pass layout through data binding.
 * Fluent setters store text, a click listener and two resource ids; each calls onMutation before
 * writing and returns this, so calls chain. On bind, setDataBindingVariables pushes the six values
 * into the binding under fixed variable ids, or only the changed ones when a previous
 * CategoryPassModel is given. Optional bound, unbound and visibility listeners run from the
 * matching lifecycle callbacks. equals and hashCode cover the same fields, so Epoxy's diffing can
 * tell when a row must be rebound.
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

public class CategoryPassModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ActionCardModelBuilder {
    /**
     * Optional lifecycle callbacks. reset clears them, and equals and hashCode only look at
     * whether each one is set.
     */
    private OnModelBoundListener<CategoryPassModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoryPassModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoryPassModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoryPassModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    private String title;
    private String subtitle;
    /**
     * Filled by setButtonText and bound under variable id 158.
     */
    private String count;
    private View.OnClickListener clickListener;
    /**
     * Filled by setSubtitleResId and bound under variable id 364.
     */
    private Integer imgRes;
    /**
     * Filled by setTitleResId and bound under variable id 78.
     */
    private Integer bgRes;

    /**
     * Writes the given id into imgRes, not into any subtitle field. onMutation runs before the
     * write so Epoxy can refuse changes to a model already in use.
     */
    @Override
    public CategoryPassModel setSubtitleResId(Integer titleResId) {
        onMutation();
        this.imgRes = titleResId;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout(int) has not set a different layout.
        return R.layout.epoxy_category_pass;
    }

    /**
     * Does no pre-bind work; the only bind hook is handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener gets this model, the holder and the adapter position once binding has
        // finished.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The registered listener, if any, is told before the base implementation runs.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, so the listener is told only after the holder has been
        // released.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public CategoryPassModel setSubtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public CategoryPassModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Writes the given id into bgRes, not into any title field.
     */
    @Override
    public CategoryPassModel setTitleResId(Integer titleResId) {
        onMutation();
        this.bgRes = titleResId;
        return this;
    }

    @Override
    public CategoryPassModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Writes the button text into count, the value bound under variable id 158.
     */
    @Override
    public CategoryPassModel setButtonText(String buttonText) {
        onMutation();
        this.count = buttonText;
        return this;
    }

    /**
     * Each id overload forwards to the base class and returns this typed as CategoryPassModel, so
     * chained calls keep the concrete type.
     */
    @Override
    public CategoryPassModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryPassModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryPassModel id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public CategoryPassModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CategoryPassModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public CategoryPassModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public CategoryPassModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CategoryPassModel show() {
        super.show();
        return this;
    }

    @Override
    public CategoryPassModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryPassModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CategoryPassModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Builder-interface entry point that delegates to id(CharSequence)
    @Override
    public ActionCardModelBuilder withId(CharSequence key) {
        return id(key);
    }

    @Override
    public CategoryPassModel reset() {
        // Sets every listener and field back to null before the base reset, so a recycled model
        // carries nothing from its last use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        subtitle = null;
        count = null;
        clickListener = null;
        imgRes = null;
        bgRes = null;
        super.reset();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind that pushes all six values whether or not they are null. It is also used when
        // the previous model is of another type.
        binding.setVariable(1009, title);
        binding.setVariable(960, subtitle);
        binding.setVariable(158, count);
        binding.setVariable(137, clickListener);
        binding.setVariable(364, imgRes);
        binding.setVariable(78, bgRes);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other class gives nothing to diff against, so everything is
        // bound.
        if (!(previousModel instanceof CategoryPassModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CategoryPassModel that = (CategoryPassModel) previousModel;
        // Null-safe change test used for each field below: title "A" to "B" rebinds, null to "A"
        // rebinds, and null to null skips.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            binding.setVariable(960, subtitle);
        }
        if (count != null ? !count.equals(that.count) : that.count != null) {
            binding.setVariable(158, count);
        }
        // The listener is compared only by presence, so one non-null listener replaced by another
        // does not trigger setVariable here.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(137, clickListener);
        }
        if (imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null) {
            binding.setVariable(364, imgRes);
        }
        if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) {
            binding.setVariable(78, bgRes);
        }
    }

    @Override
    public String toString() {
        // Lists every bound field, then appends the base model's own text.
        return "CategoryPassBindingModel_{" +
                "title=" + title +
                ", subtitle=" + subtitle +
                ", count=" + count +
                ", clickListener=" + clickListener +
                ", imgRes=" + imgRes +
                ", bgRes=" + bgRes +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CategoryPassModel)) return false;
        // The base check covers what the base model holds before this class compares its own
        // fields.
        if (!super.equals(o)) return false;
        CategoryPassModel that = (CategoryPassModel) o;
        // Listeners only count as equal or different by whether they are set, which matches
        // hashCode adding 1 or 0 for them.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)
            return false;
        if (count != null ? !count.equals(that.count) : that.count != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if (imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null) return false;
        if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the factor 31. For example, with base hash h, all listeners
        // null and only title "a" set, the four listener steps give h·31⁴ and the title step adds
        // 97.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (imgRes != null ? imgRes.hashCode() : 0);
        result = 31 * result + (bgRes != null ? bgRes.hashCode() : 0);
        return result;
    }
}
