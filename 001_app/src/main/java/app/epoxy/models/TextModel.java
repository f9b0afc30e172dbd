/*
 * Epoxy data-binding model for a single text row: three nullable values set through chained
 * setters are pushed into the layout's binding variables on bind. Each value setter calls
 * onMutation before writing. equals and hashCode feed Epoxy's diffing, and the two-argument bind
 * sets again only the variables that differ from the model previously bound to the view. Lifecycle
 * callbacks, when set, run around post-bind, visibility and unbind events, and reset nulls every
 * field for reuse.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

/**
 * GeneratedModel makes Epoxy call the pre- and post-bind hooks; the builder interface keeps
 * chained setters typed as TextModel.
 */
public class TextModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, TextModelBuilder5 {
    /**
     * Lifecycle listeners: never bound to the layout, and counted in equality only by presence.
     */
    private OnModelVisibilityChangedListener<TextModel, DataBindingHolder> visibilityChangedCallback;
    private OnModelVisibilityStateChangedListener<TextModel, DataBindingHolder> visibilityStateCallback;
    private OnModelBoundListener<TextModel, DataBindingHolder> postBindCallback;
    private OnModelUnboundListener<TextModel, DataBindingHolder> unbindCallback;
    /**
     * text() writes text, setMaxLines writes textColor and setTextColorRes writes styleRes; all
     * three are boxed so that null means unset.
     */
    private String text;
    private Integer textColor;
    private Integer styleRes;

    /**
     * Nulls the three values and the four listeners, then lets the superclass clear its own state.
     */
    @Override
    public TextModel reset() {
        this.postBindCallback = null;
        this.unbindCallback = null;
        this.visibilityStateCallback = null;
        this.visibilityChangedCallback = null;
        this.text = null;
        this.textColor = null;
        this.styleRes = null;
        super.reset();
        return this;
    }

    /**
     * Stored in styleRes, which is bound as variable 950; the value is passed on unchanged.
     */
    @Override
    public TextModel setTextColorRes(Integer styleRes) {
        onMutation();
        this.styleRes = styleRes;
        return this;
    }

    @Override
    public TextModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Stored in textColor, which is bound as variable 994; the value is passed on unchanged.
     */
    @Override
    public TextModel setMaxLines(Integer textColor) {
        onMutation();
        this.textColor = textColor;
        return this;
    }

    /**
     * Epoxy's diff compares models with this. Type and superclass state come first, then listener
     * presence, then text, textColor and styleRes with null equal only to null. For example, two
     * models with text "Hi", the other fields null and no listeners compare equal if their
     * superclass state matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextModel that = (TextModel) o;
        if ((postBindCallback == null) != (that.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (that.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityChangedCallback == null) != (that.visibilityChangedCallback == null)) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
            return false;
        }
        return styleRes != null ? styleRes.equals(that.styleRes) : that.styleRes == null;
    }

    /**
     * Consistent with equals. Worked case: with superclass hash h, no listeners and only text set,
     * the four listener steps give h*31^4, text adds its hash, and the two null fields multiply by
     * 31 twice, so the result is h*31^7 + text.hashCode()*31^2, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindCallback != null ? 1 : 0);
        result = 31 * result + (unbindCallback != null ? 1 : 0);
        result = 31 * result + (visibilityStateCallback != null ? 1 : 0);
        result = 31 * result + (visibilityChangedCallback != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + (styleRes != null ? styleRes.hashCode() : 0);
        return result;
    }

    /**
     * Full bind of all three values, nulls included, used when there is no previous model of the
     * same type.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Numeric ids are the layout's data-binding variable ids.
        dataBinding.setVariable(990, text);
        dataBinding.setVariable(994, textColor);
        dataBinding.setVariable(950, styleRes);
    }

    /**
     * Debug text showing the three values followed by the superclass description; listeners are
     * not shown.
     */
    @Override
    public String toString() {
        return "TextBindingModel_{" +
                "text=" + text +
                ", textColor=" + textColor +
                ", styleRes=" + styleRes +
                "}" + super.toString();
    }

    /**
     * For example, if only textColor differs from the previous model, only variable 994 is set; a
     * previous model of another type forces a full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TextModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        TextModel that = (TextModel) previousModel;
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(990, text);
        }
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
            dataBinding.setVariable(994, textColor);
        }
        if (styleRes != null ? !styleRes.equals(that.styleRes) : that.styleRes != null) {
            dataBinding.setVariable(950, styleRes);
        }
    }

    /**
     * Runs postBindCallback with the adapter position after a bind, if one is set.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, position);
        }
    }

    /**
     * The callback sees the visibility event before the superclass handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (visibilityChangedCallback != null) {
            visibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbinds first, then the callback is told.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }

    /**
     * This overload and the other id, show, hide, layout and spanSizeOverride overrides only
     * delegate and return this for chaining.
     */
    @Override
    public TextModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TextModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TextModel show() {
        super.show();
        return this;
    }

    @Override
    public TextModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Same as id(CharSequence) but typed as the builder interface.
     */
    @Override
    public TextModelBuilder5 id9(CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingHolder view, int position) {

    }

    /**
     * Layout used unless layout(int) sets another; it has to accept variable ids 990, 994 and 950.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_text;
    }

    @Override
    public TextModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * The superclass hashes the key into the long id used to match models across diffs.
     */
    @Override
    public TextModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
