/*
 * Binds a selectable card whose single Boolean variable picks the background tint of the
 * container. A selected card uses the blue_button color, while an unselected or null value uses
 * inactive_border. The setter marks a dirty bit and requests a rebind, and executeBindings applies
 * the tint on API 21 and above.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class SelectableCardBinding extends CardFrameBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The card id maps to slot 1 and the content image id to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.iv_content, 2);
    }

    public SelectableCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    /**
     * This initializer runs after the superclass constructor returns and before the rest of this
     * class's constructor body, where invalidateAll replaces -1 with 0x2; bit 0x1 marks the
     * selected value.
     */
    private long dirtyFlags = -1;

    private SelectableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CardView) bindings[1],
            (ImageView) bindings[2],
            (FrameLayout) bindings[0]);
        // Only the container's tag is cleared, since the card and image are located through the id
        // map.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSelected(Boolean selected) {
        // The value goes into the inherited enabled field, which executeBindings reads back.
        enabled = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = enabled;
        int containerBackgroundColorId = 0;
        boolean isSelected = false;

        // Mask 0x3 covers the selected bit and the invalidation bit; bits 0x4 and 0x8 are set only
        // on the local copy.
        boolean isSelectedFlag = (dirtyFlags & 0x3L) != 0L;
        if (isSelectedFlag) {
            // A null value unboxes to false and gets the inactive color, and either color is
            // resolved through the container view.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isSelected ? 0x8L : 0x4L;
            }
            containerBackgroundColorId = isSelected
                    ? ViewDataBinding.getColorFromResource(container, R.color.blue_button)
                    : ViewDataBinding.getColorFromResource(container, R.color.inactive_border);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // View.setBackgroundTintList exists only from API 21, so below that this pass leaves
            // the tint unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Wraps the resolved color int in a single-color state list.
                ColorStateList strokeColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(containerBackgroundColorId);
                container.setBackgroundTintList(strokeColor);
            }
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
            // 0x2 falls inside the 0x3 mask, so the next pass recomputes and applies the tint.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 432 is handled; any other id returns false.
        if (432 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
