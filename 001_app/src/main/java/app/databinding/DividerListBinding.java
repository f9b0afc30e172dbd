/*
 * Binds a list panel layout in which three strings and a click handler drive four tag-located
 * views, while a recycler view, a divider and a dot view found by id are only exposed. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * applies only the values whose bit, or the invalidate-all bit 0x10, is set. The strings go
 * through ViewBindings.setHtmlText and the handler through setDebouncedClickListener. Nothing is
 * observed, so onFieldChange ignores every change.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class DividerListBinding extends DetailPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // No included layouts; slots 1 to 4 are found by binding tag, slots 5 to 7 by the id
        // table, with slot 0 the root.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.top_divider, 6);
        viewsWithIds.put(R.id.view_dot, 7);
    }

    private final ConstraintLayout rootLayout;

    public DividerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DividerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fills a view parameter of the parent that this layout has no view for. The
        // local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , null
                , (View) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes four variable ids to their setters. An unknown id returns false, telling the
        // caller that the variable is not part of this layout.
        switch(variableId) {
            case 111:
                setClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 979:
                setTitle((java.lang.String) variable);
                break;
            case 980:
                setSubtitle((java.lang.String) variable);
                break;
            case 1011:
                setActionLabel((java.lang.String) variable);
                break;
            default:
                // nothing to do
                return false;
        }
        return true;
    }


    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // The stored title is written to subtitleView by executeBindings, under mask 0x18.
        this.title = title;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(979);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        // The stored subtitle is written to titleView, under mask 0x14.
        this.subtitle = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(980);
        super.requestRebind();
    }

    @Override
    public void setActionLabel(@Nullable java.lang.String actionLabel) {
        // The stored actionLabel is written to footerView, under mask 0x12.
        this.actionLabel = actionLabel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String actionLabel = this.actionLabel;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // Each mask pairs one value bit with the invalidate-all bit 0x10: 0x12 is actionLabel,
        // 0x18 title, 0x14 subtitle and 0x11 clickHandler. Example: setTitle alone leaves the
        // flags at 0x8, so only the 0x18 branch runs and subtitleView gets the title.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setHtmlText(this.footerView, actionLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only actionView receives the handler; the text views get no listener here.
            ViewBindings.setDebouncedClickListener(this.actionView, clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all four masks, so the next pass rewrites every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): actionLabel
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
