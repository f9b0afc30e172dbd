/*
 * Binds one selectable pass row: a selection icon, a title label and a row background that change
 * with the selected flag, plus a click listener. setSelected, setClickListener and setPass each
 * store a value, set a dirty bit, notify with their id and request a rebind. executeBindings takes
 * and clears the bits, picks the icon and background colour from the selected state, and reads the
 * title from the Pass. It then writes only the parts whose bits, or the invalidate bit 8, are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.Pass;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;
import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;

public class PassItemBinding extends SelectionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 selected, 2 click listener, 4 pass, 8 rebind all. Bits 16 to 128 are only set on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public PassItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PassItemBinding(DataBindingComponent component, View root, final Object[] views) {
        // Five views are mapped: index 0 is the root, and the superclass receives views 4, 2, 1
        // and 3 in that order.
        super(component, root, 0, (View) views[4], (ImageView) views[2], (TextView) views[1], (View) views[3]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(432);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(551);
        super.requestRebind();
    }

    public void setPass(Pass pass) {
        this.pass = pass;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(652);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (432 == variableId) {
            this.setSelected((Boolean) value);
        } else if (551 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (652 == variableId) {
            this.setPass((Pass) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        Pass currentPass;
        long dirty;
        int backgroundColor = 0;
        boolean isSelected = false;
        Drawable selectionDrawable = null;
        View.OnClickListener listener;
        Boolean selectedValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selectedValue = this.selected;
        listener = this.clickListener;
        currentPass = this.pass;
        long selectedDirty = dirty & 9L;
        if (selectedDirty != 0L) {
            // A null Boolean unboxes to false, so an unset flag shows the unselected look.
            isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0L) {
                // Marks the chosen branch on the local dirty copy only; these bits are not read
                // again.
                long branchFlag;
                if (isSelected) {
                    dirty |= 32L;
                    branchFlag = 128L;
                } else {
                    dirty |= 16L;
                    branchFlag = 64L;
                }
                dirty |= branchFlag;
            }
            // When selected, the row uses the ic_selectedborder icon and the bg_selected_pass
            // colour; otherwise it uses ic_select and white. Both are looked up only when bit 1 or
            // bit 8 is set.
            selectionDrawable = ResourceUtils.getDrawable(this.iconView.getContext(), isSelected ? R.drawable.ic_selectedborder : R.drawable.ic_select);
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, isSelected ? R.color.bg_selected_pass : R.color.white);
        }
        long clickDirty = 10L & dirty;
        long passDirty = 12L & dirty;
        String title = null;
        // A null pass leaves the title null, and that null is still passed on to setHtmlText.
        if (passDirty != 0L) {
            if (currentPass != null) {
                title = currentPass.getTitle();
            }
        }
        if ((dirty & 9L) != 0L) {
            DrawableBindingAdapter.setImageDrawable(this.iconView, selectionDrawable);
            // The colour int is wrapped into a drawable before it is set as the root background.
            DrawableBindingAdapters.setBackground(this.rootLayout, ColorStateListUtils.colorToDrawable(backgroundColor));
        }
        if (passDirty != 0L) {
            ViewBindings.setHtmlText(this.labelView, title);
        }
        // The listener is attached to dividerView. Example: setClickListener alone gives dirty 2;
        // 2 & 10 is non-zero while 2 & 9 and 2 & 12 are 0, so only this call runs.
        if (clickDirty != 0L) {
            this.dividerView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    static {
        sIncludes = null;
        // The view with R.id.divider1 is found by its id and placed at index 4 of the mapped
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 4);
    }
}
