/*
 * Shows an image and a title on a layout that inherits an icon view, a label view and a separator
 * view. Each of the two setters stores its value, sets one dirty bit under the object lock and
 * requests a rebind. executeBindings then reads and clears the bits in a single locked step and
 * refreshes only the views whose mask matches. The subtitle value is stored in the inherited
 * imageUrl field and drives the icon image, while the title drives the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class BottomSeparatorBinding extends IconTextBinding  {

    private final FrameLayout frame;
    private final ConstraintLayout container;
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is the view with this id; the constructor passes it to the
        // superclass as its first view.
        viewsWithIds.put(R.id.bottom_separator, 4);
    }

    // One bit per variable; 0x4 marks a full rebind.
    private long dirtyFlags = -1L;

    public BottomSeparatorBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than these two returns false, so the caller learns the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        if (1037 == variableId) {
            setSubtitle((String) value);
        } else if (1009 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so a setter that runs
        // during binding sets fresh bits for a later pass rather than being cleared by this one.
        long dirtyFlags = 0;
        String imageUrl = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        imageUrl = this.imageUrl;
        title = this.title;

        // Mask 0x5 is the subtitle bit or the full-rebind bit. Example: after only setTitle the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImage(icon, imageUrl, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindText(this.label, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BottomSeparatorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[4] is the separator from the id table, [2] the icon and [3] the label; [0] and
        // [1] are kept as local fields.
        super(component, root, 0, (View) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1 with every bit set; this narrows it to 0x4 and schedules the
        // first pass that binds both views.
        invalidateAll();
    }
}
