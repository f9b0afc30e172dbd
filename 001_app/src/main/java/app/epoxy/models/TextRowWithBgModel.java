/*
 * Epoxy data-binding model for a text row with a background layout, holding text and pass values
 * that are set through chained setters. Both setters call onMutation before writing, and reset
 * clears every field back to null. Binding either writes both layout variables or, when the
 * previously bound model is the same type, writes only those whose value changed. Optional
 * lifecycle listeners are called after bind, on unbind and on visibility changes. equals and
 * hashCode count those listeners only by whether each one is set.
 */
package app.epoxy.models;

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

public class TextRowWithBgModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, SubtitleModelBuilder {
    /**
     * Optional callbacks fired from the bind, unbind and visibility hooks below. Each hook checks
     * for null first, so leaving one unset skips it.
     */
    private OnModelBoundListener<TextRowWithBgModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TextRowWithBgModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TextRowWithBgModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TextRowWithBgModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values for the layout's text and pass variables. Null is allowed and is handed to the
     * binding as is.
     */
    private String text_String;
    private String pass_String;

    @Override
    public SubtitleModelBuilder withStringId(CharSequence id) {
        return id(id);
    }

    @Override
    public TextRowWithBgModel setPass(String pass) {
        onMutation();
        this.pass_String = pass;
        return this;
    }

    @Override
    public TextRowWithBgModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        text_String = null;
        pass_String = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
                              final int position) {
    }

    @Override
    public void handlePostBind(final DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int newState, DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
        }
        super.onVisibilityStateChanged(newState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_text_row_with_bg;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TextRowWithBgModel)) {
            setDataBindingVariables(binding);
            return;
        }
        TextRowWithBgModel that = (TextRowWithBgModel) previouslyBoundModel;
        // Null-safe inequality: true when exactly one side is null, or when both are set and
        // equals is false.
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
            binding.setVariable(990, text_String);
        }
        if (pass_String != null ? !pass_String.equals(that.pass_String) : that.pass_String != null) {
            binding.setVariable(652, pass_String);
        }
    }

    // 990 and 652 are the layout's binding variable ids for text and pass
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(990, text_String);
        binding.setVariable(652, pass_String);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public TextRowWithBgModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextRowWithBgModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextRowWithBgModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TextRowWithBgModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextRowWithBgModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TextRowWithBgModel id(Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public TextRowWithBgModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    @Override
    public TextRowWithBgModel show() {
        super.show();
        return this;
    }

    @Override
    public TextRowWithBgModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextRowWithBgModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TextRowWithBgModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextRowWithBgModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextRowWithBgModel that = (TextRowWithBgModel) o;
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
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
            return false;
        }
        if (pass_String != null ? !pass_String.equals(that.pass_String) : that.pass_String != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (text_String != null ? text_String.hashCode() : 0);
        _result = 31 * _result + (pass_String != null ? pass_String.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "TextRowWithBgBindingModel_{" +
                "text=" + text_String +
                ", pass=" + pass_String +
                "}"
                + super.toString();
    }

    @Override
    public TextRowWithBgModel text(String text) {
        onMutation();
        this.text_String = text;
        return this;
    }
}
