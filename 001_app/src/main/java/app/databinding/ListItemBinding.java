package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView icon;

    protected String title;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    @Nullable
    public final TextView countText;

    @Nullable
    public final TextView actionText;

    @Nullable
    public final View divider;

    protected String subtitle;

    protected Integer count;

    protected android.view.View.OnClickListener primaryClickHandler;

    protected android.view.View.OnClickListener secondaryClickHandler;

    protected String actionLabel;

    protected android.view.View.OnClickListener tertiaryClickHandler;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView icon, TextView titleTextObj, TextView subtitleTextObj, TextView countTextObj, TextView actionTextObj, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        titleText = (TextView) titleTextObj;
        subtitleText = (TextView) subtitleTextObj;
        countText = (TextView) countTextObj;
        actionText = (TextView) actionTextObj;
        this.divider = (View) divider;
    }

}
