/*
 * Describes an Epoxy card row filled through data binding from eight fields, plus four Epoxy
 * callback listeners. Callers chain the setters; each setter calls onMutation and then writes its
 * field. Epoxy uses equals and hashCode to decide whether the row changed, and binds through
 * setDataBindingVariables. That method either sets all variables or, given a previous model of the
 * same type, only the ones that differ. Bound, unbound and visibility callbacks notify the stored
 * listeners around the base class behavior.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class SyncContactsCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Called from handlePostBind after each bind; equals and hashCode look only at whether it is
     * set.
     */
    private OnModelBoundListener<SyncContactsCardModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind after the base class has unbound the holder.
     */
    private OnModelUnboundListener<SyncContactsCardModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityStateChanged before the base class handles the state.
     */
    private OnModelVisibilityStateChangedListener<SyncContactsCardModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityChanged before the base class receives the sizes.
     */
    private OnModelVisibilityChangedListener<SyncContactsCardModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bound as variable 1009.
     */
    private String title;

    /**
     * Bound as variable 923.
     */
    private String source;

    /**
     * Boxed Boolean, so null stays distinct from false in equals and is bound as null.
     */
    private Boolean isDarkTheme;

    /**
     * Bound as variable 105.
     */
    private String buttonText;

    /**
     * Bound as variable 960.
     */
    private String subtitle;

    /**
     * Bound as variable 363.
     */
    private String imageUrl;

    /**
     * Boxed Integer bound as variable 114; Integer.hashCode is the value itself, so 5 adds 5 to
     * the hash step.
     */
    private Integer cardBackgroundColor;

    /**
     * Bound as variable 971; compared and rebound only by whether it is set.
     */
    private View.OnClickListener syncContactsClickListener;

    /**
     * Layout Epoxy inflates unless layout(int) picks another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_sync_contacts_card;
    }

    /**
     * Stores the URL string as given and returns this for chaining.
     */
    public SyncContactsCardModel setImageUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Writes isDarkTheme; passing null is allowed and reaches the binding as null.
     */
    public SyncContactsCardModel setDarkTheme(Boolean isDarkTheme) {
        this.onMutation();
        this.isDarkTheme = isDarkTheme;
        return this;
    }

    /**
     * Clears every listener and attribute of this model.
     */
    @Override
    public SyncContactsCardModel reset() {
        // Nulls the callback listeners and every value field, then super.reset clears the base
        // state, so a reused instance starts as a new one would.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        source = null;
        isDarkTheme = null;
        buttonText = null;
        subtitle = null;
        imageUrl = null;
        cardBackgroundColor = null;
        syncContactsClickListener = null;
        super.reset();
        return this;
    }

    public SyncContactsCardModel setSource(String source) {
        this.onMutation();
        this.source = source;
        return this;
    }

    public SyncContactsCardModel setSubtitle(String subtitle) {
        this.onMutation();
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Only the presence of this listener is compared, so swapping one non-null listener for
     * another does not make the model differ.
     */
    public SyncContactsCardModel setSyncContactsClickListener(View.OnClickListener syncContactsClickListener) {
        this.onMutation();
        this.syncContactsClickListener = syncContactsClickListener;
        return this;
    }

    public SyncContactsCardModel setTitle(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    /**
     * Order matters: identity, type, base EpoxyModel state, then each field; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncContactsCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SyncContactsCardModel that = (SyncContactsCardModel) o;
        // Listeners count as equal when both are set or both are null, whatever objects they are.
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
        // Null-safe comparison: null matches only null, otherwise equals on the stored value
        // decides.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (source != null ? !source.equals(that.source) : that.source != null) {
            return false;
        }
        if (isDarkTheme != null ? !isDarkTheme.equals(that.isDarkTheme) : that.isDarkTheme != null) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (cardBackgroundColor != null ? !cardBackgroundColor.equals(that.cardBackgroundColor) : that.cardBackgroundColor != null) {
            return false;
        }
        return (syncContactsClickListener == null) == (that.syncContactsClickListener == null);
    }

    /**
     * Mixes fields in the same order as equals with a multiplier of 31; listeners add 1 or 0 for
     * presence. Example: with super.hashCode() 0 and only the bound listener set, result is 1
     * after the first step and 31 after the second.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (isDarkTheme != null ? isDarkTheme.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (cardBackgroundColor != null ? cardBackgroundColor.hashCode() : 0);
        result = 31 * result + (syncContactsClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind sets all eight variables, nulls included, so a reused view keeps none of the
     * previous model's values.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Numbers are the layout's data binding variable ids
        dataBinding.setVariable(1009, title);
        dataBinding.setVariable(923, source);
        dataBinding.setVariable(399, isDarkTheme);
        dataBinding.setVariable(105, buttonText);
        dataBinding.setVariable(960, subtitle);
        dataBinding.setVariable(363, imageUrl);
        dataBinding.setVariable(114, cardBackgroundColor);
        dataBinding.setVariable(971, syncContactsClickListener);
    }

    @Override
    public String toString() {
        // Prints value fields and the click listener, then the base text; the four Epoxy callback
        // listeners are left out.
        return "ItemSyncContactsCardBindingModel_{" +
                "title=" + title +
                ", source=" + source +
                ", isDarkTheme=" + isDarkTheme +
                ", buttonText=" + buttonText +
                ", subtitle=" + subtitle +
                ", imageUrl=" + imageUrl +
                ", cardBackgroundColor=" + cardBackgroundColor +
                ", syncContactsClickListener=" + syncContactsClickListener +
                "}" + super.toString();
    }

    /**
     * Partial rebind for a reused view. Example: previous title "A", new title "B", all else
     * equal, so only setVariable(1009, "B") runs.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A model of another type has no fields to compare, so every variable is set.
        if (!(previousModel instanceof SyncContactsCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SyncContactsCardModel that = (SyncContactsCardModel) previousModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (source != null ? !source.equals(that.source) : that.source != null) {
            binding.setVariable(923, source);
        }
        if (isDarkTheme != null ? !isDarkTheme.equals(that.isDarkTheme) : that.isDarkTheme != null) {
            binding.setVariable(399, isDarkTheme);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            binding.setVariable(105, buttonText);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            binding.setVariable(960, subtitle);
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            binding.setVariable(363, imageUrl);
        }
        if (cardBackgroundColor != null ? !cardBackgroundColor.equals(that.cardBackgroundColor) : that.cardBackgroundColor != null) {
            binding.setVariable(114, cardBackgroundColor);
        }
        // Follows the equals rule: the click listener is rebound only when one model has it and
        // the other does not.
        if ((syncContactsClickListener == null) != (that.syncContactsClickListener == null)) {
            binding.setVariable(971, syncContactsClickListener);
        }
    }

    /**
     * Stores the label string as given and returns this.
     */
    public SyncContactsCardModel setButtonText(String buttonText) {
        this.onMutation();
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Stores the boxed value; null clears it and is bound as null.
     */
    public SyncContactsCardModel setCardBackgroundColor(Integer cardBackgroundColor) {
        this.onMutation();
        this.cardBackgroundColor = cardBackgroundColor;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder _epoxyController, final DataBindingHolder holder,
                              final int position) {

    }

    /**
     * Runs after the base bind; passes the adapter position to the listener when one is set.
     */
    @Override
    public void handlePostBind(final DataBindingHolder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // Reads the field once, so the null check and the call use the same listener.
        OnModelVisibilityChangedListener<SyncContactsCardModel, DataBindingHolder> visibilityChangedListener =
                onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        // The base class gets the sizes after the listener, whether or not one is set.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // Single read, as in onVisibilityChanged, so the check and the call agree.
        OnModelVisibilityStateChangedListener<SyncContactsCardModel, DataBindingHolder> visibilityStateChangedListener =
                onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbind runs first; the listener sees the holder afterward.
        super.unbind(holder);
        OnModelUnboundListener<SyncContactsCardModel, DataBindingHolder> unboundListener =
                onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each id overload defers to the base and returns this, so chains keep the
     * SyncContactsCardModel type.
     */
    @Override
    public SyncContactsCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SyncContactsCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SyncContactsCardModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SyncContactsCardModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SyncContactsCardModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SyncContactsCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Sets the resource that replaces the one from getDefaultLayout.
     */
    @Override
    public SyncContactsCardModel layout(int value) {
        super.layout(value);
        return this;
    }

    /**
     * show, show(boolean) and hide set the base visibility flag and return this.
     */
    @Override
    public SyncContactsCardModel show() {
        super.show();
        return this;
    }

    @Override
    public SyncContactsCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SyncContactsCardModel hide() {
        super.hide();
        return this;
    }

    /**
     * Passes the span callback to the base class, which uses it for grid span sizes.
     */
    @Override
    public SyncContactsCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
