/*
 * Wraps a constraint layout holding an animation view and an Epoxy recycler, both found by id, and
 * binds nothing to them. setVariable accepts four ids and hands them to setters that only store
 * fields. executeBindings() just clears dirtyFlags, so the only bit ever recorded is the
 * full-rebind bit set by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class RecyclerBindingImpl extends ContainerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id map places R.id.animation_view at slot 1 and R.id.recycler_view at slot 2, the
        // two indices the constructor casts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10, but executeBindings() tests no bit, so this only marks the binding
                // pending and schedules a pass.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The cast runs before the store, so a value of the wrong type throws
            // ClassCastException and leaves the field unchanged.
            if (717 == variableId) {
                setTitle(
                    (java.lang.String) variable
                );
            }
            else if (506 == variableId) {
                setSubtitle(
                    (java.lang.String) variable
                );
            }
            else if (505 == variableId) {
                setBackListener(
                    (android.view.View.OnClickListener) variable
                );
            }
            else if (531 == variableId) {
                setNextListener(
                    (android.view.View.OnClickListener) variable
                );
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * These four setters only store a field. None sets a dirty bit, and executeBindings() writes no view, so
     * these values are kept but never applied by this class.
     */
    public void setBackListener(android.view.View.OnClickListener BackListener) {
        this.mPrimaryClickListener = BackListener;
    }
    /**
     * setSubtitle writes mTitle, and setTitle below writes mSubtitle.
     */
    public void setSubtitle(java.lang.String Subtitle) {
        this.mTitle = Subtitle;
    }
    public void setNextListener(android.view.View.OnClickListener NextListener) {
        // The next listener goes into mSecondaryClickListener, and the back listener above into
        // mPrimaryClickListener.
        this.mSecondaryClickListener = NextListener;
    }
    public void setTitle(java.lang.String Title) {
        this.mSubtitle = Title;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, so hasPendingBindings() returns false after the first pass until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = -1L;
}
