/*
 * Binds a screen layout made of an included app bar, a recycler list, an animation view and an
 * empty-state text. It forwards an empty text and a navigation click listener into the included
 * app bar binding. Each setter stores its value, sets a dirty bit under the lock and requests a
 * rebind. executeBindings later takes and clears the bits, pushes only the changed values into the
 * child, then runs the child's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class AnimatedListBinding extends LottieRecyclerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        // Slot 0, the root, includes the app bar layout, and the app bar's binding is stored at
        // slot 1 of the five-slot array.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"frag_navup_appbar"},
                new int[]{1},
                new int[]{R.layout.frag_navup_appbar});
        // Views found by id go to slots 2 to 4, and the constructor casts these same slots into
        // the superclass fields.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recycler_view, 2);
        viewIdIndexes.put(R.id.animation_view, 3);
        viewIdIndexes.put(R.id.tv_empty, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public AnimatedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdIndexes));
    }

    private AnimatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the included app bar binding, field 0, so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1,
                (ClickInterceptLottieAnimationView) bindings[3],
                (FragNavupAppbarBinding) bindings[1],
                (EpoxyRecyclerView) bindings[2],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included app bar binding to this one as its parent binding.
        this.setContainedBinding(this.mPlayers);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 506 or 531 returns false, so the caller knows the variable was not
        // taken.
        boolean argsChangedKey = true;
        if (506 == variableId) {
            setEmptyText((String) variable);
        } else if (531 == variableId) {
            setNavClickListener((View.OnClickListener) variable);
        } else {
            argsChangedKey = false;
        }
        return argsChangedKey;
    }

    public void setEmptyText(@Nullable String emptyText) {
        this.mTitle = emptyText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(506);
        super.requestRebind();
    }

    public void setNavClickListener(@Nullable View.OnClickListener navClickListener) {
        this.mClickListener = navClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        // Bit 0x8 is set only by invalidateAll, so the app bar is hidden on a full refresh and not
        // on single setter changes.
        if ((dirtyFlags & 8L) != 0) {
            this.mPlayers.setIsVisible(false);
        }
        // Mask 0xc is bit 0x4 (listener set) or bit 0x8 (full refresh), and the navigation
        // listener goes to the app bar's menu click slot.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mPlayers.setMenuClickListener(clickListener);
        }
        // Mask 0xa covers the empty-text bit 0x2 and the full-refresh bit, and the empty text
        // becomes the app bar title.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mPlayers.setTitle(title);
        }
        // Runs the app bar's pending bindings now, after its values were set above.
        ViewDataBinding.executeBindingsOn(this.mPlayers);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the app bar counts too, since its bindings run as part of this one.
        if (mPlayers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any single bits because a full refresh covers
            // them anyway, and it also invalidates the child.
            dirtyFlags = 0x8L;
        }
        mPlayers.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNavUpChanged((FragNavupAppbarBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onNavUpChanged(FragNavupAppbarBinding navUp, int fieldId) {
        // Field id 0 means the whole child changed, so bit 0x1 records it and true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
