/*
 * Declares the abstract binding for a video item row with a thumbnail, five text views and a
 * divider. It holds a title, a badge count, a click handler and a TableDetailsUi model for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.game.TableDetailsUi;

public abstract class VideoItemBinding extends ViewDataBinding {
    protected String title;

    protected Integer badgeCount;

    protected View.OnClickListener clickHandler;

    protected TableDetailsUi model;

    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView viewsView;
    public final TextView dateView;
    public final View divider;

    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail, TextView title, TextView subtitle, TextView views, TextView date,
        TextView likes, View separatorHorizontal) {

        // Parameters are stored by position: views becomes durationView, date becomes viewsView
        // and likes becomes dateView.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.durationView = views;
        this.viewsView = date;
        this.dateView = likes;
        this.divider = separatorHorizontal;
    }
}
