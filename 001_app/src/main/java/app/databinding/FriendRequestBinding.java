/*
 * Declares the abstract binding for a friend request row. It holds text, a count, two image URLs,
 * three Boolean state flags, a FriendRequestEntrySection model and three click handlers as
 * protected variables for a concrete subclass to bind. The constructor stores twelve view
 * references, including two constraint barriers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection;

public abstract class FriendRequestBinding extends ViewDataBinding {
    protected String name;

    protected String username;

    protected String message;

    protected String timestamp;

    protected String timeLabel;

    protected Integer count;

    protected String avatarUrl;

    protected String coverUrl;

    /**
     * These are boxed Booleans, so each is null until set, and any unboxing has to allow for that.
     */
    protected Boolean isPending;
    protected Boolean isFriend;
    protected Boolean isBlocked;

    protected FriendRequestEntrySection section;

    protected View.OnClickListener acceptHandler;

    protected View.OnClickListener declineHandler;

    protected View.OnClickListener moreHandler;

    /**
     * Stored apart from the _root that goes to the superclass constructor.
     */
    public final View root;
    public final ImageView avatar;
    public final ImageView badge;
    public final TextView nameView;
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView timeView;

    protected FriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View root, ImageView avatar, ImageView badge, TextView name, Barrier topBarrier,
        Barrier bottomBarrier, ImageView icon, ProgressBar progress, TextView title,
        TextView subtitle, TextView actionView, TextView time) {
        // Arguments are kept by position: name goes to nameView, title to titleView, subtitle to
        // subtitleView and time to timeView.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.nameView = name;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.icon = icon;
        this.progress = progress;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.actionView = actionView;
        this.timeView = time;
    }
}
