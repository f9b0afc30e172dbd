/*
 * Binds a row of a shaped image and a text view from two strings: header is loaded into
 * avatarImage as an image URL and footer becomes nameText's text. Each setter ORs its bit (header
 * 2, footer 1) under the lock and requests a rebind. executeBindings then swaps the bits out and
 * applies only what changed, and 4 is the full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ViewBindings;

public class ShapeImageTextBinding extends ProfileHeaderBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    /**
     * No observable local fields exist (count 0 in the constructor), so field change notices never
     * mark a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public ShapeImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (717 == variableId) {
            setFooter((String) variable);
            return true;
        } else if (52 != variableId) {
            return false;
        } else {
            setHeader((String) variable);
            return true;
        }
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }

    /**
     * Reads and clears the bits in one locked step, so a setter that runs during the pass sets
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String footer = this.footer;
        String header = this.header;

        // 6 is the header bit 2 plus the full-rebind bit 4, and 5 is the footer bit 1 plus 4;
        // changing only footer therefore leaves the image untouched.
        if ((6 & dirtyFlags) != 0) {
            ViewBindings.loadImageFromUrl(this.avatarImage, header, null, null, null, null, null);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, footer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * mapBindings yields three views, the root in slot 0, the image in slot 1 and the text in slot
     * 2. Their binding tags are cleared before invalidateAll schedules the first full pass.
     */
    private ShapeImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
