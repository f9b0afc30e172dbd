/*
 * Declares the abstract binding for a layout with an avatar, two included stat rows, a container,
 * four text views and a divider. It also holds six string variables that a concrete subclass binds
 * into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualStatBinding extends ViewDataBinding {
    protected String headline;

    protected String detail;

    protected String label;

    protected String value;

    protected String footnote;

    protected String caption;

    public final ImageView avatar;
    /**
     * The two stats are nested bindings of an included layout rather than plain views.
     */
    public final IconItemBinding leftStat;
    public final IconItemBinding rightStat;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;
    public final View divider;

    protected DualStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar, IconItemBinding mins, IconItemBinding vip,
        LinearLayout container, TextView title, TextView iconCount,
        TextView subtitle, TextView playTime, View game) {
        // Parameters are stored by position: mins becomes leftStat, vip becomes rightStat,
        // iconCount becomes subtitleView, subtitle becomes valueView, playTime becomes footerView
        // and game becomes divider.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.leftStat = mins;
        this.rightStat = vip;
        this.container = container;
        this.titleView = title;
        this.subtitleView = iconCount;
        this.valueView = subtitle;
        this.footerView = playTime;
        this.divider = game;
    }
}
