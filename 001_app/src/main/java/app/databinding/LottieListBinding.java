/*
 * Abstract data-binding base for a screen made of an animation view, an included app-bar binding,
 * a ComposeView and an Epoxy list. It fixes the four views at construction and declares title,
 * click-listener, loading and enabled setters for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {
    @NonNull
    public final ClickInterceptLottieAnimationView animation;
    /**
     * Nested binding object for an included layout, not a plain view.
     */
    @NonNull
    public final FragNavupAppbarBinding headerBinding;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    protected String title;
    protected Boolean enabled;
    protected View.OnClickListener clickListener;
    protected Boolean loading;

    protected LottieListBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ClickInterceptLottieAnimationView animation, FragNavupAppbarBinding headerBinding, ComposeView composeView, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
        this.headerBinding = headerBinding;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * The getters only read the protected fields, and nothing in this class writes them, so they
     * return null until subclass code assigns a value.
     */
    public View.OnClickListener getClickListener() { return clickListener; }
    public Boolean getEnabled() { return enabled; }
    public Boolean getLoading() { return loading; }
    public String getTitle() { return title; }
}
