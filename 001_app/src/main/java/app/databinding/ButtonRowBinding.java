/*
 * Binds a row made of a button and three text views to four values held in ButtonCardBinding base
 * fields. Each setter stores its argument, sets one bit in mDirtyFlags, notifies observers under
 * the same id that setVariable dispatches on, and requests a rebind. executeBindings later copies
 * and clears the flags and pushes only the changed values to their views. The setters write into
 * fields named differently from themselves: setTitle fills subtitle, setSubtitle fills title,
 * setOnLeftClick fills rightClickListener and setOnRightClick fills leftClickListener.
 * executeBindings reads the fields back under those same names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ButtonRowBinding extends ButtonCardBinding  {


    /**
     * sViewsWithIds maps the icon and divider ids to slots 5 and 6 of the array that mapBindings
     * fills. Those two views are passed to the superclass but never bound here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The flags start with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 6 are
        // handed to the superclass in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (View) bindings[6], (ImageView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Clearing the tags removes the markers that mapping used to find the bound views.
        // setRootTag then attaches this binding to the root view.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view is assigned, because the rebind it schedules
        // reads all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (localFieldCount is 0), so no field change ever
        // needs handling.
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
        // Setting 0x10 alone refreshes everything. Every mask in executeBindings contains 0x10
        // (0x11, 0x12, 0x14, 0x18), so each view is updated on the next pass.
        synchronized(this) {
            // every variable flag plus the initial-bind flag
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout doesn't use, so the caller can tell the value was
        // ignored. A value whose type doesn't fit its id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (955 == variableId) {
                setTitle((String) variable);
            }
            else if (626 == variableId) {
                setOnRightClick((android.view.View.OnClickListener) variable);
            }
            else if (538 == variableId) {
                setOnLeftClick((android.view.View.OnClickListener) variable);
            }
            else if (1009 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnLeftClick(android.view.View.OnClickListener OnLeftClick) {
        // Stored in rightClickListener under bit 0x4, which executeBindings attaches to titleView.
        // The notify id must stay equal to the id checked in setVariable.
        this.rightClickListener = OnLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }
    @Override
    public void setOnRightClick(android.view.View.OnClickListener OnRightClick) {
        // Stored in leftClickListener under bit 0x2, which drives the click listener of
        // actionButton.
        this.leftClickListener = OnRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(626);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Stored in subtitle under bit 0x1, which is rendered into subtitleView as HTML text.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in title under bit 0x8, which is rendered into labelView as HTML text.
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the fields are read afterwards. A
        // setter running during this pass therefore sets a fresh bit and requests another rebind,
        // so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleSubtitle = this.subtitle;
        android.view.View.OnClickListener titleOnRightClick = this.leftClickListener;
        android.view.View.OnClickListener titleOnLeftClick = this.rightClickListener;
        java.lang.String subtitle = this.title;
        // Each mask pairs one variable bit with 0x10. Example: after setSubtitle alone, dirtyFlags
        // is 0x8, so only the 0x18 test passes and only labelView is updated.
        long dirtyFlagsOrSubtitleTitle = dirtyFlags & 0x11L;
        long dirtyFlagsOrSubtitleTitle3 = dirtyFlags & 0x14L;
        long dirtyFlagsOrSubtitleTitle4 = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, titleOnRightClick);
        }
        if ((dirtyFlagsOrSubtitleTitle3) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, titleOnLeftClick);
        }
        if ((dirtyFlagsOrSubtitleTitle) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, titleSubtitle);
        }
        if ((dirtyFlagsOrSubtitleTitle4) != 0) {
            ViewBindings.setHtmlText(this.labelView, subtitle);
        }
    }
}
