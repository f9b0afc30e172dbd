/*
 * Binds a message dialog layout from four settable values: a click listener and three strings.
 * Each setter stores its value, marks its own dirty bit, reports the change and requests a rebind.
 * executeBindings later copies only the marked values onto the confirm button and two text views.
 * The bits live in mDirtyFlags and are read and cleared under the object's lock, so setters and a
 * binding pass do not lose each other's updates. setVariable routes generic variable ids to the
 * same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class DialogMessageBinding extends TextPairBinding6 {

    /**
     * There are no included layouts, and the only id mapping places the dialog_upper view at index
     * 4 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_upper, 4);
    }

    /* flag mapping
        flag 0 (0x1L): onItemClick
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): footer
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final Button confirmButton;


    public DialogMessageBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills a 5-slot array, indexed by binding
        // tag or by the sViewsWithIds entry; the private constructor unpacks it by those indices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private DialogMessageBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each view's tag drops the binding marker set during inflation.
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // The -1 initial flags are replaced by the invalidate-all bit, which every mask in
        // executeBindings includes, so the first pass applies all four values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (1009 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (487 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        // The lock pairs with executeBindings, which reads and zeroes the flags under the same
        // lock, so a bit set during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.footer = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public void setFooter(java.lang.String Footer) {
        this.title = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after setOnItemClick alone the snapshot is 0x1, so only the 0x11 test passes
        // and the three texts are left untouched; after invalidateAll the snapshot is 0x10 and all
        // four tests pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClick = this.onItemClick;
        java.lang.String footer = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.footer;

        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setDebouncedClickListener(this.confirmButton, onItemClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.confirmButton, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, footer);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the invalidate bit already selects every
                // binding, which makes any older bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
}
