/*
 * Binds a selectable tile row. Setters store a selected flag, title, subtitle and click listener,
 * mark dirty bits and request a rebind, and executeBindings redraws only what changed. The
 * selected flag chooses both the root's background color attribute and the icon drawable. Title
 * and subtitle are rendered as HTML, and one click listener is attached to the root and to all
 * three child views, so a tap anywhere on the tile reaches it. The checked-change listener setter
 * only stores its value and takes no part in binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;

import adapters.ColorDrawableConverter;
import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class TileItemBinding extends ItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The divider and the dot are looked up by id into slots 4 and 5 and are passed on to the
        // superclass with the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_divider, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bit 0x1 is selected, 0x2 subtitle, 0x4 click listener, 0x8 title and 0x20 full rebind. Bits
     * 0x40 to 0x200 only appear in the local copy.
     */
    private long mDirtyFlags = -1L;

    public TileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must line up with the superclass constructor's parameter order; only the
        // root, icon and two texts get their tags cleared.
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (View) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every view write in executeBindings tests a mask that includes 0x20, so this one
                // bit redraws the whole tile.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 547 routes to the checked-change setter, which takes no part in rebinding; any other
        // unknown id returns false.
        boolean variableSet = true;
        if (432 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (829 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (547 == variableId) {
                setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Stored as enabledFlag, which drives the background and the icon.
        this.enabledFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.clickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a setter running during this pass is picked up
            // by the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.String subtitleText = this.subtitleText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String titleText = this.titleText;
        Drawable iconContext = null;
        int backgroundColor = 0;

        long selectionDirty = dirtyFlags & 0x21L;
        if (selectionDirty != 0) {
            // A null flag unboxes to false, which gives the bottom-sheet background and the
            // ic_unselected_white_40 icon.
            boolean selected = ViewDataBinding.safeUnbox(enabledFlag);
            if (selectionDirty != 0) {
                dirtyFlags |= selected ? 0x80L : 0x40L;
            }
            int backgroundAttr = selected ? R.attr.appColorSelectedTileBG : R.attr.appColorBottomSheetBG;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= selected ? 0x200L : 0x100L;
            }
            iconContext = ResourceUtils.getDrawable(icon.getContext(),
                    selected ? R.drawable.ic_selected_blue : R.drawable.ic_unselected_white_40);
            // The color comes from a theme attribute, resolved against the root's context by
            // resolveColorWithAlpha, and is later wrapped in a drawable for the background.
            backgroundColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), backgroundAttr);
        }
        long subtitleDirty = dirtyFlags & 0x22L;
        long clickDirty = dirtyFlags & 0x24L;
        long titleDirty = dirtyFlags & 0x28L;

        if ((dirtyFlags & 0x21L) != 0) {
            // Background and icon share mask 0x21, so they always switch together.
            DrawableBindingAdapters.setDrawable(this.mRoot, ColorDrawableConverter.convertColorToDrawable(backgroundColor));
            DrawableBindingAdapters.setDrawable(this.icon, iconContext);
        }
        if (clickDirty != 0) {
            // The same listener goes on all four views, so taps on the icon or the texts act like
            // taps on the row.
            mRoot.setOnClickListener(clickListener);
            icon.setOnClickListener(clickListener);
            primaryText.setOnClickListener(clickListener);
            secondaryText.setOnClickListener(clickListener);
        }
        if (titleDirty != 0) {
            // Title and subtitle are both written through the HTML text binding.
            ViewBindings.setHtmlText(this.primaryText, titleText);
        }
        if (subtitleDirty != 0) {
            ViewBindings.setHtmlText(this.secondaryText, subtitleText);
        }
    }

    /**
     * Only stores the listener on the inherited field. It sets no dirty bit, notifies nothing and
     * requests no rebind, and executeBindings never reads it.
     */
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedListener = CheckedChangeListener;
    }
}
