/*
 * Binds a text value and a click listener to a layout with one text view. Setters record one bit
 * each (0x1 for the text, 0x2 for the listener) and request a rebind. executeBindings consumes the
 * bits and applies only what changed, with the full-rebind bit 0x4 applying both. The same
 * listener is installed on the root layout and on the text view, so tapping either reaches one
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ClickableTextBinding3 extends ClickBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView textView;

    private long dirtyFlags = -1L;
    public ClickableTextBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ClickableTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {


        // Kept in mLabel, the field executeBindings reads back as the text to show.
        this.mLabel = text;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1059);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {


        // Kept in mClickListener and applied to both views on the next pass; bit 0x2 marks it
        // changed.
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mLabel;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Bit 0x4 stands for a full rebind; bit 0x1 for the text, bit 0x2 for the listener.
        long dirtyFlagsText = dirtyFlags & 0x5;

        // Mask 0x6 is the listener bit plus the full-rebind bit; a null listener is passed through
        // to both views unchanged.
        if ((dirtyFlags & 0x6) != 0) {

            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
            ViewBindings.setDebouncedClickListener(this.textView, clickListener);
        }
        if (dirtyFlagsText != 0) {

            // The text goes through TextBindingAdapter, not the HTML helper that other bindings
            // use.
            TextBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After construction the flags are 0x4, so the first executeBindings applies both the
            // listener and the text.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int fieldId, Object variable) {
        // Field id 1059 goes to setText and 34 to setClickListener; any other id returns false.
        boolean handled = true;
        if (1059 == fieldId) {
            setText((java.lang.String) variable);
        }
        else if (34 == fieldId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
