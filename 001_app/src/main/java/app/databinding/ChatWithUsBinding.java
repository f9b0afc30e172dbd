/*
 * Binds a screen layout whose toolbar comes from an included app-bar layout, next to a recycler
 * view, a support button and an animation view. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes the message to the toolbar title and the retry listener to the toolbar's menu
 * click listener. The included toolbar binding is registered as a contained binding, so
 * invalidation and pending work reach it too, and its change notifications set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.SupportButton;

public class ChatWithUsBinding extends SupportRetryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Five binding slots: slot 0 is the root, slot 1 the included app bar, and slots 2 to 4
        // the views in the id table below.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs under the root (index 0) and its binding lands in slot 1.
        includes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{1}, new int[]{R.layout.frag_navup_appbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.chatWithUs, 3);
        viewsWithIds.put(R.id.animation_view, 4);
    }

    private final ConstraintLayout rootLayout;

    public ChatWithUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-element array by the slot numbers from
        // the static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ChatWithUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing the included toolbar binding,
        // which is what onFieldChange checks for.
        super(bindingComponent, root, 1
                , (ClickInterceptLottieAnimationView) bindings[4]
                , (SupportButton) bindings[3]
                , (FragNavupAppbarBinding) bindings[1]
                , (EpoxyRecyclerView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included toolbar binding, so rebinds of the two
        // stay tied together.
        setContainedBinding(toolbar);

        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first
        // executeBindings writes every value, nulls included.
        invalidateAll();
    }

    /**
     * A field-id 0 change from the toolbar sets bit 0x1 and returns true so a rebind follows; any
     * other id is ignored and returns false.
     */
    private boolean onChangeIncludeBinding(FragNavupAppbarBinding IncludeBinding, int IncludeBindingId) {
        switch (IncludeBindingId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 1009:
                setMessage((String) variable);
                break;
            case 531:
                setOnRetryClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                // nothing to do
                return false;
        }
        return true;
    }


    @Override
    public void setOnRetryClickListener(@Nullable android.view.View.OnClickListener onRetryClick) {
        this.onRetryClick = onRetryClick;
        // Bit 0x4 is the one the 0xc mask in executeBindings tests.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.message;
        android.view.View.OnClickListener onRetryClick = this.onRetryClick;

        // Example: after only setOnRetryClickListener the flags are 0x4; 0x4 & 0xc is nonzero, so
        // the listener is applied, while 0x4 & 0xa is zero and the title is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setMenuClickListener(onRetryClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(message);
        }
        // Runs the toolbar's own pending bindings right away, so the title and listener just
        // handed to it take effect in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar counts too: work pending there makes this binding report pending
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags outright rather than OR-ing them; the single 0x8 bit matches every
            // mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBinding((FragNavupAppbarBinding) object, fieldId);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): message
        flag 2 (0x4L): onRetryClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
