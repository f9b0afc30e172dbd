/*
 * Abstract base that holds the views a concrete binding finds in a list layout, together with the
 * bindable values it pushes into them. ViewDataBinding keeps the binding state. Subclasses must
 * implement the click setter and the expanded setter, which are the only abstract methods.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    @Bindable
    protected OnClickListener clickListener;
    @Bindable
    protected Boolean expanded;
    @Bindable
    protected Boolean loading;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final View overlay;

    /**
     * Passes localFieldCount through to ViewDataBinding and keeps the given views, which the
     * subclass takes from its mapped binding array.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, ProgressBar progressBar, EpoxyRecyclerView recyclerView, View overlay) {
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
    }

    public abstract void setClickListener(@Nullable OnClickListener cb);

    public abstract void setExpanded(@Nullable Boolean cond);
}
