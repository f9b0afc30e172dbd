/*
 * Abstract base binding for a screen with an app bar, an icon, a list and a root layout. It keeps
 * final references to those four views and one protected click listener, which only a subclass
 * sets, through the abstract setOnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageView icon;

    public final EpoxyRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Stores the references as passed, with no checks, and forwards localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected AppBarListBinding2(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, AppBarLayout appBar, ImageView icon, EpoxyRecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount
        );
        this.appBar = appBar;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    abstract public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
