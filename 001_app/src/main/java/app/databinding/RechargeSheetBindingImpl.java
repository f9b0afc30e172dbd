/*
 * Binds a bottom-sheet layout of buttons, labels, images, a check box and a progress bar, plus an
 * included layout, to many string, flag, listener and spectator variables. Most setters store
 * their value, OR one bit into dirtyFlags, notify observers and request a rebind. executeBindings
 * copies and clears the bits under the lock and derives extra branch bits above 0x800000 from
 * maxReached, isLoading and canRecharge. It then updates only the views whose masks match. The
 * included binding receives the spectator, back listener, timer and status flags and is executed
 * last; changes it reports come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class RechargeSheetBindingImpl extends SpectatorRoomBinding  {
    /**
     * These fields hold the variables declared in this class. spectator, showTimer, showStatus and
     * subtitleText are assigned by their setters to fields that belong to the base class.
     */
    private String title;
    private String supportText;
    private String footerText;
    private String buttonText;
    private Boolean busy;
    private Boolean isLoading;
    private Boolean isVisible;
    private Boolean canRecharge;
    private Boolean selected;
    private Boolean showDivider;
    private Boolean maxReached;
    private String walletText;
    private String cashText;
    private android.view.View.OnClickListener sliderListener;
    private android.view.View.OnClickListener closeListener;
    private android.widget.CompoundButton.OnCheckedChangeListener toggleListener;
    private android.view.View.OnClickListener rechargeListener;
    private android.view.View.OnClickListener backListener;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // The root layout, at index 0, includes one item_spectate layout, whose binding goes into
        // slot 15 of the 25-slot array that mapBindings fills.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(0, 
            new String[] {"item_spectate"},
            new int[] {15},
            new int[] {R.layout.item_spectate});
        // These views carry no binding expression and are only looked up by id, into slots 16 to
        // 24.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.divider0, 16);
        VIEW_IDS.put(R.id.rv_wallets, 17);
        VIEW_IDS.put(R.id.divider1, 18);
        VIEW_IDS.put(R.id.layout_slider, 19);
        VIEW_IDS.put(R.id.slider, 20);
        VIEW_IDS.put(R.id.group_slider, 21);
        VIEW_IDS.put(R.id.view_vertical_separator_bottom, 22);
        VIEW_IDS.put(R.id.tv_cash_used_title, 23);
        VIEW_IDS.put(R.id.group_already_max_top_up, 24);
    }
    /**
     * The constructor's invalidateAll call narrows this to 0x800000, the full-refresh bit that
     * every view mask in executeBindings contains.
     */
    private long dirtyFlags = -1L;
    public RechargeSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }
    private RechargeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding at index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , null
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.SpectatorBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[12]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[17]
            , (com.pribenia.app.ui.CustomSlider) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.view.View) bindings[22]
            );
        this.actionButton.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so that it is handled together
        // with this binding.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites its own
        // views.
        spectatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending while the included binding still has unapplied changes, even
        // when this binding's own flags are clear.
        if (spectatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Each accepted value is cast to the setter's type, so a
        // mismatched value fails at the cast.
        boolean variableSet = true;
        if (415 == variableId) {
            setMaxReached((Boolean) variable);
        }
        else if (627 == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (387 == variableId) {
            setCanRecharge((Boolean) variable);
        }
        else if (969 == variableId) {
            setShowStatus((Boolean) variable);
        }
        else if (612 == variableId) {
            setRechargeListener((android.view.View.OnClickListener) variable);
        }
        else if (924 == variableId) {
            setSpectator((SpectatorCF) variable);
        }
        else if (539 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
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
            setToggleListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (529 == variableId) {
            setSliderListener((android.view.View.OnClickListener) variable);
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
    public void setStatusText(@Nullable String StatusText) {
        // The status string is kept in title under bit 0x40000. It becomes hintLabel's text, but
        // only while the maximum has not been reached.
        this.title = StatusText;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSupportText(@Nullable String SupportText) {
        // Bit 0x800 drives the check box's label text.
        this.supportText = SupportText;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        // Bit 0x80000 drives levelLabel's text.
        this.footerText = FooterText;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        // Bit 0x1000 drives scoreLabel's text.
        this.buttonText = ButtonText;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setBusy(@Nullable Boolean Busy) {
        this.busy = Busy;
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Bit 0x200 feeds both the check box's shown state and the shown state of nameLabel and
        // levelLabel.
        this.isLoading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        // Bit 0x100 feeds only the check box, and only counts when isLoading unboxes to false.
        this.isVisible = IsVisible;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setCanRecharge(@Nullable Boolean CanRecharge) {
        // Bit 0x8 takes part in hintLabel's enabled state; its value is read only when the maximum
        // has not been reached.
        this.canRecharge = CanRecharge;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        // Bit 0x20000 sets whether messageLabel and titleLabel are shown. When canRecharge is
        // false, it also decides whether hintLabel is enabled.
        this.showDivider = ShowDivider;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    @Override
    public void setMaxReached(@Nullable Boolean MaxReached) {
        // Bit 0x2 belongs to three masks: the progress bar and hintLabel visibility, hintLabel's
        // text, and hintLabel's enabled state.
        this.maxReached = MaxReached;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setWalletText(@Nullable String WalletText) {
        // Bit 0x4000 drives statusLabel's text.
        this.walletText = WalletText;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }
    @Override
    public void setCashText(@Nullable String CashText) {
        // Bit 0x400 drives timerLabel's text.
        this.cashText = CashText;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }
    @Override
    public void setSliderListener(@Nullable android.view.View.OnClickListener SliderListener) {
        // Bit 0x200000 attaches this listener, debounced, to hintLabel.
        this.sliderListener = SliderListener;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        // Bit 0x80 puts the same debounced listener on both the start and end images.
        this.closeListener = CloseListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(539);
        super.requestRebind();
    }
    @Override
    public void setToggleListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener ToggleListener) {
        // Bit 0x100000 installs this as the check box's checked-change listener.
        this.toggleListener = ToggleListener;
        synchronized(this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }
    @Override
    public void setRechargeListener(@Nullable android.view.View.OnClickListener RechargeListener) {
        // Bit 0x20 attaches this listener, debounced, to actionButton.
        this.rechargeListener = RechargeListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        // Bit 0x4 forwards this listener to the included binding as its second click.
        this.backListener = BackListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }
    @Override
    public void setSpectator(@Nullable SpectatorCF Spectator) {
        // Bit 0x40 forwards the spectator to the included binding and refreshes countLabel with
        // the spectator's recharge-disable reason.
        this.spectator = Spectator;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(924);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(@Nullable Boolean ShowTimer) {
        // Bit 0x400000 forwards the value to the included binding.
        this.showTimer = ShowTimer;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }
    @Override
    public void setShowStatus(@Nullable Boolean ShowStatus) {
        // Bit 0x10 forwards the value to the included binding.
        this.showStatus = ShowStatus;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        // Bit 0x8000 drives titleLabel's text.
        this.subtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1068);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((app.databinding.SpectatorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(SpectatorBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class that a rebind
        // is needed; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the flags under the lock, so that setter calls made during this pass
        // re-mark their bits for the next one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean maxReached = this.maxReached;
        android.view.View.OnClickListener backListener = this.backListener;
        java.lang.Boolean canRecharge = this.canRecharge;
        java.lang.Boolean showStatus = this.showStatus;
        android.view.View.OnClickListener rechargeListener = this.rechargeListener;
        SpectatorCF spectator = this.spectator;
        android.view.View.OnClickListener closeListener = this.closeListener;
        java.lang.Boolean isVisible = this.isVisible;
        java.lang.Boolean isLoading = this.isLoading;
        java.lang.String cashText = this.cashText;
        java.lang.String supportText = this.supportText;
        java.lang.String buttonText = this.buttonText;
        java.lang.String walletText = this.walletText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.Boolean showDivider = this.showDivider;
        java.lang.String title = this.title;
        java.lang.String footerText = this.footerText;
        android.widget.CompoundButton.OnCheckedChangeListener toggleListener = this.toggleListener;
        android.view.View.OnClickListener sliderListener = this.sliderListener;
        java.lang.Boolean showTimer = this.showTimer;
        // When the maximum is reached, actionEnabled takes this value, so hintLabel is then
        // disabled.
        boolean enabledFallback = false;
        boolean notMaxReached;

        // 0x86000a covers full refresh, title, showDivider, canRecharge and maxReached, which are
        // all the inputs that need notMaxReached. A null maxReached unboxes to false, so
        // notMaxReached is true.
        if ((dirtyFlagsLocal & 0x86000aL) != 0) {
            notMaxReached = !androidx.databinding.ViewDataBinding.safeUnbox(maxReached);
            if ((dirtyFlagsLocal & 0x840002L) != 0) {
                // Records which branch of hintLabel's text applies: 0x2000000 when under the
                // maximum, 0x1000000 otherwise.
                dirtyFlagsLocal |= notMaxReached ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlagsLocal & 0x82000aL) != 0) {
                if (notMaxReached) {
                    // 0x80000000 means the enabled state has to read canRecharge. The check below
                    // depends on this bit, so canRecharge is unboxed only when under the maximum.
                    dirtyFlagsLocal |= 0x80000000L;
                }
                else {
                    dirtyFlagsLocal |= 0x40000000L;
                }
            }
        }
        else {
            notMaxReached = false;
        }
        // When spectator is null, or neither its bit nor full refresh is set, this stays null;
        // countLabel is then given null in the step below.
        java.lang.String rechargeDisableReason = (dirtyFlagsLocal & 0x800040L) != 0 && spectator != null ? spectator.getRechargeDisableReason() : null;
        // 0x800300 covers full refresh, isVisible and isLoading. 0x4000000 (not loading) is the
        // bit that lets isVisible decide the check box.
        long loadingFlags = dirtyFlagsLocal & 0x800300L;
        boolean loading;
        if (loadingFlags != 0) {
            loading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0) {
                if (loading) {
                    dirtyFlagsLocal |= 0x8000000L;
                }
                else {
                    dirtyFlagsLocal |= 0x4000000L;
                }
            }
        }
        else {
            loading = false;
        }
        long canRechargeFlags = dirtyFlagsLocal & 0x80000000L;
        boolean canRechargeValue;
        if (canRechargeFlags != 0) {
            // 0x10000000 (canRecharge false) is what lets showDivider decide the enabled state
            // below.
            canRechargeValue = androidx.databinding.ViewDataBinding.safeUnbox(canRecharge);
            if (canRechargeFlags != 0) {
                if (canRechargeValue) {
                    dirtyFlagsLocal |= 0x20000000L;
                }
                else {
                    dirtyFlagsLocal |= 0x10000000L;
                }
            }
        }
        else {
            canRechargeValue = false;
        }
        boolean checkBoxShown;
        // Example: only setIsVisible(true) was called, with isLoading false. The flags are 0x100,
        // loadingFlags is nonzero, 0x4000000 gets set, and checkBoxShown becomes true.
        if ((dirtyFlagsLocal & 0x4000000L) != 0) {
            checkBoxShown = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        else {
            checkBoxShown = false;
        }
        long actionTextFlags = dirtyFlagsLocal & 0x840002L;
        java.lang.String actionText;
        // Example: maxReached true and full refresh. notMaxReached is false, so hintLabel's text
        // becomes the empty string whatever title holds.
        if (actionTextFlags != 0) {
            // the status text is only shown while the maximum has not been reached
            actionText = !notMaxReached ? "" : title;
        }
        else {
            actionText = null;
        }
        long checkBoxFlags = dirtyFlagsLocal & 0x800300L;
        if (checkBoxFlags != 0) {
            // while loading the check box is always shown
            if (loading) {
                checkBoxShown = true;
            }
        }
        else {
            checkBoxShown = false;
        }
        // This is true only if canRecharge unboxed to false in this pass and showDivider unboxes
        // to true.
        boolean dividerShown = (dirtyFlagsLocal & 0x10000000L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
        // Example: full refresh with maxReached false, canRecharge false and showDivider true.
        // notMaxReached is true, 0x80000000 and then 0x10000000 are set, dividerShown is true, and
        // so actionEnabled is true.
        long actionEnabledFlags = dirtyFlagsLocal & 0x82000aL;
        // enabled when the maximum is not reached and either recharging is allowed or the divider is shown
        boolean actionEnabled = actionEnabledFlags != 0
                ? (notMaxReached ? ((dirtyFlagsLocal & 0x80000000L) != 0 ? (canRechargeValue ? true : dividerShown) : false) : enabledFallback)
                : false;

        if ((dirtyFlagsLocal & 0x800020L) != 0) {
                ViewBindings.setDebouncedClickListener(this.actionButton, rechargeListener);
        }
        if (checkBoxFlags != 0) {
                ViewBindings.setShown(this.checkBox, checkBoxShown);
        }
        if ((dirtyFlagsLocal & 0x800800L) != 0) {
                ViewBindings.setLabelText(this.checkBox, supportText);
        }
        if ((dirtyFlagsLocal & 0x900000L) != 0) {
                // The second argument is null, so only the checked-change listener is installed.
                CompoundButtonBindingAdapter.setListeners(this.checkBox, toggleListener, null);
        }
        if ((dirtyFlagsLocal & 0x800004L) != 0) {
                // The included binding's setters run here, and the executeBindingsOn call at the
                // end applies what they received in the same pass.
                this.spectatorBinding.setSecondClick(backListener);
        }
        if ((dirtyFlagsLocal & 0x800040L) != 0) {
                this.spectatorBinding.setSpectator(spectator);
                // countLabel shows the reason computed above, which is null when there is no
                // spectator.
                ViewBindings.setText(this.countLabel, rechargeDisableReason);
        }
        if ((dirtyFlagsLocal & 0xc00000L) != 0) {
                this.spectatorBinding.setShowTimer(showTimer);
        }
        if ((dirtyFlagsLocal & 0x800010L) != 0) {
                this.spectatorBinding.setShowStatus(showStatus);
        }
        if ((dirtyFlagsLocal & 0x800080L) != 0) {
                ViewBindings.setDebouncedClickListener(this.startImage, closeListener);
                ViewBindings.setDebouncedClickListener(this.endImage, closeListener);
        }
        if ((dirtyFlagsLocal & 0x800002L) != 0) {
                // Both views follow notMaxReached; this mask, 0x800002, lies inside 0x86000a, so
                // the value was computed in this pass.
                ViewBindings.setShown(this.progressBar, notMaxReached);
                ViewBindings.setVisibleIf(this.hintLabel, notMaxReached);
        }
        if ((dirtyFlagsLocal & 0x800200L) != 0) {
                // These two views take the boxed isLoading value directly, not the unboxed one.
                ViewBindings.setShown(this.nameLabel, isLoading);
                ViewBindings.setShown(this.levelLabel, isLoading);
        }
        if ((dirtyFlagsLocal & 0x880000L) != 0) {
                // levelLabel gets its shown state and its text from separate variables, each under
                // its own mask.
                ViewBindings.setText(this.levelLabel, footerText);
        }
        if ((dirtyFlagsLocal & 0x801000L) != 0) {
                ViewBindings.setText(this.scoreLabel, buttonText);
        }
        if ((dirtyFlagsLocal & 0x804000L) != 0) {
                ViewBindings.setText(this.statusLabel, walletText);
        }
        if ((dirtyFlagsLocal & 0x800400L) != 0) {
                ViewBindings.setText(this.timerLabel, cashText);
        }
        if ((dirtyFlagsLocal & 0xa00000L) != 0) {
                // hintLabel takes four bindings from different masks: click listener, enabled
                // state, text, and its visibility above.
                ViewBindings.setDebouncedClickListener(this.hintLabel, sliderListener);
        }
        if (actionEnabledFlags != 0) {
                this.hintLabel.setEnabled(actionEnabled);
        }
        if (actionTextFlags != 0) {
                ViewBindings.setText(this.hintLabel, actionText);
        }
        if ((dirtyFlagsLocal & 0x820000L) != 0) {
                // Both labels follow showDivider with the same call, and titleLabel's text comes
                // from subtitleText below.
                ViewBindings.setShown(this.messageLabel, showDivider);
                ViewBindings.setShown(this.titleLabel, showDivider);
        }
        if ((dirtyFlagsLocal & 0x808000L) != 0) {
                ViewBindings.setText(this.titleLabel, subtitleText);
        }

        // The included binding runs after this binding has passed on its values, so its views
        // reflect them in this same frame.
        executeBindingsOn(spectatorBinding);
    }
}
