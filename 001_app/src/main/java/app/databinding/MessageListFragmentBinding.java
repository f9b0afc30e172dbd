/*
 * Binds a screen whose root constraint layout holds two included layouts and a message list view,
 * and forwards nineteen nullable values and listeners to the two included bindings. Each setter
 * stores its value in a field, sets one bit in mDirtyFlags, reports its property id and asks for a
 * rebind. executeBindings then takes and clears the bits and pushes only the values whose own bit,
 * or the invalidate-all bit 0x200000, is set, before running each child's own pending bindings.
 * Changes reported by either child set bit 0x1 or 0x2, which no branch of executeBindings tests,
 * so they only keep this binding pending until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageListFragmentBinding extends MessageListBinding {

    /**
     * Sized for four bindings; the two layouts included inside the view at binding index 0 are
     * placed at indexes 1 and 2 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the view with the message list resource id at binding index 3, the last slot of the
     * four.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"messaging_header_view", "messaging_input_view"},
            new int[] { 1, 2},
            new int[] { com.pribenia.app.R.layout.messaging_header_view,
                            com.pribenia.app.R.layout.messaging_input_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.message_list_view, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Fills a four-slot array with the root layout at 0, the two included bindings at 1 and 2 and
     * the message list view at 3, then passes it on to the private constructor.
     */
    public MessageListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up matches the two local field ids, 0 and 1, that onFieldChange handles. The
     * casts rely on mapBindings having put the expected type in each slot; a mismatch throws
     * ClassCastException here.
     */
    private MessageListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (app.databinding.ChannelHeaderBinding) bindings[1]
            , (app.databinding.SignInFormBinding) bindings[2]
            , (io.getstream.chat.android.ui.message.list.MessageListView) bindings[3]
            );
        // Links the included header binding to this one so that a rebind it requests goes through
        // this binding; the composer binding is linked the same way below.
        setContainedBinding(this.channelHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped, and setRootTag below then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.composerView);
        setRootTag(root);
        // Called last so that it replaces the all-ones initial value of mDirtyFlags with 0x200000;
        // every mask in executeBindings includes that bit, so the first pass pushes every value,
        // nulls included.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit, dropping any other pending bits because 0x200000 already
     * matches every branch, then invalidates both children so they also rebind fully, and
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        channelHeader.invalidateAll();
        composerView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or while either child still has work. The lock
     * covers only the read of mDirtyFlags; the child checks run outside it and stop at the first
     * child that reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (channelHeader.hasPendingBindings()) {
            return true;
        }
        if (composerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change notice by local field id: 0 is the composer binding and 1 the header
     * binding. Any other id sets nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComposerView((app.databinding.SignInFormBinding) object, fieldId);
            case 1 :
                return onChangeChannelHeader((app.databinding.ChannelHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x2 and returns true; any other field id from the header binding
     * is ignored.
     */
    private boolean onChangeChannelHeader(app.databinding.ChannelHeaderBinding channelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the composer binding: only field id 0 marks bit 0x1.
     */
    private boolean onChangeComposerView(app.databinding.SignInFormBinding composerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter, the same id that setter later passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException from the cast,
     * and an unlisted id leaves every field unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (978 == variableId) {
            setGameTitle((String) variable);
        }
        else if (495 == variableId) {
            setSubtitle((String) variable);
        }
        else if (981 == variableId) {
            setGameDescription((String) variable);
        }
        else if (889 == variableId) {
            setCreatingGame((Boolean) variable);
        }
        else if (514 == variableId) {
            setOnAttachClick((android.view.View.OnClickListener) variable);
        }
        else if (494 == variableId) {
            setTitle((String) variable);
        }
        else if (420 == variableId) {
            setShowGameCard((Boolean) variable);
        }
        else if (493 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (976 == variableId) {
            setGameIconUrl((String) variable);
        }
        else if (873 == variableId) {
            setMe((Boolean) variable);
        }
        else if (213 == variableId) {
            setOnGameCardClick((android.view.View.OnClickListener) variable);
        }
        else if (492 == variableId) {
            setOnHeaderClick((android.view.View.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setShowSendButton((Boolean) variable);
        }
        else if (489 == variableId) {
            setMessageText((String) variable);
        }
        else if (836 == variableId) {
            setOnSendClick((android.view.View.OnClickListener) variable);
        }
        else if (309 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (490 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (171 == variableId) {
            setOnCreateGameClick((android.view.View.OnClickListener) variable);
        }
        else if (235 == variableId) {
            setOnGameCardCloseClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mEmptyText under bit 0x4 and sent to the composer binding's setPasswordText. Every
     * setter below keeps the same order: field, then bit, then notify, then rebind. Because the
     * field is written before the locked bit update, a pass that takes the bit also reads the new
     * value.
     */
    @Override
    public void setGameTitle(@Nullable String PlaceholderText) {
        this.mEmptyText = PlaceholderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(978);
        super.requestRebind();
    }
    /**
     * Stored in mChannelAvatarUrl under bit 0x8 and sent to the header binding's setTertiaryText.
     */
    @Override
    public void setSubtitle(@Nullable String ChannelStatusText) {
        this.mChannelAvatarUrl = ChannelStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }
    /**
     * Stored in mPlaceholderText under bit 0x10 and sent to the composer binding's setInputText.
     */
    @Override
    public void setGameDescription(@Nullable String EmptyText) {
        this.mPlaceholderText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(981);
        super.requestRebind();
    }
    /**
     * Stored in mEmptyVisible under bit 0x20 and sent to the composer binding's
     * setPasswordVisible.
     */
    @Override
    public void setCreatingGame(@Nullable Boolean Editable) {
        this.mEmptyVisible = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }
    /**
     * Stored in mOnUnpinListener under bit 0x40 and sent to the composer binding's
     * setSignUpClickListener.
     */
    @Override
    public void setOnAttachClick(@Nullable android.view.View.OnClickListener OnReplyClickListener) {
        this.mOnUnpinListener = OnReplyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }
    /**
     * Stored in mChannelStatus under bit 0x80 and sent to the header binding's setSecondaryText.
     */
    @Override
    public void setTitle(@Nullable String ChannelAvatarUrlText) {
        this.mChannelStatus = ChannelAvatarUrlText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }
    /**
     * Stored in mMuted under bit 0x100 and sent to the composer binding's setEnabledFlag.
     */
    @Override
    public void setShowGameCard(@Nullable Boolean Pinned) {
        this.mMuted = Pinned;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }
    /**
     * Stored in mChannelName under bit 0x200 and sent to the header binding's setPrimaryText.
     */
    @Override
    public void setAvatarUrl(@Nullable String ChannelNameText) {
        this.mChannelName = ChannelNameText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }
    /**
     * Stored in mDraftText under bit 0x400 and sent to the composer binding's setEmailText.
     */
    @Override
    public void setGameIconUrl(@Nullable String DraftText) {
        this.mDraftText = DraftText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(976);
        super.requestRebind();
    }
    /**
     * Stored in mEditable under bit 0x800 and sent to the composer binding's setVisibleFlag.
     */
    @Override
    public void setMe(@Nullable Boolean Typing) {
        this.mEditable = Typing;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(873);
        super.requestRebind();
    }
    /**
     * Stored in mOnThreadListener under bit 0x1000 and sent to the composer binding's
     * setNextClickListener.
     */
    @Override
    public void setOnGameCardClick(@Nullable android.view.View.OnClickListener OnUnpinClickListener) {
        this.mOnThreadListener = OnUnpinClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    /**
     * Stored in mOnDeleteListener under bit 0x2000 and sent to the header binding's
     * setSecondClickListener.
     */
    @Override
    public void setOnHeaderClick(@Nullable android.view.View.OnClickListener OnSearchClickListener) {
        this.mOnDeleteListener = OnSearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    /**
     * Stored in mTyping under bit 0x4000 and sent to the composer binding's setLoadingFlag.
     */
    @Override
    public void setShowSendButton(@Nullable Boolean Muted) {
        this.mTyping = Muted;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Stored in mSearchQuery under bit 0x8000 and sent to the composer binding's setErrorText.
     */
    @Override
    public void setMessageText(@Nullable String SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }
    /**
     * Stored in mOnPinListener under bit 0x10000 and sent to the composer binding's
     * setLoginClickListener.
     */
    @Override
    public void setOnSendClick(@Nullable android.view.View.OnClickListener OnThreadClickListener) {
        this.mOnPinListener = OnThreadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    /**
     * Stored in mOnMuteListener under bit 0x20000 and sent to the header binding's
     * setFirstClickListener.
     */
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnDeleteClickListener) {
        this.mOnMuteListener = OnDeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    /**
     * Stored in mSearchWatcher under bit 0x40000 and sent to the composer binding's
     * setTextWatcher.
     */
    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher SearchWatcher) {
        this.mSearchWatcher = SearchWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    /**
     * Stored in mOnSearchListener under bit 0x80000 and sent to the composer binding's
     * setBackClickListener.
     */
    @Override
    public void setOnCreateGameClick(@Nullable android.view.View.OnClickListener OnPinClickListener) {
        this.mOnSearchListener = OnPinClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Stored in mOnHeaderListener under bit 0x100000, the highest setter bit, just below the
     * invalidate-all bit, and sent to the composer binding's setForgotClickListener.
     */
    @Override
    public void setOnGameCardCloseClick(@Nullable android.view.View.OnClickListener OnMuteClickListener) {
        this.mOnHeaderListener = OnMuteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * Takes and clears the pending bits in one locked step. A setter that runs during the pass
     * sets its bit again and requests another rebind, so its value is applied by the next pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every branch below uses one consistent value
        // even if a setter changes the field mid-pass.
        java.lang.String emptyTextHeaderBinding = mEmptyText;
        java.lang.String channelAvatarUrlTextHeaderBinding = mChannelAvatarUrl;
        java.lang.String placeholderTextInputBinding = mPlaceholderText;
        java.lang.Boolean emptyVisibleHeaderBinding = mEmptyVisible;
        android.view.View.OnClickListener onReplyClickListenerInputBinding = mOnUnpinListener;
        java.lang.String channelStatusTextHeaderBinding = mChannelStatus;
        java.lang.Boolean pinnedHeaderBinding = mMuted;
        java.lang.String channelNameTextHeaderBinding = mChannelName;
        java.lang.String draftTextInputBinding = mDraftText;
        java.lang.Boolean editableInputBinding = mEditable;
        android.view.View.OnClickListener onUnpinClickListenerHeaderBinding = mOnThreadListener;
        android.view.View.OnClickListener onSearchClickListenerHeaderBinding = mOnDeleteListener;
        java.lang.Boolean typingInputBinding = mTyping;
        java.lang.String searchQueryHeaderBinding = mSearchQuery;
        android.view.View.OnClickListener onPinClickListenerHeaderBinding = mOnPinListener;
        android.view.View.OnClickListener onMuteClickListenerInputBinding = mOnMuteListener;
        android.text.TextWatcher searchWatcherHeaderBinding = mSearchWatcher;
        android.view.View.OnClickListener onPinClickListenerInputBinding = mOnSearchListener;
        android.view.View.OnClickListener onMuteClickListenerHeaderBinding = mOnHeaderListener;

            // Each mask is the invalidate-all bit plus one setter's bit. After setTitle alone only
            // 0x80 is set: 0x80 & 0x200080 is nonzero, so setSecondaryText runs, while 0x80 &
            // 0x200200 is zero, so setPrimaryText is skipped. After invalidateAll, 0x200000
            // matches all nineteen masks.
            if ((dirtyFlags & 0x220000L) != 0) {
                this.channelHeader.setFirstClickListener(onMuteClickListenerInputBinding);
            }
            if ((dirtyFlags & 0x200200L) != 0) {
                this.channelHeader.setPrimaryText(channelNameTextHeaderBinding);
            }
            if ((dirtyFlags & 0x200080L) != 0) {
                this.channelHeader.setSecondaryText(channelStatusTextHeaderBinding);
            }
            if ((dirtyFlags & 0x200008L) != 0) {
                this.channelHeader.setTertiaryText(channelAvatarUrlTextHeaderBinding);
            }
            if ((dirtyFlags & 0x202000L) != 0) {
                this.channelHeader.setSecondClickListener(onSearchClickListenerHeaderBinding);
            }
            if ((dirtyFlags & 0x200100L) != 0) {
                this.composerView.setEnabledFlag(pinnedHeaderBinding);
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                this.composerView.setErrorText(searchQueryHeaderBinding);
            }
            if ((dirtyFlags & 0x240000L) != 0) {
                this.composerView.setTextWatcher(searchWatcherHeaderBinding);
            }
            if ((dirtyFlags & 0x200040L) != 0) {
                this.composerView.setSignUpClickListener(onReplyClickListenerInputBinding);
            }
            if ((dirtyFlags & 0x280000L) != 0) {
                this.composerView.setBackClickListener(onPinClickListenerInputBinding);
            }
            if ((dirtyFlags & 0x201000L) != 0) {
                this.composerView.setNextClickListener(onUnpinClickListenerHeaderBinding);
            }
            if ((dirtyFlags & 0x300000L) != 0) {
                this.composerView.setForgotClickListener(onMuteClickListenerHeaderBinding);
            }
            if ((dirtyFlags & 0x204000L) != 0) {
                this.composerView.setLoadingFlag(typingInputBinding);
            }
            if ((dirtyFlags & 0x210000L) != 0) {
                this.composerView.setLoginClickListener(onPinClickListenerHeaderBinding);
            }
            if ((dirtyFlags & 0x200800L) != 0) {
                this.composerView.setVisibleFlag(editableInputBinding);
            }
            if ((dirtyFlags & 0x200020L) != 0) {
                this.composerView.setPasswordVisible(emptyVisibleHeaderBinding);
            }
            if ((dirtyFlags & 0x200400L) != 0) {
                this.composerView.setEmailText(draftTextInputBinding);
            }
            if ((dirtyFlags & 0x200004L) != 0) {
                this.composerView.setPasswordText(emptyTextHeaderBinding);
            }
            if ((dirtyFlags & 0x200010L) != 0) {
                this.composerView.setInputText(placeholderTextInputBinding);
            }

        // The children run after this binding has pushed its values into them, so their own
        // pending work, including anything those values caused, is applied in this same pass.
        executeBindingsOn(channelHeader);
        executeBindingsOn(composerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composerView
        flag 1 (0x2L): channelHeader
        flag 2 (0x4L): placeholderText
        flag 3 (0x8L): channelStatusText
        flag 4 (0x10L): emptyText
        flag 5 (0x20L): editable
        flag 6 (0x40L): onReplyClickListener
        flag 7 (0x80L): channelAvatarUrlText
        flag 8 (0x100L): pinned
        flag 9 (0x200L): channelNameText
        flag 10 (0x400L): draftText
        flag 11 (0x800L): typing
        flag 12 (0x1000L): onUnpinClickListener
        flag 13 (0x2000L): onSearchClickListener
        flag 14 (0x4000L): muted
        flag 15 (0x8000L): searchQuery
        flag 16 (0x10000L): onThreadClickListener
        flag 17 (0x20000L): onDeleteClickListener
        flag 18 (0x40000L): searchWatcher
        flag 19 (0x80000L): onPinClickListener
        flag 20 (0x100000L): onMuteClickListener
        flag 21 (0x200000L): null
    flag mapping end*/
}
