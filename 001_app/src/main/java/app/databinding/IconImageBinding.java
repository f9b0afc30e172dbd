/*
 * Binds an image URL to a single ImageView: setIconUrl stores the URL in the inherited text field,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings then hands the URL to
 * ViewBindings.loadImage with every other option null. invalidateAll sets bit 0x2, and the update
 * mask 0x3 covers both bits, so either a new URL or a full refresh reloads the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class IconImageBinding extends SimpleTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView imageView;

    private long mDirtyFlags = -1L;

    public IconImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array holds only the root, which is the ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IconImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the one setIconUrl notifies leaves state alone and returns false.
        if (1034 == variableId) {
            setIconUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIconUrl(@Nullable String iconUrl) {
        this.text = iconUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1034);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setter uses, so a URL set after this point
        // raises the bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;// consumed value
        }

        String textPropertyValue = text;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(imageView, textPropertyValue, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        requestRebind();
    }
}
