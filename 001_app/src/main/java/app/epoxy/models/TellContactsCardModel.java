/*
 * An Epoxy data-binding model for a card inflated from epoxy_tell_contacts_card that holds a click
 * listener, four strings, two boxed Integers and a boxed Boolean. The builder setters it overrides
 * each store the argument in a field whose name differs from the setter's, always after
 * onMutation. equals and hashCode compare those fields so Epoxy can tell whether the card changed.
 * On bind, setDataBindingVariables writes the eight variables into the binding: all of them, or,
 * against a previous card of this class, only the ones that differ. The remaining overrides
 * forward bind, unbind and visibility events to non-null listeners and return this so calls chain.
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

public class TellContactsCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RulesSectionBuilder {
    /**
     * Set by setOnBindListener and invoked from handlePostBind after each bind.
     */
    private OnModelBoundListener<app.epoxy.models.TellContactsCardModel, DataBindingHolder> boundListener;

    /**
     * Invoked from unbind after the base class has unbound the holder.
     */
    private OnModelUnboundListener<app.epoxy.models.TellContactsCardModel, DataBindingHolder> unbindListener;

    /**
     * Told about visibility-state changes before the base class.
     */
    private OnModelVisibilityStateChangedListener<app.epoxy.models.TellContactsCardModel, DataBindingHolder> visibilityStateListener;

    /**
     * Receives visible percentages and pixel sizes before the base class.
     */
    private OnModelVisibilityChangedListener<app.epoxy.models.TellContactsCardModel, DataBindingHolder> visibilityChangedListener;

    /**
     * Bound under id 137 and set by setClickListener. Comparisons look only at whether it is null.
     */
    private View.OnClickListener clickListener;

    /**
     * Bound under id 214 and written by setButtonText.
     */
    private String desc;

    /**
     * Bound under id 746 and written by setMaxCount. Being boxed, it may be null, and null is
     * passed to the binding as is.
     */
    private Integer progress;

    /**
     * Bound under id 1032 and written by setHeaderTitle.
     */
    private String uploadState;

    /**
     * Bound under id 1033 and written by setDescription.
     */
    private String uploadText;

    /**
     * Bound under id 963 and written by setSubtitle.
     */
    private String successfulUploadText;

    /**
     * Bound under id 995 and written by setIconRes.
     */
    private Integer textColorRes;

    /**
     * Bound under id 409 and compared by value. reset returns it to null.
     */
    private Boolean isGone;

    @Override
    public TellContactsCardModel setOnBindListener(OnModelBoundListener<app.epoxy.models.TellContactsCardModel, DataBindingHolder> listener) {
        // onMutation comes before the store so that Epoxy's base model can validate the change
        // once the model belongs to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TellContactsCardModel setMaxCount(Integer limit) {
        onMutation();
        // The limit is kept as progress, so setMaxCount feeds binding id 746.
        this.progress = limit;
        return this;
    }

    @Override
    public TellContactsCardModel reset() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.clickListener = null;
        this.desc = null;
        this.progress = null;
        this.uploadState = null;
        this.uploadText = null;
        this.successfulUploadText = null;
        this.textColorRes = null;
        this.isGone = null;
        super.reset();
        return this;
    }

    @Override
    public TellContactsCardModel setSubtitle(String subtitle) {
        onMutation();
        // Stored as successfulUploadText, bound under id 963.
        this.successfulUploadText = subtitle;
        return this;
    }

    @Override
    public TellContactsCardModel setIconRes(Integer iconRes) {
        onMutation();
        // Stored as textColorRes, bound under id 995.
        this.textColorRes = iconRes;
        return this;
    }

    @Override
    public TellContactsCardModel setHeaderTitle(String title) {
        onMutation();
        // Stored as uploadState, bound under id 1032.
        this.uploadState = title;
        return this;
    }

    @Override
    public TellContactsCardModel setDescription(String desc) {
        onMutation();
        // Stored as uploadText, bound under id 1033.
        this.uploadText = desc;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TellContactsCardModel)) return false;
        // The base model's own state must match before any field here is checked.
        if (!super.equals(o)) return false;
        TellContactsCardModel that = (TellContactsCardModel) o;
        // Listeners, including the click listener, match on presence alone, so replacing one
        // non-null listener with another keeps the cards equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
        // Boxed Integer and Boolean fields use equals, so two separately boxed 1000 values match
        // where == on the boxes could fail.
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) return false;
        if (uploadState != null ? !uploadState.equals(that.uploadState) : that.uploadState != null) return false;
        if (uploadText != null ? !uploadText.equals(that.uploadText) : that.uploadText != null) return false;
        if (successfulUploadText != null ? !successfulUploadText.equals(that.successfulUploadText) : that.successfulUploadText != null) return false;
        if (textColorRes != null ? !textColorRes.equals(that.textColorRes) : that.textColorRes != null) return false;
        if (isGone != null ? !isGone.equals(that.isGone) : that.isGone != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, keeping hashCode consistent with equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (uploadState != null ? uploadState.hashCode() : 0);
        result = 31 * result + (uploadText != null ? uploadText.hashCode() : 0);
        result = 31 * result + (successfulUploadText != null ? successfulUploadText.hashCode() : 0);
        result = 31 * result + (textColorRes != null ? textColorRes.hashCode() : 0);
        // As the last term, isGone alone can move the hash by 6, since Boolean.TRUE hashes to 1231
        // and Boolean.FALSE to 1237.
        result = 31 * result + (isGone != null ? isGone.hashCode() : 0);
        return result;
    }

    /**
     * Full bind for a fresh view or an incompatible previous model. All eight values are written,
     * nulls included.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Data binding variable ids, in the same order as the fields.
        binding.setVariable(137, this.clickListener);
        binding.setVariable(214, this.desc);
        binding.setVariable(746, this.progress);
        binding.setVariable(1032, this.uploadState);
        binding.setVariable(1033, this.uploadText);
        binding.setVariable(963, this.successfulUploadText);
        binding.setVariable(995, this.textColorRes);
        binding.setVariable(409, this.isGone);
    }

    @Override
    public String toString() {
        return "TellContactsCardBindingModel_{"
                + "clickListener=" + clickListener
                + ", desc=" + desc
                + ", progress=" + progress
                + ", uploadState=" + uploadState
                + ", uploadText=" + uploadText
                + ", successfulUploadText=" + successfulUploadText
                + ", textColorRes=" + textColorRes
                + ", isGone=" + isGone
                + "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous TellContactsCardModel there is nothing to diff against, so everything
        // is written.
        if (!(previousModel instanceof TellContactsCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        TellContactsCardModel that = (TellContactsCardModel) previousModel;
        // The click listener is rewritten only when it appears or disappears, matching how equals
        // treats it.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(137, this.clickListener);
        }
        if (this.desc != null ? !this.desc.equals(that.desc) : that.desc != null) {
            binding.setVariable(214, this.desc);
        }
        // For example, if progress goes from 3 to 4 and nothing else changes, only id 746 is
        // written.
        if (this.progress != null ? !this.progress.equals(that.progress) : that.progress != null) {
            binding.setVariable(746, this.progress);
        }
        if (this.uploadState != null ? !this.uploadState.equals(that.uploadState) : that.uploadState != null) {
            binding.setVariable(1032, this.uploadState);
        }
        if (this.uploadText != null ? !this.uploadText.equals(that.uploadText) : that.uploadText != null) {
            binding.setVariable(1033, this.uploadText);
        }
        if (this.successfulUploadText != null ? !this.successfulUploadText.equals(that.successfulUploadText) : that.successfulUploadText != null) {
            binding.setVariable(963, this.successfulUploadText);
        }
        if (this.textColorRes != null ? !this.textColorRes.equals(that.textColorRes) : that.textColorRes != null) {
            binding.setVariable(995, this.textColorRes);
        }
        if (this.isGone != null ? !this.isGone.equals(that.isGone) : that.isGone != null) {
            binding.setVariable(409, this.isGone);
        }
    }

    @Override
    public TellContactsCardModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public TellContactsCardModel setButtonText(String s) {
        onMutation();
        this.desc = s;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int index) {
        // Epoxy calls this after the card is bound, with its adapter position.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, index);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    DataBindingHolder object) {
        // The listener sees the new sizes before the base class processes them.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(
                    this,
                    object,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        // The listener is notified first, then the base class handles the state.
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(
                    this,
                    object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base class unbinds the holder before the listener hears about it.
        super.unbind(object);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The id overloads pass through to the base class and return this so the concrete type is kept
     * for chaining.
     */
    @Override
    public TellContactsCardModel id(long id1, long id2)  {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TellContactsCardModel id(CharSequence key)  {
        super.id(key);
        return this;
    }

    @Override
    public TellContactsCardModel id(CharSequence key, long id)  {
        super.id(key, id);
        return this;
    }

    @Override
    public TellContactsCardModel id(CharSequence key, CharSequence... otherKeys)  {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TellContactsCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TellContactsCardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TellContactsCardModel show() {
        super.show();
        return this;
    }

    @Override
    public TellContactsCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TellContactsCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RulesSectionBuilder setModelId(CharSequence modelId)  {
        return id(modelId);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundInfo, DataBindingHolder holder, int position) {

    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated unless layout(int) is called with another resource.
        return R.layout.epoxy_tell_contacts_card;
    }

    @Override
    public TellContactsCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TellContactsCardModel id(long id) {
        super.id(id);
        return this;
    }
}
