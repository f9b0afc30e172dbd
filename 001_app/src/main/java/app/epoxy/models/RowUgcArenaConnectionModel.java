/*
 * Epoxy data-binding model for one list row: chained setters store nullable values in private
 * fields, and binding pushes those fields into the layout's data-binding variables by numeric id.
 * Each field setter calls onMutation before writing, so Epoxy can reject changes to a model it
 * already holds. equals and hashCode feed Epoxy's diffing, and the two-argument
 * setDataBindingVariables compares against the model previously bound to the view so that only
 * changed variables are set again. Click callbacks are stored as View.OnClickListener wrappers,
 * lifecycle callbacks run around Epoxy's bind, visibility and unbind events when set, and reset
 * nulls every field so the instance can be reused.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

/**
 * Implementing GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind;
 * implementing the builder interface lets each setter return this concrete type so chains keep
 * access to every setter.
 */
public class RowUgcArenaConnectionModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ContestCardModelBuilder {
    /**
     * Optional lifecycle listeners: they are never bound to the layout, and equals and hashCode
     * count only whether each one is set.
     */
    private OnModelVisibilityChangedListener<RowUgcArenaConnectionModel, DataBindingHolder> visibilityChangedCallback;
    private OnModelVisibilityStateChangedListener<RowUgcArenaConnectionModel, DataBindingHolder> visibilityStateCallback;
    /**
     * Setters write fields whose names differ from their own: setIconRes writes background,
     * setBgRes writes backgroundTint, setIsBonusTag writes showDivider, setButtonText writes
     * player1Icon, setTextColorRes writes player1BorderColor, setTagText writes player2Icon,
     * setDescription writes subtitle, setTagColor writes ctaText, setMarginRes writes ctaBgColor,
     * setProgressPercent writes ctaTextColor, setShowBadge writes ctaEnabled, setShowProgressBar
     * writes isLoading and setSubtitle writes storedId. Boxed types let null mean unset, and null
     * is bound as is.
     */
    private Integer background;
    private Integer backgroundTint;
    private Boolean showDivider;
    private OnModelBoundListener<RowUgcArenaConnectionModel, DataBindingHolder> postBindCallback;
    private OnModelUnboundListener<RowUgcArenaConnectionModel, DataBindingHolder> unbindCallback;
    private String player1Icon;
    private Integer player1BorderColor;
    private String player2Icon;
    private String title;
    private String subtitle;
    private String ctaText;
    private Integer ctaBgColor;
    private Integer ctaTextColor;
    private Boolean ctaEnabled;
    private Boolean isLoading;
    /**
     * Click listeners bound to the layout; equals, hashCode and the partial bind look only at
     * whether each one is null, never at which object it is.
     */
    private View.OnClickListener ctaClickListener;
    private View.OnClickListener player1ClickListener;
    private View.OnClickListener player2ClickListener;
    /**
     * Written by setSubtitle and read back by getStoredId; it is also bound as a variable and
     * takes part in equality.
     */
    private String storedId;

    /**
     * onMutation runs before the write so that a forbidden change is rejected before the field is
     * altered.
     */
    @Override
    public RowUgcArenaConnectionModel setShowBadge(Boolean isEnable) {
        onMutation();
        this.ctaEnabled = isEnable;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setTagColor(String mText) {
        onMutation();
        this.ctaText = mText;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setProgressPercent(Integer value) {
        onMutation();
        this.ctaTextColor = value;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setShowProgressBar(Boolean isLoading) {
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    /**
     * The stored listener is called from onVisibilityStateChanged before the superclass handling;
     * null turns it off. Because equality sees only its presence, replacing one non-null listener
     * with another does not make the model compare unequal.
     */
    @Override
    public RowUgcArenaConnectionModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RowUgcArenaConnectionModel, DataBindingHolder> onVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateCallback = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setTextColorRes(Integer textColorRes) {
        onMutation();
        this.player1BorderColor = textColorRes;
        return this;
    }

    /**
     * Wraps the model-aware click callback in WrappedEpoxyModelClickListener, a
     * View.OnClickListener that the binding can attach to a view, and stores it in
     * player1ClickListener; it has no effect on unbindCallback.
     */
    @Override
    public RowUgcArenaConnectionModel setOnModelUnboundListener(OnModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        // Null has to clear the field instead of being wrapped, so that the bound variable becomes
        // null rather than a wrapper around nothing.
        if (onModelUnboundListener == null) {
            this.player1ClickListener = null;
        } else {
            this.player1ClickListener = new WrappedEpoxyModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder>(onModelUnboundListener);
        }
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setButtonText(String mText) {
        onMutation();
        this.player1Icon = mText;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setTagText(String mText) {
        onMutation();
        this.player2Icon = mText;
        return this;
    }

    /**
     * Clears all twenty-one fields, including every listener, before the superclass clears its own
     * state, so a reused instance carries nothing over from its last use.
     */
    @Override
    public RowUgcArenaConnectionModel reset() {
        this.postBindCallback = null;
        this.unbindCallback = null;
        this.visibilityStateCallback = null;
        this.visibilityChangedCallback = null;
        this.background = null;
        this.backgroundTint = null;
        this.showDivider = null;
        this.player1Icon = null;
        this.player1BorderColor = null;
        this.player2Icon = null;
        this.title = null;
        this.subtitle = null;
        this.ctaText = null;
        this.ctaBgColor = null;
        this.ctaTextColor = null;
        this.ctaEnabled = null;
        this.isLoading = null;
        this.ctaClickListener = null;
        this.player1ClickListener = null;
        this.player2ClickListener = null;
        this.storedId = null;
        super.reset();
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setIsBonusTag(Boolean isEnable) {
        onMutation();
        this.showDivider = isEnable;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setSubtitle(String storedId) {
        onMutation();
        this.storedId = storedId;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setDescription(String description) {
        onMutation();
        this.subtitle = description;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setTitle(String playName) {
        onMutation();
        this.title = playName;
        return this;
    }

    /**
     * Epoxy's diffing uses this to decide whether a row changed. The checks run in order:
     * identity, type, superclass state, listener presence, then each value field with null equal
     * only to null, so null against 0 or against false gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RowUgcArenaConnectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RowUgcArenaConnectionModel that = (RowUgcArenaConnectionModel) o;
        // Presence only: two models holding different non-null callbacks still pass this check.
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
        // Null-safe comparison: true when both are null or both are equal, for example 5 against
        // 5; 5 against null fails.
        if (background != null ? !background.equals(that.background) : that.background != null) {
            return false;
        }
        if (backgroundTint != null ? !backgroundTint.equals(that.backgroundTint) : that.backgroundTint != null) {
            return false;
        }
        if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
            return false;
        }
        if (player1Icon != null ? !player1Icon.equals(that.player1Icon) : that.player1Icon != null) {
            return false;
        }
        if (player1BorderColor != null ? !player1BorderColor.equals(that.player1BorderColor) : that.player1BorderColor != null) {
            return false;
        }
        if (player2Icon != null ? !player2Icon.equals(that.player2Icon) : that.player2Icon != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            return false;
        }
        if (ctaBgColor != null ? !ctaBgColor.equals(that.ctaBgColor) : that.ctaBgColor != null) {
            return false;
        }
        if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
            return false;
        }
        if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
            return false;
        }
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
            return false;
        }
        if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
            return false;
        }
        if ((player1ClickListener == null) != (that.player1ClickListener == null)) {
            return false;
        }
        if ((player2ClickListener == null) != (that.player2ClickListener == null)) {
            return false;
        }
        // The last field decides the result directly, so all earlier checks must have passed to
        // reach it.
        return storedId != null ? storedId.equals(that.storedId) : that.storedId == null;
    }

    /**
     * Mirrors equals so that equal models hash equally. Each field is folded in with the factor
     * 31, value fields by their hashCode and listeners as 1 or 0. Worked case: with superclass
     * hash h and only postBindCallback set, the first step gives 31*h+1 and each later null field
     * just multiplies by 31. int overflow wraps, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindCallback != null ? 1 : 0);
        result = 31 * result + (unbindCallback != null ? 1 : 0);
        result = 31 * result + (visibilityStateCallback != null ? 1 : 0);
        result = 31 * result + (visibilityChangedCallback != null ? 1 : 0);
        result = 31 * result + (background != null ? background.hashCode() : 0);
        result = 31 * result + (backgroundTint != null ? backgroundTint.hashCode() : 0);
        result = 31 * result + (showDivider != null ? showDivider.hashCode() : 0);
        result = 31 * result + (player1Icon != null ? player1Icon.hashCode() : 0);
        result = 31 * result + (player1BorderColor != null ? player1BorderColor.hashCode() : 0);
        result = 31 * result + (player2Icon != null ? player2Icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
        result = 31 * result + (ctaBgColor != null ? ctaBgColor.hashCode() : 0);
        result = 31 * result + (ctaTextColor != null ? ctaTextColor.hashCode() : 0);
        result = 31 * result + (ctaEnabled != null ? ctaEnabled.hashCode() : 0);
        result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
        result = 31 * result + (ctaClickListener != null ? 1 : 0);
        result = 31 * result + (player1ClickListener != null ? 1 : 0);
        result = 31 * result + (player2ClickListener != null ? 1 : 0);
        result = 31 * result + (storedId != null ? storedId.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: sets all seventeen value and listener variables, nulls included, with no
     * comparison. Lifecycle callbacks are not bound. The ids here must match the ones used in the
     * partial bind below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Numeric ids are the layout's data-binding variable ids.
        dataBinding.setVariable(56, background);
        dataBinding.setVariable(58, backgroundTint);
        dataBinding.setVariable(865, showDivider);
        dataBinding.setVariable(695, player1Icon);
        dataBinding.setVariable(693, player1BorderColor);
        dataBinding.setVariable(701, player2Icon);
        dataBinding.setVariable(1009, title);
        dataBinding.setVariable(960, subtitle);
        dataBinding.setVariable(193, ctaText);
        dataBinding.setVariable(179, ctaBgColor);
        dataBinding.setVariable(196, ctaTextColor);
        dataBinding.setVariable(188, ctaEnabled);
        dataBinding.setVariable(415, isLoading);
        dataBinding.setVariable(185, ctaClickListener);
        dataBinding.setVariable(694, player1ClickListener);
        dataBinding.setVariable(700, player2ClickListener);
        dataBinding.setVariable(949, storedId);
    }

    /**
     * Debug text listing the value fields and click listeners, each printed through its own
     * toString, followed by the superclass description; lifecycle callbacks are left out.
     */
    @Override
    public String toString() {
        return "RowUgcArenaConnectionBindingModel_{" +
                "background=" + background +
                ", backgroundTint=" + backgroundTint +
                ", showDivider=" + showDivider +
                ", player1Icon=" + player1Icon +
                ", player1BorderColor=" + player1BorderColor +
                ", player2Icon=" + player2Icon +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", ctaText=" + ctaText +
                ", ctaBgColor=" + ctaBgColor +
                ", ctaTextColor=" + ctaTextColor +
                ", ctaEnabled=" + ctaEnabled +
                ", isLoading=" + isLoading +
                ", ctaClickListener=" + ctaClickListener +
                ", player1ClickListener=" + player1ClickListener +
                ", player2ClickListener=" + player2ClickListener +
                ", storedId=" + storedId +
                "}" + super.toString();
    }

    /**
     * Partial rebind when a view that showed previousModel is bound to this model. For example, if
     * only title changed from "A" to "B", only variable 1009 is set, and the view keeps every
     * other value it already holds.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A model of another type gives no basis for comparison, so every variable is set.
        if (!(previousModel instanceof RowUgcArenaConnectionModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RowUgcArenaConnectionModel that = (RowUgcArenaConnectionModel) previousModel;
        if (background != null ? !background.equals(that.background) : that.background != null) {
            dataBinding.setVariable(56, background);
        }
        if (backgroundTint != null ? !backgroundTint.equals(that.backgroundTint) : that.backgroundTint != null) {
            dataBinding.setVariable(58, backgroundTint);
        }
        if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
            dataBinding.setVariable(865, showDivider);
        }
        if (player1Icon != null ? !player1Icon.equals(that.player1Icon) : that.player1Icon != null) {
            dataBinding.setVariable(695, player1Icon);
        }
        if (player1BorderColor != null ? !player1BorderColor.equals(that.player1BorderColor) : that.player1BorderColor != null) {
            dataBinding.setVariable(693, player1BorderColor);
        }
        if (player2Icon != null ? !player2Icon.equals(that.player2Icon) : that.player2Icon != null) {
            dataBinding.setVariable(701, player2Icon);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(1009, title);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            dataBinding.setVariable(960, subtitle);
        }
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            dataBinding.setVariable(193, ctaText);
        }
        if (ctaBgColor != null ? !ctaBgColor.equals(that.ctaBgColor) : that.ctaBgColor != null) {
            dataBinding.setVariable(179, ctaBgColor);
        }
        if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
            dataBinding.setVariable(196, ctaTextColor);
        }
        if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
            dataBinding.setVariable(188, ctaEnabled);
        }
        if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
            dataBinding.setVariable(415, isLoading);
        }
        // Listeners are compared by presence only, as in equals: a variable is set again when one
        // side is null and the other is not.
        if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
            dataBinding.setVariable(185, ctaClickListener);
        }
        if ((player1ClickListener == null) != (that.player1ClickListener == null)) {
            dataBinding.setVariable(694, player1ClickListener);
        }
        if ((player2ClickListener == null) != (that.player2ClickListener == null)) {
            dataBinding.setVariable(700, player2ClickListener);
        }
        if (storedId != null ? !storedId.equals(that.storedId) : that.storedId != null) {
            dataBinding.setVariable(949, storedId);
        }
    }

    /**
     * The value goes straight into background, with no resource check; null is allowed.
     */
    @Override
    public RowUgcArenaConnectionModel setIconRes(Integer iconRes) {
        onMutation();
        this.background = iconRes;
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel setBgRes(Integer bgRes) {
        onMutation();
        this.backgroundTint = bgRes;
        return this;
    }

    /**
     * Stored in ctaBgColor, which is bound as variable 179; null is allowed.
     */
    @Override
    public RowUgcArenaConnectionModel setMarginRes(Integer marginRes) {
        onMutation();
        this.ctaBgColor = marginRes;
        return this;
    }

    /**
     * Wraps the click callback into ctaClickListener in the same way as setOnModelUnboundListener,
     * with null clearing it; postBindCallback is left untouched.
     */
    @Override
    public RowUgcArenaConnectionModel setOnModelBoundListener(OnModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder> onModelBoundListener) {
        onMutation();
        if (onModelBoundListener == null) {
            this.ctaClickListener = null;
        } else {
            this.ctaClickListener = new WrappedEpoxyModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder>(onModelBoundListener);
        }
        return this;
    }

    /**
     * Epoxy calls this after binding, with the adapter position; it forwards to postBindCallback
     * when one is set and otherwise does nothing.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, position);
        }
    }

    /**
     * Forwards the visible percentages and pixel sizes to the callback first and then to the
     * superclass, so the callback sees each event before the default handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (visibilityChangedCallback != null) {
            visibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as above: the callback first, then the superclass with the raw visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbinds the holder first, so the callback runs after the superclass unbind.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the id, layout, show and spanSizeOverride overrides below only delegate to
     * the superclass and narrow the return type so chains keep this model's setters.
     */
    @Override
    public RowUgcArenaConnectionModel hide() {
        super.hide();
        return this;
    }

    /**
     * Epoxy matches models across diffs by id, so rows shown together need distinct ids.
     */
    @Override
    public RowUgcArenaConnectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * The superclass hashes the key into the long id.
     */
    @Override
    public RowUgcArenaConnectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * When set, this layout replaces getDefaultLayout.
     */
    @Override
    public RowUgcArenaConnectionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowUgcArenaConnectionModel show() {
        super.show();
        return this;
    }

    /**
     * show(false) hides the row in the same way as hide().
     */
    @Override
    public RowUgcArenaConnectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The callback lets the row choose its own span size in a grid.
     */
    @Override
    public RowUgcArenaConnectionModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns the value last passed to setSubtitle, or null if it was never set or after reset.
     */
    public String getStoredId() {
        return this.storedId;
    }

    /**
     * Same as id(CharSequence), typed as the builder interface; the returned object is this model.
     */
    @Override
    public ContestCardModelBuilder id8(CharSequence key) {
        return id(key);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingHolder view, int position) {

    }

    /**
     * Layout used when layout(int) was not called; its binding has to accept every variable id set
     * above.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_ugc_arena_connection;
    }
}
