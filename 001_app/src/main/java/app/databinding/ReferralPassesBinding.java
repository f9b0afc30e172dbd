/*
 * Shows a referral card with an icon, a badge image, a title, a passes text and an action button.
 * A group of views is hidden or shown depending on whether the referral code is empty. Each setter
 * writes an inherited field, sets its bit and requests a rebind. executeBindings resolves the icon
 * and badge drawable ids against the root context and pushes every changed value to its view. Four
 * views that have no bound values are found by id through sViewsWithIds rather than by binding
 * tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * Bits: 0x1 icon, 0x2 title, 0x4 passes text, 0x8 referral code, 0x10 badge, 0x20 click listener,
 * 0x40 refresh everything.
 */
public class ReferralPassesBinding extends LottieCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array for views without binding tags, such as the
     * confetti animation at slot 7 and the participate text at slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lavConfetti, 7);
        sViewsWithIds.put(R.id.tvParticipate, 10);
        sViewsWithIds.put(R.id.viewSeparatorPasses, 8);
        sViewsWithIds.put(R.id.viewSeparatorReferral, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ReferralPassesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots are filled. Indexes 0 to 6 come from binding tags, and 7 to 10 come from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReferralPassesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets its views in constructor order, so slots 1 and 4 become the left and
        // right icons, and 2 and 3 become the subtitle and price texts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the first pass updates all
                // bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (656 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (908 == variableId) {
            setTitle((String) variable);
        }
        else if (767 == variableId) {
            setPassesText((String) variable);
        }
        else if (766 == variableId) {
            setReferralCode((String) variable);
        }
        else if (765 == variableId) {
            setBadgeRes((Integer) variable);
        }
        else if (552 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }
    /**
     * The icon resource id is stored in the inherited field named amount.
     */
    public void setIconRes(Integer IconRes) {
        this.amount = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    /**
     * The badge resource id is stored in badgeValue.
     */
    public void setBadgeRes(Integer BadgeRes) {
        this.badgeValue = BadgeRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(765);
        super.requestRebind();
    }
    /**
     * The referral code is stored in body, which executeBindings reads as referralCode.
     */
    public void setReferralCode(String ReferralCode) {
        this.body = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(766);
        super.requestRebind();
    }
    /**
     * The passes text is stored in subtitle.
     */
    public void setPassesText(String PassesText) {
        this.subtitle = PassesText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(767);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(908);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared together under the lock, so no bit set in between is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = amount;
        java.lang.String title = this.title;
        java.lang.String passesText = this.subtitle;
        java.lang.Integer badgeRes = this.badgeValue;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String referralCode = this.body;

        int javalangIntegerIconResViewgetDrawableFromResint0 = 0;
        android.graphics.drawable.Drawable javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = null;
        int javalangIntegerBadgeResViewgetDrawableFromResint0 = 0;
        android.graphics.drawable.Drawable javalangIntegerBadgeResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = null;
        boolean referralCodeIsEmpty = false;

        if ((dirtyFlags & 0x41L) != 0) {

                    // safeUnbox turns a null icon id into 0 before the drawable lookup.
                    javalangIntegerIconResViewgetDrawableFromResint0 = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
                    // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                    javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javalangIntegerIconResViewgetDrawableFromResint0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // A null code leaves referralCodeIsEmpty false. Only a non-null code can make it
                // true.
                if (referralCode != null) {
                    referralCodeIsEmpty = referralCode.isEmpty();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    javalangIntegerBadgeResViewgetDrawableFromResint0 = androidx.databinding.ViewDataBinding.safeUnbox(badgeRes);
                    // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                    javalangIntegerBadgeResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javalangIntegerBadgeResViewgetDrawableFromResint0);
        }
        // The listener is attached only to the action button.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionButton.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, javalangIntegerBadgeResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The group's visibility follows the emptiness result. Example: an empty code yields
            // true, and a null code yields false.
            ViewBindings.setGoneUnless(this.mboundView6, referralCodeIsEmpty);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The title value goes to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The passes text goes to priceText. Example: setPassesText alone gives flags of 0x4,
            // which matches only the 0x44 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, passesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
