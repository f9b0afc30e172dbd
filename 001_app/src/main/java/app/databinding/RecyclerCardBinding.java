/*
 * Holds the views of a card layout with an image, a progress bar, an Epoxy list and two texts,
 * plus three bound variables whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    protected String mTitle;
    protected View.OnClickListener mClickListener;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean mChecked;

    /**
     * Arguments are positional: the last TextView, named TextView, becomes subtitleView, so a
     * caller must pass the views in exactly this order.
     */
    protected RecyclerCardBinding(Object bindingComponent, View root, int localFieldCount, CardView CardView, ImageView ImageView, ProgressBar ProgressBar, EpoxyRecyclerView EpoxyRecyclerView, TextView TitleView, TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = CardView;
        this.imageView = ImageView;
        this.progressBar = ProgressBar;
        this.recyclerView = EpoxyRecyclerView;
        this.titleView = TitleView;
        this.subtitleView = TextView;
    }
    /**
     * Abstract setters leave storing each value and scheduling the rebind to the implementation.
     */
    public abstract void setTitle(@Nullable String Title);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setChecked(@Nullable Boolean Checked);
}
