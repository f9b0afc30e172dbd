/*
 * Binds a single string as the image source of the root view, which is an ImageView held in a
 * field named textView. setText stores the string in mText, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and reloads the image when that bit or the
 * full-rebind bit 0x2 is set. The constructor calls invalidateAll, so the first pass loads
 * whatever mText holds at that moment.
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

public class SimpleTextBinding4 extends TextBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ImageView textView;

    private long dirtyFlags = -1L;
    public SimpleTextBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root itself, so the array has a single slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private SimpleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (ImageView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {


        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1034);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent setText from being lost,
            // because its bit lands on the cleared word and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Bit 0x2 stands for a full rebind, bit 0x1 for the text.
        if ((dirtyFlags & 0x3) != 0) {

            ViewBindings.loadImageFromUrl(this.textView, text, null, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int fieldId, Object variable) {
        boolean handled = true;
        // Only field id 1034 is handled; any other id returns false.
        if (1034 == fieldId) {
            setText((java.lang.String) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
