/*
 * Binds a single text view: a string is shown as HTML and an Integer passed to setCount picks the
 * view's margin. Setters store into inherited fields, set one dirty bit under the lock and request
 * a rebind. executeBindings copies and clears the bits, derives whether a count exists, resolves
 * the margin from resources, and applies text and margin only when their inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class CounterBinding2 extends TintedTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final TextView mTextView;
    /**
     * Bits: 0x1 count, 0x2 text, 0x4 invalidate all; 0x8 and 0x10 are added inside executeBindings
     * for a null and a non-null count.
     */
    private long mDirtyFlags = -1;

    public CounterBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, the root text view; the parent constructor receives no views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CounterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (481 == variableId) {
            setCount((Integer) variable);
            variableSet = true;
        }
        else if (990 == variableId) {
            setText((String) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * The count is stored in the inherited tintColor field, which executeBindings reads back.
     */
    public void setCount(Integer Count) {
        this.tintColor = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer tintColor = this.tintColor;
        String text = this.text;
        boolean hasCount = false;
        float margin = 0.0f;
        float countMargin;

        // Mask 0x5 is a count change or a full invalidate; a non-null count adds 0x10, a null one
        // 0x8.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (tintColor != null) {
                hasCount = true;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (hasCount) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Only bit 0x10 leads to a dimension lookup, so a null count is never unboxed; a value
        // that is not a dimension resource id makes getDimension throw
        // Resources.NotFoundException.
        if ((dirtyFlags & 0x10L) != 0L) {
            // the count holds a dimension resource id
            int countValue = ViewDataBinding.safeUnbox(tintColor);
            countMargin = getRoot().getContext().getResources().getDimension(countValue);
        } else {
            countMargin = 0.0f;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Example: a null count gives the margin_none dimension, while a count holding a dimen
            // id gives that dimension in pixels.
            margin = hasCount ? countMargin : mTextView.getResources().getDimension(R.dimen.margin_none);
        }
        // A text-only change, bit 0x2, sets the text and leaves the margin as it was.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewBindings.setHtmlText(this.mTextView, text);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindings.setMargin(this.mTextView, margin);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
