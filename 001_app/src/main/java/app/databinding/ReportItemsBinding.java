/*
 * Binds a report item's image, icon, text views and two click targets to six values held in
 * ProfileListBinding base fields. Each setter stores its value, sets one bit from 0x1 to 0x20,
 * notifies under the id setVariable dispatches on, and requests a rebind. executeBindings copies
 * and clears the flags and updates only the views whose bit, or the 0x40 full-refresh bit, is set.
 * The chevron and list views located by id go to the superclass and are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ViewBindings;

public class ReportItemsBinding extends ProfileListBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chevron and list ids fill slots 7 and 8. These views are neither tag-cleared nor
        // bound in this class.
        sViewsWithIds.put(com.pribenia.app.R.id.ic_chevron, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_report_items, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * iconView is kept in this class from slot 4 and receives the listener that setOnLeftClick
     * stores.
     */
    private final ImageView iconView;
    private long mDirtyFlags = -1L;

    public ReportItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots. Slot 0 is the root, slot 4 is kept here, and the rest go to
        // the superclass in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReportItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ShapeableImageView) bindings[1], (EpoxyRecyclerView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.shapeImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view is assigned, because the rebind it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // arrives.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x40 is paired with every variable bit in executeBindings, so setting it alone makes all
        // six views refresh.
        synchronized(this) {
            // every variable flag plus the initial-bind flag
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout doesn't use. A value of the wrong type for an id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
            if (783 == variableId) {
                setHint((String) variable);
            }
            else if (754 == variableId) {
                setSubtitle((String) variable);
            }
            else if (782 == variableId) {
                setLabel((String) variable);
            }
            else if (343 == variableId) {
                setOnRightClick((android.view.View.OnClickListener) variable);
            }
            else if (141 == variableId) {
                setOnLeftClick((android.view.View.OnClickListener) variable);
            }
            else if (745 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnLeftClick(android.view.View.OnClickListener OnLeftClick) {
        // Stored in rightClickListener under 0x10, which becomes the debounced click listener of
        // iconView.
        this.rightClickListener = OnLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setOnRightClick(android.view.View.OnClickListener OnRightClick) {
        // Stored in leftClickListener under 0x8, which becomes the debounced click listener of
        // subtitleView.
        this.leftClickListener = OnRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Stored in title under 0x20 and used as the image URL for shapeImageView.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(745);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in hint under 0x2, which becomes the plain text of titleView.
        this.hint = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        // Stored in label under 0x4, which becomes the HTML text of labelView.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(782);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        // Stored in subtitle under 0x1, which becomes the HTML text of actionView.
        this.subtitle = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(783);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before the fields are read, so a setter
        // running meanwhile leaves a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleHint = this.subtitle;
        java.lang.String hintSubtitle = this.hint;
        java.lang.String subtitleLabel = this.label;
        android.view.View.OnClickListener subtitleOnRightClick = this.leftClickListener;
        android.view.View.OnClickListener subtitleOnLeftClick = this.rightClickListener;
        java.lang.String title = this.title;
        // Each mask pairs a variable bit with 0x40. Example: after setHint and setLabel,
        // dirtyFlags is 0x5, so only the 0x41 and 0x44 tests pass and only actionView and
        // labelView change.
        long dirtyFlagsOrHintSubtitle = dirtyFlags & 0x41L;
        long dirtyFlagsOrHintSubtitle2 = dirtyFlags & 0x42L;
        long dirtyFlagsOrHintSubtitle3 = dirtyFlags & 0x44L;
        long dirtyFlagsOrHintSubtitle4 = dirtyFlags & 0x48L;
        long dirtyFlagsOrHintSubtitle5 = dirtyFlags & 0x50L;
        if ((dirtyFlags & 0x60L) != 0) {
            // The title string is passed as the image URL, and every other loadImageFromUrl
            // argument is null.
            ViewBindings.loadImageFromUrl(this.shapeImageView, title, null, null, null, null, null);
        }
        if ((dirtyFlagsOrHintSubtitle5) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconView, subtitleOnLeftClick);
        }
        if ((dirtyFlagsOrHintSubtitle2) != 0) {
            // titleView gets plain text through TextViewBindingAdapter, while labelView and
            // actionView go through ViewBindings.setHtmlText.
            TextViewBindingAdapter.setText(this.titleView, hintSubtitle);
        }
        if ((dirtyFlagsOrHintSubtitle4) != 0) {
            ViewBindings.setDebouncedClickListener(this.subtitleView, subtitleOnRightClick);
        }
        if ((dirtyFlagsOrHintSubtitle3) != 0) {
            ViewBindings.setHtmlText(this.labelView, subtitleLabel);
        }
        if ((dirtyFlagsOrHintSubtitle) != 0) {
            ViewBindings.setHtmlText(this.actionView, subtitleHint);
        }
    }
}
