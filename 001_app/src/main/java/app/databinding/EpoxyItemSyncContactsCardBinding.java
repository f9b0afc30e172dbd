/*
 * Fills the sync-contacts card from eight variables, reachable either through setVariable by id or
 * through five typed setters. Both paths store the value in a field inherited from
 * ContactSyncBinding2 and call changed(). changed() sets a single dirty bit and requests a rebind,
 * and executeBindings then clears the bit and rewrites the background, image, texts and button
 * from the fields. Every change rebinds the whole card.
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
 * epoxy_item_sync_contacts_card (SyncContactsCardModel, the card that asks to sync contacts):
 * image, title, subtitle and the sync button (its text, source and dark theme), on the card's
 * background colour; the button takes the click.
 */
public class EpoxyItemSyncContactsCardBinding extends ContactSyncBinding2 {

    /**
     * Null because every bound view carries its own binding tag, so mapBindings needs no id
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Slot 0, the card's root, kept here because only the root gets the background colour.
     */
    @NonNull
    private final View rootLayout;
    /**
     * Starts with every bit set so a bind is pending from the outset; any nonzero value means
     * stale, and invalidateAll and changed set it to 1.
     */
    private long dirtyFlags = -1L;

    public EpoxyItemSyncContactsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EpoxyItemSyncContactsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.pribenia.app.ui.custom.CustomContactSyncButton) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set during a bind
        // survives.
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
        // No observable fields are registered (the super call passes 0), so no field change ever
        // arrives.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // known ones store and rebind.
        switch (variableId) {
            case 1009:
                contactName = (String) variable;
                break;
            case 923:
                contactPhone = (String) variable;
                break;
            case 399:
                contactSelected = (Boolean) variable;
                break;
            case 105:
                actionLabel = (String) variable;
                break;
            case 960:
                statusText = (String) variable;
                break;
            case 363:
                inviteText = (String) variable;
                break;
            case 114:
                contactCount = (Integer) variable;
                break;
            case 971:
                clickHandler = (View.OnClickListener) variable;
                break;
            default:
                return false;
        }
        changed();
        return true;
    }

    @Override
    public void setContactName(String value) {
        contactName = value;
        changed();
    }

    @Override
    public void setContactPhone(String value) {
        contactPhone = value;
        changed();
    }

    @Override
    public void setStatusText(String value) {
        statusText = value;
        changed();
    }

    @Override
    public void setInviteText(String value) {
        inviteText = value;
        changed();
    }

    @Override
    public void setClickHandler(View.OnClickListener value) {
        clickHandler = value;
        changed();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a setter call during the bind dirties the binding again.
            dirtyFlags = 0;
        }
        // contactName: title, contactPhone: source, statusText: subtitle, contactSelected: dark theme,
        // actionLabel: button text, inviteText: image url, contactCount: background colour.
        if (contactCount != null) rootLayout.setBackgroundColor(contactCount);
        // The image url comes from inviteText and is handed to loadImageFromUrl as is, null
        // included.
        ViewBindings.loadImageFromUrl(contactImage, inviteText, null, null, false, null, null);
        ViewBindings.setHtmlText(nameView, contactName);
        ViewBindings.setHtmlText(statusView, statusText);
        // A null source becomes an empty string, so the button is never given null here.
        syncButton.setSource(contactPhone != null ? contactPhone : "");
        // An unset contactSelected unboxes to false, which means the light theme.
        syncButton.setDarkTheme(safeUnbox(contactSelected));
        syncButton.setButtonText(actionLabel);
        // A null handler is passed through as well, so clearing the variable clears the click.
        syncButton.setOnSyncClickListener(clickHandler);
    }
}
