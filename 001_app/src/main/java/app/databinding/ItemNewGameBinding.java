/*
 * Binds a new-game row that wraps an included layout. Its own variables set the content visibility
 * and the title text; it also forwards the click listener to the included binding and sets that
 * binding's enabled value to false on a full rebind. Setters mark 0x1 enabled, 0x2 click listener
 * and 0x4 label. invalidateAll sets 0x8 and also invalidates the included binding. executeBindings
 * pushes values into the included binding first and then runs it through executeBindingsOn, so one
 * pass updates both, and hasPendingBindings reports true if either binding has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ItemNewGameBinding extends ItemSystemMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 2 (contentLayout) includes btn_new_game_layout, and mapBindings stores
        // that layout's binding at slot 3.
        sIncludes.setIncludes(2,
                new String[]{"btn_new_game_layout"},
                new int[]{3},
                new int[]{R.layout.btn_new_game_layout});
        sViewsWithIds = new SparseIntArray();
        // Text views located by id: tv_title at slot 4 and tv_subtitle at slot 5.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
    }

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final ToggleRowBinding newGameBinding;
    private long dirtyFlags = -1L;

    public ItemNewGameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id must equal the one its setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (882 == variableId) {
            setEnabled((Boolean) value);
        } else if (514 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (990 == variableId) {
            setLabel((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(882);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a concurrent setter marks the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        boolean goneUnlessEnabled = false;

        // Mask 0x9 is the enabled bit or the full-rebind bit. Example: enabled true leaves the
        // value false, while enabled null or false sets it to true, since safeUnbox maps null to
        // false.
        long flag = dirtyFlags & 0x9L;
        // true when enabled is not set to true
        if (flag != 0 && !ViewDataBinding.safeUnbox(enabled)) {
            goneUnlessEnabled = true;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setGoneUnless(this.contentLayout, goneUnlessEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-rebind bit reaches this block, and the value passed is always the
            // constant false.
            newGameBinding.setEnabled(false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the click-listener bit or the full-rebind bit; the included binding
            // receives the listener through its own setter.
            newGameBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the label bit 0x4 with the full-rebind bit.
            ViewBindings.setHtmlText(this.titleView, label);
        }
        // Runs the included binding's pending work after the values above were pushed into it,
        // within this same pass.
        ViewDataBinding.executeBindingsOn(newGameBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can be dirty while this one is clean, for example after its own
        // setter is called directly.
        if (newGameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so both rebind fully.
        newGameBinding.invalidateAll();
        requestRebind();
    }

    private ItemNewGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.newGameBinding = (ToggleRowBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(newGameBinding);
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first pass set content visibility, the title and both values on the included
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
