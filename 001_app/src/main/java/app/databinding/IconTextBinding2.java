/*
 * Binds three strings to three text views; an image view is captured but never written here. Each
 * setter can be called directly or through setVariable. It stores its string, ORs in its own dirty
 * bit (secondary 0x1, primary 0x2, tertiary 0x4), notifies observers and requests a rebind.
 * invalidateAll sets the full-rebind bit 0x8. executeBindings takes and clears the flags under the
 * lock, then rewrites only the views whose own bit or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.visa.R;

public class IconTextBinding2 extends ItemSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The icon view is mapped by its id into slot 4 of the five-slot bindings array. The three
     * text views fill slots 1 to 3 by tag, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout cl;

    public IconTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (804 == variableId) {
            setSecondaryText((String) variable);
        } else if (794 == variableId) {
            setPrimaryText((String) variable);
        } else if (805 == variableId) {
            setTertiaryText((String) variable);
        } else {
            // Returning false signals that this layout does not use the variable id.
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(794);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(804);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(805);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondaryText = this.secondaryText;
        Object primaryText = this.primaryText;
        Object tertiaryText = this.tertiaryText;
        // After setTertiaryText alone the flags are 0x4, so only the 0xc test matches. After
        // invalidateAll they are 0x8, and all three tests match.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(tertiaryView, (String) tertiaryText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(secondaryView, secondaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(primaryView, (String) primaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops any pending single-variable bits, which loses nothing because
            // 0x8 alone refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cl = (ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are captured, so they are not matched again as
        // binding slots.
        this.cl.setTag(null);
        primaryView.setTag(null);
        secondaryView.setTag(null);
        tertiaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
