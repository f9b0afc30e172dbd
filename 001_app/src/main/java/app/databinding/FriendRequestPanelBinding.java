/*
 * Binds a panel made of icons, a progress bar, three text views and an included
 * accepted_friend_request layout, held as the IconTextBinding statusView, to thirteen values. Each
 * setter except setHint stores its field, sets one dirty bit from 2 to 4096, notifies its id and
 * requests a rebind. Bit 1 comes from whole-object changes of the included binding, and 0x4000
 * means a full rebind. executeBindings snapshots the flags and derives helper booleans, adding
 * branch bits for null and non-null text. It then pushes values to the views, forwards text to
 * statusView and finally runs statusView's own pending bindings. hasPendingBindings and
 * invalidateAll also pass through to statusView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class FriendRequestPanelBinding extends PlanSummaryBinding  {
    private java.lang.Boolean mHighlighted;
    private android.view.View.OnClickListener mFirstClickListener;
    private android.view.View.OnClickListener mSecondClickListener;
    private java.lang.String mSubtitle;
    private java.lang.String mDescription;
    private java.lang.Boolean mEnabled;
    private java.lang.Boolean mButtonVisible;
    private android.view.View.OnClickListener mActionClickListener;
    private android.view.View.OnClickListener mCloseClickListener;
    private java.lang.String mSecondaryText;
    private java.lang.String mFooterText;
    private java.lang.String mPrimaryText;
    private java.lang.String mHint;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar progressBar;

    private long mDirtyFlags = -1L;
    public void setHint(@androidx.annotation.Nullable java.lang.String Hint) {
        this.mHint = Hint;
    }
    static {
        // The array of 13 matches the bindings array. setIncludes records that the view in slot 0
        // contains the accepted_friend_request include, whose binding lands in slot 10.
        sIncludedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludedLayouts.setIncludes(0, new String[]{"accepted_friend_request"}
                , new int[]{10}, new int[]{com.pribenia.app.R.layout.accepted_friend_request});
        sViewsWithIds = new android.util.SparseIntArray();
        // content_end fills slot 11, read as a Barrier, and bottom_separator fills slot 12, read
        // as a plain View.
        sViewsWithIds.put(com.pribenia.app.R.id.content_end, 11);
        sViewsWithIds.put(com.pribenia.app.R.id.bottom_separator, 12);
    }
    public FriendRequestPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private FriendRequestPanelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which onFieldChange handles as
        // local field id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.IconTextBinding) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.checkView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Makes this binding the container of statusView, so a rebind that statusView requests is
        // routed through this binding.
        setContainedBinding(this.statusView);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is the full-rebind bit. Every view update in executeBindings tests a mask
            // that contains it.
            mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated as well, so a full pass also rebinds its views.
        statusView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcceptedRequest((app.databinding.IconTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptedRequest(app.databinding.IconTextBinding AcceptedRequest, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1. Any other field id is reported as
        // unhandled.
        if (fieldId == com.pribenia.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged.
        if (1037 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (604 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (528 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (219 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (960 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (415 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (422 == variableId) {
            setButtonVisible((java.lang.Boolean) variable);
        }
        else if (608 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (601 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1009 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (381 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (949 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Highlighted uses bit 128 (0x80), which the icon and progress visibility masks test.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Enabled uses bit 4096 (0x1000), tested together with 0x4000 as 0x5000.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }
    public void setButtonVisible(@Nullable java.lang.Boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    public void setFooterText(@Nullable java.lang.String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = mPrimaryText;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        java.lang.String subtitle = mSubtitle;
        java.lang.String description = mDescription;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.Boolean isHighlighted = mHighlighted;
        java.lang.Boolean buttonVisible = mButtonVisible;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener actionClickListener = mActionClickListener;
        java.lang.String footerText = mFooterText;
        java.lang.Boolean enabled = mEnabled;
        boolean descriptionNull = false;
        boolean secondaryTextNull = false;
        boolean notHighlighted = false;
        boolean enabledValue = false;
        boolean notEnabled = false;
        boolean secondaryTextEmpty = false;
        boolean descriptionEmpty = false;
        boolean secondaryTextNullOrEmpty = false;
        boolean descriptionNullOrEmpty = false;
        // Example: setDescription("") sets 0x20. The description is not null, so 0x20000 is added,
        // isEmpty then returns true, and titleView receives a gone flag of true.
        if ((dirtyFlags & 0x4020L) != 0) {
            // read description == null
            descriptionNull = (description) == (null);
            if((dirtyFlags & 0x4020L) != 0) {
                if(descriptionNull) {
                        // These branch bits record which path was taken. Only the non-null bit,
                        // 0x20000, is tested later, to guard the isEmpty call.
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // read secondaryText == null
            secondaryTextNull = (secondaryText) == (null);
            if((dirtyFlags & 0x4040L) != 0) {
                if(secondaryTextNull) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // read !isHighlighted
            notHighlighted = !ViewDataBinding.safeUnbox(isHighlighted);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // read enabled and !enabled
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            notEnabled = !enabledValue;
        }
        // emptiness is only read when the text is not null
        if ((dirtyFlags & 0x8000L) != 0 && secondaryText != null) {
            secondaryTextEmpty = secondaryText.isEmpty();
        }
        if ((dirtyFlags & 0x20000L) != 0 && description != null) {
            descriptionEmpty = description.isEmpty();
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // A null text short-circuits to true. In that case secondaryTextEmpty stays false
            // because isEmpty was never called.
            secondaryTextNullOrEmpty = secondaryTextNull ? true : secondaryTextEmpty;
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            descriptionNullOrEmpty = descriptionNull ? true : descriptionEmpty;
        }

        if ((dirtyFlags & 0x4080L) != 0) {
            // iconView and checkView receive notHighlighted, while progressBar receives the boxed
            // isHighlighted itself, so the two groups get opposite values unless it is null.
            ViewBindings.setVisible(this.iconView, notHighlighted);
            ViewBindings.setVisible(this.checkView, notHighlighted);
            ViewBindings.setVisible(this.progressBar, isHighlighted);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindings.setClickListener(this.iconView, firstClickListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            ViewBindings.setClickListener(this.checkView, secondClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            ViewBindings.setClickListener(this.leftIcon, actionClickListener);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // primaryText is used both as the image source for leftIcon and as the title of the
            // included statusView.
            ViewBindings.loadImage(this.leftIcon, primaryText, null, null, java.lang.Boolean.TRUE, null, null);
            statusView.setTitle(primaryText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindings.setVisible(this.rightIcon, buttonVisible);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // statusView's root gets notEnabled and constraintRoot gets enabledValue, so the two
            // always receive opposite flags.
            ViewBindings.setGone(this.statusView.getRoot(), notEnabled);
            ViewBindings.setGone(this.constraintRoot, enabledValue);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            statusView.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindings.setGone(this.titleView, descriptionNullOrEmpty);
            // titleView shows the description, and its gone flag is true when the description is
            // null or empty.
            ViewBindings.setText(this.titleView, description);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindings.setGone(this.subtitleView, secondaryTextNullOrEmpty);
            // subtitleView follows the same rule for secondaryText.
            ViewBindings.setText(this.subtitleView, secondaryText);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // priceView receives the close listener here and the footer text below, each under its
            // own dirty bit.
            ViewBindings.setClickListener(this.priceView, closeClickListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            ViewBindings.setText(this.priceView, footerText);
        }
        // The included binding runs last, after its title and subtitle were set above, so those
        // values take effect in this same pass.
        ViewDataBinding.executeBindingsOn(statusView);
    }
}
