/*
 * Binds the status sheet from five setters. count is read as a drawable resource id for the icon,
 * title goes into the label, subtitle becomes the button's text, and the two listeners go to the
 * button and the close view. Every setter stores its value in an inherited field and marks the one
 * dirty flag, so any change reapplies all views in executeBindings.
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
 * bottom_sheet_status (StatusBottomSheet): the status drawable (count), the message (title) and
 * the button with its text (subtitle) and primary action; the close icon takes the secondary one.
 */
public class BottomSheetStatusBinding extends ItemTitleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is found by id; all four views come from the layout's binding tags at
        // indices 1 to 4.
        sViewsWithIds = null;
    }

    @NonNull
    private final com.google.android.material.button.MaterialButton button;
    @NonNull
    private final android.widget.ImageView closeView;
    private long dirtyFlags = -1L;

    public BottomSheetStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.button = (com.google.android.material.button.MaterialButton) bindings[3];
        this.closeView = (android.widget.ImageView) bindings[4];
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setRootTag(root);
        // Starts the first bind, so the views get their values even if no setter is ever called.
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
        // Refuses every variable id; values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener value) {
        primaryClickListener = value;
        changed();
    }

    @Override
    public void setTitle(String value) {
        title = value;
        changed();
    }

    @Override
    public void setSubtitle(String value) {
        subtitle = value;
        changed();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener value) {
        secondaryClickListener = value;
        changed();
    }

    @Override
    public void setCount(Integer value) {
        count = value;
        changed();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No drawable (0 or unset) leaves the icon out.
        int drawable = safeUnbox(count);
        // For example, a null count unboxes to 0, so the icon is hidden without its image being
        // touched; a count holding a drawable id sets that image and shows the icon.
        if (drawable != 0) icon.setImageResource(drawable);
        ViewBindings.setShown(icon, drawable != 0);
        // Title goes through the HTML text helper, while subtitle uses the plain text one on the
        // button.
        ViewBindings.setHtmlText(label, title);
        ViewBindings.setText(button, subtitle);
        ViewBindings.setDebouncedClickListener(button, primaryClickListener);
        ViewBindings.setDebouncedClickListener(closeView, secondaryClickListener);
    }
}
