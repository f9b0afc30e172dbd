/*
 * Backs an Epoxy data binding row on the epoxy_video_card layout with two values, a poster URL and
 * a poster click listener. The setters call onMutation, store the value and return this. Binding
 * pushes both values, or only the changed ones when the last model bound to the holder is also a
 * VideoCardBindingModel. equals and hashCode cover the same values, comparing the listener only by
 * presence, and reset clears everything including the four optional event listeners.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
 * Implements no builder interface, so its setters are reached only through this class type.
 */
public class VideoCardBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional event hooks; each is invoked only when non-null and counts in equals and hashCode
     * only by presence.
     */
    private OnModelBoundListener<VideoCardBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VideoCardBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VideoCardBindingModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VideoCardBindingModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * onMutation runs before the write so Epoxy can refuse a change to a model already added to a
     * controller; setPosterUrl below follows the same order.
     */
    public VideoCardBindingModel setOnPosterClick(View.OnClickListener onPosterClick) {
        onMutation();
        this.onPosterClick = onPosterClick;
        return this;
    }

    private String posterUrl;
    private View.OnClickListener onPosterClick;
    public VideoCardBindingModel setPosterUrl(String posterUrl) {
        onMutation();
        this.posterUrl = posterUrl;
        return this;
    }

    /**
     * Runs after the holder is bound and forwards the adapter position to the bound listener if
     * one is set.
     */
    @Override
    public void handlePostBind(final DataBindingHolder holder, final int position) {
        OnModelBoundListener<VideoCardBindingModel, DataBindingHolder> epoxyListener = onModelBoundListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onModelBound(this, holder, position);
        }

    }

    /**
     * Equal only when super.equals agrees, posterUrl matches by value with null matching only
     * null, and each listener is present on both sides or absent on both; two different non-null
     * click listeners therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoCardBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VideoCardBindingModel that = (VideoCardBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
            return false;
        }
        if ((onPosterClick == null) != (that.onPosterClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields and order as equals, each step multiplying by 31 before adding;
     * listeners add 1 or 0. Example: a super hash of 1 with nothing set gives 31 to the sixth
     * power, 887503681, since all six steps add 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
        result = 31 * result + (onPosterClick != null ? 1 : 0);
        return result;
    }

    /**
     * The visibility listener sees the event before the superclass handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
        OnModelVisibilityChangedListener<VideoCardBindingModel, DataBindingHolder> epoxyListener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<VideoCardBindingModel, DataBindingHolder> epoxyListener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbinds first; the unbound listener then runs with the same holder.
     */
    @Override
    public void unbind(final DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<VideoCardBindingModel, DataBindingHolder> epoxyListener = onModelUnboundListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onModelUnbound(this, holder);
        }

    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Both values are pushed even when null, replacing what a recycled binding held.
        binding.setVariable(736, posterUrl);
        binding.setVariable(600, onPosterClick);
    }

    /**
     * Shows posterUrl and the listener's own toString, followed by the superclass text.
     */
    @Override
    public String toString() {
        return "VideoCardBindingModel_{" +
                "posterUrl=" + posterUrl +
                ", onPosterClick=" + onPosterClick +
                "}" + super.toString();
    }

    /**
     * Partial rebind against the model last bound to this holder. Another class falls back to the
     * full bind. Otherwise posterUrl is pushed only when its value changed and the listener only
     * when it moved between null and non-null; for example old URL a and new URL b pushes
     * posterUrl, while a listener set on both sides is left as bound.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
        if (!(lastModel instanceof VideoCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        VideoCardBindingModel that = (VideoCardBindingModel) lastModel;
        if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
            binding.setVariable(736, posterUrl);
        }
        if ((onPosterClick == null) != (that.onPosterClick == null)) {
            binding.setVariable(600, onPosterClick);
        }
    }

    /**
     * Used when no layout was given through layout(...).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_video_card;
    }

    /**
     * Nulls the listeners and both values, then lets the superclass reset its own state, returning
     * this same instance.
     */
    @Override
    public VideoCardBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        posterUrl = null;
        onPosterClick = null;

        super.reset();
        return this;
    }

    /**
     * hide and the overrides below delegate to the superclass and only narrow the return type to
     * VideoCardBindingModel for chaining.
     */
    @Override
    public VideoCardBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public VideoCardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VideoCardBindingModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public VideoCardBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VideoCardBindingModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public VideoCardBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VideoCardBindingModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public VideoCardBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VideoCardBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public VideoCardBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VideoCardBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

	/**
	 * Empty, so no work happens before binding; handlePostBind carries the bound listener.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder relatedModels, DataBindingHolder dataBindingHolder, int position) {

	}
}
