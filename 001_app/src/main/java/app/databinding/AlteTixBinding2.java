/*
 * Binds a panel layout with three buttons, an icon and two text views to six variables, set either
 * by id or by typed setters. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits, and updates only the views whose own bit or the full-rebind bit 0x40 is set. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class AlteTixBinding2 extends ActionPanelBinding {
    private View.OnClickListener trailingClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 11 are located by view id; mapBindings fills the slots up to 6 without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sit_out, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.tv_sit_out_content, 9);
        sViewsWithIds.put(R.id.group_start, 10);
        sViewsWithIds.put(R.id.group_end, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AlteTixBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 12 slots, which matches the highest
        // index 11 used below; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AlteTixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor by position; a cast throws ClassCastException if the
        // layout puts a view of another type at that slot.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[11]
                , (Group) bindings[10]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[8]
        );
        // mapBindings has already collected these views, so their tags are cleared.
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        containerLayout.setTag(null);
        iconView.setTag(null);
        detailView.setTag(null);
        footerView.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for the six ids handled here; any other id leaves the state untouched
        // and returns false. A value of the wrong type throws ClassCastException at the cast.
        if (111 == variableId) {
            setSecondClickListener((View.OnClickListener) value);
        } else if (55 == variableId) {
            setFirstClickListener((View.OnClickListener) value);
        } else if (912 == variableId) {
            setSubtitle((String) value);
        } else if (359 == variableId) {
            setThirdClickListener((View.OnClickListener) value);
        } else if (911 == variableId) {
            setTitle((String) value);
        } else if (909 == variableId) {
            setFourthClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        // The lock pairs with the snapshot in executeBindings, so a bit set while a pass is
        // running survives for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        // The value lands in the field that executeBindings reads as thirdClickListener, and bit
        // 0x8 selects the 0x48 mask, so the listener is attached to secondButton.
        this.fourthClickListener = thirdClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(View.OnClickListener fourthClickListener) {
        this.trailingClickListener = fourthClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 0x10 matches mask 0x50, so this value is written to detailView on the next pass.
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(911);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Bit 0x4 matches mask 0x44, so this value is written to footerView.
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(912);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so setters can keep adding bits while views are
            // updated outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        String subtitle = this.title;
        View.OnClickListener thirdClickListener = this.fourthClickListener;
        String title = this.subtitle;
        View.OnClickListener fourthClickListener = this.trailingClickListener;

        // Each mask pairs one variable's bit with 0x40. Example: after only
        // setFourthClickListener, dirtyFlags is 0x20; 0x60 & 0x20 is nonzero, so thirdButton is
        // rebound, while every other mask gives 0 and its view is skipped.
        long dataBindingMutableValue_0 = dirtyFlags & 0x42L;
        long dataBindingMutableValue_1 = dirtyFlags & 0x44L;
        long dataBindingMutableValue_2 = dirtyFlags & 0x48L;
        long dataBindingMutableValue_3 = dirtyFlags & 0x50L;
        long dataBindingMutableValue_4 = dirtyFlags & 0x60L;

        // Bit 0x1, set by setSecondClickListener, drives firstButton.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.setDebouncedClickListener(firstButton, secondClickListener);
        }
        if ((dataBindingMutableValue_2 != 0)) {
            ViewBindings.setDebouncedClickListener(secondButton, thirdClickListener);
        }
        if ((dataBindingMutableValue_4 != 0)) {
            ViewBindings.setDebouncedClickListener(thirdButton, fourthClickListener);
        }
        if ((dataBindingMutableValue_0 != 0)) {
            ViewBindings.setDebouncedClickListener(iconView, firstClickListener);
        }
        if ((dataBindingMutableValue_3 != 0)) {
            TextBindingAdapter.setText(detailView, title);
        }
        if ((dataBindingMutableValue_1 != 0)) {
            TextBindingAdapter.setText(footerView, subtitle);
        }
    }

    /**
     * Returns false because no observable fields are registered; the parent was built with a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
