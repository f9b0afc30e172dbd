/*
 * Binds a chat row. Title and subtitle go through ViewBindings.setHtmlText, while count and status
 * both target the same iconView: count as an image resource id and status as an image URL. Setters
 * record one dirty bit each (0x1 title, 0x2 subtitle, 0x4 count, 0x8 status) and request a rebind.
 * invalidateAll sets 0x10, which every mask in executeBindings includes, so a full pass rebinds
 * all four values. The constructor calls invalidateAll, so the first pass after construction
 * pushes every current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ItemChatBinding extends ItemSubtitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemChatBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 4 slots: the root at 0, the icon at 1, the subtitle view at 2 and the title
        // view at 3, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        if (955 == variableId) {
            setTitle((String) value);
        } else if (1009 == variableId) {
            setSubtitle((String) value);
        } else if (685 == variableId) {
            // A value of any other type for this id fails the cast with a ClassCastException.
            setCount((Integer) value);
        } else if (1066 == variableId) {
            setStatus((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(685);
        super.requestRebind();
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setStatus(String status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1066);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running concurrently marks the
        // next pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Integer count = this.count;
        String status = this.status;
        // Each mask pairs one variable bit with 0x10. For example, a lone setCount leaves 0x4, so
        // only the image resource call runs.
        long dirtyFlagsAnd0x12L = dirtyFlags & 0x12L;
        long dirtyFlagsAnd0x14L = dirtyFlags & 0x14L;
        long dirtyFlagsAnd0x18L = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setHtmlText(this.titleView, title);
        }
        if (dirtyFlagsAnd0x12L != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subtitle);
        }
        if (dirtyFlagsAnd0x14L != 0) {
            ViewBindings.setImageResourceId(this.iconView, count);
        }
        // Runs after the resource id call, so when count and status are both dirty, the URL load
        // is the last call applied to iconView in this pass.
        if (dirtyFlagsAnd0x18L != 0) {
            ViewBindings.loadImageFromUrl(this.iconView, status, null, null, null, null, null);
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
            // Replaces any pending bits, because 0x10 alone selects every block.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ItemChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind all four views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
