/*
 * Attaches the sheet's two buttons to the click listeners given through the typed setters. Each
 * setter stores its listener in an inherited field and calls changed(), which sets the single
 * dirty flag and asks the runtime for a rebind. executeBindings then clears the flag and passes
 * both listeners to the debounced click helper. The title and message views are only located,
 * through the id table; this class writes nothing to them.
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
 * bottom_sheet_cancel_find_table (CancelFindTableDialog): the question and its two answers; yes
 * stops the search, no keeps it.
 */
public class BottomSheetCancelFindTableBindingImpl extends DualButtonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by id and placed at these indices of the bindings
        // array; the tagged buttons take indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }

    private long dirtyFlags = -1L;

    public BottomSheetCancelFindTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetCancelFindTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // Comes after the clearing loop, so the root keeps the tag that links it to this binding
        // even if the loop cleared it.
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
        // No variable id is accepted, so generic setVariable calls return false and only the typed
        // setters change what is bound.
        return false;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener value) {
        primaryListener = value;
        changed();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener value) {
        secondaryListener = value;
        changed();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the listeners are read, so a setter that runs after this
            // point marks the binding dirty again and is handled by the next pass rather than
            // lost.
            dirtyFlags = 0;
        }
        ViewBindings.setDebouncedClickListener(primaryButton, primaryListener);
        ViewBindings.setDebouncedClickListener(secondaryButton, secondaryListener);
    }
}
