/*
 * Binds a row of an icon and two text views to two strings and one click listener. Each setter
 * stores its value in a field inherited from IconTextBinding3, ORs in its own bit of dirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose bits are set. invalidateAll sets bit 0x8, which every check in
 * executeBindings includes, so the first pass after construction applies all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ActionRowBinding3 extends IconTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActionRowBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views' binding tags, with the root in slot
        // 0. The private constructor below casts the slots by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActionRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Each view's tag was only needed so mapBindings could find it, so it is cleared once the
        // reference is stored.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Runs only after every view reference is set, because the rebind it requests reads them.
        // The -1 start value of dirtyFlags is replaced here by 0x8.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable to its setter by id; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (1054 == variableId) {
            setFirstText((String) variable);
        } else if (1055 == variableId) {
            setSecondText((String) variable);
        } else if (688 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the bit is ORed in. If this runs during
     * executeBindings after its snapshot, bit 0x4 stays set for the next pass.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    /**
     * Stored as valueText; it drives titleView through bit 0x1.
     */
    public void setFirstText(@Nullable String FirstText) {
        this.valueText = FirstText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1054);
        super.requestRebind();
    }

    /**
     * Stored as labelText; it drives subtitleView through bit 0x2.
     */
    public void setSecondText(@Nullable String SecondText) {
        this.labelText = SecondText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1055);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared in one locked step, so a setter that runs after
        // this point leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueText = this.valueText;
        java.lang.String labelText = this.labelText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0xc is the listener bit 0x4 plus the all bit 0x8. The same listener goes on all three
        // views, so a tap on the icon or on either text reaches one handler.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
            ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
            ViewBindings.setDebouncedClickListener(this.subtitleView, clickListener);
        }
        // Example: after setFirstText alone the flags are 0x1. 0x1 & 0x9 is nonzero, so titleView
        // is updated, while 0x1 & 0xa is zero and subtitleView is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setHtmlText(this.titleView, valueText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, labelText);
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
        return false;
    }
}
