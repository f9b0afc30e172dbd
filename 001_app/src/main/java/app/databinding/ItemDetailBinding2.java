/*
 * Abstract data-binding base for an item detail layout. It holds nine view references and ten
 * bindable values, and declares one abstract setter per value. A generated subclass implements
 * these setters to store each value and schedule the matching view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding2 extends ViewDataBinding {

    public final TextView badgeView;

    public final View container;

    public final TextView dateView;

    public final View divider;

    public final ImageView thumbnail;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView labelView;

    protected String description;

    protected String subtitle;

    protected String title;

    protected String label;

    protected String price;

    protected String date;

    /**
     * These flags are boxed Booleans, so each can be null as well as true or false.
     */
    protected Boolean visible;

    protected Boolean featured;

    /**
     * The listener is held like any other bound value; what it is attached to depends on the
     * subclass's bindings.
     */
    protected View.OnClickListener clickListener;

    protected Boolean enabled;

    /**
     * Views are assigned by parameter position, which differs from the field order, so callers
     * must follow this signature exactly.
     */
    protected ItemDetailBinding2(Object bindingComponent, View view, int localFieldCount, ImageView thumbnail, TextView titleView, TextView subtitleView, TextView priceView, TextView dateView, TextView labelView, TextView badgeView, View divider, View container) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.divider = divider;
        this.container = container;
    }

    /**
     * Each abstract setter below pairs by name with one of the protected fields above, and is the
     * only declared way to change that value from outside the class hierarchy.
     */
    public abstract void setDescription(String description);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPrice(String price);

    public abstract void setDate(String date);

    public abstract void setVisible(Boolean visible);

    public abstract void setFeatured(Boolean featured);

    public abstract void setEnabled(Boolean enabled);
}
