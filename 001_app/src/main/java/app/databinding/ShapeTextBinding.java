/*
 * Binds one string to an image view inside a constraint layout. setText stores the string, sets
 * bit 0x1 and requests a rebind. executeBindings passes the stored value to ViewBindings.loadImage
 * for the icon. invalidateAll sets bit 0x2 instead, and the shared mask 0x3 lets either bit
 * refresh the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ShapeTextBinding extends TextBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;
    private final ImageView mIcon;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ShapeTextBinding(DataBindingComponent bindingComponent, View root) {
        // The layout maps two views: the root at slot 0 and the icon at slot 1.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    private ShapeTextBinding(
            DataBindingComponent localBindingComponent,
            View root,
            Object[] bindings
    ) {
        // No variables are observed, so the local field count is 0 and onFieldChange always
        // returns false.
        super(localBindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);;
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean variableSet = true;
        // Only one variable id is recognised; any other returns false and leaves the state
        // untouched.
        if (989 == variable) {
            setText((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.label = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(989);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setText arriving during loadImage sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.label;
        // Example: after setText("x"), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the icon
        // reloads; a pass with no bits set does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.mIcon, text, null, null, null, null, null);
        }
    }
}
