/*
 * Describes a placeholder row whose only data is a click callback, bound into the
 * epoxy_zero_refer_placeholder layout. setOnClickListener stores the callback after calling
 * onMutation. equals and hashCode track only whether that callback and the four optional listeners
 * are set. The binding methods write the callback under variable id 761, either every time or only
 * when its presence differs from the previous model. Bind, unbind and visibility events are
 * forwarded to the optional listeners, and reset clears all five fields.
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

public class ZeroReferPlaceholderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClickableModelBuilder4 {
    /**
     * The only bound value, written by setOnClickListener despite the different name.
     */
    private View.OnClickListener referClickListener;
    private OnModelBoundListener<ZeroReferPlaceholderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ZeroReferPlaceholderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ZeroReferPlaceholderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ZeroReferPlaceholderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other layout is given through layout(int).
        return R.layout.epoxy_zero_refer_placeholder;
    }

    @Override
    public ZeroReferPlaceholderBindingModel setOnClickListener(View.OnClickListener referClickListener) {
        // onMutation comes before the write so Epoxy can reject changes once the model is in use.
        this.onMutation();
        this.referClickListener = referClickListener;
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel reset() {
        // Clears the four listeners and the click callback, then lets the base class reset its own
        // state.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.referClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ZeroReferPlaceholderBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ZeroReferPlaceholderBindingModel that = (ZeroReferPlaceholderBindingModel)o;
            // Every field here is compared by presence only, so two instances that each hold any
            // non-null referClickListener compare equal; the last line is true exactly when both
            // have one or both lack one.
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                return false;
            } else {
                return (this.referClickListener == null) == (that.referClickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and, in the order equals uses, multiplies by 31 and adds 1 or
        // 0 per field. With none set the result is super.hashCode() times 31 to the fifth power,
        // with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.referClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Binds the callback even when it is null, so a recycled view has any callback from an
        // earlier row replaced.
        binding.setVariable(761, this.referClickListener);
    }

    @Override
    public String toString() {
        return "ZeroReferPlaceholderBindingModel_{referClickListener=" + this.referClickListener + "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof ZeroReferPlaceholderBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ZeroReferPlaceholderBindingModel that = (ZeroReferPlaceholderBindingModel)previousModel;
            // Rebinds only when the callback goes from set to unset or back, mirroring equals.
            if ((this.referClickListener == null) != (that.referClickListener == null)) {
                binding.setVariable(761, this.referClickListener);
            }

        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs after the binding variable is set and passes the holder and the adapter position to
        // the listener.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener sees the visibility values first, and then the base class handles them.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Same order as above: the listener first, then the base class.
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind finishes before the listener is notified.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public ZeroReferPlaceholderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ZeroReferPlaceholderBindingModel setLabel(CharSequence label) {
        return id(label);
    }
}
