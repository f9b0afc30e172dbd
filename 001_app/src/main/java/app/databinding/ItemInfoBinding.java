/*
 * Abstract data-binding base for an info row: an icon and two text views, plus description,
 * subtitle and title strings for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleView;

    public final TextView subtitleView;

    protected String description;

    protected String subtitle;

    protected String title;

    /**
     * Views are stored exactly as passed; nothing is bound until a subclass runs its bindings.
     */
    protected ItemInfoBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
