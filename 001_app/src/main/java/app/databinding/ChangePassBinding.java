/*
 * Draws the contest sheet's pass row in two states chosen by isEnabled. iconRes is read as the
 * number of other passes, and pass supplies the chosen pass's title and description. Four
 * variables arrive by id through setVariable, each marking the single dirty flag, and
 * executeBindings recomputes every view from them.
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
 * epoxy_change_pass (ChangePassBindingModel, the contest sheet's pass row): collapsed, the
 * chosen pass with the count of the other passes (position) and "Change"; expanded, the heading
 * above the pass list and "Hide". The action takes the click.
 */
public class ChangePassBinding extends PassItemBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; the four text views come from binding tags at indices 1
        // to 4.
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long dirtyFlags = -1L;

    public ChangePassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChangePassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (View) bindings[5]);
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
        // Unknown ids return false and leave the binding clean.
        switch (variableId) {
            case 543:
                onClickListener = (View.OnClickListener) variable;
                break;
            case 1042:
                iconRes = (Integer) variable;
                break;
            case 404:
                isEnabled = (Boolean) variable;
                break;
            case 831:
                pass = (com.pribenia.app.datalayer.model.Pass) variable;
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
            dirtyFlags = 0;
        }
        android.content.Context context = getRoot().getContext();
        boolean expanded = safeUnbox(isEnabled);
        int others = safeUnbox(iconRes);
        // For example, with a pass and isEnabled false the title is the pass's title; with no
        // pass, or when expanded, it falls back to the choose-pass label.
        ViewBindings.setText(titleView, pass != null && !expanded ? pass.getTitle() : context.getString(R.string.label_choose_pass));
        ViewBindings.setText(subtitleView, pass != null ? pass.getDesc() : null);
        ViewBindings.setShown(subtitleView, pass != null && !expanded);
        // The count both picks the plural form and fills the format argument; for example, 2
        // selects the form for 2 and prints 2. The string is built even when the view is hidden.
        ViewBindings.setText(priceView, context.getResources().getQuantityString(R.plurals.template_other_passes, others, others));
        // Shown only while collapsed with at least one other pass; a null iconRes unboxes to 0 and
        // hides it.
        ViewBindings.setShown(priceView, !expanded && others > 0);
        // The action reads Change when collapsed and Hide when expanded, and the divider follows
        // the expanded state.
        actionView.setText(expanded ? R.string.label_hide : R.string.label_change);
        ViewBindings.setDebouncedClickListener(actionView, onClickListener);
        ViewBindings.setShown(divider, expanded);
    }
}
