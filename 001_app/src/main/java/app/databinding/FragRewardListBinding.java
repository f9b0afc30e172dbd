/*
 * Binds the reward list screen layout: it maps twelve view slots, including an embedded
 * frag_navup_appbar binding, and pushes six bound variables onto those views. Each setter stores
 * its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits, updates only the views whose bits are set, then runs the included app bar
 * binding in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into
 * the included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class FragRewardListBinding extends BalanceRecyclerBinding {

    /**
     * Twelve slots in total: slot 7 holds the app bar included inside the view at slot 0, and
     * slots 8 to 11 are views found by id; the rest are located through their binding tags, which
     * the constructor then clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"frag_navup_appbar"}
                , new int[]{7}
                , new int[]{com.pribenia.app.R.layout.frag_navup_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.filter_loader, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.progress_loader, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_empty_bg, 10);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_scroll_to_top, 11);
    }

    @NonNull
    private final Group groupEmpty;
    @Nullable
    private final FragNavupAppbarBinding navupAppbarBinding;
    // Bit set of bound variables that still need rebinding
    private long dirtyFlags;

    /**
     * Public entry point: mapBindings walks the root once and returns the twelve-slot array that
     * the private constructor casts from.
     */
    public FragRewardListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragRewardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match sIncludes and sViewsWithIds; a mismatch would hand the
        // wrong view to the superclass or throw ClassCastException at the cast.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (View) bindings[3]
                , (ClickInterceptLottieAnimationView) bindings[9]
                , (EpoxyRecyclerView) bindings[2]
                , (EpoxyRecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // -1L marks every bit dirty until invalidateAll below narrows it to the single full-rebind
        // bit 0x40.
        this.dirtyFlags = -1L;
        this.navupAppbarBinding = (FragNavupAppbarBinding) bindings[7];
        // Registers the app bar as a contained binding so this binding acts as its container.
        this.setContainedBinding(navupAppbarBinding);
        this.groupEmpty = (Group) bindings[6];
        // Tags that mapBindings used to find these views are cleared once the views are resolved.
        this.groupEmpty.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (navupAppbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        navupAppbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (323 == variableId) {
            setLoading((Boolean) variable);
        } else if (238 == variableId) {
            setSubtitle((String) variable);
        } else if (1009 == variableId) {
            setMessage((String) variable);
        } else if (402 == variableId) {
            setEnabled((Boolean) variable);
        } else if (531 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (236 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navupAppbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean isEnabled) {
        this.enabled = isEnabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 loading, 0x2 title (from setSubtitle), 0x4 message, 0x8 enabled, 0x10
        // clickListener, 0x20 subtitle (from setTitle), 0x40 full invalidate.
        long dirtyFlags;
        boolean isVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        String title = this.title;
        String message = this.message;
        Boolean enabled = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        String titleText = this.subtitle;
        boolean isVisible2 = false;
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading value passes false to
            // secondRecyclerView.
            isVisible = ViewDataBinding.safeUnbox(loading);
        }
        else {
            isVisible = false;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            isVisible2 = ViewDataBinding.safeUnbox(enabled);
        }

        boolean isVisible3 = isVisible2;
        if ((dirtyFlags & 0x44L) != 0) {
            // The message variable becomes the app bar title, and clickListener below becomes its
            // menu click listener.
            navupAppbarBinding.setTitle(message);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            navupAppbarBinding.setMenuClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindings.setVisibleIf(this.groupEmpty, isVisible3);
            ViewBindings.setGoneUnless(this.recyclerView, isVisible3);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full invalidate reaches this branch, and it always clears the divider's click
            // listener.
            this.divider.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.setGoneUnless(this.secondRecyclerView, isVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, titleText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        // Runs the app bar's pending bindings now so the title and listener pushed above are
        // applied in this same pass rather than on a later one.
        ViewDataBinding.executeBindingsOn(this.navupAppbarBinding);
    }
}
