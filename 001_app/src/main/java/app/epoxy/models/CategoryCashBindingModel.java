/*
 * Backs one Epoxy list row on the epoxy_category_cash layout through data binding. The
 * ListRowModelBuilder setters each call onMutation, store a value in a private field and return
 * this for chaining; field names differ from setter names, so setBadgeCount fills btnColor and
 * setHint fills btnText. At bind time setDataBindingVariables pushes every field into the binding,
 * or only the changed ones when the previous model is also of this class. equals and hashCode
 * cover the same fields and tell Epoxy whether the row changed, with listeners counted only by
 * whether they are set. reset returns every field to null.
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
 * No field has a default value, so anything never set stays null and is bound as null.
 */
public class CategoryCashBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ListRowModelBuilder {
    /**
     * Optional hooks for bind, unbind and visibility events; each is invoked only when non-null
     * and counts in equals and hashCode only by presence.
     */
    private OnModelBoundListener<CategoryCashBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoryCashBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoryCashBindingModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoryCashBindingModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Like every setter here, onMutation runs before the write so Epoxy can refuse a change to a
     * model already added to a controller; the badge count lands in btnColor.
     */
    @Override
    public CategoryCashBindingModel setBadgeCount(Integer badgeCount) {
        onMutation();
        btnColor = badgeCount;
        return this;
    }

    @Override
    public CategoryCashBindingModel setHint(String hint) {
        onMutation();
        btnText = hint;
        return this;
    }

    @Override
    public CategoryCashBindingModel setBackgroundRes(Integer backgroundRes) {
        onMutation();
        imgRes = backgroundRes;
        return this;
    }

    /**
     * The listener passed as onLongClickListener becomes moreInfoClickListener, which pairs with
     * moreInfoVisible from setSelected below.
     */
    @Override
    public CategoryCashBindingModel setOnLongClickListener(View.OnClickListener onLongClickListener) {
        onMutation();
        moreInfoClickListener = onLongClickListener;
        return this;
    }

    /**
     * setSelected feeds moreInfoVisible, not any selection state held by the superclass.
     */
    @Override
    public CategoryCashBindingModel setSelected(Boolean selected) {
        onMutation();
        moreInfoVisible = selected;
        return this;
    }

    /**
     * setTrailingIconRes writes progress, an Integer kept apart from the Boolean showProgress.
     */
    @Override
    public CategoryCashBindingModel setTrailingIconRes(Integer trailingIconRes) {
        onMutation();
        progress = trailingIconRes;
        return this;
    }

    @Override
    public CategoryCashBindingModel setOnPrimaryClickListener(View.OnClickListener onPrimaryClickListener) {
        onMutation();
        btnClickListener = onPrimaryClickListener;

        return this;
    }

    /**
     * Setter sources: title from setPrimaryText, amount from setIconUrl, btnClickListener from
     * setOnPrimaryClickListener, imgRes from setBackgroundRes, bgRes from setLeadingIconRes,
     * aboutCta from setOnSecondaryClickListener, btnText from setHint, showProgress from
     * setShowProgress, showBtn from setVisible, showSeparator from setChecked, btnColor from
     * setBadgeCount, progress from setTrailingIconRes.
     */
    private String title;
    private String amount;
    private View.OnClickListener btnClickListener;
    private Integer imgRes;
    private Integer bgRes;
    private View.OnClickListener aboutCta;
    private String btnText;
    private Boolean showProgress;
    private Boolean showBtn;
    private Boolean showSeparator;
    private Integer btnColor;
    private Integer progress;

    /**
     * The parameter named title is stored in amount; the title field itself comes from
     * setPrimaryText.
     */
    @Override
    public CategoryCashBindingModel setIconUrl(String title) {
        onMutation();
        amount = title;
        return this;
    }

    @Override
    public CategoryCashBindingModel setOnSecondaryClickListener(View.OnClickListener aboutCta) {
        onMutation();
        this.aboutCta = aboutCta;
        return this;
    }

    /**
     * setVisible sets showBtn only; it does not change the shown state that show() and hide()
     * manage through the superclass.
     */
    @Override
    public CategoryCashBindingModel setVisible(Boolean visible) {
        onMutation();
        this.showBtn = visible;
        return this;
    }

    @Override
    public CategoryCashBindingModel setShowProgress(Boolean showProgress) {
        onMutation();
        this.showProgress = showProgress;
        return this;
    }

    @Override
    public CategoryCashBindingModel setChecked(Boolean checked) {
        onMutation();
        this.showSeparator = checked;
        return this;
    }

    @Override
    public CategoryCashBindingModel setLeadingIconRes(Integer leadingIconRes) {
        onMutation();
        this.bgRes = leadingIconRes;
        return this;
    }

    /**
     * Setter sources: subtext from setSecondaryText, subtextColor from setAccessibilityLabel,
     * moreInfoVisible from setSelected, moreInfoClickListener from setOnLongClickListener.
     */
    private String subtext;
    private String subtextColor;
    private Boolean moreInfoVisible;
    private View.OnClickListener moreInfoClickListener;

    @Override
    public CategoryCashBindingModel setSecondaryText(String secondaryText) {
        onMutation();
        this.subtext = secondaryText;
        return this;
    }

    @Override
    public CategoryCashBindingModel setAccessibilityLabel(String accessibilityLabel) {
        onMutation();
        this.subtextColor = accessibilityLabel;
        return this;
    }

    @Override
    public CategoryCashBindingModel setPrimaryText(String primaryText) {
        onMutation();
        title = primaryText;
        return this;
    }

    /**
     * Returns the narrower ListRowModelBuilder type, so a chain after setId reaches only interface
     * setters; id(key) beneath returns this same instance.
     */
    @Override
    public ListRowModelBuilder setId(CharSequence key) {
        id(key);
        return this;
    }

    /**
     * Empty, so nothing runs before binding; handlePostBind is the bind-time hook that does work.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder relatedModels, DataBindingHolder dataBindingHolder, int position) {
    }

    /**
     * Runs after Epoxy has bound the holder and forwards the adapter position to the bound
     * listener when one is set.
     */
    @Override
    public void handlePostBind(final DataBindingHolder holder, final int position) {
        // Read into a local once so the null check and the call use the same reference.
        OnModelBoundListener<CategoryCashBindingModel, DataBindingHolder> epoxyListener = onModelBoundListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onModelBound(this, holder, position);
        }

    }

    /**
     * Equal only when super.equals agrees and all twenty field checks below pass; Epoxy's diff
     * relies on this to decide whether a row changed and needs rebinding.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategoryCashBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CategoryCashBindingModel that = (CategoryCashBindingModel) o;
        // Listeners are compared only by presence, so two different non-null listeners count as
        // equal and replacing one with another does not by itself make the model differ.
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
        // Null-safe value check: null matches only null, otherwise String or wrapper equals
        // decides, so two distinct Integer objects holding 5 match.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        // The same presence-only rule applies to btnClickListener, aboutCta and
        // moreInfoClickListener.
        if ((btnClickListener == null) != (that.btnClickListener == null)) {
            return false;
        }
        if (imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null) {
            return false;
        }
        if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) {
            return false;
        }
        if ((aboutCta == null) != (that.aboutCta == null)) {
            return false;
        }
        if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
            return false;
        }
        if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
            return false;
        }
        if (showBtn != null ? !showBtn.equals(that.showBtn) : that.showBtn != null) {
            return false;
        }
        if (showSeparator != null ? !showSeparator.equals(that.showSeparator) : that.showSeparator != null) {
            return false;
        }
        if (btnColor != null ? !btnColor.equals(that.btnColor) : that.btnColor != null) {
            return false;
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            return false;
        }
        if (subtext != null ? !subtext.equals(that.subtext) : that.subtext != null) {
            return false;
        }
        if (subtextColor != null ? !subtextColor.equals(that.subtextColor) : that.subtextColor != null) {
            return false;
        }
        if (moreInfoVisible != null ? !moreInfoVisible.equals(that.moreInfoVisible) : that.moreInfoVisible != null) {
            return false;
        }
        if ((moreInfoClickListener == null) != (that.moreInfoClickListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the same fields in the same order as equals so equal models hash alike; each step
     * multiplies by 31 and adds the field's hash, wrapping silently on int overflow. A listener
     * adds 1 when set and 0 when not, matching the presence-only equals. Example: from a super
     * hash of 2 with only the bound listener set, the first steps give 2*31+1=63, then
     * 63*31+0=1953.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (btnClickListener != null ? 1 : 0);
        result = 31 * result + (imgRes != null ? imgRes.hashCode() : 0);
        result = 31 * result + (bgRes != null ? bgRes.hashCode() : 0);
        result = 31 * result + (aboutCta != null ? 1 : 0);
        result = 31 * result + (btnText != null ? btnText.hashCode() : 0);
        result = 31 * result + (showProgress != null ? showProgress.hashCode() : 0);
        result = 31 * result + (showBtn != null ? showBtn.hashCode() : 0);
        result = 31 * result + (showSeparator != null ? showSeparator.hashCode() : 0);
        result = 31 * result + (btnColor != null ? btnColor.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (subtext != null ? subtext.hashCode() : 0);
        result = 31 * result + (subtextColor != null ? subtextColor.hashCode() : 0);
        result = 31 * result + (moreInfoVisible != null ? moreInfoVisible.hashCode() : 0);
        result = 31 * result + (moreInfoClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The visibility listener sees the event before the superclass handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
        OnModelVisibilityChangedListener<CategoryCashBindingModel, DataBindingHolder> epoxyListener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<CategoryCashBindingModel, DataBindingHolder> epoxyListener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Unlike the visibility hooks, the superclass unbinds first and the unbound listener runs
     * afterwards with the same holder.
     */
    @Override
    public void unbind(final DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<CategoryCashBindingModel, DataBindingHolder> epoxyListener = onModelUnboundListener_epoxyGeneratedModel;
        if (epoxyListener != null) {
            epoxyListener.onModelUnbound(this, holder);
        }

    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Every field is pushed, nulls included, so a full bind overwrites whatever a reused
        // binding held from an earlier row.
        binding.setVariable(1009, title);
        binding.setVariable(35, amount);
        binding.setVariable(93, btnClickListener);
        binding.setVariable(364, imgRes);
        binding.setVariable(78, bgRes);
        binding.setVariable(2, aboutCta);
        binding.setVariable(99, btnText);
        binding.setVariable(889, showProgress);
        binding.setVariable(846, showBtn);
        binding.setVariable(899, showSeparator);
        binding.setVariable(95, btnColor);
        binding.setVariable(746, progress);
        binding.setVariable(958, subtext);
        binding.setVariable(959, subtextColor);
        binding.setVariable(500, moreInfoVisible);
        binding.setVariable(499, moreInfoClickListener);
    }

    /**
     * Lists each data field, listeners through their own toString, then appends the superclass
     * text after the closing brace.
     */
    @Override
    public String toString() {
        return "CategoryCashBindingModel_{" +
                "title=" + title +
                ", amount=" + amount +
                ", btnClickListener=" + btnClickListener +
                ", imgRes=" + imgRes +
                ", bgRes=" + bgRes +
                ", aboutCTA=" + aboutCta +
                ", btnText=" + btnText +
                ", showProgress=" + showProgress +
                ", showBtn=" + showBtn +
                ", showSeparator=" + showSeparator +
                ", btnColor=" + btnColor +
                ", progress=" + progress +
                ", subtext=" + subtext +
                ", subtextColor=" + subtextColor +
                ", moreInfoVisible=" + moreInfoVisible +
                ", moreInfoClickListener=" + moreInfoClickListener +
                "}" + super.toString();
    }

    /**
     * Partial rebind against the model last bound to this holder: only fields that differ from
     * lastModel are pushed. If lastModel is another class its fields can't be compared, so the
     * full bind runs instead. Example: old title A and new title B pushes title, while an
     * unchanged amount is skipped.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
        if (!(lastModel instanceof CategoryCashBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CategoryCashBindingModel that = (CategoryCashBindingModel) lastModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            binding.setVariable(35, amount);
        }
        // Listeners follow the presence rule here too: setVariable is called only when one side is
        // null and the other is not, so swapping one non-null listener for another does not call
        // it on this path.
        if ((btnClickListener == null) != (that.btnClickListener == null)) {
            binding.setVariable(93, btnClickListener);
        }
        if (imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null) {
            binding.setVariable(364, imgRes);
        }
        if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) {
            binding.setVariable(78, bgRes);
        }
        if ((aboutCta == null) != (that.aboutCta == null)) {
            binding.setVariable(2, aboutCta);
        }
        if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
            binding.setVariable(99, btnText);
        }
        if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
            binding.setVariable(889, showProgress);
        }
        if (showBtn != null ? !showBtn.equals(that.showBtn) : that.showBtn != null) {
            binding.setVariable(846, showBtn);
        }
        if (showSeparator != null ? !showSeparator.equals(that.showSeparator) : that.showSeparator != null) {
            binding.setVariable(899, showSeparator);
        }
        if (btnColor != null ? !btnColor.equals(that.btnColor) : that.btnColor != null) {
            binding.setVariable(95, btnColor);
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            binding.setVariable(746, progress);
        }
        if (subtext != null ? !subtext.equals(that.subtext) : that.subtext != null) {
            binding.setVariable(958, subtext);
        }
        if (subtextColor != null ? !subtextColor.equals(that.subtextColor) : that.subtextColor != null) {
            binding.setVariable(959, subtextColor);
        }
        if (moreInfoVisible != null ? !moreInfoVisible.equals(that.moreInfoVisible) : that.moreInfoVisible != null) {
            binding.setVariable(500, moreInfoVisible);
        }
        if ((moreInfoClickListener == null) != (that.moreInfoClickListener == null)) {
            binding.setVariable(499, moreInfoClickListener);
        }
    }

    /**
     * Inflated when no layout was given through layout(...).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_category_cash;
    }

    /**
     * Returns the model to its unset state: all four listeners and all sixteen data fields become
     * null before super.reset clears the superclass state, and the same instance comes back for
     * chaining.
     */
    @Override
    public CategoryCashBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        amount = null;
        btnClickListener = null;
        imgRes = null;
        bgRes = null;
        aboutCta = null;
        btnText = null;
        showProgress = null;
        showBtn = null;
        showSeparator = null;
        btnColor = null;
        progress = null;
        subtext = null;
        subtextColor = null;
        moreInfoVisible = null;
        moreInfoClickListener = null;

        super.reset();
        return this;
    }

    /**
     * hide, the id overloads, layout, show and spanSizeOverride only delegate to the superclass
     * and return this typed as CategoryCashBindingModel, so a chain keeps access to this class's
     * setters.
     */
    @Override
    public CategoryCashBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CategoryCashBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryCashBindingModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CategoryCashBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoryCashBindingModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public CategoryCashBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CategoryCashBindingModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public CategoryCashBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CategoryCashBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public CategoryCashBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryCashBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
