/*
 * Describes one list row for an Epoxy RecyclerView that inflates epoxy_choose_pass and feeds it
 * two data-binding variables: a nullable Integer count and a click listener. Callers configure it
 * through chained setters, and each setter calls onMutation before it stores its value. Epoxy
 * compares models through equals and hashCode to decide whether a row changed.
 * setDataBindingVariables then pushes either both variables or only those that differ from the
 * previously bound model. Four optional lifecycle listeners are called from the bind, unbind and
 * visibility callbacks when they are non-null, and reset sets every field back to null before
 * resetting the base model.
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
 * Implements ClickableIconModelBuilder, so code typed against that interface reaches setIconRes,
 * setOnClickListener and id11, and each of them returns this model for chaining.
 */
public class ChoosePassBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ClickableIconModelBuilder {
    private OnModelBoundListener<ChoosePassBindingModel, DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<ChoosePassBindingModel, DataBindingHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<ChoosePassBindingModel, DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ChoosePassBindingModel, DataBindingHolder> onVisibilityChangedListener;
    /**
     * Count bound as variable 1043; null is allowed and equals only another null.
     */
    private Integer validPassCount;
    /**
     * Handler bound as variable 551; equality and rebinding look only at whether it is set, not at
     * which handler it is.
     */
    private View.OnClickListener onClick;

    @Override
    public ChoosePassBindingModel setOnClickListener(View.OnClickListener onClick) {
        // onMutation runs before the write, so Epoxy's base model can check whether this model may
        // still be changed.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public ChoosePassBindingModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.validPassCount = null;
        this.onClick = null;
        // Base state is reset only after this class's own fields are cleared, and the same
        // instance is returned for chaining.
        super.reset();
        return this;
    }

    @Override
    public ChoosePassBindingModel setIconRes(Integer validPassCount) {
        onMutation();
        this.validPassCount = validPassCount;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChoosePassBindingModel)) {
            return false;
        }
        // super.equals checks the base model's own state first, so two rows with different base
        // state never match, whatever their fields hold.
        if (!super.equals(o)) {
            return false;
        }
        ChoosePassBindingModel that = (ChoosePassBindingModel) o;
        // Listeners are compared by presence only.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe check: two nulls match, and null against 0 does not. Two Integers go through
        // Integer.equals, so boxed 3 matches boxed 3 even when they are distinct objects.
        if (validPassCount != null ? !validPassCount.equals(that.validPassCount) : that.validPassCount != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, so equal models hash alike. With a base
        // hash h, null listeners, count 5 and a click handler set, the result is
        // (((((h*31)*31)*31)*31)*31+5)*31+1, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (validPassCount != null ? validPassCount.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(1043, validPassCount);
        binding.setVariable(551, onClick);
    }

    @Override
    public String toString() {
        return "ChoosePassBindingModel_{"
                + "validPassCount=" + validPassCount
                + ", onClick=" + onClick
                + "}"
                + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModelForChangeCheck) {
        // A previous model of another type gives no field-by-field baseline, so everything is
        // pushed.
        if (!(previousModelForChangeCheck instanceof ChoosePassBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ChoosePassBindingModel that = (ChoosePassBindingModel) previousModelForChangeCheck;
        // Example: a previous count of 3 and a new count of 3 skips the write, while a previous
        // null and a new 0 writes 0.
        if (validPassCount != null ? !validPassCount.equals(that.validPassCount) : that.validPassCount != null) {
            binding.setVariable(1043, validPassCount);
        }
        // The listener is rewritten only when it goes from unset to set or back, which matches how
        // equals treats it.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(551, onClick);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless a caller picks another through layout().
        return R.layout.epoxy_choose_pass;
    }

    /**
     * Nothing is needed before binding, so this is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder dataBindingHolder, DataBindingHolder holder,
                              int position) {
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The bound listener, if set, receives the model and holder after the variables are bound.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener is told first, and then the base model handles the same event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbind runs before the listener, so the listener sees the holder after the base
        // model has released it.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ChoosePassBindingModel id(CharSequence _epoxy_id) {
        super.id(_epoxy_id);
        return this;
    }

    @Override
    public ChoosePassBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChoosePassBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChoosePassBindingModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ChoosePassBindingModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ChoosePassBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClickableIconModelBuilder id11(CharSequence id0) {
        return id(id0);
    }

    @Override
    public ChoosePassBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChoosePassBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ChoosePassBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChoosePassBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ChoosePassBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
