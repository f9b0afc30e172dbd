/*
 * Binds one string as HTML into the title text view inside a frame layout. setText stores the
 * string in the inherited mTitle field, sets bit 0x1 and requests a rebind. executeBindings
 * applies the string when that bit or the full-refresh bit 0x2 is set, and setVariable maps
 * variable id 990 to setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class FrameTextBinding extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a text change and 0x2 a full refresh; after construction the mask holds only
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootLayout;

    public FrameTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the frame root and index 1 the title
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void setText(@Nullable String text) {
        this.mTitle = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mText = this.mTitle;
        // Mask 0x3 covers both setText and invalidateAll, so the first pass after construction
        // applies whatever mTitle holds, even if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setHtmlText(this.titleView, mText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The text view goes to the superclass and the frame is kept as the root. Both mapping tags
     * are cleared before root is linked and a full bind is scheduled.
     */
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (990 == variableId) {
            setText((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
