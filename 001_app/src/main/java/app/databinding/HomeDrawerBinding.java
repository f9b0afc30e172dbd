/*
 * Gathers the views of a drawer screen as final references fixed at construction: several Compose
 * hosts, a drawer layout, a fragment container, an animation view, a title, a root layout and two
 * included layouts. The only bound variable is one nullable UpdatePromptState. A concrete subclass
 * must implement setViewModel to decide how that model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.main.UpdatePromptState;

public abstract class HomeDrawerBinding extends ViewDataBinding {

    @NonNull
    public final ClickInterceptLottieAnimationView lottieView;

    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final ComposeView footerCompose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ComposeView bannerCompose;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A ViewStubProxy wraps a stub that is not inflated up front. Its view and binding exist only
     * after the stub has been inflated, so callers must check before using them.
     */
    @NonNull
    public final ViewStubProxy includedBinding;

    @NonNull
    public final ComposeView navCompose;

    @NonNull
    public final ComposeView toolbarCompose;

    /**
     * Unlike the stub above, this included layout arrives as a ready binding. Its views are
     * reachable at once through this field.
     */
    @NonNull
    public final LoadingStatusBinding includedTabs;

    /**
     * Held for subclasses. Nothing in this class reads it or sets it.
     */
    @Nullable
    protected UpdatePromptState viewModel;

    /**
     * Every view is resolved by the caller before construction. The constructor only stores them,
     * so each field is assigned exactly once and never changes.
     */
    protected HomeDrawerBinding(@NonNull Object component,
                                @NonNull View view,
                                int localFieldCount,
                                @NonNull ClickInterceptLottieAnimationView lottieView,
                                @NonNull ComposeView headerCompose,
                                @NonNull ComposeView footerCompose,
                                @NonNull ConstraintLayout rootLayout,
                                @NonNull TextView titleView,
                                @NonNull DrawerLayout drawerLayout,
                                @NonNull ComposeView bannerCompose,
                                @NonNull FragmentContainerView fragmentContainer,
                                @NonNull ViewStubProxy includedBinding,
                                @NonNull ComposeView navCompose,
                                @NonNull ComposeView toolbarCompose,
                                @NonNull LoadingStatusBinding includedTabs) {
        super(component, view, localFieldCount);
        this.lottieView = lottieView;
        this.headerCompose = headerCompose;
        this.footerCompose = footerCompose;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.drawerLayout = drawerLayout;
        this.bannerCompose = bannerCompose;
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
        this.navCompose = navCompose;
        this.toolbarCompose = toolbarCompose;
        this.includedTabs = includedTabs;
    }

    /**
     * The parameter accepts null. Storing the model, marking it changed and requesting a rebind
     * are left to the implementing class.
     */
    public abstract void setViewModel(@Nullable UpdatePromptState viewModel);
}
