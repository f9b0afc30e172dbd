/*
 * Describes one Epoxy list row whose layout is filled through data binding: chained setters store
 * values in fields, and Epoxy later pushes those fields into the binding through
 * setDataBindingVariables. Each field setter calls onMutation before writing, so Epoxy can check
 * the model is not changed after being added to a controller. equals and hashCode decide whether
 * Epoxy treats the row as changed: values are compared by content, listeners only by whether they
 * are set. On rebind, the two-argument setDataBindingVariables compares against the previous model
 * and sets only the variables that differ. The stored bound, unbound and visibility listeners are
 * called around the base class callbacks.
 */
package app.epoxy.models;

import android.net.Uri;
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

import java.util.List;

import reward.staggered.TaskEntry;

public class ReferralStatusModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, MultiFieldModelBuilder {
    /**
     * Called from handlePostBind after each bind; equals and hashCode only look at whether it is
     * set.
     */
    private OnModelBoundListener<ReferralStatusModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind once the base class has unbound the holder.
     */
    private OnModelUnboundListener<ReferralStatusModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityStateChanged before the base class handles the new state.
     */
    private OnModelVisibilityStateChangedListener<ReferralStatusModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityChanged before the base class gets the visible sizes.
     */
    private OnModelVisibilityChangedListener<ReferralStatusModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Written by setSubtitle and bound as variable 744.
     */
    private String profileImageUrl;

    /**
     * Written by setImageUri and bound as variable 666.
     */
    private Uri photoUri;

    /**
     * Written by setHint and bound as variable 762.
     */
    private String refereeName;

    /**
     * Written by setLabel and bound as variable 487.
     */
    private String message;

    /**
     * Boxed Boolean, so null stays distinct from false in equals and reaches the binding as null.
     */
    private Boolean showProgress;

    /**
     * Written by setItems and bound as variable 69; equals compares it with List.equals, hashCode
     * only by presence.
     */
    private List<TaskEntry> beanList;

    /**
     * Written by setActionText and bound as variable 193.
     */
    private String ctaText;

    /**
     * Written by setShowDivider and bound as variable 425.
     */
    private Boolean isPlayNowEnabled;

    /**
     * Written by setExpanded and bound as variable 429.
     */
    private Boolean isRemindEnabled;

    /**
     * Written by setVisible and bound as variable 861.
     */
    private Boolean showCta;

    /**
     * Written by setEnabled and bound as variable 867.
     */
    private Boolean showDot;

    /**
     * Bound as variable 602; compared and rebound only by whether it is set.
     */
    private View.OnClickListener onProfileIconClickListener;

    /**
     * Bound as variable 594; compared and rebound only by whether it is set.
     */
    private View.OnClickListener onPlayNowClickListener;

    /**
     * Bound as variable 609; compared and rebound only by whether it is set.
     */
    private View.OnClickListener onRemindClickListener;

    /**
     * Layout Epoxy inflates for this model unless layout(int) sets another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_referral_status;
    }

    /**
     * Stores the argument in isPlayNowEnabled, not in any divider field, and returns this for
     * chaining.
     */
    @Override
    public ReferralStatusModel setShowDivider(Boolean isPlayNowEnabled) {
        this.onMutation();
        this.isPlayNowEnabled = isPlayNowEnabled;
        return this;
    }

    /**
     * Stores the argument in isRemindEnabled and returns this.
     */
    @Override
    public ReferralStatusModel setExpanded(Boolean isRemindEnabled) {
        this.onMutation();
        this.isRemindEnabled = isRemindEnabled;
        return this;
    }

    /**
     * Stores the argument in message, which becomes binding variable 487.
     */
    @Override
    public ReferralStatusModel setLabel(String message) {
        this.onMutation();
        this.message = message;
        return this;
    }

    /**
     * Only the presence of this listener affects equals, so setting one marks the model as changed
     * once, not on each new instance.
     */
    @Override
    public ReferralStatusModel setBoundListener(OnModelBoundListener<ReferralStatusModel, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReferralStatusModel setUnbindListener(OnModelUnboundListener<ReferralStatusModel, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the Uri as given; a null clears it and is bound as null.
     */
    @Override
    public ReferralStatusModel setImageUri(Uri photoUri) {
        this.onMutation();
        this.photoUri = photoUri;
        return this;
    }

    /**
     * Stores the argument in profileImageUrl, bound as variable 744.
     */
    @Override
    public ReferralStatusModel setSubtitle(String profileImageUrl) {
        this.onMutation();
        this.profileImageUrl = profileImageUrl;
        return this;
    }

    /**
     * Stores the argument in refereeName, bound as variable 762.
     */
    @Override
    public ReferralStatusModel setHint(String refereeName) {
        this.onMutation();
        this.refereeName = refereeName;
        return this;
    }

    /**
     * Clears every listener and attribute of this model.
     */
    @Override
    public ReferralStatusModel reset() {
        // Nulls every listener and value field first, then super.reset clears the base model's own
        // state, so a reused instance starts from the same state as a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        profileImageUrl = null;
        photoUri = null;
        refereeName = null;
        message = null;
        showProgress = null;
        beanList = null;
        ctaText = null;
        isPlayNowEnabled = null;
        isRemindEnabled = null;
        showCta = null;
        showDot = null;
        onProfileIconClickListener = null;
        onPlayNowClickListener = null;
        onRemindClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Stores the argument in showCta, bound as variable 861.
     */
    @Override
    public ReferralStatusModel setVisible(Boolean showCta) {
        this.onMutation();
        this.showCta = showCta;
        return this;
    }

    /**
     * Stores the argument in showDot, bound as variable 867.
     */
    @Override
    public ReferralStatusModel setEnabled(Boolean showDot) {
        this.onMutation();
        this.showDot = showDot;
        return this;
    }

    @Override
    public ReferralStatusModel setShowProgress(Boolean showProgress) {
        this.onMutation();
        this.showProgress = showProgress;
        return this;
    }

    /**
     * Order matters: identity, then type, then base EpoxyModel state, then each field; the first
     * mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReferralStatusModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReferralStatusModel that = (ReferralStatusModel) o;
        // Presence check only: two different non-null listeners count as equal here.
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
        if (profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null) {
            return false;
        }
        if (photoUri != null ? !photoUri.equals(that.photoUri) : that.photoUri != null) {
            return false;
        }
        if (refereeName != null ? !refereeName.equals(that.refereeName) : that.refereeName != null) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
            return false;
        }
        // List.equals compares element by element, so TaskEntry equality decides this result.
        if (beanList != null ? !beanList.equals(that.beanList) : that.beanList != null) {
            return false;
        }
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            return false;
        }
        if (isPlayNowEnabled != null ? !isPlayNowEnabled.equals(that.isPlayNowEnabled) : that.isPlayNowEnabled != null) {
            return false;
        }
        if (isRemindEnabled != null ? !isRemindEnabled.equals(that.isRemindEnabled) : that.isRemindEnabled != null) {
            return false;
        }
        if (showCta != null ? !showCta.equals(that.showCta) : that.showCta != null) {
            return false;
        }
        if (showDot != null ? !showDot.equals(that.showDot) : that.showDot != null) {
            return false;
        }
        if ((onProfileIconClickListener == null) != (that.onProfileIconClickListener == null)) {
            return false;
        }
        if ((onPlayNowClickListener == null) != (that.onPlayNowClickListener == null)) {
            return false;
        }
        return (onRemindClickListener == null) == (that.onRemindClickListener == null);
    }

    /**
     * Mixes fields in the same order as equals with a multiplier of 31; listeners and beanList add
     * 1 or 0 for presence. Example: if super.hashCode() is 0 and only the bound listener is set,
     * result is 1 after the first step and 31 after the second.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
        result = 31 * result + (photoUri != null ? photoUri.hashCode() : 0);
        result = 31 * result + (refereeName != null ? refereeName.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (showProgress != null ? showProgress.hashCode() : 0);
        // Presence only, which keeps equal models at equal hashes: equal lists are both non-null
        // and add 1 each; equals separates different lists.
        result = 31 * result + (beanList != null ? 1 : 0);
        result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
        result = 31 * result + (isPlayNowEnabled != null ? isPlayNowEnabled.hashCode() : 0);
        result = 31 * result + (isRemindEnabled != null ? isRemindEnabled.hashCode() : 0);
        result = 31 * result + (showCta != null ? showCta.hashCode() : 0);
        result = 31 * result + (showDot != null ? showDot.hashCode() : 0);
        result = 31 * result + (onProfileIconClickListener != null ? 1 : 0);
        result = 31 * result + (onPlayNowClickListener != null ? 1 : 0);
        result = 31 * result + (onRemindClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind sets all fourteen variables, nulls included, so a reused view keeps none of the
     * values from the model bound before.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Numbers are the layout's data binding variable ids
        dataBinding.setVariable(744, profileImageUrl);
        dataBinding.setVariable(666, photoUri);
        dataBinding.setVariable(762, refereeName);
        dataBinding.setVariable(487, message);
        dataBinding.setVariable(889, showProgress);
        dataBinding.setVariable(69, beanList);
        dataBinding.setVariable(193, ctaText);
        dataBinding.setVariable(425, isPlayNowEnabled);
        dataBinding.setVariable(429, isRemindEnabled);
        dataBinding.setVariable(861, showCta);
        dataBinding.setVariable(867, showDot);
        dataBinding.setVariable(602, onProfileIconClickListener);
        dataBinding.setVariable(594, onPlayNowClickListener);
        dataBinding.setVariable(609, onRemindClickListener);
    }

    @Override
    public String toString() {
        // Prints value fields and click listeners, then the base text; the four Epoxy callback
        // listeners are not included.
        return "ReferralStatusBindingModel_{" +
                "profileImageUrl=" + profileImageUrl +
                ", photoUri=" + photoUri +
                ", refereeName=" + refereeName +
                ", message=" + message +
                ", showProgress=" + showProgress +
                ", beanList=" + beanList +
                ", ctaText=" + ctaText +
                ", isPlayNowEnabled=" + isPlayNowEnabled +
                ", isRemindEnabled=" + isRemindEnabled +
                ", showCta=" + showCta +
                ", showDot=" + showDot +
                ", onProfileIconClickListener=" + onProfileIconClickListener +
                ", onPlayNowClickListener=" + onPlayNowClickListener +
                ", onRemindClickListener=" + onRemindClickListener +
                "}" + super.toString();
    }

    /**
     * Partial rebind for a view reused by an updated model. Example: previous message "A", new
     * message "B", all else equal, so only setVariable(487, "B") runs.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another type shares no fields to compare, so everything is bound.
        if (!(previousModel instanceof ReferralStatusModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ReferralStatusModel that = (ReferralStatusModel) previousModel;
        if (profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null) {
            binding.setVariable(744, profileImageUrl);
        }
        if (photoUri != null ? !photoUri.equals(that.photoUri) : that.photoUri != null) {
            binding.setVariable(666, photoUri);
        }
        if (refereeName != null ? !refereeName.equals(that.refereeName) : that.refereeName != null) {
            binding.setVariable(762, refereeName);
        }
        if (message != null ? !message.equals(that.message) : that.message != null) {
            binding.setVariable(487, message);
        }
        if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
            binding.setVariable(889, showProgress);
        }
        if (beanList != null ? !beanList.equals(that.beanList) : that.beanList != null) {
            binding.setVariable(69, beanList);
        }
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            binding.setVariable(193, ctaText);
        }
        if (isPlayNowEnabled != null ? !isPlayNowEnabled.equals(that.isPlayNowEnabled) : that.isPlayNowEnabled != null) {
            binding.setVariable(425, isPlayNowEnabled);
        }
        if (isRemindEnabled != null ? !isRemindEnabled.equals(that.isRemindEnabled) : that.isRemindEnabled != null) {
            binding.setVariable(429, isRemindEnabled);
        }
        if (showCta != null ? !showCta.equals(that.showCta) : that.showCta != null) {
            binding.setVariable(861, showCta);
        }
        if (showDot != null ? !showDot.equals(that.showDot) : that.showDot != null) {
            binding.setVariable(867, showDot);
        }
        // Listeners follow the equals rule: a listener is rebound only when one model has it and
        // the other does not, so one non-null listener replacing another sets nothing here.
        if ((onProfileIconClickListener == null) != (that.onProfileIconClickListener == null)) {
            binding.setVariable(602, onProfileIconClickListener);
        }
        if ((onPlayNowClickListener == null) != (that.onPlayNowClickListener == null)) {
            binding.setVariable(594, onPlayNowClickListener);
        }
        if ((onRemindClickListener == null) != (that.onRemindClickListener == null)) {
            binding.setVariable(609, onRemindClickListener);
        }
    }

    @Override
    public ReferralStatusModel setItems(List<TaskEntry> beanList) {
        this.onMutation();
        this.beanList = beanList;
        return this;
    }

    @Override
    public ReferralStatusModel setActionText(String ctaText) {
        this.onMutation();
        this.ctaText = ctaText;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder _epoxyController, final DataBindingHolder holder,
                              final int position) {

    }

    /**
     * Runs after the base bind; hands the listener the adapter position when a listener is set.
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
        // Reads the field once into a local, so the null check and the call use the same listener.
        OnModelVisibilityChangedListener<ReferralStatusModel, DataBindingHolder> visibilityChangedListener =
                onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        // The base class gets the sizes after the listener, whether or not one was set.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // Same single read as onVisibilityChanged, so the check and the call cannot see different
        // values.
        OnModelVisibilityStateChangedListener<ReferralStatusModel, DataBindingHolder> visibilityStateChangedListener =
                onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbind runs first; the listener only sees the holder after Epoxy's own unbind work.
        super.unbind(holder);
        OnModelUnboundListener<ReferralStatusModel, DataBindingHolder> unboundListener =
                onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each id overload defers to the base class and returns this, so chained calls keep the
     * ReferralStatusModel type.
     */
    @Override
    public ReferralStatusModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReferralStatusModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReferralStatusModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReferralStatusModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ReferralStatusModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReferralStatusModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Sets the layout resource that replaces the one from getDefaultLayout.
     */
    @Override
    public ReferralStatusModel layout(int value) {
        super.layout(value);
        return this;
    }

    /**
     * show, show(boolean) and hide set the base visibility flag and return this for chaining.
     */
    @Override
    public ReferralStatusModel show() {
        super.show();
        return this;
    }

    @Override
    public ReferralStatusModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReferralStatusModel hide() {
        super.hide();
        return this;
    }

    /**
     * Passes the span callback to the base class, which uses it to size the row in a grid.
     */
    @Override
    public ReferralStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Goes through id(CharSequence), so a string given here becomes the model id the same way as a
     * direct id call.
     */
    @Override
    public MultiFieldModelBuilder setModelId(CharSequence id) {
        return this.id(id);
    }
}
