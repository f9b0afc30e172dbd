/*
 * Binds two click listeners and an error text to the dialog's action button, title view and
 * support button. Each setter stores its value, sets one bit and requests a rebind.
 * executeBindings() takes and clears the bits under the lock, then writes a view only when its own
 * bit or the full-rebind bit 0x8 is set, so a change to one variable leaves the other two views
 * alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class MascotDialogBindingImpl extends KycErrorDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions and are found by id into slots 4 to 6. Slots 1 to
        // 3 hold the bound views and slot 0 the root.
        sViewsWithIds.put(R.id.dialog_upper, 4);
        sViewsWithIds.put(R.id.iv_mascot, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        viewsWithIds = sViewsWithIds;
    }
    // views
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;
    public MascotDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root, the three bound views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MascotDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.pribenia.app.ui.custom.SupportButton) bindings[3]
            );
        // Tags are reset only for the root and the three views that carry expressions.
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supportButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings(), so this forces all three views to be
                // written.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id not listed returns false and stores nothing. A value of the wrong type under a
        // listed id fails on the cast.
        if (530 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (546 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (245 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorText(String ErrorText) {
        this.errorText = ErrorText;
        synchronized(this) {
            // The OR keeps earlier pending bits until the next executeBindings() pass clears them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        // Same order as setErrorText: store, mark the bit, notify with the id setVariable accepts,
        // then schedule the pass.
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them in one locked step lets a setter that runs during this
        // pass schedule another pass rather than be dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.String errorText = this.errorText;
        // After setErrorText alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero while 0x4 & 0x9 and
        // 0x4 & 0xa are zero, so only the title text is rewritten. After invalidateAll() it is
        // 0x8, and all three masks match.
        long dirtyFlagsFor2Secondary = dirtyFlags & 0xaL;
        long dirtyFlagsFor3ErrorText = dirtyFlags & 0xcL;
        long dirtyFlagsFor1PrimaryClickListener = dirtyFlags & 0x9L;


        if (dirtyFlagsFor1PrimaryClickListener != 0) {
            ViewBindings.setOnClick(this.actionButton, primaryClickListener);
        }
        if (dirtyFlagsFor3ErrorText != 0) {
            // The error text is passed unchanged, null included, to TextBindingAdapter rather than
            // ViewBindings.setText.
            TextBindingAdapter.bindText(this.titleView, errorText);
        }
        if (dirtyFlagsFor2Secondary != 0) {
            ViewBindings.setOnClick(this.supportButton, secondaryClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): secondaryClickListener
        flag 2 (0x4L): errorText
        flag 3 (0x8L): null
    flag mapping end*/
}
