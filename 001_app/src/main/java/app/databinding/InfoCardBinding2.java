/*
 * Abstract data-binding base for a card with a container view, an icon, and title and description
 * text views. Title, description and button text plus two click listeners sit in protected fields
 * with no setters here. A subclass must fill them and apply them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding2 extends ViewDataBinding {

    public final View container;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    protected String titleText;
    protected String descriptionText;
    protected String buttonText;

    protected View.OnClickListener mClickListener;
    protected View.OnClickListener secondClickListener;

    protected InfoCardBinding2(Object bindingComponent, View root, int localFieldCount, View container, ImageView iconView, TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

}
