/*
 * Binds a cash-enabled flag, a title and two click listeners onto a layout holding two buttons, a
 * progress bar and a title view. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, announces the change by numeric id and asks for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose bits are set. setVariable lets
 * generic code reach the same setters by id. invalidateAll forces a full pass by setting the one
 * bit that every view update also checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class LeaveTableBinding extends DepositBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout ids to slots 5 and 6 of the seven-slot array that mapBindings fills; the
     * constructor casts slot 6 to a plain View and slot 5 to a TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_leave_table, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public LeaveTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[6]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        container.setTag(null);
        progressBar.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener value) {
        this.primaryClickListener = value;
        // Bit 0x8 is checked together with the full-pass bit 0x10 in executeBindings, so either
        // one reattaches this listener.
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String value) {
        this.titleText = value;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setCashEnabled(Boolean value) {
        this.cashEnabled = value;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener value) {
        this.secondaryClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(1084);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (889 == variableId) { this.setCashEnabled((Boolean) variable);
        } else if (153 == variableId) { this.setTitleText((String) variable);
        } else if (1084 == variableId) { this.setSecondaryClickListener((View.OnClickListener) variable);
        } else if (119 == variableId) { this.setPrimaryClickListener((View.OnClickListener) variable);
        } else { return false; }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no field change can ever dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.Boolean cashEnabled = this.cashEnabled;
        boolean cashEnabledInverse = false;
        String titleText = this.titleText;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        // Each mask pairs one setter bit with 0x10; for example, after setCashEnabled(true) the
        // flags are 0x1, so 0x11 matches, the secondary button is passed false and the progress
        // bar true, while title and listeners stay untouched.
        long cashEnabledFlags = 0x11L & dirtyFlags;
        // safeUnbox turns null into false, so an unset flag passes true for the secondary button
        // and null for the progress bar.
        if (cashEnabledFlags != 0L) { cashEnabledInverse = !ViewDataBinding.safeUnbox(cashEnabled); }
        long titleFlags = 0x12L & dirtyFlags;
        long secondaryClickFlags = 0x14L & dirtyFlags;

        if ((dirtyFlags & 0x18L) != 0) { ViewBindings.setDebouncedClickListener(primaryButton, primaryClickListener); }
        if (secondaryClickFlags != 0L) { ViewBindings.setDebouncedClickListener(secondaryButton, secondaryClickListener); }
        if (cashEnabledFlags != 0L) {
            ViewBindings.setVisibleIf(secondaryButton, cashEnabledInverse);
            ViewBindings.setVisibleIf(progressBar, cashEnabled);
        }
        if (titleFlags != 0L) { TextBindingAdapter.setText(titleView, titleText); }
    }
}
