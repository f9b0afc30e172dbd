/*
 * Binds three click listeners, a title and a loading flag onto two material buttons, an icon, a
 * progress bar and text views in an eight-slot layout. Listeners are attached through
 * ViewBindings.setDebouncedClickListener. The flag controls the progress bar directly and the
 * secondary button through its negation. Every setter sets one dirty bit, and executeBindings
 * pairs each bit with the full-rebind bit 0x20 so that only the affected views are updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeaveTableBinding3 extends app.databinding.ActionButtonsBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_leave_table and view_separator have ids but no expressions, and they fill slots 6 and
        // 7 of the eight-slot array.
        sViewsWithIds.put(com.pribenia.app.R.id.tv_leave_table, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator, 7);
    }

    /**
     * Bits by setter: 0x1 secondary listener, 0x2 primary listener, 0x4 visibility flag, 0x8
     * title, 0x10 tertiary listener, and 0x20 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public LeaveTableBinding3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LeaveTableBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot casts must follow the superclass parameter order. The fourth view argument is
        // passed as null, so whatever the superclass keeps for it is null for this layout.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                null,
                (android.widget.ImageView) bindings[1],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[7]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.subLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit that every mask in executeBindings shares, so the whole layout
            // is refreshed.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int id,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id is routed to its setter, and any other id returns false.
        if (111 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (889 == variableId) {
            setVisibilityFlag((java.lang.Boolean) variable);
        }
        else if (153 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (460 == variableId) {
            setTertiaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(
            @Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(
            @Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setTitle(
            @Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(
            @Nullable android.view.View.OnClickListener TertiaryClickListener) {
        this.tertiaryClickListener = TertiaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void setVisibilityFlag(
            @Nullable java.lang.Boolean VisibilityFlag) {
        this.visibilityFlag = VisibilityFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener tSecondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener tPrimaryClickListener = this.primaryClickListener;
        java.lang.Boolean tVisibilityFlag = this.visibilityFlag;
        java.lang.String tTitle = this.title;
        android.view.View.OnClickListener tTertiaryClickListener = this.tertiaryClickListener;
        // Each mask is one setter bit plus 0x20. For example, after setVisibilityFlag alone the
        // flags are 0x4, only 0x24 matches, and only the two visibility calls run.
        long dirtyFlagsOrSecondaryClickListener = dirtyFlags & 0x21L;
        long dirtyFlagsOrPrimaryClickListener = dirtyFlags & 0x22L;
        long dirtyFlagsOrVisibilityFlag = dirtyFlags & 0x24L;
        long dirtyFlagsOrTitle = dirtyFlags & 0x28L;
        long dirtyFlagsOrTertiaryClickListener = dirtyFlags & 0x30L;
        boolean tVisibilityFlagNot = false;
        if (dirtyFlagsOrVisibilityFlag != 0) {
            // safeUnbox treats null as false, so a null flag gives true for the secondary button.
            // The progress bar receives the boxed value unchanged.
            tVisibilityFlagNot = !androidx.databinding.ViewDataBinding.safeUnbox(tVisibilityFlag);
        }
        if (dirtyFlagsOrSecondaryClickListener != 0) {
            // Listeners are placed by this mapping, not by matching names: the secondary listener
            // goes on primaryButton, the tertiary one on secondaryButton, and the primary one on
            // iconView.
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.primaryButton, tSecondaryClickListener);
        }
        if (dirtyFlagsOrVisibilityFlag != 0) {
            app.ui.binding.ViewBindings.setVisibleIf(this.secondaryButton, tVisibilityFlagNot);
            app.ui.binding.ViewBindings.setVisibleIf(this.progressBar, tVisibilityFlag);
        }
        if (dirtyFlagsOrTertiaryClickListener != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.secondaryButton, tTertiaryClickListener);
        }
        if (dirtyFlagsOrPrimaryClickListener != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.iconView, tPrimaryClickListener);
        }
        if (dirtyFlagsOrTitle != 0) {
            // The title is written into subLabelView through TextBindingAdapter.setText.
            adapters.TextBindingAdapter.setText(this.subLabelView, tTitle);
        }
    }

}
