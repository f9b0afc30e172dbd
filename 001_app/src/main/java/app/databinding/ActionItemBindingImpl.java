/*
 * Binds a row made of an icon, a label and a constraint-layout root to two variables: an enabled
 * flag and a click listener. Each setter stores its value in a base-class field, ORs one bit into
 * dirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. The constructor calls
 * invalidateAll so that the first pass applies every value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

public class ActionItemBindingImpl extends ToggleRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray EMPTY_IDS = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to the single
     * full-refresh bit 0x4, which every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;
    public ActionItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, EMPTY_INCLUDES, EMPTY_IDS));
    }
    private ActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the bound views detaches those markers,
        // and setRootTag then ties the root view to this binding.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x6 and 0x5, contain 0x4, so one pass after this
                // call rebinds the listener and the label together.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can tell that the variable does
        // not belong to this layout; a value of the wrong type fails at the cast.
        if (418 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (514 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change cannot be lost between the two.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(514);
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
        long dirtyFlagsLocal = 0;
        // Takes a snapshot of the flags and clears them in one step, then reads the values outside
        // the lock; a setter that runs during this pass sets its bit again, and the next pass
        // picks it up.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x6 means clickListener (0x2) or full refresh. The same debounced listener goes on the
        // icon, the root and the label, so a tap anywhere on the row reaches it.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
            ViewBindings.setDebouncedClickListener(this.labelView, clickListener);
        }
        // 0x5 means enabled (0x1) or full refresh. For example, after setEnabled(false) alone the
        // flags are 0x1, so only this step runs and the listeners are left as they were.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            ViewBindings.setShown(this.labelView, enabled);
        }
    }
}
