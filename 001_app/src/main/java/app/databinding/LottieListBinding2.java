/*
 * Binds a list screen that has a Lottie animation, an Epoxy list, a ComposeView and an included
 * app-bar layout. Four setters each store a value, set one dirty bit and request a rebind.
 * executeBindings derives visibility from the loading and enabled fields and passes the title and
 * click listener down to the app-bar binding. It then runs that binding's pending work in the same
 * pass. Bit 32 is the full refresh, bit 1 records changes reported by the app-bar binding, and
 * bits 64 to 512 are set only inside executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class LottieListBinding2 extends LottieListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Declares one include of frag_navup_appbar inside the root at slot 0, with its binding
        // placed in slot 4.
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{4}, new int[]{R.layout.frag_navup_appbar});
    }

    public LottieListBinding2(DataBindingComponent input, View root) {
        this(input, root, ViewDataBinding.mapBindings(input, root, 5, sIncludes, sViewsWithIds));
    }

    private LottieListBinding2(DataBindingComponent input, View root, Object[] views) {
        // The local field count of 1 covers the app-bar binding, which onFieldChange handles as
        // index 0.
        super(input, root, 1, (ClickInterceptLottieAnimationView) views[1], (FragNavupAppbarBinding) views[4],
                (ComposeView) views[3], (EpoxyRecyclerView) views[2]);
        animation.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // setContainedBinding links the app-bar binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(headerBinding);
        composeView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int var, Object data) {
        boolean handled = true;
        // Id 403 reaches setLoading, which stores into enabled. Id 415 reaches setEnabled, which
        // stores into loading. Trace visibility by field, not by setter name.
        if (531 == var) {
            setClickListener((View.OnClickListener) data);
        } else if (403 == var) {
            setLoading((Boolean) data);
        } else if (415 == var) {
            setEnabled((Boolean) data);
        } else if (1009 != var) {
            handled = false;
        } else {
            setTitle((String) data);
        }
        return handled;
    }

    @Override
    public void setLoading(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        Boolean enabled = this.enabled;
        Boolean loading = this.loading;

        // disabled is true only when bit 8 or bit 32 is dirty and enabled is false or null.
        // Otherwise the mask-40 block that uses it is skipped anyway.
        boolean disabled = (40L & dirty) != 0L && !ViewDataBinding.safeUnbox(enabled);

        boolean notLoading = false;
        boolean isLoading = false;

        // Mask 56 is bits 8, 16 and 32. The extra bits record which branch each later conditional
        // needs.
        if ((56L & dirty) != 0L) {
            isLoading = ViewDataBinding.safeUnbox(loading);
            notLoading = !isLoading;
            dirty |= notLoading ? 512L : 256L;
            dirty |= isLoading ? 128L : 64L;
        }

        // Inside the mask-56 branch exactly one of bits 64 or 256 is set: 256 when loading is
        // true, 64 when it is false. So isEnabled is then simply safeUnbox(enabled).
        boolean isEnabled = (320L & dirty) != 0L && ViewDataBinding.safeUnbox(enabled);

        boolean showList = false;
        boolean showAnimation = false;

        if ((56L & dirty) != 0L) {
            // Example: loading true with enabled false gives showList true and showAnimation
            // false. Loading false with enabled false gives the reverse. Enabled true gives both
            // true.
            showList = isLoading ? true : isEnabled;
            showAnimation = notLoading ? true : isEnabled;
        }

        if ((56L & dirty) != 0L) {
            ViewBindings.setGoneUnless(animation, showAnimation);
            ViewBindings.setGoneUnless(recyclerView, showList);
        }

        if ((48L & dirty) != 0L) {
            // Mask 48 omits bit 8, so changing only enabled leaves the header visibility
            // untouched.
            ViewBindings.setGoneUnless(this.headerBinding.getRoot(), isLoading);
        }

        if ((32L & dirty) != 0L) {
            // Runs only on a full refresh, since no setter sets bit 32.
            this.headerBinding.getRoot().setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_bg));
        }

        if ((36L & dirty) != 0L) {
            this.headerBinding.setNavClickListener(clickListener);
        }

        if ((34L & dirty) != 0L) {
            this.headerBinding.setTitle(title);
        }

        if ((40L & dirty) != 0L) {
            ViewBindings.setGoneUnless(composeView, disabled);
        }

        // Applies the header's pending changes now, including the title and listener just passed
        // down, within this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // The header's pending work counts as well, because it is this binding's executeBindings
        // that runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask, so it refreshes all views on its own. The header is
            // invalidated too, so its own bindings rerun.
            mDirtyFlags = 32;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int flags) {
        boolean result = false;
        switch (index) {
            case 0:
                result = onAppBarChanged((FragNavupAppbarBinding) view, flags);
        }
        return result;
    }

    /**
     * Field id 0 is the library's all-properties notification. It sets bit 1 and returns true; any
     * other id returns false.
     */
    private boolean onAppBarChanged(FragNavupAppbarBinding value, int id) {
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
