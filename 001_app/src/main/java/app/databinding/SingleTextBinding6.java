/*
 * Binds one string as HTML text into a single TextView inside a FrameLayout. setText stores the
 * value in labelText, sets bit 1 and requests a rebind. executeBindings clears the flags and, when
 * bit 1 or the rebind bit 2 is set, passes the stored value to setHtmlText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class SingleTextBinding6 extends LabelBinding5 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final FrameLayout rootFrame;

    // One bit per bound variable, plus one bit that forces a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = null;
    }

    public SingleTextBinding6(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only one id is accepted; anything else returns false and leaves the text unchanged.
        if (990 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        this.labelText = text;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = this.labelText;
        // Example: after setText("a") the snapshot is 1, 1 & 3 is nonzero and "a" is written. A
        // pass with no bits set writes nothing, so the view keeps its last text, and a null string
        // is passed on as null.
        if ((j & 3) != 0) {
            str = str2;
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            ViewBindings.setHtmlText(this.labelView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private SingleTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The -1 is overwritten by invalidateAll with 2, which makes the first pass write the text
        // even if setText was never called.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
