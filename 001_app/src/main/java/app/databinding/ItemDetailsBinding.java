/*
 * Keeps seven views for an item details layout, taken in constructor order, with a click listener,
 * a visibility flag and five strings for a subclass to bind. The action slot is typed as a plain
 * View, so any view type can be passed there. No method here reads the stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView descriptionView;

    /**
     * actionVisible is a boxed Boolean and starts as null, not false.
     */
    protected View.OnClickListener actionListener;
    protected Boolean actionVisible;
    protected String title;
    protected String subtitle;
    protected String price;
    protected String description;
    protected String info;

    protected ItemDetailsBinding(Object dataBindingComp, View root, int localFieldCount
            , View actionButton, ImageView iconView, TextView titleView, TextView subtitleView, TextView priceView, TextView hintView, TextView descriptionView) {
        super(dataBindingComp, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.hintView = hintView;
        this.descriptionView = descriptionView;
    }
}
