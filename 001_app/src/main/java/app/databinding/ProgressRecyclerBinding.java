/*
 * Binds a click listener to two icons and an expanded flag to a progress bar's visibility, on a
 * layout whose icons, progress bar, recycler and separator are handed to ListContainerBinding. The
 * clickListener and expanded setters store the value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the flags, then updates the views whose bit or the
 * full-invalidate bit 0x8 is set. The third variable, visibleFlag, is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class ProgressRecyclerBinding extends ListContainerBinding {
    private View.OnClickListener mClickListener;
    private Boolean mExpanded;
    /**
     * Written by setVisibleFlag and read nowhere in this class.
     */
    private Boolean mVisibleFlag;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator and recycler are found by id into slots 4 and 5; slots 0–3 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title_separator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // things that may change
    private long mDirtyFlags = -1L;

    public ProgressRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 5 and 4 go to the superclass in that order; only the root, slot 0, is
        // kept as a field here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (EpoxyRecyclerView) bindings[5]
            , (View) bindings[4]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops earlier bits; both masks in executeBindings include it, so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its setter; an unknown id returns false, and a value of the wrong type
        // fails at the cast.
        if (879 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (1044 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (141 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the value of the {@code visibleFlag} variable.
     */
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        // Sets no dirty bit, sends no notification and requests no rebind, and executeBindings
        // never reads the field, so calling this changes no view.
        this.mVisibleFlag = visibleFlag;
    }
    /**
     * Sets the value of the {@code clickListener} variable.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x4; the one listener is attached to both icons.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code expanded} variable.
     */
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        // Bit 0x1; controls whether the progress bar is shown.
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(879);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps setters that run during the pass from being
            // lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // expanded
        java.lang.Boolean expanded = mExpanded;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // progress visible
        boolean progressVisible = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // read expanded
                progressVisible = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
        }
        // 0xc is the listener bit 0x4 plus 0x8; both icons receive the same listener through the
        // debounced adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            app.ui.binding.ViewBindings.setDebouncedClickListener(this.leftIcon, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.rightIcon, clickListener);
        }
        // 0x9 is the expanded bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            app.ui.binding.ViewBindings.setVisibleIf(this.progressBar, progressVisible);
        }
    }
}
