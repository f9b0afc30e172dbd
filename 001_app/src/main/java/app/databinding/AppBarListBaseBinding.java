/*
 * Abstract base that holds the views of a layout with an app bar, an image, a recycler list and a
 * root ConstraintLayout. It also holds a bindable click listener that concrete bindings set and
 * apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * getClickListener returns this field, so it reflects only what an implementation stores here.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected AppBarListBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int variableCount, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView, @NonNull EpoxyRecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
        super(bindingComponent, root, variableCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations decide how the listener is stored and when it reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public View.OnClickListener getClickListener() { return clickListener; }
}
