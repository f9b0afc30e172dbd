/*
 * Abstract binding base that holds fifteen view references for one layout: plain views, a
 * constraint Group, four image views, a progress bar, an Epoxy list and five text views. It also
 * has protected slots for four click listeners, three Boolean flags and a title string. No setters
 * are declared here, so subclasses decide how and when those slots are written.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ContentBinding3 extends ViewDataBinding {

	public final View contentView;
	public final Group groupContainer;
	public final View dividerView;
	public final ImageView thumbnailView;
	public final ImageView iconView;
	public final ImageView overlayView;
	public final ImageView bottomIcon;
	public final ProgressBar progressBar;
	public final EpoxyRecyclerView listView;
	public final View emptyView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView captionView;
	public final TextView actionView;
	public final TextView badgeView;
	/**
	 * These listener and flag slots stay null until a subclass writes them. The Boolean fields are
	 * boxed, so any code reading them must allow for null.
	 */
	protected View.OnClickListener onPrimaryClick;
	protected View.OnClickListener onSecondaryClick;
	protected View.OnClickListener onTertiaryClick;
	protected View.OnClickListener onCloseClick;
	protected Boolean showBadge;
	protected Boolean showDivider;
	protected Boolean enabled;

	protected String titleText;

    /**
     * Forwards the binding component, root view and count of observed local fields to
     * ViewDataBinding, then keeps each view. Callers must keep this exact parameter order:
     * neighbouring parameters share types, so a swap would still compile.
     */
    protected ContentBinding3(final Object bindingComponent, final View root, final int localFieldCount
        , final View contentView
        , final Group groupContainer
        , final View dividerView
        , final ImageView thumbnailView
        , final ImageView iconView
        , final ImageView overlayView
        , final ImageView bottomIcon
        , final ProgressBar progressBar
        , final EpoxyRecyclerView listView
        , final View emptyView
        , final TextView titleView
        , final TextView subtitleView
        , final TextView captionView
        , final TextView actionView
        , final TextView badgeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.groupContainer = groupContainer;
        this.dividerView = dividerView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.overlayView = overlayView;
        this.bottomIcon = bottomIcon;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.actionView = actionView;
        this.badgeView = badgeView;
    }
}
