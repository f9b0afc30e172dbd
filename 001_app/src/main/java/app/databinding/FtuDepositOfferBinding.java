/*
 * Binds a two-button offer dialog, with labels, a title and two toggled groups, to nine variables:
 * six click listeners, a label and two Booleans. Each setter stores its value, sets one bit of
 * mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings snapshots
 * and clears the bits, turns each Boolean into a pair of opposite visibilities, and updates only
 * the views whose own bit or the full-rebind bit 0x200 is set. The constructor calls
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

public class FtuDepositOfferBinding extends DialogButtonsBinding5 {
    /**
     * Listener slots kept in this class: executeBindings attaches dismissClickListener to spacer
     * and primaryClickListener to divider.
     */
    private View.OnClickListener dismissClickListener;
    private View.OnClickListener primaryClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * groupStart and groupEnd are the two views switched by the spacer-visible flag; they are held
     * here rather than in the parent.
     */
    private final Group groupStart;
    private final Group groupEnd;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 are looked up by view id; mapBindings fills the rest of the 15 slots
        // without this table.
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.v_horizontal_divider, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FtuDepositOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FtuDepositOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve views go to the parent by position; slot 14 is cast to LinearLayoutCompat and
        // slots 5, 9 and 13 to plain View.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (LinearLayoutCompat) bindings[14]
                , (View) bindings[5]
                , (View) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (View) bindings[13]
        );
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        // Slots 0, 10 and 7 stay private to this class instead of going to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupStart = (Group) bindings[10];
        this.groupStart.setTag(null);
        this.groupEnd = (Group) bindings[7];
        this.groupEnd.setTag(null);
        divider.setTag(null);
        spacer.setTag(null);
        titleView.setTag(null);
        messageView.setTag(null);
        firstLabel.setTag(null);
        footerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks every variable dirty so the next pass rebinds all views.
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this single bit satisfies each
            // view-update check.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id not listed here and leaves the state untouched; a value of the
        // wrong type throws ClassCastException, while a null for a Boolean id is accepted.
        if (837 == variableId) {
            setCloseClickListener((View.OnClickListener) value);
        } else if (390 == variableId) {
            setSpacerVisible((Boolean) value);
        } else if (143 == variableId) {
            setLabel((String) value);
        } else if (157 == variableId) {
            setFooterClickListener((View.OnClickListener) value);
        } else if (112 == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
        } else if (113 == variableId) {
            setTertiaryClickListener((View.OnClickListener) value);
        } else if (129 == variableId) {
            setQuaternaryClickListener((View.OnClickListener) value);
        } else if (111 == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (307 == variableId) {
            setDividerVisible((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        // Bit 0x80 matches mask 0x280, which attaches this listener to divider.
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        // Stored in footerClickListener; bit 0x10 matches mask 0x210, so the listener ends up on
        // negativeButton.
        this.footerClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(View.OnClickListener tertiaryClickListener) {
        // Stored in dismissClickListener; bit 0x20 matches mask 0x220, so the listener ends up on
        // spacer.
        this.dismissClickListener = tertiaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setQuaternaryClickListener(View.OnClickListener quaternaryClickListener) {
        // Bit 0x40 matches mask 0x240, so this listener ends up on positiveButton.
        this.neutralClickListener = quaternaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setFooterClickListener(View.OnClickListener footerClickListener) {
        // Bit 0x8 matches mask 0x208, so this listener ends up on messageView.
        this.positiveClickListener = footerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setDividerVisible(Boolean dividerVisible) {
        // Bit 0x100 matches mask 0x300; the value is read back as the local dividerVisible and
        // decides which of firstLabel and footerLabel is shown.
        this.spacerVisible = dividerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void setSpacerVisible(Boolean spacerVisible) {
        // Bit 0x2 matches mask 0x202; the value is read back as the local spacerVisible and
        // switches between groupStart and groupEnd.
        this.dividerVisible = spacerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        // Bit 0x1 matches mask 0x201, and this one listener is attached to both firstLabel and
        // footerLabel.
        this.negativeClickListener = closeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs after this point keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener closeClickListener = this.negativeClickListener;
        Boolean spacerVisible = this.dividerVisible;
        String label = this.label;
        View.OnClickListener footerClickListener = this.positiveClickListener;
        View.OnClickListener secondaryClickListener = this.footerClickListener;
        View.OnClickListener tertiaryClickListener = this.dismissClickListener;
        View.OnClickListener quaternaryClickListener = this.neutralClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        Boolean dividerVisible = this.spacerVisible;

        long dataBindingMutableValue_0 = dirtyFlags & 0x201L;
        long dataBindingMutableValue_1 = dirtyFlags & 0x202L;
        // These defaults are read only inside blocks guarded by the same masks, and those masks
        // also overwrite them first.
        boolean dataBindingTertiaryValue = true;
        boolean spacerVisibleTertiaryViewGone = false;
        boolean dataBindingPrimaryValue = false;
        if (dataBindingMutableValue_1 != 0) {
            // safeUnbox turns null into false, so a null flag shows groupStart and hides groupEnd.
            // Example: true gives groupEnd visible and groupStart gone.
            dataBindingPrimaryValue = ViewDataBinding.safeUnbox(spacerVisible);
            spacerVisibleTertiaryViewGone = !dataBindingPrimaryValue;
        }

        long dataBindingMutableValue_2 = dirtyFlags & 0x204L;
        long dataBindingMutableValue_3 = dirtyFlags & 0x208L;
        long dataBindingMutableValue_4 = dirtyFlags & 0x210L;
        long dataBindingMutableValue_5 = dirtyFlags & 0x220L;
        long dataBindingMutableValue_6 = dirtyFlags & 0x240L;
        long dataBindingMutableValue_7 = dirtyFlags & 0x280L;
        long dataBindingMutableValue_8 = dirtyFlags & 0x300L;
        boolean dataBindingShadowValue = false;
        if (dataBindingMutableValue_8 != 0) {
            // Same rule for the other flag: null or false shows firstLabel and hides footerLabel,
            // and true reverses them.
            dataBindingShadowValue = ViewDataBinding.safeUnbox(dividerVisible);
            dataBindingTertiaryValue = !dataBindingShadowValue;
        }

        if ((dataBindingMutableValue_6 != 0)) {
            ViewBindings.setDebouncedClickListener(positiveButton, quaternaryClickListener);
        }
        if ((dataBindingMutableValue_4 != 0)) {
            ViewBindings.setDebouncedClickListener(negativeButton, secondaryClickListener);
        }
        if ((dataBindingMutableValue_1 != 0)) {
            // Exactly one of the two groups is shown, depending on the flag.
            ViewBindings.setGoneUnless(groupStart, spacerVisibleTertiaryViewGone);
            ViewBindings.setGoneUnless(groupEnd, dataBindingPrimaryValue);
        }
        if ((dataBindingMutableValue_7 != 0)) {
            // The cast throws ClassCastException unless the view behind divider is a
            // MaterialTextView; the same holds for spacer below.
            ViewBindings.setDebouncedClickListener((MaterialTextView) divider, primaryClickListener);
        }
        if ((dataBindingMutableValue_5 != 0)) {
            ViewBindings.setDebouncedClickListener((MaterialTextView) spacer, tertiaryClickListener);
        }
        if ((dataBindingMutableValue_2 != 0)) {
            TextBindingAdapter.setText(this.titleView, label);
        }
        if ((dataBindingMutableValue_3 != 0)) {
            ViewBindings.setDebouncedClickListener(messageView, footerClickListener);
        }
        if ((dataBindingMutableValue_8 != 0)) {
            ViewBindings.setGoneUnless(firstLabel, dataBindingTertiaryValue);
            ViewBindings.setGoneUnless(footerLabel, dataBindingShadowValue);
        }
        // Both labels share one listener, so whichever of them is visible responds the same way.
        if ((dataBindingMutableValue_0 != 0)) {
            ViewBindings.setDebouncedClickListener(firstLabel, closeClickListener);
            ViewBindings.setDebouncedClickListener(footerLabel, closeClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
