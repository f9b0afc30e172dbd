/*
 * Binds twenty-one variables onto a layout of labels plus an included CardLayoutBinding3 row named
 * menuIndicator: nine click listeners, ten Boolean flags and two strings. The flags drive label
 * visibility, enabled state and compound icons, the listeners go on labels and the root, and the
 * row receives the title text and two listeners. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, derives each label's enabled
 * state by negating one flag, loads the matching drawable, and updates only the views whose masks
 * match. Bit 0x400000 is the full-rebind bit found in every mask, and the included row is
 * invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class UgcInviteBinding2 extends MultiplayerMenuBinding  {
    /**
     * These hold the last values given to the setters. In this class only executeBindings reads
     * them, copying them to locals after taking the dirty bits.
     */
    private android.view.View.OnClickListener mChatClick;
    private android.view.View.OnClickListener mHelpClick;
    private java.lang.Boolean mIsChatOn;
    private java.lang.Boolean mIsHelpVisible;
    private java.lang.Boolean mIsLogoutVisible;
    private java.lang.Boolean mIsMusicOn;
    private java.lang.Boolean mIsNotificationsOn;
    private java.lang.Boolean mIsProfileVisible;
    private java.lang.Boolean mIsShopVisible;
    private java.lang.Boolean mIsSoundOn;
    private java.lang.Boolean mIsTutorialVisible;
    private java.lang.Boolean mIsVibrationOn;
    private android.view.View.OnClickListener mMusicClick;
    private android.view.View.OnClickListener mNotificationsClick;
    private android.view.View.OnClickListener mProfileClick;
    private android.view.View.OnClickListener mShopClick;
    private android.view.View.OnClickListener mSoundClick;
    private java.lang.String mTitleText;
    private android.view.View.OnClickListener mTutorialClick;
    private java.lang.String mVersionText;
    private android.view.View.OnClickListener mVibrationClick;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching mapBindings below. The include sits under slot 0, the root, and
        // its binding lands in slot 12, where the constructor reads it as menuIndicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"epoxy_row_ugc_invite_using_code"},
            new int[] {12},
            new int[] {R.layout.epoxy_row_ugc_invite_using_code});
        // No views are looked up by id; every slot comes from binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout8;
    private final Group usingCodeGroup;

    public UgcInviteBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots: 0 is the root ConstraintLayout, 11 the Group, 12 the
        // included binding, and 1 to 10 the views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UgcInviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the included row, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (CardLayoutBinding3) bindings[12]
            , (MaterialTextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the container of menuIndicator, so rebind
        // requests from the row are handled through this binding's pass.
        setContainedBinding(this.menuIndicator);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.usingCodeGroup = (Group) bindings[11];
        this.usingCodeGroup.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row is checked after the lock is released, so a pending change inside menuIndicator
        // also counts as pending here.
        if (menuIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400000 is needed, since every mask in executeBindings includes it and so
                // all blocks run on the next pass. The row is invalidated too, so its own views
                // fully rebind.
                mDirtyFlags = 0x400000L;
        }
        menuIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches each of the twenty-one variable ids to its typed setter. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException at the cast.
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
            setSoundClick((android.view.View.OnClickListener) variable);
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
            setChatClick((android.view.View.OnClickListener) variable);
        }
        else if (968 == variableId) {
            setIsTutorialVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicClick(android.view.View.OnClickListener MusicClick) {
        this.mMusicClick = MusicClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsMusicOn(java.lang.Boolean IsMusicOn) {
        this.mIsMusicOn = IsMusicOn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsSoundOn(java.lang.Boolean IsSoundOn) {
        this.mIsSoundOn = IsSoundOn;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSoundClick(android.view.View.OnClickListener SoundClick) {
        this.mSoundClick = SoundClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setVibrationClick(android.view.View.OnClickListener VibrationClick) {
        this.mVibrationClick = VibrationClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setNotificationsClick(android.view.View.OnClickListener NotificationsClick) {
        this.mNotificationsClick = NotificationsClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setIsVibrationOn(java.lang.Boolean IsVibrationOn) {
        this.mIsVibrationOn = IsVibrationOn;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setIsNotificationsOn(java.lang.Boolean IsNotificationsOn) {
        this.mIsNotificationsOn = IsNotificationsOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setChatClick(android.view.View.OnClickListener ChatClick) {
        this.mChatClick = ChatClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }
    @Override
    public void setIsChatOn(java.lang.Boolean IsChatOn) {
        this.mIsChatOn = IsChatOn;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    public void setIsHelpVisible(java.lang.Boolean IsHelpVisible) {
        this.mIsHelpVisible = IsHelpVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setHelpClick(android.view.View.OnClickListener HelpClick) {
        this.mHelpClick = HelpClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }
    @Override
    public void setShopClick(android.view.View.OnClickListener ShopClick) {
        this.mShopClick = ShopClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }
    @Override
    public void setIsShopVisible(java.lang.Boolean IsShopVisible) {
        this.mIsShopVisible = IsShopVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(910);
        super.requestRebind();
    }
    @Override
    public void setTutorialClick(android.view.View.OnClickListener TutorialClick) {
        this.mTutorialClick = TutorialClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(967);
        super.requestRebind();
    }
    @Override
    public void setIsTutorialVisible(java.lang.Boolean IsTutorialVisible) {
        this.mIsTutorialVisible = IsTutorialVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }
    @Override
    public void setIsProfileVisible(java.lang.Boolean IsProfileVisible) {
        this.mIsProfileVisible = IsProfileVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }
    @Override
    public void setProfileClick(android.view.View.OnClickListener ProfileClick) {
        this.mProfileClick = ProfileClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1014);
        super.requestRebind();
    }
    @Override
    public void setIsLogoutVisible(java.lang.Boolean IsLogoutVisible) {
        this.mIsLogoutVisible = IsLogoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1015);
        super.requestRebind();
    }
    @Override
    public void setVersionText(java.lang.String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1022);
        super.requestRebind();
    }

    /**
     * Bit table: helpClick 0x2, isHelpVisible 0x4, vibrationClick 0x8, isNotificationsOn 0x10,
     * isShopVisible 0x20, isProfileVisible 0x40, tutorialClick 0x80, versionText 0x100, titleText
     * 0x200, shopClick 0x400, profileClick 0x800, isMusicOn 0x1000, isSoundOn 0x2000, isChatOn
     * 0x4000, soundClick 0x8000, notificationsClick 0x10000, musicClick 0x20000, isLogoutVisible
     * 0x40000, isVibrationOn 0x80000, chatClick 0x100000, isTutorialVisible 0x200000, and 0x1 for
     * the included row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is copied once, so all views in this pass see one consistent set of values.
        android.view.View.OnClickListener helpClick = mHelpClick;
        java.lang.Boolean isHelpVisible = mIsHelpVisible;
        android.view.View.OnClickListener vibrationClick = mVibrationClick;
        java.lang.Boolean isNotificationsOn = mIsNotificationsOn;
        java.lang.Boolean isShopVisible = mIsShopVisible;
        java.lang.Boolean isProfileVisible = mIsProfileVisible;
        android.view.View.OnClickListener tutorialClick = mTutorialClick;
        java.lang.String versionText = mVersionText;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener shopClick = mShopClick;
        android.view.View.OnClickListener profileClick = mProfileClick;
        java.lang.Boolean isMusicOn = mIsMusicOn;
        java.lang.Boolean isSoundOn = mIsSoundOn;
        java.lang.Boolean isChatOn = mIsChatOn;
        android.view.View.OnClickListener soundClick = mSoundClick;
        android.view.View.OnClickListener notificationsClick = mNotificationsClick;
        android.view.View.OnClickListener musicClick = mMusicClick;
        java.lang.Boolean isLogoutVisible = mIsLogoutVisible;
        java.lang.Boolean isVibrationOn = mIsVibrationOn;
        android.view.View.OnClickListener chatClick = mChatClick;
        java.lang.Boolean isTutorialVisible = mIsTutorialVisible;
        // chatEnabled starts false, so the chat branch below only has to set it true.
        boolean chatEnabled = false;
        // Computed only when isHelpVisible or a full rebind is dirty. For example,
        // setIsHelpVisible sets 0x4, and 0x4 & 0x400004 is nonzero. safeUnbox maps null to false,
        // so a null isHelpVisible makes this true.
        boolean soundLabelVisible = (dirtyFlags & 0x400004L) != 0L ? !ViewDataBinding.safeUnbox(isHelpVisible) : false;

        // each enabled state also picks the matching normal or disabled icon
        long notificationsDirty = dirtyFlags & 0x400020L;
        Drawable notificationsDrawable;
        boolean notificationsEnabled;
        if (notificationsDirty != 0L) {
            // Each enabled state is the negation of one flag, with null counting as false. Here, a
            // true isShopVisible disables notificationsLabel, while false or null enables it.
            if (!ViewDataBinding.safeUnbox(isShopVisible)) {
                notificationsEnabled = true;
            } else {
                notificationsEnabled = false;
            }
            if (notificationsDirty != 0L) {
                dirtyFlags |= notificationsEnabled ? 1073741824L : 536870912L;
            }
            if (notificationsEnabled) {
                notificationsDrawable = ResourceUtils.getDrawable(notificationsLabel.getContext(), R.drawable.ic_sit_out_filled);
            } else {
                notificationsDrawable = ResourceUtils.getDrawable(notificationsLabel.getContext(), R.drawable.ic_sit_out_filled_disabled);
            }
        } else {
            // When the mask fails, the drawable stays null and the flag false. The matching apply
            // block below uses the same mask, so these defaults never reach a view, and the two
            // masks must change together.
            notificationsDrawable = null;
            notificationsEnabled = false;
        }
        long musicDirty = dirtyFlags & 0x401000L;
        boolean musicEnabled;
        Drawable musicDrawable;
        if (musicDirty != 0L) {
            // musicLabel is enabled unless isMusicOn is true. For example, a null isMusicOn
            // unboxes to false, so musicEnabled is true and ic_add_table_filled is used.
            if (!ViewDataBinding.safeUnbox(isMusicOn)) {
                musicEnabled = true;
            } else {
                musicEnabled = false;
            }
            if (musicDirty != 0L) {
                dirtyFlags |= musicEnabled ? 17179869184L : 8589934592L;
            }
            if (musicEnabled) {
                musicDrawable = ResourceUtils.getDrawable(musicLabel.getContext(), R.drawable.ic_add_table_filled);
            } else {
                musicDrawable = ResourceUtils.getDrawable(musicLabel.getContext(), R.drawable.ic_add_table_filled_disabled);
            }
        } else {
            musicDrawable = null;
            musicEnabled = false;
        }
        long vibrationDirty = dirtyFlags & 0x404000L;
        Drawable vibrationDrawable;
        boolean vibrationEnabled;
        if (vibrationDirty != 0L) {
            // vibrationLabel's enabled state comes from the negation of isChatOn.
            if (!ViewDataBinding.safeUnbox(isChatOn)) {
                vibrationEnabled = true;
            } else {
                vibrationEnabled = false;
            }
            if (vibrationDirty != 0L) {
                dirtyFlags |= vibrationEnabled ? 4294967296L : 2147483648L;
            }
            if (vibrationEnabled) {
                vibrationDrawable = ResourceUtils.getDrawable(vibrationLabel.getContext(), R.drawable.ic_exit_filled);
            } else {
                vibrationDrawable = ResourceUtils.getDrawable(vibrationLabel.getContext(), R.drawable.ic_exit_filled_disabled);
            }
        } else {
            vibrationDrawable = null;
            vibrationEnabled = false;
        }
        long helpDirty = dirtyFlags & 0x440000L;
        Drawable helpDrawable;
        boolean helpEnabled;
        if (helpDirty != 0L) {
            // helpLabel's enabled state is the negation of isLogoutVisible.
            if (!ViewDataBinding.safeUnbox(isLogoutVisible)) {
                helpEnabled = true;
            } else {
                helpEnabled = false;
            }
            if (helpDirty != 0L) {
                dirtyFlags |= helpEnabled ? 268435456L : 134217728L;
            }
            if (helpEnabled) {
                helpDrawable = ResourceUtils.getDrawable(helpLabel.getContext(), R.drawable.ic_top_up_filled);
            } else {
                helpDrawable = ResourceUtils.getDrawable(helpLabel.getContext(), R.drawable.ic_top_up_filled_disabled);
            }
        } else {
            helpDrawable = null;
            helpEnabled = false;
        }
        long soundDirty = dirtyFlags & 0x480000L;
        boolean soundEnabled;
        Drawable soundDrawable;
        if (soundDirty != 0L) {
            // soundLabel's enabled state is the negation of isVibrationOn, and it uses the same
            // exit icons as vibrationLabel.
            if (!ViewDataBinding.safeUnbox(isVibrationOn)) {
                soundEnabled = true;
            } else {
                soundEnabled = false;
            }
            if (soundDirty != 0L) {
                dirtyFlags |= soundEnabled ? 16777216L : 8388608L;
            }
            if (soundEnabled) {
                soundDrawable = ResourceUtils.getDrawable(soundLabel.getContext(), R.drawable.ic_exit_filled);
            } else {
                soundDrawable = ResourceUtils.getDrawable(soundLabel.getContext(), R.drawable.ic_exit_filled_disabled);
            }
        } else {
            soundDrawable = null;
            soundEnabled = false;
        }
        long chatDirty = dirtyFlags & 0x600000L;
        Drawable chatDrawable;
        if (chatDirty != 0L) {
            // chatLabel is enabled unless isTutorialVisible is true.
            if (!ViewDataBinding.safeUnbox(isTutorialVisible)) {
                chatEnabled = true;
            }
            if (chatDirty != 0L) {
                dirtyFlags |= chatEnabled ? 67108864L : 33554432L;
            }
            // The drawable is picked inline from chatEnabled, with the same outcome as the if/else
            // form used for the other labels.
            chatDrawable = ResourceUtils.getDrawable(chatLabel.getContext(),
                    chatEnabled ? R.drawable.ic_switch_table_filled
                    : R.drawable.ic_switch_table_filled_disabled);
        } else {
            chatDrawable = null;
            chatEnabled = false;
        }
        // soundClick goes on both iconView and rootLayout; the labels get their listeners through
        // setDebouncedClickListener.
        if ((dirtyFlags & 0x408000L) != 0) {
            this.iconView.setOnClickListener(soundClick);
            this.rootLayout.setOnClickListener(soundClick);
        }
        // The row's variables are set here, before executeBindingsOn at the end, so this same pass
        // pushes them into the row's views.
        if ((dirtyFlags & 0x400200L) != 0) {
            this.menuIndicator.setLabel(titleText);
        }
        if ((dirtyFlags & 0x400008L) != 0) {
            this.menuIndicator.setPrimaryClickListener(vibrationClick);
        }
        if ((dirtyFlags & 0x400002L) != 0) {
            this.menuIndicator.setSecondaryClickListener(helpClick);
        }
        if ((dirtyFlags & 0x400010L) != 0) {
            // isNotificationsOn drives the whole usingCodeGroup through setGroupVisible.
            ViewBindings.setGroupVisible(this.usingCodeGroup, isNotificationsOn);
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            // versionText goes to titleTextView.
            ViewBindings.setHtmlText(this.titleTextView, versionText);
        }
        if ((dirtyFlags & 0x402000L) != 0) {
            // isSoundOn is passed to both musicLabel and divider, so the two always receive the
            // same value.
            ViewBindings.setGoneUnless(this.musicLabel, isSoundOn);
            ViewBindings.setGoneUnless(this.divider, isSoundOn);
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            // Click pairings as coded: musicClick to musicLabel, notificationsClick to soundLabel,
            // chatClick to vibrationLabel, shopClick to notificationsLabel, tutorialClick to
            // chatLabel, and profileClick to helpLabel.
            ViewBindings.setDebouncedClickListener(this.musicLabel, musicClick);
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            TextBindingAdapter.setCompoundDrawable(this.musicLabel, musicDrawable);
            this.musicLabel.setEnabled(musicEnabled);
        }
        if ((dirtyFlags & 0x400004L) != 0) {
            // soundLabel gets the negated flag and vibrationLabel the raw one, so they are driven
            // by opposite values; with isHelpVisible true, soundLabel gets false.
            ViewBindings.setGoneUnless(this.soundLabel, soundLabelVisible);
            ViewBindings.setGoneUnless(this.vibrationLabel, isHelpVisible);
        }
        if ((dirtyFlags & 0x410000L) != 0) {
            ViewBindings.setDebouncedClickListener(this.soundLabel, notificationsClick);
        }
        if ((dirtyFlags & 0x480000L) != 0) {
            this.soundLabel.setEnabled(soundEnabled);
            TextBindingAdapter.setCompoundDrawable(this.soundLabel, soundDrawable);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            ViewBindings.setDebouncedClickListener(this.vibrationLabel, chatClick);
        }
        if ((dirtyFlags & 0x404000L) != 0) {
            TextBindingAdapter.setCompoundDrawable(this.vibrationLabel, vibrationDrawable);
            this.vibrationLabel.setEnabled(vibrationEnabled);
        }
        if ((dirtyFlags & 0x400400L) != 0) {
            ViewBindings.setDebouncedClickListener(this.notificationsLabel, shopClick);
        }
        if ((dirtyFlags & 0x400020L) != 0) {
            this.notificationsLabel.setEnabled(notificationsEnabled);
            TextBindingAdapter.setCompoundDrawable(this.notificationsLabel, notificationsDrawable);
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // chatLabel's visibility follows isProfileVisible.
            ViewBindings.setGoneUnless(this.chatLabel, isProfileVisible);
        }
        if ((dirtyFlags & 0x400080L) != 0) {
            ViewBindings.setDebouncedClickListener(this.chatLabel, tutorialClick);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            this.chatLabel.setEnabled(chatEnabled);
            TextBindingAdapter.setCompoundDrawable(this.chatLabel, chatDrawable);
        }
        if ((dirtyFlags & 0x400800L) != 0) {
            ViewBindings.setDebouncedClickListener(this.helpLabel, profileClick);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            this.helpLabel.setEnabled(helpEnabled);
            TextBindingAdapter.setCompoundDrawable(this.helpLabel, helpDrawable);
        }
        // The included row's pending bindings run last, after its label and listeners have been
        // set above.
        executeBindingsOn(menuIndicator);
    }

    // a change of the whole included row (field id 0) marks it dirty
    private boolean onChangeMenuIndicator(CardLayoutBinding3 binding, int fieldId) {
        // Sets bit 0x1 and returns true, so the base class requests a rebind; any other field id
        // inside the row returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included row, is observed; every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMenuIndicator((CardLayoutBinding3) object, fieldId);
    }
    // dirty flag, one bit per variable; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
