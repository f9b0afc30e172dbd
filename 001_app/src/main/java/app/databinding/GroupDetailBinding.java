/*
 * Binds three string variables onto a card: the title string goes to the image loader for the
 * icon, the caption is rendered as HTML into the title view, and the subtitle is set as plain
 * text. Each setter stores its value, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose own
 * bit, or the full-refresh bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class GroupDetailBinding extends ProfileCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the background view is found by id; mapBindings puts it in slot 4, which the
        // constructor passes to the superclass as the ConstraintLayout.
        viewsWithIds.put(R.id.group_detail_bg, 4);
    }

    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1;

    public GroupDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // This leaves only the full-refresh bit, so the first executeBindings pushes every value,
        // nulls included, to the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong here,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (298 == variableId) {
            setTitle((String) variable);
        } else if (299 == variableId) {
            setSubtitle((String) variable);
        } else if (960 == variableId) {
            setCaption((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public void setCaption(String caption) {
        this.footerText = caption;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared inside the lock, so a setter called while views are
            // being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        String caption = this.footerText;
        long dirtyFlagsAnd0xaL = dirtyFlags & 0xaL;
        long dirtyFlagsAnd0xcL = dirtyFlags & 0xcL;

        // For example, after setCaption only bit 0x4 is set, so the 0x9 and 0xa tests give zero
        // and only the HTML title is rewritten; after invalidateAll, bit 0x8 makes all three tests
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.loadImageFromUrl(this.icon, titleText, null, null, null, 16, null);
        }
        if ((dirtyFlagsAnd0xcL) != 0) {

            ViewBindings.setHtmlText(this.title, caption);
        }
        if ((dirtyFlagsAnd0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there is never a field change to react
        // to.
        switch (localFieldId) {
        }
        return false;
    }
}
