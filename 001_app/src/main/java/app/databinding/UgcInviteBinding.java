/*
 * Binds a settings-style menu layout of thirteen slots, one of them an included sub-layout held as
 * menuIndicator. Twenty-one setters each store a value, OR a distinct bit from 0x2 to 0x200000
 * into mDirtyFlags, notify their property id and request a rebind. executeBindings snapshots and
 * clears the flags and derives an enabled state plus a filled or disabled icon for six labels from
 * six Boolean fields. It then runs only the apply blocks whose mask matches. The included binding
 * is observed as local field 0, and invalidateAll, hasPendingBindings and the end of
 * executeBindings all pass through to it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class UgcInviteBinding extends MultiplayerMenuBinding  {
    /**
     * Written only by setIsMusicOn, and read in executeBindings to pick musicLabel's icon and
     * enabled state. It is separate from the inherited isMusicOn, which setIsLogoutVisible writes
     * and which drives helpLabel.
     */
    private java.lang.Boolean musicOn;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes one sub-layout whose binding is placed in slot 12, later
        // cast to CardLayoutBinding3 as menuIndicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"epoxy_row_ugc_invite_using_code"}, new int[] {12}, new int[] {com.pribenia.app.R.layout.epoxy_row_ugc_invite_using_code});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    private final androidx.constraintlayout.widget.Group contentGroup;

    public UgcInviteBinding(DataBindingComponent bindingComponent, View root) {
        // Of the thirteen slots, 0 is the root ConstraintLayout, 9 the content Group and 12 the
        // included binding; the rest are views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UgcInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which is why
        // onFieldChange handles localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (app.databinding.CardLayoutBinding3) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        // Registering the included binding lets its change notifications reach onFieldChange and
        // lets it follow this binding's lifecycle.
        setContainedBinding(this.menuIndicator);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.contentGroup.setTag(null);
        this.titleTextView.setTag(null);
        this.musicLabel.setTag(null);
        this.soundLabel.setTag(null);
        this.vibrationLabel.setTag(null);
        this.notificationsLabel.setTag(null);
        this.chatLabel.setTag(null);
        this.helpLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 is in every mask tested in executeBindings, so this one bit forces a
                // full pass. The included binding is invalidated separately because its own flags
                // are not covered by it.
                mDirtyFlags = 0x400000L;
        }
        menuIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since this binding's pass ends by
        // executing it.
        if (menuIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. Several setters write fields under other names, so the setter
        // bodies, not the names, decide which view a variable reaches.
        boolean variableSet = true;
        if (837 == variableId) {
            setHelpClick((android.view.View.OnClickListener) variable);
        }
        else if (464 == variableId) {
            setIsHelpVisible((java.lang.Boolean) variable);
        }
        else if (157 == variableId) {
            setVibrationClick((android.view.View.OnClickListener) variable);
        }
        else if (437 == variableId) {
            setIsNotificationsOn((java.lang.Boolean) variable);
        }
        else if (910 == variableId) {
            setIsShopVisible((java.lang.Boolean) variable);
        }
        else if (969 == variableId) {
            setIsProfileVisible((java.lang.Boolean) variable);
        }
        else if (967 == variableId) {
            setTutorialClick((android.view.View.OnClickListener) variable);
        }
        else if (1022 == variableId) {
            setVersionText((java.lang.String) variable);
        }
        else if (378 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (909 == variableId) {
            setShopClick((android.view.View.OnClickListener) variable);
        }
        else if (1014 == variableId) {
            setProfileClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setIsMusicOn((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsSoundOn((java.lang.Boolean) variable);
        }
        else if (463 == variableId) {
            setIsChatOn((java.lang.Boolean) variable);
        }
        else if (141 == variableId) {
            setChatClick((android.view.View.OnClickListener) variable);
        }
        else if (253 == variableId) {
            setNotificationsClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setMusicClick((android.view.View.OnClickListener) variable);
        }
        else if (1015 == variableId) {
            setIsLogoutVisible((java.lang.Boolean) variable);
        }
        else if (254 == variableId) {
            setIsVibrationOn((java.lang.Boolean) variable);
        }
        else if (462 == variableId) {
            setSoundClick((android.view.View.OnClickListener) variable);
        }
        else if (968 == variableId) {
            setIsTutorialVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2; the listener is handed to menuIndicator as its secondary click listener.
     */
    @Override
    public void setHelpClick(android.view.View.OnClickListener HelpClick) {
        this.helpClickListener = HelpClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }
    /**
     * Stores into isTutorialVisible under bit 0x4. vibrationLabel's visibility gets this value and
     * soundLabel's gets its negation, so the two receive opposite inputs.
     */
    @Override
    public void setIsHelpVisible(java.lang.Boolean IsHelpVisible) {
        this.isTutorialVisible = IsHelpVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    /**
     * Stores into chatClickListener under bit 0x8, which becomes menuIndicator's primary click
     * listener.
     */
    @Override
    public void setVibrationClick(android.view.View.OnClickListener VibrationClick) {
        this.chatClickListener = VibrationClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Bit 0x10 toggles contentGroup's visibility through setVisibleIf.
     */
    @Override
    public void setIsNotificationsOn(java.lang.Boolean IsNotificationsOn) {
        this.isNotificationsOn = IsNotificationsOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes notificationsLabel, which is enabled with the filled icon only when this
     * value is false or null.
     */
    @Override
    public void setIsShopVisible(java.lang.Boolean IsShopVisible) {
        this.isShopVisible = IsShopVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(910);
        super.requestRebind();
    }
    /**
     * Bit 0x40 controls chatLabel's visibility.
     */
    @Override
    public void setIsProfileVisible(java.lang.Boolean IsProfileVisible) {
        this.isProfileVisible = IsProfileVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }
    /**
     * Bit 0x80; the listener is attached, debounced, to chatLabel.
     */
    @Override
    public void setTutorialClick(android.view.View.OnClickListener TutorialClick) {
        this.tutorialClickListener = TutorialClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(967);
        super.requestRebind();
    }
    /**
     * Bit 0x100; the text is rendered into titleTextView through ViewBindings.setHtmlText.
     */
    @Override
    public void setVersionText(java.lang.String VersionText) {
        this.versionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1022);
        super.requestRebind();
    }
    /**
     * Bit 0x200; the text is passed to menuIndicator.setLabel.
     */
    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    /**
     * Bit 0x400; the listener is attached, debounced, to notificationsLabel.
     */
    @Override
    public void setShopClick(android.view.View.OnClickListener ShopClick) {
        this.shopClickListener = ShopClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }
    /**
     * Bit 0x800; the listener is attached, debounced, to helpLabel.
     */
    @Override
    public void setProfileClick(android.view.View.OnClickListener ProfileClick) {
        this.profileClickListener = ProfileClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1014);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 recomputes musicLabel's icon and enabled state from musicOn.
     */
    @Override
    public void setIsMusicOn(java.lang.Boolean IsMusicOn) {
        this.musicOn = IsMusicOn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 feeds the same boxed value to both musicLabel and divider, so their visibility
     * inputs always match.
     */
    @Override
    public void setIsSoundOn(java.lang.Boolean IsSoundOn) {
        this.isSoundOn = IsSoundOn;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 recomputes vibrationLabel's icon and enabled state.
     */
    @Override
    public void setIsChatOn(java.lang.Boolean IsChatOn) {
        this.isChatOn = IsChatOn;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    /**
     * Stores into notificationsClickListener under bit 0x8000; the same listener is set, not
     * debounced, on iconView and rootLayout.
     */
    @Override
    public void setChatClick(android.view.View.OnClickListener ChatClick) {
        this.notificationsClickListener = ChatClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Stores into vibrationClickListener under bit 0x10000; the listener is attached, debounced,
     * to soundLabel.
     */
    @Override
    public void setNotificationsClick(android.view.View.OnClickListener NotificationsClick) {
        this.vibrationClickListener = NotificationsClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; the listener is attached, debounced, to musicLabel.
     */
    @Override
    public void setMusicClick(android.view.View.OnClickListener MusicClick) {
        this.musicClickListener = MusicClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores into the inherited isMusicOn under bit 0x40000, which recomputes helpLabel's icon and
     * enabled state.
     */
    @Override
    public void setIsLogoutVisible(java.lang.Boolean IsLogoutVisible) {
        this.isMusicOn = IsLogoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1015);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 recomputes soundLabel's icon and enabled state.
     */
    @Override
    public void setIsVibrationOn(java.lang.Boolean IsVibrationOn) {
        this.isVibrationOn = IsVibrationOn;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    /**
     * Bit 0x100000; the listener is attached, debounced, to vibrationLabel.
     */
    @Override
    public void setSoundClick(android.view.View.OnClickListener SoundClick) {
        this.soundClickListener = SoundClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }
    /**
     * Stores into isLogoutVisible under bit 0x200000, which recomputes chatLabel's icon and
     * enabled state.
     */
    @Override
    public void setIsTutorialVisible(java.lang.Boolean IsTutorialVisible) {
        this.isLogoutVisible = IsTutorialVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the included binding registered in the constructor; any other id is
     * unobserved and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((app.databinding.CardLayoutBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding reported a change. Bit 0x1 is recorded so
     * hasPendingBindings reports work, and returning true tells the base class to rebind. No apply
     * block tests 0x1, because the child's own pass at the end of executeBindings runs regardless.
     */
    private boolean onChildBindingChanged(app.databinding.CardLayoutBinding3 ChildBinding, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps any bit a setter sets during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener helpClickListener = this.helpClickListener;
        java.lang.Boolean isTutorialVisible = this.isTutorialVisible;
        android.view.View.OnClickListener chatClickListener = this.chatClickListener;
        java.lang.Boolean isNotificationsOn = this.isNotificationsOn;
        java.lang.Boolean isShopVisible = this.isShopVisible;
        java.lang.Boolean isProfileVisible = this.isProfileVisible;
        android.view.View.OnClickListener tutorialClickListener = this.tutorialClickListener;
        java.lang.String versionText = this.versionText;
        java.lang.String titleText = this.titleText;
        android.view.View.OnClickListener shopClickListener = this.shopClickListener;
        android.view.View.OnClickListener profileClickListener = this.profileClickListener;
        java.lang.Boolean musicOn = this.musicOn;
        java.lang.Boolean isSoundOn = this.isSoundOn;
        java.lang.Boolean isChatOn = this.isChatOn;
        android.view.View.OnClickListener notificationsClickListener = this.notificationsClickListener;
        android.view.View.OnClickListener vibrationClickListener = this.vibrationClickListener;
        android.view.View.OnClickListener musicClickListener = this.musicClickListener;
        java.lang.Boolean isMusicOn = this.isMusicOn;
        java.lang.Boolean isVibrationOn = this.isVibrationOn;
        android.view.View.OnClickListener soundClickListener = this.soundClickListener;
        java.lang.Boolean isLogoutVisible = this.isLogoutVisible;
        boolean chatEnabled = false;
        // A null isTutorialVisible unboxes to false, so soundLabel receives true while
        // vibrationLabel receives the null value itself.
        boolean tutorialHidden = (dirtyFlags & 0x400004L) != 0L ? !ViewDataBinding.safeUnbox(isTutorialVisible) : false;

        // Each of the six blocks below follows one pattern: a Boolean that is false or null gives
        // an enabled label with the filled icon, and true gives the disabled icon. The null and
        // false defaults on a clean mask are never applied, because the matching apply block uses
        // the same mask. Example: setIsShopVisible(true) alone leaves dirty 0x20, the 0x400020
        // test passes, safeUnbox gives true and notificationsLabel gets the disabled icon and
        // setEnabled(false).
        long notificationsDirty = dirtyFlags & 0x400020L;
        boolean notificationsEnabled;
        Drawable notificationsDrawable;
        if (notificationsDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(isShopVisible)) {
                notificationsEnabled = true;
            } else {
                notificationsEnabled = false;
            }
            if (notificationsDirty != 0L) {
                // The chosen branch is recorded as bit 30 (1073741824) or bit 29 (536870912) in
                // the local copy only; mDirtyFlags is not touched.
                dirtyFlags |= notificationsEnabled ? 1073741824L : 536870912L;
            }
            if (notificationsEnabled) {
                // The drawable is resolved with the label's own context, so that view's theme
                // applies to it.
                notificationsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.notificationsLabel.getContext(), com.pribenia.app.R.drawable.ic_sit_out_filled);
            } else {
                notificationsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.notificationsLabel.getContext(), com.pribenia.app.R.drawable.ic_sit_out_filled_disabled);
            }
        } else {
            notificationsDrawable = null;
            notificationsEnabled = false;
        }

        // musicOn here is the private field set by setIsMusicOn, not the inherited isMusicOn that
        // drives helpLabel.
        long musicDirty = dirtyFlags & 0x401000L;
        boolean musicEnabled;
        Drawable musicDrawable;
        if (musicDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(musicOn)) {
                musicEnabled = true;
            } else {
                musicEnabled = false;
            }
            if (musicDirty != 0L) {
                dirtyFlags |= musicEnabled ? 17179869184L : 8589934592L;
            }
            if (musicEnabled) {
                musicDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.musicLabel.getContext(), com.pribenia.app.R.drawable.ic_add_table_filled);
            } else {
                musicDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.musicLabel.getContext(), com.pribenia.app.R.drawable.ic_add_table_filled_disabled);
            }
        } else {
            musicDrawable = null;
            musicEnabled = false;
        }

        // vibrationLabel's enabled state and icon come from isChatOn.
        long vibrationDirty = dirtyFlags & 0x404000L;
        Drawable vibrationDrawable;
        boolean vibrationEnabled;
        if (vibrationDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(isChatOn)) {
                vibrationEnabled = true;
            } else {
                vibrationEnabled = false;
            }
            if (vibrationDirty != 0L) {
                dirtyFlags |= vibrationEnabled ? 4294967296L : 2147483648L;
            }
            if (vibrationEnabled) {
                vibrationDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vibrationLabel.getContext(), com.pribenia.app.R.drawable.ic_exit_filled);
            } else {
                vibrationDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vibrationLabel.getContext(), com.pribenia.app.R.drawable.ic_exit_filled_disabled);
            }
        } else {
            vibrationDrawable = null;
            vibrationEnabled = false;
        }

        // helpLabel's enabled state and icon come from the inherited isMusicOn, which
        // setIsLogoutVisible writes.
        long helpDirty = dirtyFlags & 0x440000L;
        boolean helpEnabled;
        Drawable helpDrawable;
        if (helpDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(isMusicOn)) {
                helpEnabled = true;
            } else {
                helpEnabled = false;
            }
            if (helpDirty != 0L) {
                dirtyFlags |= helpEnabled ? 268435456L : 134217728L;
            }
            if (helpEnabled) {
                helpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.helpLabel.getContext(), com.pribenia.app.R.drawable.ic_top_up_filled);
            } else {
                helpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.helpLabel.getContext(), com.pribenia.app.R.drawable.ic_top_up_filled_disabled);
            }
        } else {
            helpDrawable = null;
            helpEnabled = false;
        }

        // soundLabel's enabled state comes from isVibrationOn; it uses the same pair of exit icons
        // as vibrationLabel.
        long soundDirty = dirtyFlags & 0x480000L;
        boolean soundEnabled;
        Drawable soundDrawable;
        if (soundDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(isVibrationOn)) {
                soundEnabled = true;
            } else {
                soundEnabled = false;
            }
            if (soundDirty != 0L) {
                dirtyFlags |= soundEnabled ? 16777216L : 8388608L;
            }
            if (soundEnabled) {
                soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.soundLabel.getContext(), com.pribenia.app.R.drawable.ic_exit_filled);
            } else {
                soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.soundLabel.getContext(), com.pribenia.app.R.drawable.ic_exit_filled_disabled);
            }
        } else {
            soundDrawable = null;
            soundEnabled = false;
        }

        // chatEnabled starts false at its declaration and is set to true only here, when
        // isLogoutVisible is false or null.
        long chatDirty = dirtyFlags & 0x600000L;
        Drawable chatDrawable;
        if (chatDirty != 0L) {
            if (!ViewDataBinding.safeUnbox(isLogoutVisible)) {
                chatEnabled = true;
            }
            if (chatDirty != 0L) {
                dirtyFlags |= chatEnabled ? 67108864L : 33554432L;
            }
            chatDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chatLabel.getContext(),
                    chatEnabled ? com.pribenia.app.R.drawable.ic_switch_table_filled
                    : com.pribenia.app.R.drawable.ic_switch_table_filled_disabled);
        } else {
            chatDrawable = null;
            chatEnabled = false;
        }

        // In the apply phase, each block tests its source bit together with 0x400000, so a full
        // pass runs all of them.
        if ((dirtyFlags & 0x408000L) != 0L) {
            this.iconView.setOnClickListener(notificationsClickListener);
            this.rootLayout.setOnClickListener(notificationsClickListener);
        }
        if ((dirtyFlags & 0x400200L) != 0L) {
            this.menuIndicator.setLabel(titleText);
        }
        if ((dirtyFlags & 0x400008L) != 0L) {
            this.menuIndicator.setPrimaryClickListener(chatClickListener);
        }
        if ((dirtyFlags & 0x400002L) != 0L) {
            this.menuIndicator.setSecondaryClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x400010L) != 0L) {
            ViewBindings.setVisibleIf(this.contentGroup, isNotificationsOn);
        }
        if ((dirtyFlags & 0x400100L) != 0L) {
            ViewBindings.setHtmlText(this.titleTextView, versionText);
        }
        if ((dirtyFlags & 0x402000L) != 0L) {
            ViewBindings.setGoneUnless(this.musicLabel, isSoundOn);
            ViewBindings.setGoneUnless(this.divider, isSoundOn);
        }
        if ((dirtyFlags & 0x420000L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.musicLabel, musicClickListener);
        }
        if ((dirtyFlags & 0x401000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.musicLabel, musicDrawable);
            this.musicLabel.setEnabled(musicEnabled);
        }
        if ((dirtyFlags & 0x400004L) != 0L) {
            ViewBindings.setGoneUnless(this.soundLabel, tutorialHidden);
            ViewBindings.setGoneUnless(this.vibrationLabel, isTutorialVisible);
        }
        if ((dirtyFlags & 0x410000L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.soundLabel, vibrationClickListener);
        }
        if ((dirtyFlags & 0x480000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.soundLabel, soundDrawable);
            this.soundLabel.setEnabled(soundEnabled);
        }
        // 0x500000 is the soundClick bit 0x100000 combined with the full-pass bit 0x400000.
        if ((dirtyFlags & 0x500000L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.vibrationLabel, soundClickListener);
        }
        if ((dirtyFlags & 0x404000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vibrationLabel, vibrationDrawable);
            this.vibrationLabel.setEnabled(vibrationEnabled);
        }
        if ((dirtyFlags & 0x400400L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.notificationsLabel, shopClickListener);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.notificationsLabel, notificationsDrawable);
            this.notificationsLabel.setEnabled(notificationsEnabled);
        }
        if ((dirtyFlags & 0x400040L) != 0L) {
            ViewBindings.setGoneUnless(this.chatLabel, isProfileVisible);
        }
        if ((dirtyFlags & 0x400080L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.chatLabel, tutorialClickListener);
        }
        if ((dirtyFlags & 0x600000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.chatLabel, chatDrawable);
            this.chatLabel.setEnabled(chatEnabled);
        }
        if ((dirtyFlags & 0x400800L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.helpLabel, profileClickListener);
        }
        if ((dirtyFlags & 0x440000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.helpLabel, helpDrawable);
            this.helpLabel.setEnabled(helpEnabled);
        }
        // The included binding's pending work runs last, after this pass has handed it the label
        // and both click listeners.
        ViewDataBinding.executeBindingsOn(this.menuIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
