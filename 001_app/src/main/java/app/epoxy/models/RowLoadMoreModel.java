/*
 * Epoxy row model holding one text and one click handler for a data-binding layout. Its text and
 * clickListener setters, reached through FriendRowSetters, run Epoxy's mutation check before
 * storing. Epoxy's diffing uses equals and hashCode to decide whether the row changed. The two
 * setDataBindingVariables methods write either both variables or only those that differ from the
 * previously bound model. Optional bound, unbound and visibility listeners are called from the
 * lifecycle hooks, and reset nulls this model's fields for reuse.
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

public class RowLoadMoreModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, FriendRowSetters {
    /**
     * Optional lifecycle and visibility callbacks. Equality and hashing consider only whether each
     * is set.
     */
    private OnModelBoundListener<RowLoadMoreModel, DataBindingHolder> postBindListener;
    private OnModelUnboundListener<RowLoadMoreModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<RowLoadMoreModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<RowLoadMoreModel, DataBindingHolder> visibilityChangedListener;
    private String text;
    /**
     * The row's click handler, set through clickListener. Only its null-ness matters for equality
     * and partial binding.
     */
    private View.OnClickListener onCtaClick;

    /**
     * onMutation runs before the write so Epoxy can detect a change after the model was added to a
     * controller.
     */
    @Override
    public RowLoadMoreModel clickListener(View.OnClickListener onCtaClick) {
        onMutation();
        this.onCtaClick = onCtaClick;
        return this;
    }

    /**
     * Nulls the text, the click handler and all callbacks before the base reset, so reuse starts
     * empty. Returns this for chaining.
     */
    @Override
    public RowLoadMoreModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.text = null;
        this.onCtaClick = null;
        super.reset();
        return this;
    }

    @Override
    public RowLoadMoreModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Order: identity, type, base equality, then the four callbacks by null-ness, the text by
     * value (two nulls equal), and the click handler by null-ness.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RowLoadMoreModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RowLoadMoreModel that = (RowLoadMoreModel) o;
        if ((this.postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
            return false;
        }
        if ((this.onCtaClick == null) != (that.onCtaClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Running int: multiply by 31, then add each field's share, with 1 for a set listener.
     * Example: base hash h, only onCtaClick set and text null, gives h·31^6 + 1. With text also
     * set to s, the result is h·31^6 + s.hashCode()·31 + 1, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        return (((((((((((super.hashCode() * 31) + (this.postBindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31) + (this.onCtaClick != null ? 1 : 0);
    }

    /**
     * Full bind: writes both values under fixed variable ids, which the partial bind below must
     * match.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(990, this.text);
        dataBinding.setVariable(565, this.onCtaClick);
    }

    /**
     * Shows the text and click handler, then appends the base model's string.
     */
    @Override
    public String toString() {
        return "RowLoadMoreBindingModel_{text=" + this.text + ", onCtaClick=" + this.onCtaClick + "}" + super.toString();
    }

    /**
     * If the previous model is not a RowLoadMoreModel, including null, both variables are rebound.
     * Otherwise the text is set only when it differs. Example: "A" to "B" writes it, "A" to "A"
     * skips it. The click handler is written only when it changes between set and unset.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof RowLoadMoreModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RowLoadMoreModel that = (RowLoadMoreModel) previousModel;
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(990, this.text);
        }
        if ((this.onCtaClick == null) != (that.onCtaClick == null)) {
            dataBinding.setVariable(565, this.onCtaClick);
        }
    }

    /**
     * No pre-bind work.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder viewHolder, int i) {
    }

    /**
     * If a bound listener is held, it gets this model, the holder and the position after binding.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (this.postBindListener != null) {
            this.postBindListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The listener is notified before the base visibility handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The unbound listener runs only after the base unbind completes.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the following id, layout, show, hide and spanSizeOverride overrides call
     * the base method and return this as RowLoadMoreModel, so chains keep the concrete type.
     */
    @Override
    public RowLoadMoreModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowLoadMoreModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RowLoadMoreModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowLoadMoreModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RowLoadMoreModel id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public RowLoadMoreModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RowLoadMoreModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowLoadMoreModel show() {
        super.show();
        return this;
    }

    @Override
    public RowLoadMoreModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowLoadMoreModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RowLoadMoreModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Sets a CharSequence id for callers that hold a FriendRowSetters, by delegating to id(text).
     */
    @Override
    public FriendRowSetters idForLoadMore(CharSequence text) {
        return id(text);
    }

    /**
     * Used unless layout(int) picked another layout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_load_more;
    }
}
