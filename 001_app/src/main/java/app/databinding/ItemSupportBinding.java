/*
 * Binds a support row: a primary listener on primaryButton, a secondary listener on titleView, and
 * a visible flag whose value goes to primaryButton and titleView while its negation goes to
 * progressBar. Setters mark 0x1 primary, 0x2 secondary and 0x4 visible, and the 0x8 set by
 * invalidateAll is in every mask, so the constructor's call binds everything on the first pass.
 * executeBindings snapshots and clears the bits under the lock and derives two opposite booleans
 * from the one flag before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

import app.ui.binding.ViewBindings;

public class ItemSupportBinding extends SupportButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Views located by id take slots 4 to 7 and are passed to the superclass by the private
        // constructor.
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.tv_location_title, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.btn_support, 7);
    }

    private long dirtyFlags = -1L;

    public ItemSupportBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots, so indices 0 to 7 read by the private constructor exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id must equal the one its setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (93 == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (520 == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
        } else if (415 == variableId) {
            setVisible((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(520);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter racing with this pass marks
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.Boolean visible = this.visible;
        boolean visibleValue = false;
        boolean notVisible;

        long flag = dirtyFlags & 0xcL;
        if (flag != 0) {
            // Unboxed once so the two derived values always disagree; null counts as false.
            // Example: true gives visibleValue true and notVisible false, while null gives false
            // and true.
            boolean unboxedVisible = ViewDataBinding.safeUnbox(visible);
            if (unboxedVisible) {
                visibleValue = true;
            }
            notVisible = !unboxedVisible;
        } else {
            // The value matters only inside the 0xc block, which is skipped on this path.
            notVisible = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setDebouncedClickListener(this.primaryButton, primaryClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // primaryButton and titleView receive visibleValue and progressBar receives its
            // opposite, so within one pass progressBar never gets the same value as the other two.
            ViewBindings.setGoneUnless(this.primaryButton, visibleValue);
            ViewBindings.setGoneUnless(this.progressBar, notVisible);
            ViewBindings.setGoneUnless(this.titleView, visibleValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleView receives the secondary listener; its bit 0x2 combines with 0x8 to form
            // mask 0xa.
            ViewBindings.setDebouncedClickListener(this.titleView, secondaryClickListener);
        }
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
            // Assigns 0x8 outright, because that bit alone selects every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private ItemSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed to the superclass as contentLayout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (SupportButton) bindings[7]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags mapBindings used to locate the bound views.
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first pass bind both listeners and all three visibilities.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
