/*
 * Drives a screen layout whose included app bar binding, headerView, receives every variable set
 * here, beside a recycler and an animation view found by id. Each setter stores its value, sets
 * one dirty bit under the object lock, notifies observers with its property id and requests a
 * rebind. setVariable routes the same ids to those setters. executeBindings later copies and
 * clears the bits, forwards each changed value to a headerView setter, then runs headerView's own
 * pending bindings. invalidateAll sets the full-rebind bit, which every mask in executeBindings
 * includes, so the first pass pushes all eleven values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavHomeBinding extends PaymentSheetBinding  {
    /**
     * Variables declared in this class. clickListener, visibleFlag, selectedFlag and badgeCount
     * are assigned below without a declaration here, so they are inherited fields.
     */
    private android.view.View.OnClickListener cancelClickListener;
    private android.view.View.OnClickListener deleteClickListener;
    private java.lang.Boolean loadingFlag;
    private android.view.View.OnClickListener navClickListener;
    private android.view.View.OnClickListener saveClickListener;
    private java.lang.String subtitle;
    private String title;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root layout, which holds the included app bar layout
        // in slot 1, and the recycler and animation view are located by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"frag_navhome_appbar"}, new int[] {1}, new int[] {com.pribenia.app.R.layout.frag_navhome_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.recycler_view, 2);
        sViewsWithIds.put(com.pribenia.app.R.id.animation_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: app bar binding, bits 1-12: variables, bit 13: full rebind
    private long dirtyFlags = -1L;

    public NavHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field, the app bar binding, which onFieldChange sees as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[3]
            , (MainMenuBinding) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            );
        // Links headerView to this binding as its container; executeBindings runs its pending
        // bindings at the end.
        this.setContainedBinding(this.headerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held only by headerView, since every value of this binding
        // reaches the screen through it.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit 0x2000 is in every mask in
            // executeBindings, so single-variable bits add nothing. headerView is invalidated too,
            // so its own bindings are redone as well.
            dirtyFlags = 0x2000L;
        }
        headerView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarChanged((MainMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the app bar sets bit 0 and returns true to request a rebind; any other
     * field change returns false and is ignored. Bit 0 is in none of the masks in executeBindings,
     * but the pass it triggers always ends by running headerView's bindings.
     */
    private boolean onAppbarChanged(MainMenuBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Sets bit 0x2, which executeBindings forwards to headerView.setHeaderClickListener. Every
        // setter below follows the same pattern: store the value, mark its own bit, notify with
        // the id that setVariable also uses, request a rebind.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1000 pairs with mask 0x3000 in executeBindings, so only a title change or a
            // full rebind reaches headerView.setTitle.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener saveClickListener) {
        // Through their bits, the primary listener (0x100) reaches setCreateClickListener, the
        // tertiary (0x80) setRetryClickListener, the secondary (0x400) setJoinClickListener and
        // the quaternary (0x40) setCloseClickListener.
        this.saveClickListener = saveClickListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClickListener(@Nullable android.view.View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(763);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(803);
        super.requestRebind();
    }
    @Override
    public void setActiveFlag(@Nullable java.lang.Boolean loadingFlag) {
        // loadingFlag is forwarded to headerView.setPremium, visibleFlag to setVerified and
        // selectedFlag to setExpanded; a null Boolean is passed on as is.
        this.loadingFlag = loadingFlag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(845);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(901);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlag(@Nullable java.lang.Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(903);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String hint) {
        this.subtitle = hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(998);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryClickListener(@Nullable android.view.View.OnClickListener navClickListener) {
        this.navClickListener = navClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1069);
        super.requestRebind();
    }
    // Not used by the layout, so it is only stored.
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each property id to its setter and returns false for an id not listed. Id 1009 only
        // stores the image URL. The casts throw ClassCastException on a wrong type, while null
        // passes through. Example: setVariable(66, "Home") calls setTitleText and sets bit 0x1000.
        boolean variableSet = true;
            if (63 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (901 == variableId) {
                setVisibleFlag((java.lang.Boolean) variable);
            }
            else if (998 == variableId) {
                setSubtitleText((java.lang.String) variable);
            }
            else if (845 == variableId) {
                setActiveFlag((java.lang.Boolean) variable);
            }
            else if (1009 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (1069 == variableId) {
                setQuaternaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (763 == variableId) {
                setTertiaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (531 == variableId) {
                setPrimaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (903 == variableId) {
                setSelectedFlag((java.lang.Boolean) variable);
            }
            else if (803 == variableId) {
                setSecondaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (67 == variableId) {
                setBadgeCount((java.lang.Integer) variable);
            }
            else if (66 == variableId) {
                setTitleText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        java.lang.String hint = this.subtitle;
        java.lang.Boolean loadingFlag = this.loadingFlag;
        android.view.View.OnClickListener navClickListener = this.navClickListener;
        android.view.View.OnClickListener deleteClickListener = this.deleteClickListener;
        android.view.View.OnClickListener saveClickListener = this.saveClickListener;
        java.lang.Boolean selectedFlag = this.selectedFlag;
        android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
        java.lang.Integer badgeCount = this.badgeCount;
        java.lang.String title = this.title;

        // Each mask pairs one variable bit with the full-rebind bit 0x2000. Example: after only
        // setBadgeCount the flags are 0x800. 0x800 & 0x2800 is non-zero, so setBadgeCount runs,
        // while 0x800 & 0x3000 is zero, so the title is not pushed again.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.headerView.setTitle(title);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.headerView.setBadgeCount(badgeCount);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.headerView.setExpanded(selectedFlag);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.headerView.setCloseClickListener(navClickListener);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.headerView.setHeaderClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.headerView.setRetryClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.headerView.setJoinClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.headerView.setCreateClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.headerView.setVerified(visibleFlag);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.headerView.setSubtitle(hint);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.headerView.setPremium(loadingFlag);
        }
        // Runs unconditionally, so the values pushed above and any header change recorded by
        // onAppbarChanged are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }
}
