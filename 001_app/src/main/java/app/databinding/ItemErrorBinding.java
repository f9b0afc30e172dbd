/*
 * Binds an error row with an action. One click listener goes to both actionButton and iconStart,
 * title and subtitle go through TextBindingAdapter.setText, and the enabled flag decides the
 * visibility input for titleView. Setters mark 0x1 onClick, 0x2 enabled, 0x4 subtitle and 0x8
 * title, and the 0x10 set by invalidateAll is part of every mask, so the constructor's call makes
 * the first pass bind everything. executeBindings snapshots and clears the bits under the lock,
 * then runs only the blocks whose masks overlap them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ItemErrorBinding extends ItemButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Slot 5 holds the view with id iv_error, which the private constructor passes as the
        // third ImageView argument.
        sViewsWithIds.put(R.id.iv_error, 5);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemErrorBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, so indices 0 to 5 read by the private constructor exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids must match the ones each setter passes to notifyPropertyChanged: 960 reaches
        // setTitle and 1009 reaches setSubtitle.
        if (226 == variableId) {
            setOnClick((View.OnClickListener) value);
        } else if (333 == variableId) {
            setEnabled((Boolean) value);
        } else if (1009 == variableId) {
            setSubtitle((String) value);
        } else if (960 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit set by a later setter survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClick = this.onClick;
        Boolean enabled = this.enabled;
        String subtitle = this.subtitle;
        String title = this.title;
        boolean viewEnabledOrInvisible = false;
        long flag = dirtyFlags & 0x12L;
        // safeUnbox turns null into false, so the flag becomes true only when enabled is true and
        // its bit or 0x10 is set. If only the title changed, the flag stays false but is unused,
        // because the 0x12 block is skipped.
        if (flag != 0 && ViewDataBinding.safeUnbox(enabled)) {
            viewEnabledOrInvisible = true;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both views share one listener, so a change to onClick updates both in the same pass.
            ViewBindings.setDebouncedClickListener(this.actionButton, onClick);
            ViewBindings.setDebouncedClickListener(this.iconStart, onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // titleView takes its visibility from enabled here and its text from title below,
            // under separate masks, so changing one value does not reapply the other.
            ViewBindings.setGoneUnless(this.titleView, viewEnabledOrInvisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is the subtitle bit 0x4 with the full-rebind bit.
            TextBindingAdapter.setText(this.subtitleView, subtitle);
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
            // Assigns 0x10 outright, because that bit alone selects every block.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ItemErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view, once the view sits in a field.
        this.actionButton.setTag(null);
        this.iconStart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the listener, visibility and both texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
