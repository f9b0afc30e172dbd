/*
 * Binds a layout with two debounced buttons, a progress bar and a subtitle to four variables: a
 * cash-enabled flag, the title text and two click listeners. Each setter stores its value, ORs its
 * own dirty bit, notifies its property id and requests a rebind. executeBindings() snapshots and
 * clears the flags under the lock, then updates only the views whose mask matches.
 * invalidateAll(), called at the end of construction, sets the full-rebind bit that every mask
 * includes, so the first pass applies all four values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class LeaveTableBinding2 extends DepositBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_leave_table, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }

    /**
     * Bits: 0x1 cashEnabled, 0x2 titleText, 0x4 secondary listener, 0x8 primary listener, 0x10
     * full rebind. The initial all-ones value is replaced with 0x10 by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LeaveTableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised id casts the value to its setter's type. Any other id returns false and
        // changes nothing.
        if (889 == variableId) {

            setCashEnabled((Boolean) variable);
        } else if (153 == variableId) {

            setTitleText((String) variable);
        } else if (1084 == variableId) {

            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (119 == variableId) {

            setPrimaryClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new listener.
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setCashEnabled(Boolean cashEnabled) {
        this.cashEnabled = cashEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1084);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean cashEnabled = null;
        boolean primaryBtn_is_secondaryButton_setVisible = false;
        String titleText = null;
        View.OnClickListener secondaryClickListener = null;
        View.OnClickListener primaryClickListener = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cashEnabled = this.cashEnabled;
        titleText = this.titleText;
        secondaryClickListener = this.secondaryClickListener;
        primaryClickListener = this.primaryClickListener;

        // 0x11 combines the cashEnabled bit with the full-rebind bit. Example: after
        // setCashEnabled(true) alone, dirtyFlags is 0x1, so this mask is 0x1. setVisibleIf then
        // receives false for the secondary button and true for the progress bar. safeUnbox turns a
        // null flag into false, which gives true for the secondary button.
        long dataBindingOnDirtyFlaggedInternal99 = dirtyFlags & 0x11L;
        if (dataBindingOnDirtyFlaggedInternal99 != 0) {
            // the secondary button is shown while cash is not enabled
            primaryBtn_is_secondaryButton_setVisible = !ViewDataBinding.safeUnbox(cashEnabled);
        }
        // Each remaining mask pairs one setter bit with 0x10. A single setter therefore updates
        // only its own view, while invalidateAll() updates all of them.
        long dataBindingOnDirtyFlaggedInternal100 = dirtyFlags & 0x12L;
        long dataBindingOnDirtyFlaggedInternal101 = dirtyFlags & 0x14L;
        long dataBindingOnDirtyFlaggedInternal102 = dirtyFlags & 0x18L;
        if (dataBindingOnDirtyFlaggedInternal102 != 0) {


            ViewBindings.setDebouncedClickListener(primaryButton, primaryClickListener);
        }

        if (dataBindingOnDirtyFlaggedInternal101 != 0) {


            ViewBindings.setDebouncedClickListener(secondaryButton, secondaryClickListener);
        }
        if (dataBindingOnDirtyFlaggedInternal99 != 0) {

            ViewBindings.setVisibleIf(secondaryButton, primaryBtn_is_secondaryButton_setVisible);
            ViewBindings.setVisibleIf(progressBar, cashEnabled);
        }
        if (dataBindingOnDirtyFlaggedInternal100 != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings() pass, and after any
        // setter until the next pass.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR drops setter bits that are already pending, but no update
            // is lost because 0x10 is in every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private LeaveTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot each superclass constructor parameter receives. They must
        // match how mapBindings numbers the layout, with slots 5 and 6 coming from sViewsWithIds.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[6]
        );
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        container.setTag(null);
        progressBar.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // The rebind is requested only after the superclass has stored the views that
        // executeBindings() writes.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

}
