/*
 * Shows a string resource, chosen by id, in a single TextView. setTextRes stores the id, marks bit
 * 0x01 and requests a rebind. executeBindings resolves the id through the root view's context and
 * sets the text whenever bit 0x01 or the invalidate-all bit 0x02 is marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TextResBindingImpl extends AbstractBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView textView;
    /**
     * Every bit is set before the first pass, so hasPendingBindings is true from construction.
     */
    private long dirtyFlags = -1L;

    public TextResBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (312 == variableId) {
            setTextRes((Integer) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setTextRes(Integer textRes) {
        // The id is kept in the inherited badgeCount field, which executeBindings reads back.
        this.badgeCount = textRes;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer badgeCount = this.badgeCount;

        int badgeCountR = 0;
        String stringb = null;
        // Mask 3 covers both the setter's bit and invalidate-all, so either one triggers a fresh
        // getString lookup. safeUnbox turns a null id into 0 first.
        final long flags1 = dirtyFlags & 3L;
        // read badgeCount
        if (flags1 != 0L) {
            badgeCountR = ViewDataBinding.safeUnbox(badgeCount);
            // read getRoot().getContext().getString(badgeCountR)
            stringb = getRoot().getContext().getString(badgeCountR);
        }

        if (flags1 != 0L) {
            TextBindingAdapter.setText(textView, stringb);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    private TextResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The TextView is the only mapped view, in slot 0. Clearing its tag and calling
        // invalidateAll makes the first pass set its text.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
