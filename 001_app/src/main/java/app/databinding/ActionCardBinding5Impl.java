/*
 * Binds four values to a card layout through dirty bits. Each setter stores its value, sets its
 * bit, notifies listeners and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and writes only the marked values to the button and footer. setVariable sends ids
 * to those same setters, and the constructor ends with invalidateAll so that the first pass writes
 * all four values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

/**
 * Binds bottom_sheet_end_table: the primary text and click on the action button, the secondary
 * text and click on the footer text below it.
 */
public class ActionCardBinding5Impl extends ActionCardBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, subtitle and divider have no binding expression and are found by their ids.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /** Dirty bits: 1 primary click, 2 secondary click, 4 primary text, 8 secondary text, 16 all. */
    private long mDirtyFlags = -1L;

    public ActionCardBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots. Slots 3 to 5 come from sViewsWithIds, and slots 0 to 2 are
        // the container, button and footer whose tags the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionCardBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 16, so the first pass writes every value, nulls included, even if no setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since bit 16 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id not listed returns false and changes nothing; a value of the wrong type throws
        // ClassCastException.
        if (21 == variableId) {
            setPrimaryClick((View.OnClickListener) variable);
        } else if (136 == variableId) {
            setSecondaryClick((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setPrimaryText((String) variable);
        } else if (210 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryClick(View.OnClickListener onClickListener) {
        // The field is read only when the bindings run, so the last value wins. For example,
        // setPrimaryText("A") then setPrimaryText("B") before one pass writes only "B".
        this.primaryClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClick(View.OnClickListener onClickListener) {
        this.secondaryClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String str) {
        this.primaryText = str;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String str) {
        this.secondaryText = str;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setter that runs during the pass sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Each mask adds the invalidate-all bit 16 to the variable's own bit.
        if ((dirtyFlags & 17L) != 0) {
            this.actionButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 18L) != 0) {
            this.footerText.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, primaryText);
        }
        if ((dirtyFlags & 24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, secondaryText);
        }
    }
}
