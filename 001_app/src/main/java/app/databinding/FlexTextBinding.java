/*
 * Concrete binding for a layout holding a flexbox and one clock text view, driven by four
 * variables: selected, highlighted, a rounds label and a round number. Each setter records its
 * value, sets its bit (selected 0x1, roundsLabel 0x2, round 0x4, highlighted 0x8), notifies
 * observers and schedules a rebind. executeBindings snapshots and clears the bits under the lock
 * and computes derived values only for the bits that changed. It then applies visibility, text and
 * colour to the two views. The constructor ends with invalidateAll, and bit 0x10 appears in every
 * mask, so the first pass applies everything.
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

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

public class FlexTextBinding extends HudClockRoundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // one bit per variable, 0x10 requests a full rebind
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;
    public FlexTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns three slots: index 0 is the root layout, 1 the clock text and 2 the flexbox. No
        // untagged view ids are needed, so VIEW_IDS is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private FlexTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.dirtyFlags = -1;
        this.flexbox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not listed returns false, so the caller learns that this layout lacks the
        // variable.
        if (898 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (1005 == variableId) {
            setRoundsLabel((String) variable);
        }
        else if (1006 == variableId) {
            setRound((Integer) variable);
        }
        else if (902 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(898);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(902);
        super.requestRebind();
    }
    @Override
    public void setRoundsLabel(@Nullable String RoundsLabel) {
        this.roundsLabel = RoundsLabel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1005);
        super.requestRebind();
    }
    @Override
    public void setRound(@Nullable Integer Round) {
        this.round = Round;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1006);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textColor = 0;
        Boolean hudIsInvisible = null;
        String dump = null;
        boolean invisible = false;
        Integer round = null;

        // Starting from false lets a null selected value unbox without a NullPointerException.
        Boolean invisibleGetValue = false;
        boolean invisible1 = false;
        Boolean invisible2 = this.selected;
        // The flexbox is shown only while selected is true.
        if ((dirtyFlags & 0x11L) != 0) {
            if (invisible2 != null) {
                invisibleGetValue = invisible2;
            }
            // The negation of selected is what reaches setGoneUnless: true becomes false, and
            // false or null becomes true.
            invisible1 = !ViewDataBinding.safeUnbox(invisibleGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            dump = this.roundsLabel;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            round = this.round;
            // A null round unboxes to 0, which as an Android colour int is fully transparent; a
            // value of 0xFF00FF00 would give opaque green.
            textColor = ViewDataBinding.safeUnbox(round);
        }
        // The clock text is shown only while highlighted is true. Its text and colour are updated
        // under separate bits.
        if ((dirtyFlags & 0x18L) != 0) {
            hudIsInvisible = this.highlighted;
            // Handled like selected: highlighted null or false passes true, and highlighted true
            // passes false.
            invisible = !ViewDataBinding.safeUnbox(hudIsInvisible);
        }
        // Values are derived in the blocks above and applied here under the same masks, so no view
        // is written unless its source bit or 0x10 is set.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setGoneUnless(this.flexbox, invisible1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setGoneUnless(this.clockText, invisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.clockText, dump);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.clockText.setTextColor(textColor);
        }
    }
}
