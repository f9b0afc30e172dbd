/*
 * Binds a title, a click listener and a loading flag to a layout that includes a frag_navup_appbar
 * header next to an animation view and a recycler. The header is a nested FragNavupAppbarBinding,
 * registered with setContainedBinding. executeBindings() forwards the title, the listener and a
 * fixed nav colour to it, then runs the header's own bindings at the end of the same pass.
 * invalidateAll() and hasPendingBindings() also reach into the header, so the two bindings are
 * invalidated and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class NavUpBindingImpl extends ChatListBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The frag_navup_appbar include fills slot 3, which is why the constructor casts
        // bindings[3] to FragNavupAppbarBinding. The size 4 matches the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"}, new int[] {3}, new int[] {R.layout.frag_navup_appbar});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NavUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the header local field id 0, which onFieldChange routes
        // to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
            , (FragNavupAppbarBinding) bindings[3]
            , (com.pribenia.app.ui.chatter.FragmentEpoxyRecyclerView) bindings[2]
            );
        this.mAnimationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.mHeader);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the header has pending work, even if this binding's own bits are
        // clear.
        if (this.mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its own expressions are recomputed along with the
        // values forwarded from here.
        this.mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1009 == variableId) {
                setTitle(
                    (java.lang.String) variable
                );
            }
            else if (531 == variableId) {
                setClickListener(
                    (android.view.View.OnClickListener) variable
                );
            }
            else if (415 == variableId) {
                setLoading(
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(FragNavupAppbarBinding ToolbarAndroidDatabindingViewDataBindingFragNavupAppbarBinding1, int fieldId) {
        // Field id 0 stands for any change on the header. It sets bit 0x1, which no mask in
        // executeBindings() tests, but it still makes hasPendingBindings() report true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        // Bit 0x8 falls in the visibility mask 0x18, so a loading change rewrites only the three
        // visibility calls.
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 matches mask 0x14, which forwards the listener to the header's menu click
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Bit 0x2 matches only mask 0x12, so a title change forwards the title and nothing else.
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped to zero under the lock, so setters that run meanwhile leave their bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean loading = mLoading;

        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoadingNot4 = false;

        if ((dirtyFlags & 0x18L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMLoading2 = ViewDataBinding.safeUnbox(loading);

                // The animation flag is the negation of the header and recycler flag, so exactly
                // one side is shown. When safeUnbox(loading) is true, the animation gets false and the
                // header and recycler get true.
                androidxDatabindingViewDataBindingSafeUnboxMLoadingNot4 = !androidxDatabindingViewDataBindingSafeUnboxMLoading2;

            androidxDatabindingViewDataBindingSafeUnboxMLoading = (androidxDatabindingViewDataBindingSafeUnboxMLoading2) ? (true) : (false);
            androidxDatabindingViewDataBindingSafeUnboxMLoading2 = (androidxDatabindingViewDataBindingSafeUnboxMLoadingNot4) ? (true) : (false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setGoneUnless(this.mAnimationView, androidxDatabindingViewDataBindingSafeUnboxMLoading2);
            ViewBindings.setGoneUnless(this.mHeader.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMLoading);
            ViewBindings.setGoneUnless(this.mRecyclerView, androidxDatabindingViewDataBindingSafeUnboxMLoading);
        }
        // The nav colour is written only on a full rebind (0x10), that is, after invalidateAll(). Later setter
        // calls never reapply it.
        if ((dirtyFlags & 0x10L) != 0) {

            // The colour is resolved from R.color.groups_top_nav against the root view each time a
            // full rebind runs.
            this.mHeader.setNavColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_top_nav));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mHeader.setMenuClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mHeader.setTitle(title);
        }
        // Runs last, after the header setters above, so the header applies the new title, listener
        // and colour in this same pass rather than waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(mHeader);
    }
    // pending-change bits; invalidateAll() sets the bit that forces a full rebind
    private  long dirtyFlags = -1L;
}
