/*
 * Fills a contest-rule row from four variables. setVariable stores them in fields of
 * TournamentInfoBinding and calls changed(), which sets one dirty bit and requests a rebind.
 * executeBindings then clears the bit and writes the number, the rule text, the visibility of the
 * two connecting views and, when given, the side padding.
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
 * epoxy_row_contest_rule (ContestRuleModel, a contest's numbered rule): the number (index),
 * the rule, the line to the next rule unless it is the last, and the row's side margins
 * (marginHorizontal, in dp) when given.
 */
public class EpoxyRowContestRuleBinding extends TournamentInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The dot, line and divider have ids but no binding tags, so this map puts them at slots 1
        // to 3 for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    private long dirtyFlags = -1L;

    public EpoxyRowContestRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EpoxyRowContestRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root; slots 5 and 4 are passed in that order to match the
        // parent's parameters.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (View) bindings[1], (View) bindings[2], (View) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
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
        // Unknown ids return false; known ids store the value and rebind the whole row.
        switch (variableId) {
            case 810:
                label = (String) variable;
                break;
            case 368:
                count = (Integer) variable;
                break;
            case 411:
                highlighted = (Boolean) variable;
                break;
            case 480:
                priority = (Integer) variable;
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
        // Here highlighted marks the last rule, and null counts as not last.
        boolean last = safeUnbox(highlighted);
        // A count of 3 shows "3.", and a null count clears the text.
        ViewBindings.setText(valueView, count != null ? count + "." : null);
        ViewBindings.setHtmlText(labelView, label);
        // Both connecting views switch together, so the last rule shows neither.
        ViewBindings.setShown(secondView, !last);
        ViewBindings.setShown(thirdView, !last);
        if (priority != null) {
            // priority is in dp and is scaled by the screen density; for example, 16 dp at density
            // 2.0 gives 32 px, and Math.round picks the nearest whole pixel.
            int margin = Math.round(priority * root.getResources().getDisplayMetrics().density);
            // Only the left and right padding change; top and bottom are kept, and a null priority
            // leaves the padding as it was.
            root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
        }
    }
}
