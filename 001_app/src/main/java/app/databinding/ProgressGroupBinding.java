/*
 * Abstract binding base that holds ten view references and eleven variable fields for a layout
 * with content and loading groups, a progress bar and several text views. It declares no inflate
 * method and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressGroupBinding extends ViewDataBinding {

    public final Group contentGroup;
    public final ImageView iconView;
    public final Group loadingGroup;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView countView;
    public final TextView timeView;
    public final TextView actionView;
    public final TextView statusView;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener tertiaryClickListener;
    /**
     * Boxed Booleans, so each can be null; the constructor does not set these variable fields, and
     * they start null.
     */
    protected Boolean showLoading;
    protected Boolean showContent;
    protected String firstText;
    protected String secondText;
    protected String thirdText;
    protected String fourthText;
    protected String title;
    protected Boolean visible;
    protected View.OnClickListener primaryClickListener;

    /**
     * The constructor order (content group, loading group, icon, progress bar, title, subtitle,
     * time, status, count, action) differs from field order. Callers must follow it, because
     * swapping two arguments of the same type would still compile.
     */
    protected ProgressGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group contentGroup, Group loadingGroup, ImageView iconView, ProgressBar progressBar,
        TextView titleView, TextView subtitleView, TextView timeView, TextView statusView, TextView countView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.loadingGroup = loadingGroup;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.countView = countView;
        this.actionView = actionView;
    }
}
