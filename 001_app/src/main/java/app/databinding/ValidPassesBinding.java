/*
 * Binds a result row: a title stating how many valid passes there are, fixed choose and apply-pass
 * HTML texts, and a click listener on an action view. setCount and setClickListener store values
 * in inherited fields, set bits 0x2 and 0x1 and request a rebind. executeBindings picks the plural
 * or singular string resource by whether the count exceeds one, records the choice as bit 0x10 or
 * 0x8 and formats it with the count. The fixed texts are set only on a full rebind, which is bit
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ValidPassesBinding extends ReferralResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider is found by id, at slot 5. The other slots come from the root and the
        // tagged views.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final TextView passText;

    public ValidPassesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, four bound views at 1 to 4 and the divider at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * passText is held here rather than by the superclass, so it is read from slot 2 after the
     * super call.
     */
    private ValidPassesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.passText = (TextView) bindings[2];
        this.passText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in masks 0x6, 0x5 and 0x4, so it refreshes the title, the fixed texts
                // and the listener together.
                mDirtyFlags = 0x4L;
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
        if (551 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1043 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(551);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x6, so a new count reformats the title but leaves the fixed texts
     * and the listener alone.
     */
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1043);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Integer count = mCount;
        boolean countGreaterThanOne = false;

        // A null count unboxes to 0 and takes the singular branch. Example: count 3 gives 3 > 1
        // true and bit 0x10, while count 1 gives bit 0x8.
        if ((dirtyFlags & 0x6L) != 0) {
                // plural text when more than one pass is valid
                countGreaterThanOne = ViewDataBinding.safeUnbox(count) > 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(countGreaterThanOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        String validPassText = null;
        String validPassesPlural = null;
        String validPassesSingular = null;

        if ((dirtyFlags & 0x10L) != 0) {
                // Each string is formatted only when its branch bit is set, so at most one of the
                // two resources is read per pass.
                validPassesPlural = String.format(titleText.getResources().getString(R.string.have_valid_passes), count);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                validPassesSingular = String.format(titleText.getResources().getString(R.string.have_valid_pass), count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The branch that was not taken leaves its string null, and the ternary picks the
                // one that was formatted.
                validPassText = countGreaterThanOne ? validPassesPlural : validPassesSingular;
        }
        // No setter raises bit 0x4, so only invalidateAll or the initial all-ones flags rewrite
        // these fixed texts.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindings.setHtmlText(this.passText, passText.getResources().getString(R.string.choose));
                ViewBindings.setHtmlText(this.subtitleText, subtitleText.getResources().getString(R.string.apply_pass));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindings.setHtmlText(this.titleText, validPassText);
        }
        // Mask 0x5 covers the listener bit and the full-rebind bit. A null listener is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): count
        flag 2 (0x4L): null
        flag 3 (0x8L): count > 1 is false
        flag 4 (0x10L): count > 1 is true
    flag mapping end*/
}
