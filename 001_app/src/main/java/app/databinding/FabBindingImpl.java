/*
 * Binds three values to four views of a constraint layout: a click listener for the floating
 * action button, and two booleans that decide which of the animation view, button, compose view
 * and recycler are gone. Each setter stores its value, ORs one dirty bit under the object lock,
 * notifies its property id and requests a rebind. executeBindings() later swaps the bits to zero
 * and rewrites only the views whose masks match, so a setter alone changes no view until that pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Bits: 0x1 fab click listener, 0x2 showLoader, 0x4 showFab, 0x8 full rebind. setShowLoader stores
 * into mVisible and setShowFab into mLoading. executeBindings() reads these back as show and showFab.
 */
public class FabBindingImpl extends ChatFabBaseBinding  {

    /**
     * With no includes and no id map, the five-element array passed to the private constructor
     * holds the root at index 0 and the four bound views at indices 1 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            );
        this.mAnimationView.setTag(null);
        this.mFab.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mComposeView.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8, so the first executeBindings() writes every view even if
        // no setter has been called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the setters use. A new instance reports pending
        // until executeBindings() clears the 0x8 set by the constructor.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8. Because 0x8 falls
                // inside each view mask tested on the incoming bits, all views are rewritten
                // anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false. A value of the wrong type fails its cast with
        // ClassCastException before any field is written.
        boolean variableSet = true;
            if (579 == variableId) {
                setFabClickListener(
                    (android.view.View.OnClickListener) variable
                );
            }
            else if (403 == variableId) {
                setShowLoader(
                    (java.lang.Boolean) variable
                );
            }
            else if (415 == variableId) {
                setShowFab(
                    (java.lang.Boolean) variable
                );
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // react to.
        return false;
    }
    @Override
    public void setShowLoader(java.lang.Boolean ShowLoader) {
        // The field is written outside the lock, which guards only dirtyFlags; executeBindings()
        // takes those bits under the same monitor.
        this.mVisible = ShowLoader;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setShowFab(java.lang.Boolean ShowFab) {
        this.mLoading = ShowFab;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setFabClickListener(android.view.View.OnClickListener FabClickListener) {
        this.mClickListener = FabClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean show = mVisible;
        java.lang.Boolean showFab = mLoading;

        boolean androidxDatabindingViewDataBindingSafeUnboxMVisibleNot3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFabNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFab = false;
        boolean animationViewVisible = false;
        boolean fabVisible = false;

        // Mask 0xa: recomputed on a showLoader change or a full rebind. The compose view receives
        // the negation of safeUnbox(show).
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMVisibleNot3 = !ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Holds safeUnbox(showFab) itself, with no negation. A null showFab unboxes to
                // false.
                androidxDatabindingViewDataBindingSafeUnboxShowFabNot = ViewDataBinding.safeUnbox(showFab);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFabNot) {
                        // Bits 0x10 to 0x80 exist only in this local copy. One of 0x40 or 0x10 is
                        // always set here, so the 0x50 test below computes safeUnbox(show)
                        // whenever 0xe matched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFabNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowFab = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // If safeUnbox(showFab) is true, the fab and recycler flags are true and the animation flag
            // follows safeUnbox(show). If it is false, the animation flag is true and the fab and recycler
            // flags follow safeUnbox(show).
            fabVisible = (androidxDatabindingViewDataBindingSafeUnboxShowFabNot) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxShowFab);
            animationViewVisible = (androidxDatabindingViewDataBindingSafeUnboxShowFabNot) ? (androidxDatabindingViewDataBindingSafeUnboxShowFab) : (true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: showFab true and showLoader false leave the animation gone and the fab and
            // recycler visible. showFab false and showLoader false show the animation and hide the
            // fab and recycler. In both cases the compose view stays visible.
            ViewBindings.setGoneUnless(this.mAnimationView, animationViewVisible);
            ViewBindings.setGoneUnless(this.mFab, fabVisible);
            ViewBindings.setGoneUnless(this.mRecyclerView, fabVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 reapplies the listener only after a listener change or a full rebind. A
            // listener that was never set is passed as null.
            ViewBindings.setDebouncedClickListener(this.mFab, clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setGoneUnless(this.mComposeView, androidxDatabindingViewDataBindingSafeUnboxMVisibleNot3);
        }
    }
    // pending-change bits; invalidateAll() sets the bit that forces a full rebind
    private  long dirtyFlags = -1L;
}
