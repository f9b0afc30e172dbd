/*
 * Binds two strings into two TextViews inside a LinearLayout container. setTitle and setSubtitle
 * each store a value, set their own dirty bit and schedule a rebind. executeBindings then pushes
 * only the changed values through TextViewBindingAdapter. Each setter writes the opposite field,
 * so the setTitle value ends up in subtitleView and the setSubtitle value in titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LabelBinding2 extends ErrorRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout container;
    public LabelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the container, and indices 1 and 2 are the TextViews passed up
        // to ErrorRowBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    private LabelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the setTitle value, 0x2 the setSubtitle value and 0x4 a full rebind.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each matching id is cast to String before the setter runs, so a value of another type
        // throws ClassCastException. Unknown ids return false.
        if (152 == variableId) {
            setTitle((String) variable);
        }
        else if (368 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overrides the parent's setter, so a caller holding an ErrorRowBinding reference reaches this
     * implementation.
     */
    @Override
    public void setTitle(String Title) {
        this.subtitleText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.titleText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so changes made during this pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitleText;
        java.lang.String title = this.titleText;
        // Mask 0x6 is the setSubtitle bit plus the full-rebind bit. For example, setTitle alone
        // leaves the flags at 0x1, so this block is skipped and only subtitleView below is
        // written.
        if((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
