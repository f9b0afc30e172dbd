/*
 * Binds a selectable tile (two images, two text views and the root layout) to a selection flag, a
 * string passed to loadImageFromUrl for the left image, two texts and a click listener. Setters
 * store values under one bit each and request a rebind. executeBindings snapshots and clears the
 * bits, resolves a theme color and a marker drawable from the flag when it is dirty, and updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;

public class TileItemBinding2 extends PlayerImageBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_horizontal_divider, 5);
    }
    private final ConstraintLayout rootLayout;

    public TileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: 0 is the root layout, and slots 1, 4, 3, 2 and 5 go to the base
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[5]
            );
        this.leftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightImage.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the invalidate bit and is included in every mask (0x21, 0x22, 0x24,
                // 0x28, 0x30), so a full invalidation reapplies all views.
                mDirtyFlags = 0x20L;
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
        // An id that matches none of the five branches returns false without changing any field.
        boolean variableSet = true;
        if (432 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (363 == variableId) {
            setSubtitle((String) variable);
        }
        else if (552 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (960 == variableId) {
            setTitle((String) variable);
        }
        else if (1009 == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(String Name) {
        // Stores the string in mName under bit 0x2; it is the argument loaded into the left image,
        // not shown as text.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setSelected(Boolean IsActive) {
        // Stores the flag in mIsActive under bit 0x1, which drives the root background and the
        // right image.
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }
    public void setTitle(String Label) {
        // Stores into mLabel under bit 0x8, which becomes nameView's HTML text.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    public void setCaption(String Description) {
        // Stores into mDescription under bit 0x10, which becomes descriptionView's HTML text.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock the setters also take keeps any bit set after this snapshot
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isActive = mIsActive;
        int tintColorIsActive = 0;
        android.graphics.drawable.Drawable rightImageDrawableIsActive = null;
        boolean dataBindingUtilSafeUnboxIsActive = false;
        java.lang.String name = mName;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String label = mLabel;
        java.lang.String description = mDescription;
        long dirtyFlagsAndBRisActiveAndBRcm = dirtyFlags & 0x21L;
        long dirtyFlagsAndBRnameAndBRcm = dirtyFlags & 0x22L;
        long dirtyFlagsAndBRclickListenerAndBRcm = dirtyFlags & 0x24L;
        long dirtyFlagsAndBRlabelAndBRcm = dirtyFlags & 0x28L;
        long dirtyFlagsAndBRdescriptionAndBRcm = dirtyFlags & 0x30L;

        // safeUnbox turns a null isActive into false, so an unset flag picks the unselected colors
        // and drawable.
        if (dirtyFlagsAndBRisActiveAndBRcm != 0) {

                // read isActive
                dataBindingUtilSafeUnboxIsActive = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            // Bits 0x80/0x40 here, and 0x200/0x100 below, record which side of the selection
            // choice this pass takes; they live only in local variables.
            if((dirtyFlagsAndBRisActiveAndBRcm) != 0) {
                if(dataBindingUtilSafeUnboxIsActive) {
                        dirtyFlagsAndBRisActiveAndBRcm |= 0x80L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlagsAndBRisActiveAndBRcm |= 0x40L;
                            dirtyFlags |= 0x40L;
                }
            }

                // read isActive ? R.attr.appColorSelectedTileBG : R.attr.appColorBottomSheetBG
                tintColorIsActive = ((dataBindingUtilSafeUnboxIsActive) ? (ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), R.attr.appColorSelectedTileBG)) : (ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), R.attr.appColorBottomSheetBG)));
            if((dirtyFlagsAndBRisActiveAndBRcm) != 0) {
                if(dataBindingUtilSafeUnboxIsActive) {
                        dirtyFlagsAndBRisActiveAndBRcm |= 0x200L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlagsAndBRisActiveAndBRcm |= 0x100L;
                            dirtyFlags |= 0x100L;
                }
            }

                // read isActive ? R.drawable.ic_selected_blue : R.drawable.ic_unselected_white_40
                rightImageDrawableIsActive = ((dataBindingUtilSafeUnboxIsActive) ? (AppCompatResources.getDrawable(rightImage.getContext(), R.drawable.ic_selected_blue)) : (AppCompatResources.getDrawable(rightImage.getContext(), R.drawable.ic_unselected_white_40)));
        }
        // The name string goes to loadImageFromUrl with all five trailing arguments null.
        if (dirtyFlagsAndBRnameAndBRcm != 0) {
            app.ui.binding.ViewBindings.loadImageFromUrl(this.leftImage, name, null, null, null, null, null);
        }
        // Example: isActive true gives a color drawable from appColorSelectedTileBG, resolved with
        // alpha, and the ic_selected_blue background on the right image. False or null gives
        // appColorBottomSheetBG and ic_unselected_white_40.
        if (dirtyFlagsAndBRisActiveAndBRcm != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(tintColorIsActive));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightImage, rightImageDrawableIsActive);
        }
        // The same listener is attached through setDebouncedClickListener for the left image and
        // both texts, but through plain View.setOnClickListener for the root and the right image.
        if (dirtyFlagsAndBRclickListenerAndBRcm != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.leftImage, clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.rightImage.setOnClickListener(clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.nameView, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.descriptionView, clickListener);
        }
        // The label is applied to nameView and the description to descriptionView, each under its
        // own mask.
        if (dirtyFlagsAndBRlabelAndBRcm != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.nameView, label);
        }
        if (dirtyFlagsAndBRdescriptionAndBRcm != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.descriptionView, description);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change is reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isActive
        flag 1 (0x2L): name
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): label
        flag 4 (0x10L): description
        flag 5 (0x20L): null
        flag 6 (0x40L): isActive ? R.attr.appColorSelectedTileBG : R.attr.appColorBottomSheetBG (false)
        flag 7 (0x80L): isActive ? R.attr.appColorSelectedTileBG : R.attr.appColorBottomSheetBG (true)
        flag 8 (0x100L): isActive ? R.drawable.ic_selected_blue : R.drawable.ic_unselected_white_40 (false)
        flag 9 (0x200L): isActive ? R.drawable.ic_selected_blue : R.drawable.ic_unselected_white_40 (true)
    flag mapping end*/
}
