/*
 * Binds one TextView to an icon drawable resource, a click listener and HTML-capable text. Each
 * setter stores its value, marks its own bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the properties whose bits were
 * marked. The constructor calls invalidateAll, whose separate bit is checked by every branch, so
 * the first pass applies all three.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ClickableTextBindingImpl extends ClickableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView label;
    /**
     * Every bit is set at the start, so hasPendingBindings reports true before the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (354 == variableId) {
            setIconRes((Integer) object);
            handled = true;
        } else if (440 == variableId) {
            setOnClick((View.OnClickListener) object);
            handled = true;
        } else if (643 == variableId) {
            setText((String) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setIconRes(Integer iconRes) {
        this.intValue = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.clickListener = onClick;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }

    public void setText(String text) {
        this.textValue = text;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen in one locked step. A setter that runs after this
        // point marks a fresh bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer intValue = this.intValue;
        final View.OnClickListener clickListener = this.clickListener;
        final String textValue = this.textValue;

        Drawable drawableE = null;
        int intValueR = 0;
        // Each mask pairs a variable's bit with the invalidate-all bit 0x08: 9 for the icon, 0xc
        // for the text and 0xa for the listener. After only setText, dirtyFlags is 0x04, so only
        // the text branch runs and the drawable is not reloaded.
        final long flags1 = dirtyFlags & 9L;
        // read intValue
        if (flags1 != 0L) {
            // safeUnbox turns a null icon resource into 0 before the drawable lookup.
            intValueR = ViewDataBinding.safeUnbox(intValue);
            // read intValueR
            drawableE = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), intValueR);
        }

        final long flags2 = dirtyFlags & 0xcL;
        final long flags3 = dirtyFlags & 0xaL;

        // read textValue
        if (flags2 != 0L) {
            ViewBindings.setHtmlText(label, textValue);
        }
        // read clickListener
        if (flags3 != 0L) {
            ViewBindings.setDebouncedClickListener(label, clickListener);
        }
        // read drawableE
        if (flags1 != 0L) {
            TextBindingAdapter.setDrawable(label, drawableE);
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
            // This assigns rather than ORs, but 0x08 alone matches every mask, so all three
            // properties are applied again.
            dirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
