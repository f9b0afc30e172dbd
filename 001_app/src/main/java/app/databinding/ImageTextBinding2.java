/*
 * Binds three strings to an image view and two text views. setTitle, setSubtitle and setCaption
 * can also be reached through setVariable ids 1009, 219 and 355. Each stores its value, sets bit
 * 0x1, 0x2 or 0x4, notifies observers and requests a rebind. invalidateAll sets the full-rebind
 * bit 0x8. executeBindings loads the caption as an image URL and renders the other two strings as
 * HTML text, each only when its bit or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ImageTextBinding2 extends ItemInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; all four views are found through binding tags, with the root at
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout cl;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1009 == variableId) {
            setTitle((String) variable);
        } else if (219 == variableId) {
            setSubtitle((String) variable);
        } else if (355 == variableId) {
            setCaption((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setCaption(String caption) {
        // The caption is kept in the inherited description field, which executeBindings reads
        // back.
        this.description = caption;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Object subtitle = this.subtitle;
        Object caption = this.description;
        // Flags of 0x4 match only this test, so a caption change reloads the image without
        // touching either text view.
        if ((dirtyFlags & 0xcL) != 0) {
            // The loader's five remaining parameters are passed as null.
            ViewBindings.loadImageFromUrl(icon, (String) caption,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setHtmlText(titleView, (String) subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setHtmlText(subtitleView, title);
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
            // Replacing the flags with 0x8 makes all three mask tests in executeBindings pass on
            // the next rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Binding tags are cleared on the image, the root and both text views after they are
        // captured.
        icon.setTag(null);
        this.cl = (ConstraintLayout) bindings[0];
        this.cl.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
