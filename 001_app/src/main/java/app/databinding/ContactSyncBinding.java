/*
 * Binds a contact-sync layout whose only dynamic content is a fixed setup of the custom sync
 * button: dark theme, a source string and button text. The public constructor asks mapBindings for
 * five slots: slot 0 is the root ConstraintLayout, slot 1 is the sync button, and slots 2 to 4 are
 * the views listed in sViewsWithIds. The private constructor passes three of those views to the
 * superclass and ends with invalidateAll(). That call sets the dirty bit and requests a rebind,
 * and executeBindings() later consumes the bit and configures the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pribenia.app.R;
import com.pribenia.app.ui.custom.CustomContactSyncButton;

public class ContactSyncBinding extends DialogButtonsBinding3 {
    /**
     * A null sIncludes means no layouts are included. sViewsWithIds maps each listed view id to
     * its slot index in the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sync_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.iv_sync_img, 4);
    }

    private final ConstraintLayout rootLayout;
    private final CustomContactSyncButton syncButton;
    private long mDirtyFlags = -1L;

    public ContactSyncBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a invalidateAll() running concurrently is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll() sets 0x2, and no setter marks a bit. This block therefore runs after
        // construction and again only when invalidateAll() is called.
        if ((dirtyFlags & 0x2) != 0) {
            this.syncButton.setDarkTheme(true);
            this.syncButton.setSource("layoutSyncContacts");
            this.syncButton.setButtonText("Sync Contacts");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    private ContactSyncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to ImageView and slots 3 and 2 to TextView, in the order the superclass
        // constructor takes its parameters.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.syncButton = (CustomContactSyncButton)bindings[1];
        this.syncButton.setTag((Object)null);
        // setRootTag links the root view to this binding before invalidateAll() requests the first
        // pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 971 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (971 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
