/*
 * Connects a referral screen's views and six included bindings to values given through setVariable
 * or the typed setters. Seventeen setters store a value, set a bit in mDirtyFlags, report their
 * property id and request a rebind. executeBindings then takes and clears the bits, derives
 * visibility from three Booleans, and updates only the views whose bit, or the invalidate-all bit
 * 0x200000000, is set. Most values go to the stepsSection binding, a few go to the header image,
 * the button and two text views, and the steps group and the summary each swap visibility with a
 * shimmer layout. The pass ends by running every child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ReferralStepsFragmentBinding extends ReferralStepsBinding {
    private android.view.View.OnClickListener mOnImageClickListener;
    private android.view.View.OnClickListener mOnTitleClickListener;
    private android.view.View.OnClickListener mOnButtonClickListener;
    private android.view.View.OnClickListener mSummaryActionListener;
    private String mAmountText;
    /**
     * Read through safeUnbox, so null counts as false: the footer shimmer root is shown and the
     * stepsSection root is hidden.
     */
    private Boolean mShowSummary;
    private String mDescriptionText;
    private Boolean mSummaryEnabled;
    /**
     * Also read through safeUnbox and inverted, so the header image is hidden only when this is
     * TRUE; null shows it.
     */
    private Boolean mHideImage;
    private Boolean mSummaryExpanded;
    private Boolean mSummaryHighlighted;
    private String mTitleText;
    private Boolean mLoadingState;
    private android.view.View.OnClickListener mSummaryClickListener;
    private Boolean mErrorState;
    private android.view.View.OnClickListener mSecondaryClickListener;
    private android.view.View.OnClickListener mTertiaryClickListener;
    private Boolean mCompact;
    private String mFooterText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 bindings mapBindings fills. The two layouts included in the view at
        // index 1 go to slots 12 and 13, and the four included in the view at index 2, three of
        // them the same step layout, go to slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"epoxy_referral_summary_v2", "shimmer_referral_summary"},
            new int[] { 12, 13},
            new int[] { com.pribenia.app.R.layout.epoxy_referral_summary_v2,
                            com.pribenia.app.R.layout.shimmer_referral_summary});
        sIncludes.setIncludes(2, new String[] {"referral_step_with_image", "referral_step_with_image", "referral_step_with_image", "shimmer_referral_steps_with_title"},
            new int[] { 8, 9, 10, 11},
            new int[] { com.pribenia.app.R.layout.referral_step_with_image,
                            com.pribenia.app.R.layout.referral_step_with_image,
                            com.pribenia.app.R.layout.referral_step_with_image,
                            com.pribenia.app.R.layout.shimmer_referral_steps_with_title});
        // Views looked up by resource id are placed at slots 14 to 19; slots 0 to 7 hold the root
        // and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.app_bar, 14);
        sViewsWithIds.put(com.pribenia.app.R.id.barrier_referral_steps, 15);
        sViewsWithIds.put(com.pribenia.app.R.id.cv_social_proof, 16);
        sViewsWithIds.put(com.pribenia.app.R.id.toolbar_collapsed, 17);
        sViewsWithIds.put(com.pribenia.app.R.id.et_search, 18);
        sViewsWithIds.put(com.pribenia.app.R.id.recycler_view, 19);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * The view at binding index 2, inside which the three step layouts and the steps shimmer are
     * included.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Shown when showBanner is TRUE and hidden otherwise, always the opposite of the banner
     * shimmer binding's root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group stepsGroup;

    /**
     * Fills the twenty-slot array and passes it to the private constructor, which casts each slot
     * to its view or binding type.
     */
    public ReferralStepsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up matches the six local field ids, 0 to 5, that onFieldChange handles, one for
     * each observed included binding. A slot holding an unexpected type throws ClassCastException
     * in these casts.
     */
    private ReferralStepsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (app.databinding.ItemDetailBinding2) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
            , (app.databinding.ReferralStepBinding) bindings[8]
            , (app.databinding.ReferralStepBinding) bindings[9]
            , (app.databinding.ReferralStepBinding) bindings[10]
            , (app.databinding.ShimmerLayoutBinding) bindings[11]
            , (app.databinding.ShimmerPlaceholderBinding) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the mapped views are cleared once those views are held in fields; the six
        // included bindings are linked with setContainedBinding instead, so a rebind they request
        // goes through this binding.
        this.primaryButton.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.stepsSection);
        this.headerImage.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.stepsGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.stepsGroup.setTag(null);
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        setContainedBinding(this.bannerSection);
        setContainedBinding(this.footerSection);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200000000, which every mask in
        // executeBindings includes, so the first pass sets every view, nulls included.
        invalidateAll();
    }

    /**
     * Keeps only the invalidate-all bit, which already matches every branch, then invalidates all
     * six children so they rebind fully as well, and schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000000L;
        }
        stepOne.invalidateAll();
        stepTwo.invalidateAll();
        stepThree.invalidateAll();
        bannerSection.invalidateAll();
        stepsSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or while any child still has work. The children are
     * checked in a fixed order outside the lock, and the check stops at the first one that reports
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepOne.hasPendingBindings()) {
            return true;
        }
        if (stepTwo.hasPendingBindings()) {
            return true;
        }
        if (stepThree.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        if (stepsSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 1, 2 and 5 are step bindings of the same type but mark separate bits, 0x2, 0x4 and 0x20.
     * Id 0 is the footer shimmer, 3 the banner shimmer and 4 stepsSection. No executeBindings
     * branch tests bits 0x1 to 0x20, so they only keep the binding pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterSection((app.databinding.ShimmerPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeStepAtField1((app.databinding.ReferralStepBinding) object, fieldId);
            case 2 :
                return onChangeStepAtField2((app.databinding.ReferralStepBinding) object, fieldId);
            case 3 :
                return onChangeBannerSection((app.databinding.ShimmerLayoutBinding) object, fieldId);
            case 4 :
                return onChangeStepsSection((app.databinding.ItemDetailBinding2) object, fieldId);
            case 5 :
                return onChangeStepAtField5((app.databinding.ReferralStepBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x10 and returns true; any other field id from stepsSection is
     * ignored.
     */
    private boolean onChangeStepsSection(app.databinding.ItemDetailBinding2 stepsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x4, which is kept apart from the bits of the other two step
     * bindings.
     */
    private boolean onChangeStepAtField2(app.databinding.ReferralStepBinding step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepAtField1(app.databinding.ReferralStepBinding step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepAtField5(app.databinding.ReferralStepBinding step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerSection(app.databinding.ShimmerLayoutBinding bannerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1, the lowest bit, which belongs to the footer shimmer binding.
     */
    private boolean onChangeFooterSection(app.databinding.ShimmerPlaceholderBinding footerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter. For the setters that mark a bit, this is the same id
     * they later pass to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException; id 768 expects a StepsInfo array. An unlisted id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (557 == variableId) {
            setOnImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (852 == variableId) {
            setHideImage((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setPrimaryLabel((java.lang.String) variable);
        }
        else if (770 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else if (861 == variableId) {
            setSummaryExpanded((java.lang.Boolean) variable);
        }
        else if (607 == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setTertiaryLabel((java.lang.String) variable);
        }
        else if (768 == variableId) {
            setSteps((com.pribenia.app.datalayer.model.ugc.ReferralSteps.StepsInfo[]) variable);
        }
        else if (838 == variableId) {
            setCompact((java.lang.Boolean) variable);
        }
        else if (773 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (589 == variableId) {
            setOnTitleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (363 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (769 == variableId) {
            setShowBanner((java.lang.Boolean) variable);
        }
        else if (971 == variableId) {
            setTertiaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else if (894 == variableId) {
            setSummaryHighlighted((java.lang.Boolean) variable);
        }
        else if (531 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (771 == variableId) {
            setShowSummary((java.lang.Boolean) variable);
        }
        else if (842 == variableId) {
            setSummaryEnabled((java.lang.Boolean) variable);
        }
        else if (921 == variableId) {
            setErrorState((java.lang.Boolean) variable);
        }
        else if (851 == variableId) {
            setLoadingState((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setSecondaryLabel((java.lang.String) variable);
        }
        else if (1009 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (917 == variableId) {
            setSummaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setBannerText((java.lang.String) variable);
        }
        else if (193 == variableId) {
            setFooterTitle((java.lang.String) variable);
        }
        else if (639 == variableId) {
            setSummaryActionListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100000; executeBindings sends the value to stepsSection.setTitle.
     */
    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000; the value goes to stepsSection.setSubtitle.
     */
    @Override
    public void setBannerText(@Nullable String BannerText) {
        this.mBannerText = BannerText;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x100; the value goes to stepsSection.setLabel.
     */
    @Override
    public void setPrimaryLabel(@Nullable String PrimaryLabel) {
        this.mPrimaryLabel = PrimaryLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000; the value goes to stepsSection.setDate.
     */
    @Override
    public void setFooterTitle(@Nullable String FooterTitle) {
        this.mFooterTitle = FooterTitle;
        synchronized(this) {
            // The L suffix keeps this literal a long. As an int, 0x80000000 is negative and would
            // sign-extend in the |=, setting every higher bit, including the invalidate-all bit.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x40; executeBindings attaches this listener to the header image through
     * ViewBindings.setDebouncedClickListener.
     */
    @Override
    public void setOnImageClickListener(@Nullable android.view.View.OnClickListener OnImageClickListener) {
        this.mOnImageClickListener = OnImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }
    /**
     * Bit 0x10000; the listener goes to titleView through ViewBindings.setDebouncedClickListener.
     */
    @Override
    public void setOnTitleClickListener(@Nullable android.view.View.OnClickListener OnTitleClickListener) {
        this.mOnTitleClickListener = OnTitleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(589);
        super.requestRebind();
    }
    /**
     * Bit 0x800; the listener goes to primaryButton through
     * ViewBindings.setDebouncedClickListener.
     */
    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(607);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000 lies above 32 bits, so it only fits because mDirtyFlags is a long; the
     * listener goes to stepsSection.setClickListener.
     */
    @Override
    public void setSummaryActionListener(@Nullable android.view.View.OnClickListener SummaryActionListener) {
        this.mSummaryActionListener = SummaryActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    /**
     * Bit 0x40000; the value decides whether the steps group or the banner shimmer root is shown.
     */
    @Override
    public void setShowBanner(@Nullable Boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(769);
        super.requestRebind();
    }
    /**
     * Bit 0x200; the value goes to stepsSection.setPrice.
     */
    @Override
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }
    /**
     * Bit 0x800000; the value decides whether the stepsSection root or the footer shimmer root is
     * shown.
     */
    @Override
    public void setShowSummary(@Nullable Boolean ShowSummary) {
        this.mShowSummary = ShowSummary;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(771);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; the value goes to stepsSection.setDescription.
     */
    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000; the value goes to stepsSection.setEnabled.
     */
    @Override
    public void setSummaryEnabled(@Nullable Boolean SummaryEnabled) {
        this.mSummaryEnabled = SummaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(842);
        super.requestRebind();
    }
    /**
     * Bit 0x80; the value sets the header image's visibility.
     */
    @Override
    public void setHideImage(@Nullable Boolean HideImage) {
        this.mHideImage = HideImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    /**
     * Bit 0x400; the value goes to stepsSection.setVisible.
     */
    @Override
    public void setSummaryExpanded(@Nullable Boolean SummaryExpanded) {
        this.mSummaryExpanded = SummaryExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; the value goes to stepsSection.setFeatured.
     */
    @Override
    public void setSummaryHighlighted(@Nullable Boolean SummaryHighlighted) {
        this.mSummaryHighlighted = SummaryHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(894);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000; executeBindings writes this text into subtitleView through
     * TextBindingAdapter.setText.
     */
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    /**
     * Takes and clears the pending bits in one locked step, then copies each field to a local
     * once. A setter that runs during the pass sets its bit again and requests another rebind, and
     * every branch below uses one consistent value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onImageClickListener = mOnImageClickListener;
        java.lang.Boolean hideImage = mHideImage;
        java.lang.String primaryLabel = mPrimaryLabel;
        java.lang.String amountText = mAmountText;
        java.lang.Boolean summaryExpanded = mSummaryExpanded;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String descriptionText = mDescriptionText;
        android.view.View.OnClickListener onTitleClickListener = mOnTitleClickListener;
        java.lang.Boolean showBanner = mShowBanner;
        java.lang.String headerTitle = mHeaderTitle;
        java.lang.Boolean summaryHighlighted = mSummaryHighlighted;
        java.lang.Boolean showSummary = mShowSummary;
        java.lang.Boolean summaryEnabled = mSummaryEnabled;
        java.lang.String titleText = mTitleText;
        java.lang.String bannerText = mBannerText;
        java.lang.String footerTitle = mFooterTitle;
        android.view.View.OnClickListener summaryActionListener = mSummaryActionListener;

        // The same mask guards the setShown call for the header image, so a false result from an
        // unset bit is never applied. Example: with bit 0x80 set and hideImage null, safeUnbox
        // gives false, imageVisible is true, and the image is shown.
        boolean imageVisible = (dirtyFlags & 0x200000080L) != 0 && !ViewDataBinding.safeUnbox(hideImage);
        // the steps group and its shimmer placeholder are shown alternately
        boolean stepsVisible = false;
        boolean stepsShimmerVisible = false;
        // Example: showBanner TRUE shows the group and hides the banner shimmer; null or FALSE
        // does the reverse. When neither the bit nor invalidate-all is set, both stay false, but
        // the matching branch below does not run either.
        if ((dirtyFlags & 0x200040000L) != 0) {
            stepsVisible = ViewDataBinding.safeUnbox(showBanner);
            stepsShimmerVisible = !stepsVisible;
        }
        // the summary and its shimmer placeholder are shown alternately
        boolean summaryVisible = false;
        boolean summaryShimmerVisible = false;
        // Works like the steps pair, but is driven by showSummary and applies to the stepsSection
        // root and the footer shimmer root.
        if ((dirtyFlags & 0x200800000L) != 0) {
            summaryVisible = ViewDataBinding.safeUnbox(showSummary);
            summaryShimmerVisible = !summaryVisible;
        }

            // Each mask is the invalidate-all bit plus one setter's bit. After
            // setOnButtonClickListener alone only 0x800 is set: 0x800 & 0x200000800 is nonzero, so
            // only this branch and no other view update runs.
            if ((dirtyFlags & 0x200000800L) != 0) {
                ViewBindings.setDebouncedClickListener(this.primaryButton, onButtonClickListener);
            }
            // Both roots are set under one mask, so the summary and its shimmer always change
            // together and never both show.
            if ((dirtyFlags & 0x200800000L) != 0) {
                ViewBindings.setShown(this.stepsSection.getRoot(), summaryVisible);
                ViewBindings.setShown(this.footerSection.getRoot(), summaryShimmerVisible);
            }
            // The stepsSection values are pushed here, before executeBindingsOn runs that child at
            // the end of the pass, so its own pass applies them.
            if ((dirtyFlags & 0x200100000L) != 0) {
                this.stepsSection.setTitle(headerTitle);
            }
            if ((dirtyFlags & 0x240000000L) != 0) {
                this.stepsSection.setSubtitle(bannerText);
            }
            if ((dirtyFlags & 0x200000100L) != 0) {
                this.stepsSection.setLabel(primaryLabel);
            }
            if ((dirtyFlags & 0x280000000L) != 0) {
                this.stepsSection.setDate(footerTitle);
            }
            if ((dirtyFlags & 0x300000000L) != 0) {
                this.stepsSection.setClickListener(summaryActionListener);
            }
            if ((dirtyFlags & 0x200000200L) != 0) {
                this.stepsSection.setPrice(amountText);
            }
            if ((dirtyFlags & 0x200008000L) != 0) {
                this.stepsSection.setDescription(descriptionText);
            }
            if ((dirtyFlags & 0x201000000L) != 0) {
                this.stepsSection.setEnabled(summaryEnabled);
            }
            if ((dirtyFlags & 0x200000400L) != 0) {
                this.stepsSection.setVisible(summaryExpanded);
            }
            if ((dirtyFlags & 0x200200000L) != 0) {
                this.stepsSection.setFeatured(summaryHighlighted);
            }
            // Uses the imageVisible value computed above under this same mask.
            if ((dirtyFlags & 0x200000080L) != 0) {
                ViewBindings.setShown(this.headerImage, imageVisible);
            }
            if ((dirtyFlags & 0x200000040L) != 0) {
                ViewBindings.setDebouncedClickListener(this.headerImage, onImageClickListener);
            }
            // Both views are set together from the stepsVisible and stepsShimmerVisible pair, so
            // exactly one of them is shown after the branch runs.
            if ((dirtyFlags & 0x200040000L) != 0) {
                ViewBindings.setShown(this.stepsGroup, stepsVisible);
                ViewBindings.setShown(this.bannerSection.getRoot(), stepsShimmerVisible);
            }
            if ((dirtyFlags & 0x200010000L) != 0) {
                ViewBindings.setDebouncedClickListener(this.titleView, onTitleClickListener);
            }
            if ((dirtyFlags & 0x210000000L) != 0) {
                // The subtitle view takes the value given to setTitleText, written through
                // TextBindingAdapter rather than set on the view directly.
                TextBindingAdapter.setText(this.subtitleView, titleText);
            }

        // The children run only after this binding has pushed its values into stepsSection and
        // toggled the shimmer roots. Each child then applies its own pending bindings in this
        // order.
        executeBindingsOn(stepOne);
        executeBindingsOn(stepTwo);
        executeBindingsOn(stepThree);
        executeBindingsOn(bannerSection);
        executeBindingsOn(stepsSection);
        executeBindingsOn(footerSection);
    }

    public void setSteps(@Nullable com.pribenia.app.datalayer.model.ugc.ReferralSteps.StepsInfo[] Steps) {
        this.mSteps = Steps;
    }
    public void setLoadingState(@Nullable Boolean LoadingState) {
        this.mLoadingState = LoadingState;
    }
    public void setSummaryClickListener(@Nullable android.view.View.OnClickListener SummaryClickListener) {
        this.mSummaryClickListener = SummaryClickListener;
    }
    public void setErrorState(@Nullable Boolean ErrorState) {
        this.mErrorState = ErrorState;
    }
    @Override
    public void setSecondaryLabel(@Nullable String SecondaryLabel) {
        this.mSecondaryLabel = SecondaryLabel;
    }
    @Override
    public void setTertiaryLabel(@Nullable String TertiaryLabel) {
        this.mTertiaryLabel = TertiaryLabel;
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
    }
    @Override
    public void setCompact(@Nullable Boolean Compact) {
        this.mCompact = Compact;
    }
    @Override
    public void setTertiaryClickListener(@Nullable android.view.View.OnClickListener TertiaryClickListener) {
        this.mTertiaryClickListener = TertiaryClickListener;
    }
    public void setFooterText(@Nullable String FooterText) {
        this.mFooterText = FooterText;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
