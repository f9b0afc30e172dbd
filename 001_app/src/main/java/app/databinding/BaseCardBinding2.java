/*
 * Abstract data-binding base for a card layout. It keeps the card's bound values as protected
 * fields, which a concrete subclass fills through its setters. It also exposes the card's views as
 * public final references, and the subclass hands each of them in once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding2 extends ViewDataBinding {
    /**
     * These values stay null until a subclass setter assigns them, so any binding code that reads
     * them has to treat null as unset.
     */
    protected String text1;
    protected Integer colorRes;
    protected String title;
    protected Integer iconRes;
    protected Integer count;
    protected Integer paddingRes;
    protected String text2;
    protected String subtitle;
    protected String text3;
    protected String badge;
    protected String description;
    protected String status;
    protected String hint;
    protected Boolean completed;
    protected String label;
    protected View.OnClickListener onClick;
    protected String caption;
    protected View.OnClickListener secondaryClickListener;
    protected BaseCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , IconItemBinding badgeView, ImageView iconView, TextView titleView, TextView subtitleView
        , TextView descriptionView, TextView statusView, TextView captionView, TextView hintView
        , TextView labelView, TextView valueView, TextView countView, View divider, View footer) {
        // ViewDataBinding receives the component, root and local field count before any view is
        // stored. Because every view field is final, a subclass must resolve all its views before
        // it calls this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // badgeView is itself a binding of type IconItemBinding, not a plain view, so its own
        // variables are set through that object.
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.countView = countView;
        this.divider = divider;
        this.footer = footer;
    }
    public final IconItemBinding badgeView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView statusView;
    public final TextView captionView;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView countView;
    public final View divider;
    public final View footer;
}
