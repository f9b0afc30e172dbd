/*
 * Binds a ConstraintLayout root holding two line views and a text view, and has no variables of
 * its own. The constructor maps the layout into an array, passes slots 1 to 3 to DividerBinding,
 * then marks everything dirty. executeBindings only clears the dirty flags, so a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.visa.R;

public class LineTextBinding extends DividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and has no entry, which makes four slots in all.
        sViewsWithIds = new SparseIntArray();

        {

            sViewsWithIds.put(R.id.line1, 1);
            sViewsWithIds.put(com.pribenia.app.R.id.line2, 2);
            sViewsWithIds.put(com.pribenia.app.R.id.text_view, 3);
        }
    }

    public LineTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Four slots match the root plus the three ids above. The filled array goes to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                                                                                                                                                       root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {


            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
            // zeroes it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    private LineTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        super(bindingComponent,
                root,
                0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3]);

        this.rootLayout =
                (ConstraintLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag associates the root with this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable is tracked and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean shouldSetVariableValue = true;

        return shouldSetVariableValue;
    }
}
