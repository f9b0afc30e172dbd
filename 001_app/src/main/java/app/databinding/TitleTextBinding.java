/*
 * Binds one title string to the text view that SingleTextBinding holds inside a ConstraintLayout
 * root. setTitle, or setVariable with id 315, stores the string, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the
 * lock. It pushes the string through TextBindingAdapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TitleTextBinding extends SingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no includes and no id lookup table; mapBindings fills both slots from the
        // layout itself.
        sViewsWithIds = null;
    }

    public TitleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: 0 is the root and 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                                                                                                                                                       root, 2, sIncludes, sViewsWithIds));
    }

    public void setTitle(@Nullable String title) {

        // The value is stored in the base class field before the bit is set, so an executeBindings
        // that sees bit 0x1 reads the new string.
        this.textValue = title;
        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {


            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.textValue;

        // The mask 0x3 covers both a new title (0x1) and a full invalidation (0x2). For example,
        // the constructor leaves the flags at 0x2, so the first pass applies the current title,
        // which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.textView,
                                title);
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

            // Assigning 0x2 drops a pending 0x1. This is harmless because executeBindings accepts
            // either bit and always reads the current textValue.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    private TitleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        super(bindingComponent,
                root,
                0, (TextView) bindings[1]);

        this.rootLayout =
                (ConstraintLayout) bindings[0];
        // Clears the tags read during mapping before setRootTag associates the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean shouldSetVariableValue = true;
        // 315 is the id that setTitle notifies. Other ids return false, telling the caller the
        // variable is not handled here.
        if (315 == variableId) {

            setTitle((String) variable);
        } else {

            shouldSetVariableValue = false;
        }

        return shouldSetVariableValue;
    }
}
