/*
 * Binds a title string and an image URL to an icon-and-label layout. Each setter records a bit in
 * dirtyFlags (1 for the title, 2 for the image URL) and requests a rebind. executeBindings then
 * clears the bits and refreshes only the view whose bit, or the full-rebind bit 4, is set. No
 * object is observed, so onFieldChange never causes work.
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

import com.google.android.material.textview.MaterialTextView;

public class IconLabelBinding extends ImageLabelBinding {
    private String imageUrl;
    private String titleText;

    /**
     * Both tables are null, so mapBindings finds the three bound views only through their layout
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    // bit set of changed variables still to be bound
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public IconLabelBinding(DataBindingComponent bindingComponent, View view) {
        // The private constructor casts index 1 of the returned array to the icon and index 2 to
        // the label; index 0 is the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1009 == variableId) {
            setTitle((String) value);
        } else if (363 == variableId) {
            setImageUrl((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = titleText;
        String imageUrl = this.imageUrl;

        long dirtyFlagsFor6 = dirtyFlags & 0x6;
        long dirtyFlagsFor5 = dirtyFlags & 0x5;
        if (dirtyFlagsFor6 != 0) {
            ViewBindings.loadImageFromUrl(this.icon, imageUrl, null, null, null, null, null);
        }
        if (dirtyFlagsFor5 != 0) {
            ViewBindings.setHtmlText(this.label, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (MaterialTextView) bindings[2]);

        this.icon.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.label.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
