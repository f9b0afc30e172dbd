/*
 * Binds a single click listener to a layout with a ConstraintLayout root. setClickListener stores
 * the listener, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings
 * attaches the listener to bottomSeparator when that bit or the full-rebind bit 0x2 is set. The
 * other views are only looked up and handed to the superclass.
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

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class NewGroupItemBinding extends RevealCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    public NewGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views; viewIdsMap places the bottom_separator, iv_new_group and
        // tv_title ids in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet =true;
        if (613 == variableId) {
            setClickListener((View.OnClickListener)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(613);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and zeroed under the lock, so a listener set while this pass runs is
        // rebound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // 0x1: listener changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setOnClick(this.bottomSeparator, clickListener);
        }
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
    public void invalidateAll() {
        // Setting 0x2 replaces any pending bits and forces the listener to be reattached even if
        // it never changed. The constructor relies on this for the first bind.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private NewGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4, the id-mapped views, go to the superclass. Slot 0 is the root
        // ConstraintLayout, and slot 1 is the view that receives the click listener.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (CircularRevealCardView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomSeparator = (View) bindings[1];
        this.bottomSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // variables
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View bottomSeparator;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.bottom_separator, 2);
        viewIdsMap.put(R.id.iv_new_group, 3);
        viewIdsMap.put(R.id.tv_title, 4);
    }
}
