/*
 * Shows one payment option: an image loaded from a URL, a text label, and a selection icon on the
 * right that switches between a selected and an unselected drawable. Setters record values in
 * fields inherited from ImagePairBinding, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings then uses the taken bits to decide which views to update. One click listener is
 * attached to the root and to all three inner views, so a tap anywhere on the row reaches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Bits: 0x1 selected, 0x2 image URL, 0x4 label, 0x8 click listener, 0x10 refresh everything.
 */
public class PaymentModeBinding3 extends ImagePairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentModeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: 0 is the root layout, 1 the left icon, 2 the label, and 3 the
        // right icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentModeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 makes every mask below match, because each mask includes
                // that bit.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the four handled here return false. A value of the wrong type for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (432 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (658 == variableId) {
            setImageUrl((String) variable);
        }
        else if (660 == variableId) {
            setLabel((String) variable);
        }
        else if (829 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The selection flag is kept in the inherited field named enabled; executeBindings reads it
     * back from there.
     */
    public void setSelected(Boolean Selected) {
        this.enabled = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    /**
     * The URL is kept in the inherited title field, which executeBindings later reads as imageUrl.
     */
    public void setImageUrl(String ImageUrl) {
        this.title = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(658);
        super.requestRebind();
    }
    /**
     * The label text is kept in the inherited subtitle field.
     */
    public void setLabel(String Label) {
        this.subtitle = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(829);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = enabled;
        java.lang.String imageUrl = this.title;
        java.lang.String label = this.subtitle;
        android.view.View.OnClickListener ClickListener = this.clickListener;

        boolean mboundView1SelectedSafeUnboxselected = false;
        android.graphics.drawable.Drawable mboundView1SelectedSafeUnboxselectedResourceUtilsgetDrawablerightIcongetContextIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected = null;
        int mboundView1SelectedSafeUnboxselectedIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected = 0;

        // Example: with selected null, safeUnbox gives false. The unselected drawable resource is
        // chosen, resolved against the right icon's context, and set as its background.
        if ((dirtyFlags & 0x11L) != 0) {

                    mboundView1SelectedSafeUnboxselected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(mboundView1SelectedSafeUnboxselected) {
                                // These bits only change the local copy of the flags; no check
                                // after this point tests 0x40 or 0x20.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if(mboundView1SelectedSafeUnboxselected) {
                            mboundView1SelectedSafeUnboxselectedIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected = com.pribenia.app.R.drawable.ic_selected_blue;
                    }
                    else {
                            mboundView1SelectedSafeUnboxselectedIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected = com.pribenia.app.R.drawable.ic_unselected_blue;
                    }
                    mboundView1SelectedSafeUnboxselectedResourceUtilsgetDrawablerightIcongetContextIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIcon.getContext(), mboundView1SelectedSafeUnboxselectedIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected);
        }
        // All four views get the same listener, so a tap on any of them starts the same action.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(ClickListener);
            this.leftIcon.setOnClickListener(ClickListener);
            this.rightIcon.setOnClickListener(ClickListener);
            this.label.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The same drawable is passed in both placeholder positions. Which state each position
            // covers is decided inside ViewBindings.loadImageFromUrl.
            ViewBindings.loadImageFromUrl(this.leftIcon, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), com.pribenia.app.R.drawable.ic_no_payment_mode), androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), com.pribenia.app.R.drawable.ic_no_payment_mode), null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIcon, mboundView1SelectedSafeUnboxselectedResourceUtilsgetDrawablerightIcongetContextIntegervalueOfmboundView1SelectedSafeUnboxselectedUnselected);
        }
        // Example: setLabel alone gives flags of 0x4. Among the masks, only 0x14 matches, so the
        // label text is the only view touched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
