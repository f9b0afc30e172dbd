/*
 * Epoxy data-binding model for one step of a staggered reward flow. It carries six strings, six
 * Boolean flags and a CTA click handler, all written into binding variables when the row is bound.
 * Values arrive through the ButtonModelBuilder3 setters, whose names differ from the fields they
 * fill: setTitle stores rewardAmountText, and setSubtitle stores title. Every setter calls
 * onMutation() first and returns this, and reset() nulls all of it. equals and hashCode compare
 * strings and flags by value and listeners by presence, and the diff bind re-sends only the
 * variables that changed since the previous model.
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

/**
 * Field names match the binding variables they are written to, not the builder setters that fill
 * them. The comments on the fields below give the mapping.
 */
public class StaggeredRewardFirstTimeStepModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ButtonModelBuilder3 {
    /**
     * Optional lifecycle listeners, each invoked from its matching hook only when non-null. equals
     * and hashCode look only at whether they are set.
     */
    private OnModelBoundListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Filled by setCaption and bound as variable 193.
     */
    private String ctaText_String;
    /**
     * Filled by setHint and bound as variable 795.
     */
    private String rewardImageUrl_String;
    /**
     * Filled by setLabel and bound as variable 186.
     */
    private String ctaColor_String;
    /**
     * Filled by setTitle and bound as variable 789.
     */
    private String rewardAmountText_String;
    /**
     * Filled by setVisible and bound as variable 861.
     */
    private Boolean showCta_Boolean;
    /**
     * Filled by setChecked and bound as variable 862.
     */
    private Boolean showCtaLoading_Boolean;
    /**
     * Filled by setIconUrl and bound as variable 960.
     */
    private String subtitle_String;
    /**
     * Filled by setSelected and bound as variable 383.
     */
    private Boolean isActiveStep_Boolean;
    /**
     * Filled by setLoading and bound as variable 412.
     */
    private Boolean isLastStep_Boolean;
    /**
     * Filled by setClickListener and bound as variable 185. Only its presence counts in equals,
     * hashCode and the diff bind.
     */
    private View.OnClickListener ctaClickListener_OnClickListener;
    /**
     * Filled by setEnabled and bound as variable 895.
     */
    private Boolean showRewardClaimed_Boolean;
    /**
     * Filled by setExpanded and bound as variable 407.
     */
    private Boolean isFirstStep_Boolean;
    /**
     * Filled by setSubtitle and bound as variable 1009.
     */
    private String title_String;

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setSelected(Boolean s) {
        onMutation();
        this.isActiveStep_Boolean = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setExpanded(Boolean s) {
        onMutation();
        this.isFirstStep_Boolean = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setLoading(Boolean s) {
        onMutation();
        this.isLastStep_Boolean = s;
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title_String = null;
        this.subtitle_String = null;
        this.rewardAmountText_String = null;
        this.ctaText_String = null;
        this.ctaColor_String = null;
        this.rewardImageUrl_String = null;
        this.isFirstStep_Boolean = null;
        this.isLastStep_Boolean = null;
        this.isActiveStep_Boolean = null;
        this.showCta_Boolean = null;
        this.showCtaLoading_Boolean = null;
        this.showRewardClaimed_Boolean = null;
        this.ctaClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setTitle(String s) {
        onMutation();
        this.rewardAmountText_String = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setHint(String s) {
        onMutation();
        this.rewardImageUrl_String = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setVisible(Boolean s) {
        onMutation();
        this.showCta_Boolean = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setChecked(Boolean s) {
        onMutation();
        this.showCtaLoading_Boolean = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setEnabled(Boolean s) {
        onMutation();
        this.showRewardClaimed_Boolean = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setIconUrl(String s) {
        onMutation();
        this.subtitle_String = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setSubtitle(String s) {
        onMutation();
        this.title_String = s;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StaggeredRewardFirstTimeStepModel)) {
            return false;
        }
        // The base EpoxyModel state must match before any field of this class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        StaggeredRewardFirstTimeStepModel that = (StaggeredRewardFirstTimeStepModel) obj;
        // Listeners are compared only by whether each is null. Two models holding different
        // non-null listeners still pass.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // From here each string and flag must match by value, and null matches only null. The
        // order of checks is the same one hashCode folds in.
        String str = this.title_String;
        if (str == null ? that.title_String != null : !str.equals(that.title_String)) {
            return false;
        }
        String str2 = this.subtitle_String;
        if (str2 == null ? that.subtitle_String != null : !str2.equals(that.subtitle_String)) {
            return false;
        }
        String str3 = this.rewardAmountText_String;
        if (str3 == null ? that.rewardAmountText_String != null : !str3.equals(that.rewardAmountText_String)) {
            return false;
        }
        String str4 = this.ctaText_String;
        if (str4 == null ? that.ctaText_String != null : !str4.equals(that.ctaText_String)) {
            return false;
        }
        String str5 = this.ctaColor_String;
        if (str5 == null ? that.ctaColor_String != null : !str5.equals(that.ctaColor_String)) {
            return false;
        }
        String str6 = this.rewardImageUrl_String;
        if (str6 == null ? that.rewardImageUrl_String != null : !str6.equals(that.rewardImageUrl_String)) {
            return false;
        }
        Boolean bool = this.isFirstStep_Boolean;
        if (bool == null ? that.isFirstStep_Boolean != null : !bool.equals(that.isFirstStep_Boolean)) {
            return false;
        }
        Boolean bool2 = this.isLastStep_Boolean;
        if (bool2 == null ? that.isLastStep_Boolean != null : !bool2.equals(that.isLastStep_Boolean)) {
            return false;
        }
        Boolean bool3 = this.isActiveStep_Boolean;
        if (bool3 == null ? that.isActiveStep_Boolean != null : !bool3.equals(that.isActiveStep_Boolean)) {
            return false;
        }
        Boolean bool4 = this.showCta_Boolean;
        if (bool4 == null ? that.showCta_Boolean != null : !bool4.equals(that.showCta_Boolean)) {
            return false;
        }
        Boolean bool5 = this.showCtaLoading_Boolean;
        if (bool5 == null ? that.showCtaLoading_Boolean != null : !bool5.equals(that.showCtaLoading_Boolean)) {
            return false;
        }
        Boolean bool6 = this.showRewardClaimed_Boolean;
        // The last flag check is written the other way round: when showRewardClaimed matches, the
        // result depends only on whether both click handlers are set or both are absent. Otherwise
        // the models differ.
        if (bool6 == null ? that.showRewardClaimed_Boolean == null : bool6.equals(that.showRewardClaimed_Boolean)) {
            return (this.ctaClickListener_OnClickListener == null) == (that.ctaClickListener_OnClickListener == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds each field with factor 31 in the order of equals,
        // with int overflow wrapping silently. Listeners add 0 or 1, so a set click handler adds
        // exactly 1. showRewardClaimed enters one step before the end: TRUE adds 1231 × 31 =
        // 38161, FALSE adds 1237 × 31 = 38347, and null adds 0.
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        String str = this.title_String;
        int result4 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subtitle_String;
        int result5 = (result4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.rewardAmountText_String;
        int result6 = (result5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.ctaText_String;
        int result7 = (result6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.ctaColor_String;
        int result8 = (result7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.rewardImageUrl_String;
        int result9 = (result8 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Boolean bool = this.isFirstStep_Boolean;
        int result10 = (result9 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.isLastStep_Boolean;
        int result11 = (result10 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isActiveStep_Boolean;
        int result12 = (result11 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.showCta_Boolean;
        int result13 = (result12 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.showCtaLoading_Boolean;
        int result14 = (result13 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.showRewardClaimed_Boolean;
        int result15 = (result14 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        return result15 + (this.ctaClickListener_OnClickListener != null ? 1 : 0);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_staggered_reward_first_time_step;
    }

    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(1009, this.title_String);
        dataBinding.setVariable(960, this.subtitle_String);
        dataBinding.setVariable(789, this.rewardAmountText_String);
        dataBinding.setVariable(193, this.ctaText_String);
        dataBinding.setVariable(186, this.ctaColor_String);
        dataBinding.setVariable(795, this.rewardImageUrl_String);
        dataBinding.setVariable(407, this.isFirstStep_Boolean);
        dataBinding.setVariable(412, this.isLastStep_Boolean);
        dataBinding.setVariable(383, this.isActiveStep_Boolean);
        dataBinding.setVariable(861, this.showCta_Boolean);
        dataBinding.setVariable(862, this.showCtaLoading_Boolean);
        dataBinding.setVariable(895, this.showRewardClaimed_Boolean);
        dataBinding.setVariable(185, this.ctaClickListener_OnClickListener);
    }

    @Override
    public String toString() {
        // Labels each value with its field name, which is not the name of the setter that filled
        // it.
        return "RowStaggeredRewardFirstTimeStepBindingModel_{title=" + this.title_String + ", subtitle=" + this.subtitle_String + ", rewardAmountText=" + this.rewardAmountText_String + ", ctaText=" + this.ctaText_String + ", ctaColor=" + this.ctaColor_String + ", rewardImageUrl=" + this.rewardImageUrl_String + ", isFirstStep=" + this.isFirstStep_Boolean + ", isLastStep=" + this.isLastStep_Boolean + ", isActiveStep=" + this.isActiveStep_Boolean + ", showCta=" + this.showCta_Boolean + ", showCtaLoading=" + this.showCtaLoading_Boolean + ", showRewardClaimed=" + this.showRewardClaimed_Boolean + ", ctaClickListener=" + this.ctaClickListener_OnClickListener + "}" + super.toString();
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.ctaClickListener_OnClickListener = onClickListener;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setLabel(String s) {
        onMutation();
        this.ctaColor_String = s;
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public StaggeredRewardFirstTimeStepModel setCaption(String s) {
        onMutation();
        this.ctaText_String = s;
        return this;
    }

    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof StaggeredRewardFirstTimeStepModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        StaggeredRewardFirstTimeStepModel that = (StaggeredRewardFirstTimeStepModel) previousModel;
        String str = this.title_String;
        // Each of the twelve value fields below is re-sent only when it differs by value from the
        // previous model's, with null compared as its own value. A title going from text to null
        // is re-sent, but an unchanged title is skipped.
        if (str == null ? that.title_String != null : !str.equals(that.title_String)) {
            dataBinding.setVariable(1009, this.title_String);
        }
        String str2 = this.subtitle_String;
        if (str2 == null ? that.subtitle_String != null : !str2.equals(that.subtitle_String)) {
            dataBinding.setVariable(960, this.subtitle_String);
        }
        String str3 = this.rewardAmountText_String;
        if (str3 == null ? that.rewardAmountText_String != null : !str3.equals(that.rewardAmountText_String)) {
            dataBinding.setVariable(789, this.rewardAmountText_String);
        }
        String str4 = this.ctaText_String;
        if (str4 == null ? that.ctaText_String != null : !str4.equals(that.ctaText_String)) {
            dataBinding.setVariable(193, this.ctaText_String);
        }
        String str5 = this.ctaColor_String;
        if (str5 == null ? that.ctaColor_String != null : !str5.equals(that.ctaColor_String)) {
            dataBinding.setVariable(186, this.ctaColor_String);
        }
        String str6 = this.rewardImageUrl_String;
        if (str6 == null ? that.rewardImageUrl_String != null : !str6.equals(that.rewardImageUrl_String)) {
            dataBinding.setVariable(795, this.rewardImageUrl_String);
        }
        Boolean bool = this.isFirstStep_Boolean;
        if (bool == null ? that.isFirstStep_Boolean != null : !bool.equals(that.isFirstStep_Boolean)) {
            dataBinding.setVariable(407, this.isFirstStep_Boolean);
        }
        Boolean bool2 = this.isLastStep_Boolean;
        if (bool2 == null ? that.isLastStep_Boolean != null : !bool2.equals(that.isLastStep_Boolean)) {
            dataBinding.setVariable(412, this.isLastStep_Boolean);
        }
        Boolean bool3 = this.isActiveStep_Boolean;
        if (bool3 == null ? that.isActiveStep_Boolean != null : !bool3.equals(that.isActiveStep_Boolean)) {
            dataBinding.setVariable(383, this.isActiveStep_Boolean);
        }
        Boolean bool4 = this.showCta_Boolean;
        if (bool4 == null ? that.showCta_Boolean != null : !bool4.equals(that.showCta_Boolean)) {
            dataBinding.setVariable(861, this.showCta_Boolean);
        }
        Boolean bool5 = this.showCtaLoading_Boolean;
        if (bool5 == null ? that.showCtaLoading_Boolean != null : !bool5.equals(that.showCtaLoading_Boolean)) {
            dataBinding.setVariable(862, this.showCtaLoading_Boolean);
        }
        Boolean bool6 = this.showRewardClaimed_Boolean;
        if (bool6 == null ? that.showRewardClaimed_Boolean != null : !bool6.equals(that.showRewardClaimed_Boolean)) {
            dataBinding.setVariable(895, this.showRewardClaimed_Boolean);
        }
        View.OnClickListener onClickListener = this.ctaClickListener_OnClickListener;
        View.OnClickListener onClickListener2 = that.ctaClickListener_OnClickListener;
        // The click handler is re-sent only when its presence flips, which mirrors the rule in
        // equals.
        if ((onClickListener == null) != (onClickListener2 == null)) {
            dataBinding.setVariable(185, this.ctaClickListener_OnClickListener);
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(DataBindingHolder object, int position) {
        OnModelBoundListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder view) {
        OnModelVisibilityChangedListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
        OnModelVisibilityStateChangedListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> visibilityStateListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The unbound listener is called only after the base unbind has finished.
        super.unbind(holder);
        OnModelUnboundListener<StaggeredRewardFirstTimeStepModel, DataBindingHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public StaggeredRewardFirstTimeStepModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override // app.epoxy.models.ButtonModelBuilder3
    public ButtonModelBuilder3 withId(CharSequence id) {
        return id(id);
    }

    @Override
    public StaggeredRewardFirstTimeStepModel show() {
        super.show();
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StaggeredRewardFirstTimeStepModel hide() {
        super.hide();
        return this;
    }
}
