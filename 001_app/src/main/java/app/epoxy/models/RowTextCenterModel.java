/*
 * Describes a list row whose data-binding layout takes one nullable string, set through text() and
 * pushed into the binding. A full bind always sets the string; a bind against a previous model of
 * this class sets it only when it changed. equals and hashCode use the string and whether each of
 * four listeners is present, and that decides when the row counts as changed. The fluent id,
 * layout and visibility setters return this typed model, and listeners are called after bind, on
 * visibility changes and after unbind.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class RowTextCenterModel extends DataBindingEpoxyModel
        implements TextIdBuilder, GeneratedModel<DataBindingHolder> {

    /**
     * Listeners take part in equality only as null or set, so replacing one instance with another
     * leaves models equal.
     */
    private OnModelBoundListener<RowTextCenterModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<RowTextCenterModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RowTextCenterModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<RowTextCenterModel, DataBindingHolder> visibilityChangedListener;
    /**
     * May be null; a null is bound as null rather than skipped.
     */
    @Nullable
    private String text;

    /**
     * Clears the listeners and the text before the base reset, so a reused model holds no earlier
     * string; returns this.
     */
    @Override
    public RowTextCenterModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.text = null;
        super.reset();
        return this;
    }

    /**
     * onMutation runs before the write so the base model can check the change is allowed; returns
     * this for chaining.
     */
    @Override
    public RowTextCenterModel text(@Nullable String text) {
        this.onMutation();
        this.text = text;
        return this;
    }

    /**
     * After the same-reference, class and base checks, listener presence must match on both sides,
     * and the text must match with null equal only to null: "OK" against null differs, and null
     * against null matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RowTextCenterModel)) return false;
        if (!super.equals(o)) return false;
        RowTextCenterModel that = (RowTextCenterModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the base hash, one 1 or 0 per listener and then the text hash with the factor 31, in
     * the same order as equals; a null text adds 0 at the last step, so models that equals accepts
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    /**
     * Full bind sets the text even when it is null, so a reused view does not keep the previous
     * row's string.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 990 is the generated data-binding variable id of the text.
        binding.setVariable(990, text);
    }

    @Override
    public String toString() {
        return "RowTextCenterBindingModel_{" +
                "text=" + text +
                "}" + super.toString();
    }

    /**
     * A previous model of another class gets the full bind. Otherwise the text is set only on
     * change: "Hello" to "Bye" sets variable 990, "Hello" to "Hello" sets nothing, and "Hello" to
     * null sets null.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof RowTextCenterModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RowTextCenterModel that = (RowTextCenterModel) previousModel;
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(990, text);
        }
    }

    /**
     * Does nothing before bind.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, DataBindingHolder holder, int i) {
    }

    /**
     * Reads the listener into a local once, so the check and the call use the same reference; it
     * receives this model, the holder and the position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<RowTextCenterModel, DataBindingHolder> boundListener =
                this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener hears about the visibility numbers before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        OnModelVisibilityChangedListener<RowTextCenterModel, DataBindingHolder> listener =
                this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(
                    this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * The listener hears about the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<RowTextCenterModel, DataBindingHolder> listener =
                this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Base unbind runs first; the listener is called afterwards when one is set.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The id overloads forward to the base and return this so chains keep this type.
     */
    @Override
    public RowTextCenterModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RowTextCenterModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public RowTextCenterModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this model.
     */
    @Override
    public RowTextCenterModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide change only base state and return this.
     */
    @Override
    public RowTextCenterModel show() {
        super.show();
        return this;
    }

    @Override
    public RowTextCenterModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowTextCenterModel hide() {
        super.hide();
        return this;
    }

    /**
     * Passes the callback, which may be null, to the base and returns this.
     */
    @Override
    public RowTextCenterModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Builder entry point; delegates to id(CharSequence) and returns this model as the builder
     * type.
     */
    @Override
    public TextIdBuilder withId(CharSequence id) {
        return id((CharSequence) id);
    }

    /**
     * Layout inflated unless layout(int) has set another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_text_center;
    }

    /**
     * Same forwarding as the other id overloads.
     */
    @Override
    public RowTextCenterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowTextCenterModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RowTextCenterModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
