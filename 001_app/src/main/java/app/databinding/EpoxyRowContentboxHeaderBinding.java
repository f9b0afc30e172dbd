/*
 * Fills the content-box header from six variables, which setVariable stores in fields inherited
 * from CardActionBinding2. Each store calls changed(), which sets one dirty bit and requests a
 * rebind. executeBindings clears the bit and rewrites every view from the fields, so the title,
 * value, icons and tap target always reflect the latest values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * epoxy_row_contentbox_header (RowContentboxHeaderBindingModel, the header of a content box such
 * as a transaction's details): the progress icon when the box has a progress status, the title in
 * its colour (textColor), the description, and the chevron, turned while the box is expanded; a tap
 * goes to the click listener.
 */
public class EpoxyRowContentboxHeaderBinding extends CardActionBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the root and the four bound views all carry binding tags.
        sViewsWithIds = null;
    }

    /**
     * The root is kept because the tap listener goes on the whole header rather than on a child
     * view.
     */
    @NonNull
    private final View rootLayout;
    private long dirtyFlags = -1L;

    public EpoxyRowContentboxHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EpoxyRowContentboxHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CardActionBinding2's constructor order: left icon at slot 1, right icon
        // at slot 4, title at slot 2 and value at slot 3.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; known ones store the value and mark the whole header dirty.
        switch (variableId) {
            case 1009:
                mPrimaryText = (String) variable;
                break;
            case 219:
                mSecondaryText = (String) variable;
                break;
            case 994:
                mTertiaryText = (String) variable;
                break;
            case 305:
                mEnabled = (Boolean) variable;
                break;
            case 257:
                mSelected = (Boolean) variable;
                break;
            case 137:
                mClickListener = (View.OnClickListener) variable;
                break;
            default:
                return false;
        }
        changed();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a value set during the bind dirties it again.
            dirtyFlags = 0;
        }
        ViewBindings.setShown(leftIcon, mEnabled);
        ViewBindings.setHtmlText(titleView, mPrimaryText);
        // When mTertiaryText is null, the title's colour is left as it was; otherwise the string
        // goes to setTextColorHex.
        if (mTertiaryText != null) ViewBindings.setTextColorHex(titleView, mTertiaryText);
        ViewBindings.setHtmlText(valueView, mSecondaryText);
        // A null secondary text hides the value view, so no empty line takes up space.
        ViewBindings.setShown(valueView, mSecondaryText != null);
        // Null or false gives 0 degrees, and true turns the chevron to 180 degrees.
        rightIcon.setRotation(safeUnbox(mSelected) ? 180f : 0f);
        // The listener goes on the root, so a tap anywhere on the header counts.
        ViewBindings.setDebouncedClickListener(rootLayout, mClickListener);
    }
}
