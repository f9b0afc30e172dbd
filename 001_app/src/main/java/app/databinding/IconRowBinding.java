/*
 * Binds a row with an icon, an inherited view that receives the visible flag, and a clickable
 * view. setMessage, setClickListener and setVisible each store a value, set one dirty bit (0x2,
 * 0x4 or 0x8) and request a rebind. executeBindings copies and clears the bits under the lock and
 * updates only the views whose bits are set. Bit 0x10 is the full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class IconRowBinding extends IconBaseBinding {
    private OnClickListener clickListener;
    private String messageText;
    private String text;
    private Boolean visibleFlag;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View divider;

    public IconRowBinding(DataBindingComponent bindingComponent, View root) {

        // Four binding slots: index 0 is the root layout, indices 1 and 2 go to the superclass,
        // and index 3 is the clickable view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (android.widget.ImageView) bindings[1], (android.view.View) bindings[2]

        );

        this.dividerView.setTag(null);

        this.iconView.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.divider = (android.view.View) bindings[3];

        this.divider.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x10 is part of all three masks in executeBindings, so a full refresh updates every
            // view.
            this.mDirtyFlags = 16L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass was given a field count of 0, so there are no observable fields to watch.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (714 == variableId) {

            setText((String) variable);

        } else if (1034 == variableId) {

            setMessage((String) variable);

        } else if (595 == variableId) {

            setClickListener((OnClickListener) variable);

        } else {

            if (426 != variableId) {

                return false;

            }

            setVisible((Boolean) variable);

        }

        return true;

    }

    @Override
    public void setVisible(Boolean visible) {

        this.visibleFlag = visible;

        synchronized (this) {

            // Set under the lock, so a bit raised while executeBindings runs survives its
            // read-and-clear.
            mDirtyFlags |= 8L;

        }

        notifyPropertyChanged(426);

        super.requestRebind();

    }

    @Override
    public void setClickListener(OnClickListener clickListener) {

        this.clickListener = clickListener;

        synchronized (this) {

            mDirtyFlags |= 4L;

        }

        notifyPropertyChanged(595);

        super.requestRebind();

    }

    @Override
    public void setMessage(String message) {

        this.messageText = message;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        notifyPropertyChanged(1034);

        super.requestRebind();

    }

    public void setText(String text) {

        this.text = text;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        String messageText = this.messageText;

        OnClickListener clickListener = this.clickListener;

        Boolean visibleFlag = this.visibleFlag;

        boolean isVisiblePresent = false;

        // Each mask is one variable's bit plus 0x10. For example, calling setClickListener alone
        // gives 0x4, so only the listener line runs.
        boolean hasMessageText = (dirtyFlags & 0x12L) != 0L;

        boolean hasClickListener = (dirtyFlags & 0x14L) != 0L;

        boolean hasVisibleFlag = (dirtyFlags & 0x18L) != 0L;

        if (hasVisibleFlag) {

            // safeUnbox turns a null visibleFlag into false.
            isVisiblePresent = ViewDataBinding.safeUnbox(visibleFlag);

        }

        if (hasMessageText) {

            // messageText is handed to loadImageFromUrl as the image URL for iconView.
            ViewBindings.loadImageFromUrl(this.iconView, messageText, null, null, Boolean.TRUE, null, null);

        }

        if (hasVisibleFlag) {

            ViewBindings.setVisibleIf(this.dividerView, isVisiblePresent);

        }

        if (hasClickListener) {

            // The listener goes to divider (index 3), not to the inherited dividerView.
            ViewBindings.setDebouncedClickListener(this.divider, clickListener);

        }

    }

    static {

        // Null tables: all four views are located through binding tags.
        sIncludes = null;

        sViewsWithIds = null;

    }

}
