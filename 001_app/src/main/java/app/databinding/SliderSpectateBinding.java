/*
 * Binds a slider-and-spectator layout, including a nested item_spectate layout bound through
 * SpectatorBinding, to twenty-two variable ids. Every setter except setBusy and setSelected stores
 * its value, sets one bit of mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags and derives combined states from the
 * max-reached, recharge, divider and visibility flags. It then updates only the affected views,
 * pushes values into the nested binding and finally executes it. invalidateAll and
 * hasPendingBindings both extend to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class SliderSpectateBinding extends SpectatorRoomBinding  {
    /**
     * Field names differ from setter names: setMaxReached writes mEnabledFlag and setCanRecharge
     * writes mLiveState, for example. Follow the setter bodies rather than the field names.
     */
    private String mStatusText;
    private String mCheckBoxText;
    private String mTitleText;
    private Boolean mImagesVisible;
    private Boolean mCheckBoxVisible;
    private Boolean mLiveState;
    private Boolean mSeparatorVisible;
    private Boolean mEnabledFlag;
    private String mHintText;
    private String mValueText;
    private View.OnClickListener mActionClick;
    private View.OnClickListener mSecondClick;
    private Boolean mShowStatus;
    private View.OnClickListener mButtonClick;
    private SpectatorCF mSpectator;
    private View.OnClickListener mDividerClick;
    private String mNoteText;
    private String mRightText;
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener;
    private Boolean mShowTimer;
    private Boolean mPendingFlag;
    private Boolean mExtraFlag;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 27 like the bindings array. The root at index 0 holds one include tagged
        // item_spectate, whose SpectatorBinding goes to slot 16 and inflates
        // R.layout.item_spectate.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"item_spectate"}, new int[]{16}, new int[]{com.pribenia.app.R.layout.item_spectate});
        // Slots 17 to 26 are views located by id only. They carry no expressions, so the
        // constructor clears no tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.divider0, 17);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_wallets, 18);
        sViewsWithIds.put(com.pribenia.app.R.id.barrier_content, 19);
        sViewsWithIds.put(com.pribenia.app.R.id.layout_slider, 20);
        sViewsWithIds.put(com.pribenia.app.R.id.slider, 21);
        sViewsWithIds.put(com.pribenia.app.R.id.divider1, 22);
        sViewsWithIds.put(com.pribenia.app.R.id.group_slider, 23);
        sViewsWithIds.put(com.pribenia.app.R.id.view_vertical_separator_bottom, 24);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_cash_used_title, 25);
        sViewsWithIds.put(com.pribenia.app.R.id.group_already_max_top_up, 26);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with the all-inputs bit
     * 0x800000.
     */
    private long mDirtyFlags = -1;

    public SliderSpectateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private SliderSpectateBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local observable field: slot 0 is the included SpectatorBinding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1

        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (SpectatorBinding) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.ProgressBar) bindings[13]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
        , (com.pribenia.app.ui.CustomSlider) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[24]
        );
        this.actionButton.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as a child of this binding; each pass ends by running it through
        // executeBindingsOn.
        setContainedBinding(this.spectatorBinding);
        this.startImage.setTag(null);
        this.endImage.setTag(null);
        this.progressBar.setTag(null);
        this.nameLabel.setTag(null);
        this.levelLabel.setTag(null);
        this.scoreLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.timerLabel.setTag(null);
        this.countLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.messageLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.dividerLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 appears in every mask in executeBindings, so one bit stands for all
                // inputs. The nested binding is invalidated too, so its own views refresh in the
                // same pass.
                mDirtyFlags = 0x800000L;
        }
        spectatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts as pending as well, since its views are updated through this
        // binding's pass.
        if (spectatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (415 == variableId) {
            setMaxReached((Boolean) variable);
        }
        else if (627 == variableId) {
            setBackListener((View.OnClickListener) variable);
        }
        else if (387 == variableId) {
            setCanRecharge((Boolean) variable);
        }
        else if (969 == variableId) {
            setShowStatus((Boolean) variable);
        }
        else if (612 == variableId) {
            setRechargeListener((View.OnClickListener) variable);
        }
        else if (924 == variableId) {
            setSpectator((SpectatorCF) variable);
        }
        else if (539 == variableId) {
            setCloseListener((View.OnClickListener) variable);
        }
        else if (318 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (317 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (496 == variableId) {
            setCashText((String) variable);
        }
        else if (86 == variableId) {
            setSupportText((String) variable);
        }
        else if (118 == variableId) {
            setButtonText((String) variable);
        }
        else if (224 == variableId) {
            setBusy((Boolean) variable);
        }
        else if (483 == variableId) {
            setWalletText((String) variable);
        }
        else if (1068 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (900 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (408 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (16 == variableId) {
            setStatusText((String) variable);
        }
        else if (87 == variableId) {
            setFooterText((String) variable);
        }
        else if (547 == variableId) {
            setToggleListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (529 == variableId) {
            setSliderListener((View.OnClickListener) variable);
        }
        else if (968 == variableId) {
            setShowTimer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, matching the count of one given to the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSpectatorBinding((SpectatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all id for every property of the include. Returning true lets the
     * base class schedule a rebind; other ids return false and schedule nothing.
     */
    private boolean onChangeSpectatorBinding(SpectatorBinding SpectatorBinding, int fieldId) {
        // any change of the included binding marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000; shown on hintLabel only while the max is not reached.
     */
    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x800; HTML text of the check box.
     */
    @Override
    public void setSupportText(@Nullable String CheckBoxText) {
        this.mCheckBoxText = CheckBoxText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x80000; HTML text of levelLabel.
     */
    @Override
    public void setFooterText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; HTML text of scoreLabel.
     */
    @Override
    public void setButtonText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x200; decides whether the check box follows its own flag, and toggles nameLabel,
     * levelLabel and dividerLeft.
     */
    @Override
    public void setIsLoading(@Nullable Boolean ImagesVisible) {
        this.mImagesVisible = ImagesVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    /**
     * Bit 0x100; consulted only while images are not visible.
     */
    @Override
    public void setIsVisible(@Nullable Boolean CheckBoxVisible) {
        this.mCheckBoxVisible = CheckBoxVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    /**
     * Bit 0x8; read only while the max is not reached, where true enables hintLabel outright.
     */
    @Override
    public void setCanRecharge(@Nullable Boolean LiveState) {
        this.mLiveState = LiveState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; shows messageLabel and titleLabel, and enables hintLabel when recharge is off
     * and the max is not reached.
     */
    @Override
    public void setShowDivider(@Nullable Boolean SeparatorVisible) {
        this.mSeparatorVisible = SeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    /**
     * Bit 0x2; its negation drives the progress bar and hintLabel's visibility, text and enabled
     * state.
     */
    @Override
    public void setMaxReached(@Nullable Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; HTML text of statusLabel.
     */
    @Override
    public void setWalletText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }
    /**
     * Bit 0x400; HTML text of timerLabel.
     */
    @Override
    public void setCashText(@Nullable String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; debounced click on hintLabel.
     */
    @Override
    public void setSliderListener(@Nullable View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }
    /**
     * Bit 0x80; one listener shared by startImage and endImage.
     */
    @Override
    public void setCloseListener(@Nullable View.OnClickListener DividerClick) {
        this.mDividerClick = DividerClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(539);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so values set during this pass mark bits for the next
        // one. Bits above 0x800000 are never stored in the field. They are set only on the local
        // copy, to record which branch each derived value took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabledFlag holds the unboxed max-reached value and localizeEnabledFlag its negation, so
        // true means the max is not reached. A null unboxes to false, which counts as not reached.
        boolean enabledFlag = false;
        boolean localizeEnabledFlag = false;
        java.lang.Boolean enabledFlag1 = mEnabledFlag;
        android.view.View.OnClickListener secondClick = mSecondClick;
        java.lang.Boolean liveState = mLiveState;
        java.lang.Boolean showStatus = mShowStatus;
        android.view.View.OnClickListener buttonClick = mButtonClick;
        com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF spectator = mSpectator;
        android.view.View.OnClickListener dividerClick = mDividerClick;
        java.lang.Boolean checkBoxVisible = mCheckBoxVisible;
        java.lang.Boolean imagesVisible = mImagesVisible;
        java.lang.String valueText = mValueText;
        java.lang.String checkBoxText = mCheckBoxText;
        java.lang.String titleText = mTitleText;
        java.lang.String hintText = mHintText;
        java.lang.String noteText = mNoteText;
        java.lang.Boolean separatorVisible = mSeparatorVisible;
        java.lang.String statusText = mStatusText;
        java.lang.String rightText = mRightText;
        android.widget.CompoundButton.OnCheckedChangeListener checkBoxListener = mCheckBoxListener;
        android.view.View.OnClickListener actionClick = mActionClick;
        java.lang.Boolean showTimer = mShowTimer;
        java.lang.String spectatorRechargeDisableReason = null;
        boolean imagesVisibleGetSafeUn = false;
        boolean checkBoxVisibleGetSafeUn = false;
        boolean separatorVisibleGetSafeU = false;
        boolean localizeEnabledFlagSecond = false;
        boolean liveStateGetSafeUn = false;
        java.lang.String textSecondText = null;


        // 0x86000a covers max reached 0x2, recharge 0x8, divider 0x20000, status text 0x40000 and
        // the all bit, which are the inputs of every value derived from the max flag.
        if ((dirtyFlags & 0x86000aL) != 0) {
            enabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag1);
            localizeEnabledFlag = !enabledFlag;

            // For the status-text branch, not reached picks 0x2000000 and reached picks 0x1000000.
            if((dirtyFlags & 0x840002L) != 0) {
                if(localizeEnabledFlag) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // 0x80000000 marks the not-reached branch, where the recharge flag is read; 0x40000000
            // marks reached.
            if((dirtyFlags & 0x82000aL) != 0) {
                if(localizeEnabledFlag) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The disable reason stays null when no spectator is set, and setHtmlText below receives
        // that null.
        if (((dirtyFlags & 0x800040L) != 0)) {

                if (spectator != null) {
                    spectatorRechargeDisableReason = spectator.getRechargeDisableReason();
                }
        }
        // 0x8000000 means images are visible, which forces the check box on; 0x4000000 means the
        // box's own flag must be read.
        if (((dirtyFlags & 0x800300L) != 0)) {

            imagesVisibleGetSafeUn = androidx.databinding.ViewDataBinding.safeUnbox(imagesVisible);
            if((dirtyFlags & 0x800300L) != 0) {
                if(imagesVisibleGetSafeUn) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Entered only when the max is not reached. 0x20000000 records recharge on, and 0x10000000
        // records recharge off, the case where the divider flag matters.
        if (((dirtyFlags & 0x80000000L) != 0)) {

                liveStateGetSafeUn = androidx.databinding.ViewDataBinding.safeUnbox(liveState);
            if((dirtyFlags & 0x80000000L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(liveState)) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Read only on the images-hidden branch.
        if (((dirtyFlags & 0x4000000L) != 0)) {

                checkBoxVisibleGetSafeUn = androidx.databinding.ViewDataBinding.safeUnbox(checkBoxVisible);
        }
        // Example: with the max not reached and status "Top up", hintLabel shows that text; with
        // the max reached it shows an empty string.
        if (((dirtyFlags & 0x840002L) != 0)) {

                if (localizeEnabledFlag) {
                        textSecondText = statusText;
                }
                else {
                        textSecondText = "";
                }
        }
        if (((dirtyFlags & 0x800300L) != 0)) {

                // images visible forces the check box visible, otherwise its own flag applies
                if (imagesVisibleGetSafeUn) {
                    checkBoxVisibleGetSafeUn = true;
                }
        }
        // The divider flag is only needed when recharge is off.
        if (((dirtyFlags & 0x10000000L) != 0)) {

                separatorVisibleGetSafeU = androidx.databinding.ViewDataBinding.safeUnbox(separatorVisible);
        }
        // hintLabel is enabled when the max is not reached and either recharge is on or the
        // divider is shown. Example: maxReached false, canRecharge false and showDivider true give
        // true; maxReached true gives false regardless.
        if (((dirtyFlags & 0x82000aL) != 0)) {

                if((dirtyFlags & 0x80000000L) != 0) {
                    localizeEnabledFlagSecond = liveStateGetSafeUn ? true : separatorVisibleGetSafeU;
                }
                else {

                    // Reached only when 0x80000000 is clear, meaning the max is reached.
                    // localizeEnabledFlag is then false, so the initial false is kept.
                    localizeEnabledFlagSecond = localizeEnabledFlag ? false : localizeEnabledFlagSecond;
                }
        }
        // Each block below runs when its own input bit or the all bit 0x800000 is set.
        if ((dirtyFlags & 0x800020L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.actionButton, buttonClick);
        }
        // Uses the unboxed result, so a null visibility flag with images hidden counts as false.
        if ((dirtyFlags & 0x800300L) != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.checkBox, checkBoxVisibleGetSafeUn);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            app.ui.binding.ViewBindings.setCheckBoxHtmlText(this.checkBox, checkBoxText);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
            // The null third argument means no inverse-binding listener, so only the given
            // checked-change listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkBoxListener, null);
        }
        if ((dirtyFlags & 0x800004L) != 0) {
            // Values for the include are only handed to SpectatorBinding here; its views change
            // when executeBindingsOn runs at the end.
            this.spectatorBinding.setSecondClick(secondClick);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            // A spectator change updates both the include and countLabel, whose text is the
            // recharge disable reason read above.
            this.spectatorBinding.setSpectator(spectator);
            app.ui.binding.ViewBindings.setHtmlText(this.countLabel, spectatorRechargeDisableReason);
        }
        // 0xc00000 is the show-timer bit 0x400000 plus the all bit.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.spectatorBinding.setShowTimer(showTimer);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            this.spectatorBinding.setShowStatus(showStatus);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.startImage, dividerClick);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.endImage, dividerClick);
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            // Both follow the not-reached flag, through setGoneUnless for the progress bar and
            // setVisibleIf for hintLabel.
            app.ui.binding.ViewBindings.setGoneUnless(this.progressBar, localizeEnabledFlag);
            app.ui.binding.ViewBindings.setVisibleIf(this.hintLabel, localizeEnabledFlag);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            // These pass the raw Boolean, so a null reaches ViewBindings unchanged, unlike the
            // unboxed false used for the check box.
            app.ui.binding.ViewBindings.setGoneUnless(this.nameLabel, imagesVisible);
            app.ui.binding.ViewBindings.setGoneUnless(this.levelLabel, imagesVisible);
            app.ui.binding.ViewBindings.setGoneUnless(this.dividerLeft, imagesVisible);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            // levelLabel takes its visibility from the images flag and its text from
            // setFooterText.
            app.ui.binding.ViewBindings.setHtmlText(this.levelLabel, rightText);
        }
        if ((dirtyFlags & 0x801000L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.scoreLabel, titleText);
        }
        if ((dirtyFlags & 0x804000L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.statusLabel, hintText);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.timerLabel, valueText);
        }
        // 0xa00000 is the slider-listener bit 0x200000 plus the all bit.
        if ((dirtyFlags & 0xa00000L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.hintLabel, actionClick);
        }
        if ((dirtyFlags & 0x82000aL) != 0) {
            this.hintLabel.setEnabled(localizeEnabledFlagSecond);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.hintLabel, textSecondText);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            // titleLabel's visibility follows the divider flag, while its text comes from
            // setSubtitleText under mask 0x808000.
            app.ui.binding.ViewBindings.setGoneUnless(this.messageLabel, separatorVisible);
            app.ui.binding.ViewBindings.setGoneUnless(this.titleLabel, separatorVisible);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.titleLabel, noteText);
        }
        // Runs last, so everything set on the include in this pass is applied to its views
        // together.
        executeBindingsOn(spectatorBinding);
    }

    /**
     * Bit 0x100000; mask 0x900000 installs it on the check box.
     */
    @Override
    public void setToggleListener(@Nullable CompoundButton.OnCheckedChangeListener CheckBoxListener) {
        this.mCheckBoxListener = CheckBoxListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }
    /**
     * Bit 0x20; debounced click on actionButton.
     */
    @Override
    public void setRechargeListener(@Nullable View.OnClickListener ButtonClick) {
        this.mButtonClick = ButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }
    /**
     * Bit 0x4; forwarded to the include as its second click listener.
     */
    @Override
    public void setBackListener(@Nullable View.OnClickListener SecondClick) {
        this.mSecondClick = SecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }
    /**
     * Bit 0x40; also supplies countLabel's text.
     */
    @Override
    public void setSpectator(@Nullable SpectatorCF Spectator) {
        this.mSpectator = Spectator;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(924);
        super.requestRebind();
    }
    /**
     * Bit 0x400000; forwarded to the include.
     */
    @Override
    public void setShowTimer(@Nullable Boolean ShowTimer) {
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }
    /**
     * Bit 0x10; forwarded to the include.
     */
    @Override
    public void setShowStatus(@Nullable Boolean ShowStatus) {
        this.mShowStatus = ShowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; HTML text of titleLabel.
     */
    @Override
    public void setSubtitleText(@Nullable String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1068);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no rebind is requested.
     */
    @Override
    public void setBusy(@Nullable Boolean PendingFlag) {
        this.mPendingFlag = PendingFlag;
    }
    /**
     * Like setBusy, it stores the value without marking anything dirty.
     */
    @Override
    public void setSelected(@Nullable Boolean ExtraFlag) {
        this.mExtraFlag = ExtraFlag;
    }
}
