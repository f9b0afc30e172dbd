/*
 * Binds the main screen against one UpdatePromptState view model. The layout has a DrawerLayout
 * root, app bar, nav host, compose views, a web view stub and an included update card. Setting the
 * model, or a change in the included card, raises a bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock, sets the title and card
 * visibility, and passes the model to the card. It then runs pending bindings on the card and on
 * the stub's binding if one exists. Bit 0x1 marks a card field change, 0x2 the view model and 0x4
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.main.UpdatePromptState;
import app.ui.binding.ViewBindings;

import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class MainActivityBinding extends HomeDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // Twelve slots cover the root and every mapped view. Slot 1, the container, includes
        // row_update_card_v2 into slot 3, so that child binding is created together with this one.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                       new String[]
                               {"row_update_card_v2"},
                       new int[]
                               {3},
                       new int[]
                               {R.layout.row_update_card_v2});
        sViewsWithIds = new SparseIntArray();

        {
            // Slots 4 to 11 are found by id. Slot 3 comes from the include above.
            sViewsWithIds.put(R.id.main_web_view_stub,
                             4);
            sViewsWithIds.put(R.id.appbar,
                             5);
            sViewsWithIds.put(R.id.main_navhost_fragment,
                             6);
            sViewsWithIds.put(R.id.sticky_nudge_compose_view,
                             7);
            sViewsWithIds.put(R.id.bottom_navigation_view,
                             8);
            sViewsWithIds.put(R.id.fullscreen_compose_view,
                             9);

            sViewsWithIds.put(R.id.animation_view,
                             10);
            sViewsWithIds.put(R.id.nav_drawer,
                             11);
        }
    }

    public MainActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                                                                                                                                                                    root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the included update card. Only field id 0 sets bit 0x1 and returns true,
     * which makes the framework schedule a rebind; any other id is ignored.
     */
    private boolean onStateChanged(UpdateDownloadBinding newState, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdatePromptState viewModel) {

        // The model is stored before bit 0x2 is raised, so executeBindings reads the new value.
        // notifyPropertyChanged uses the same id 1029 that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {

            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1029);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {


            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelIsNull = false;
        UpdatePromptState viewModel = this.viewModel;

        Boolean titleViewIsVisible = true;

        // Bits 0x2 (new model) and 0x4 (invalidateAll) both mean the model may have changed, so
        // the null check runs only then. For example, a pass with only bit 0x1 set leaves
        // viewModelIsNull false, but it also skips the block that reads it.
        long viewModelFetchDataViewModelNullViewModel = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModelFetchDataViewModelNullViewModel != 0) {

                viewModelIsNull = (viewModel) == (null);
            }
        }

        // Only a full invalidation touches the title, because its value depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setGoneUnless(this.titleView,
                                titleViewIsVisible);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The card's visibility follows whether the model is null, through setGoneUnless. The
            // same model then becomes the card's state.
            ViewBindings.setGoneUnless(this.includedTabs.getRoot(),
                                viewModelIsNull);


            this.includedTabs.setState(viewModel);
        }


        // Runs on every pass, even with no bits of its own, so pending changes inside the card are
        // applied. The stub has a binding only after it is inflated, hence the null check.
        ViewDataBinding.executeBindingsOn(this.includedTabs);
        {

            if (this.includedBinding.getBinding() != null) {

                ViewDataBinding.executeBindingsOn(this.includedBinding.getBinding());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }
        // Also reports pending work when the included card has unapplied changes, to match
        // executeBindings, which always runs the card's bindings.
        if (this.includedTabs.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs. Bit 0x4 alone drives both the title branch and the model
            // branch in executeBindings, so earlier bits need not be kept. The card is invalidated
            // too, so it also rebinds fully.
            dirtyFlags = 0x4L;
        }
        this.includedTabs.invalidateAll();
        requestRebind();
    }

    private MainActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // A local field count of 1 reserves field 0 for observing the included card. Slot 4 is
        // wrapped in a ViewStubProxy so the stub can be inflated later.
        super(bindingComponent,
                root,
                1, (ClickInterceptLottieAnimationView) bindings[10], (ComposeView) bindings[5], (ComposeView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[2], (DrawerLayout) bindings[0], (ComposeView) bindings[9], (FragmentContainerView) bindings[6], new androidx.databinding.ViewStubProxy((ViewStub) bindings[4]),
                (ComposeView) bindings[11], (ComposeView) bindings[7], (UpdateDownloadBinding) bindings[3]);

        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.drawerLayout.setTag(null);
        // The stub proxy is linked to this binding before any inflation, so a layout inflated from
        // it can be bound with this one as its container.
        this.includedBinding.setContainingBinding(this);

        // Registers the card as a child binding, so it shares this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.includedTabs);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0: {
                return onStateChanged((UpdateDownloadBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean shouldSetVariableValue = true;
        // 1029 is the id that setViewModel notifies. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (1029 == variableId) {

            setViewModel((UpdatePromptState) variable);
        } else {

            shouldSetVariableValue = false;
        }

        return shouldSetVariableValue;
    }
}
