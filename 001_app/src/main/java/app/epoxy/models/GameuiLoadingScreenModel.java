/*
 * Describes one list row that fills a data-binding layout from five nullable values: a background
 * image URL, a loading image URL, loading text, a determinate flag and a progress number. Setters
 * from the implemented builder interface store each value after calling onMutation and return
 * this, so calls can be chained. On bind, either every variable is pushed or, given the previously
 * bound model of this class, only the variables whose value differs. equals and hashCode cover the
 * five values but only whether each of the four listeners is present, and that decides when a row
 * counts as changed. Listeners fire after bind, on visibility changes and after unbind.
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

public class GameuiLoadingScreenModel extends DataBindingEpoxyModel
        implements SettingsItemModelBuilder, GeneratedModel<DataBindingHolder> {

    /**
     * The four listener fields are tested only for null in equals and hashCode, so replacing one
     * listener with another keeps two models equal.
     */
    private OnModelBoundListener<GameuiLoadingScreenModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<GameuiLoadingScreenModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GameuiLoadingScreenModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<GameuiLoadingScreenModel, DataBindingHolder> visibilityChangedListener;
    /**
     * Written by setLabel; null is allowed and is handed to the binding unchanged.
     */
    @Nullable
    private String bgImageUrl;
    /**
     * Written by setSubtitle; null is bound as null.
     */
    @Nullable
    private String loadingImageUrl;
    /**
     * Written by setHint; null is bound as null.
     */
    @Nullable
    private String loadingText;
    /**
     * Written by setChecked; a Boolean rather than a boolean, so "not set" (null) stays distinct
     * from false.
     */
    @Nullable
    private Boolean isDeterminate;
    /**
     * Written by setIconResId; an Integer, so null stays distinct from 0 and is bound as null.
     */
    @Nullable
    private Integer progress;

    /**
     * The setter names come from the builder interface; this one stores its argument in
     * isDeterminate. onMutation runs before the write so the base model can check that a change is
     * allowed at this point.
     */
    @Override
    public GameuiLoadingScreenModel setChecked(@Nullable Boolean isDeterminate) {
        this.onMutation();
        this.isDeterminate = isDeterminate;
        return this;
    }

    /**
     * Stores its argument in loadingImageUrl, after the same onMutation check.
     */
    @Override
    public GameuiLoadingScreenModel setSubtitle(@Nullable String loadingImageUrl) {
        this.onMutation();
        this.loadingImageUrl = loadingImageUrl;
        return this;
    }

    /**
     * Stores its argument in loadingText, after the same onMutation check.
     */
    @Override
    public GameuiLoadingScreenModel setHint(@Nullable String loadingText) {
        this.onMutation();
        this.loadingText = loadingText;
        return this;
    }

    /**
     * Stores its argument in progress, after the same onMutation check.
     */
    @Override
    public GameuiLoadingScreenModel setIconResId(@Nullable Integer progress) {
        this.onMutation();
        this.progress = progress;
        return this;
    }

    /**
     * Nulls every field of this class, listeners included, before the base reset, so a reused
     * model carries no earlier value; returns this for chaining.
     */
    @Override
    public GameuiLoadingScreenModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.bgImageUrl = null;
        this.loadingImageUrl = null;
        this.loadingText = null;
        this.isDeterminate = null;
        this.progress = null;
        super.reset();
        return this;
    }

    /**
     * Returns false on another class or a base difference before comparing fields. Listeners match
     * when both are null or both are set, and values use a null-safe comparison in which null
     * equals only null. For example, models with progress 40 and progress null differ, while two
     * models with the same five values and different bound listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameuiLoadingScreenModel)) return false;
        if (!super.equals(o)) return false;
        GameuiLoadingScreenModel that = (GameuiLoadingScreenModel) o;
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
        if (bgImageUrl != null ? !bgImageUrl.equals(that.bgImageUrl) : that.bgImageUrl != null) {
            return false;
        }
        if (loadingImageUrl != null
                ? !loadingImageUrl.equals(that.loadingImageUrl)
                : that.loadingImageUrl != null) {
            return false;
        }
        if (loadingText != null ? !loadingText.equals(that.loadingText) : that.loadingText != null) {
            return false;
        }
        if (isDeterminate != null ? !isDeterminate.equals(that.isDeterminate) : that.isDeterminate != null) {
            return false;
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the base hash and then each field with the factor 31, in the same order as equals, so
     * models that equals accepts always hash alike. A listener adds 1 when present and 0
     * otherwise: with base hash h and only a bound listener, the first step gives 31*h+1. Overflow
     * wraps silently, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (bgImageUrl != null ? bgImageUrl.hashCode() : 0);
        result = 31 * result + (loadingImageUrl != null ? loadingImageUrl.hashCode() : 0);
        result = 31 * result + (loadingText != null ? loadingText.hashCode() : 0);
        result = 31 * result + (isDeterminate != null ? isDeterminate.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: pushes all five values, nulls included, so a reused view keeps nothing from the
     * item it showed before.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The numbers are the generated data-binding variable ids of the layout.
        binding.setVariable(76, bgImageUrl);
        binding.setVariable(470, loadingImageUrl);
        binding.setVariable(471, loadingText);
        binding.setVariable(400, isDeterminate);
        binding.setVariable(746, progress);
    }

    @Override
    public String toString() {
        return "GameuiLoadingScreenBindingModel_{" +
                "bgImageUrl=" + bgImageUrl +
                ", loadingImageUrl=" + loadingImageUrl +
                ", loadingText=" + loadingText +
                ", isDeterminate=" + isDeterminate +
                ", progress=" + progress +
                "}" + super.toString();
    }

    /**
     * Partial bind. When the previous model is another class, its fields cannot be compared, so
     * the full bind runs. Otherwise each variable is set only when its value changed: if the
     * previous loadingText was "Loading" and this one is "Almost done", with the rest equal, only
     * variable 471 is set. A change from "x" to null still counts and binds null.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof GameuiLoadingScreenModel)) {
            setDataBindingVariables(binding);
            return;
        }
        GameuiLoadingScreenModel that = (GameuiLoadingScreenModel) previousModel;
        if (bgImageUrl != null ? !bgImageUrl.equals(that.bgImageUrl) : that.bgImageUrl != null) {
            binding.setVariable(76, bgImageUrl);
        }
        if (loadingImageUrl != null
                ? !loadingImageUrl.equals(that.loadingImageUrl)
                : that.loadingImageUrl != null) {
            binding.setVariable(470, loadingImageUrl);
        }
        if (loadingText != null ? !loadingText.equals(that.loadingText) : that.loadingText != null) {
            binding.setVariable(471, loadingText);
        }
        if (isDeterminate != null ? !isDeterminate.equals(that.isDeterminate) : that.isDeterminate != null) {
            binding.setVariable(400, isDeterminate);
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            binding.setVariable(746, progress);
        }
    }

    /**
     * Stores its argument in bgImageUrl, after the onMutation check.
     */
    @Override
    public GameuiLoadingScreenModel setLabel(@Nullable String bgImageUrl) {
        this.onMutation();
        this.bgImageUrl = bgImageUrl;
        return this;
    }

    /**
     * Does nothing before bind.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, DataBindingHolder holder, int i) {
    }

    /**
     * Reads the listener field once into a local, so the null check and the call use the same
     * reference. The listener receives this model, the holder and the adapter position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<GameuiLoadingScreenModel, DataBindingHolder> boundListener =
                this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The model's own listener is told first, then the base class handles the same numbers.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        OnModelVisibilityChangedListener<GameuiLoadingScreenModel, DataBindingHolder> listener =
                this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(
                    this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * The listener sees the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<GameuiLoadingScreenModel, DataBindingHolder> listener =
                this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The base unbind runs first, so the listener is called only after the base has finished with
     * the holder.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each id overload passes its arguments to the base and returns this, so chained calls keep
     * this model's type.
     */
    @Override
    public GameuiLoadingScreenModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this model.
     */
    @Override
    public GameuiLoadingScreenModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The show and hide calls change only base state and return this for chaining.
     */
    @Override
    public GameuiLoadingScreenModel show() {
        super.show();
        return this;
    }

    @Override
    public GameuiLoadingScreenModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GameuiLoadingScreenModel hide() {
        super.hide();
        return this;
    }

    /**
     * Passes the callback, which may be null, to the base and returns this.
     */
    @Override
    public GameuiLoadingScreenModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Entry point of the builder interface; delegates to id(CharSequence), so the id is set the
     * same way and this model is returned as the builder type.
     */
    @Override
    public SettingsItemModelBuilder withId(CharSequence id) {
        return id(id);
    }

    /**
     * Layout used unless layout(int) has set another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_gameui_loading_screen;
    }
}
