/*
 * Binds the offline-timeout dialog from five typed setters and from three inherited values that
 * have no setter here: iconRes, positiveText and negativeText. Each setter stores its value and
 * marks the single dirty flag. executeBindings then sets the texts and the listeners, and uses
 * cancelable to decide whether the rejoin button or the footer is visible.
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
 * dialog_offline_timeout (DialogFactory.showRejoinDialog): the error as the title, the message,
 * exit (positive) and rejoin (negative); rejoin shows only while the table can be rejoined
 * (cancelable), and the footer says so when it can not.
 */
public class DialogOfflineTimeoutBinding extends OfflineTimeoutDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The footer has no binding tag, so it is found by id at index 6; the other views come
        // from tags.
        sViewsWithIds.put(R.id.tv_footer, 6);
    }

    private long dirtyFlags = -1L;

    public DialogOfflineTimeoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogOfflineTimeoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, cast to ConstraintLayout, so the layout's root must be one; the two
        // buttons sit at indices 4 and 5.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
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
        // No id is accepted here; only the typed setters change the dialog.
        return false;
    }

    @Override
    public void setTitle(String value) {
        title = value;
        changed();
    }

    @Override
    public void setMessage(String value) {
        message = value;
        changed();
    }

    @Override
    public void setPositiveClickListener(View.OnClickListener value) {
        positiveClickListener = value;
        changed();
    }

    @Override
    public void setNegativeClickListener(View.OnClickListener value) {
        negativeClickListener = value;
        changed();
    }

    @Override
    public void setCancelable(Boolean value) {
        cancelable = value;
        changed();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // safeUnbox reads a null cancelable as false, so an unset value hides rejoin and shows the
        // footer.
        boolean rejoin = safeUnbox(cancelable);
        // The three inherited values are applied only when non-null; otherwise the icon and button
        // texts stay as the layout or an earlier bind left them.
        if (iconRes != null) iconImage.setImageResource(iconRes);
        ViewBindings.setText(titleText, title);
        ViewBindings.setText(messageText, message);
        // A null message hides the view; an empty string still shows it.
        ViewBindings.setShown(messageText, message != null);
        if (positiveText != null) positiveButton.setText(positiveText);
        if (negativeText != null) negativeButton.setText(negativeText);
        ViewBindings.setDebouncedClickListener(positiveButton, positiveClickListener);
        ViewBindings.setDebouncedClickListener(negativeButton, negativeClickListener);
        // Exactly one of these two is shown: cancelable true shows rejoin and hides the footer,
        // and false does the reverse.
        ViewBindings.setShown(negativeButton, rejoin);
        ViewBindings.setShown(footerText, !rejoin);
    }
}
