/*
 * Abstract base for an overlay binding that holds nine views and thirteen bound values for a
 * subclass to bind: five click listeners, two Boolean flags, an Integer progress and five strings.
 * The constructor stores only the views; the value fields stay at their defaults until something
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding3 extends ViewDataBinding {

    protected View.OnClickListener cancelListener;

    protected View.OnClickListener clickListener;

    protected Boolean selectedFlag;

    protected Boolean loading;

    protected View.OnClickListener retryListener;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener tertiaryClickListener;

    protected String title;

    protected String label;

    protected String message;

    protected Integer progressValue;

    protected String status;

    protected String subtitle;

    public final ImageView closeIconView;

    public final TextView detailView;

    public final TextView footerView;

    public final TextView headerView;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView actionView;

    public final TextView messageView;

    public final View overlayView;

    /**
     * Parameter names do not match their targets: action fills headerView, close fills iconView,
     * icon fills closeIconView and title fills messageView, so callers must follow the position
     * order, not the names.
     */
    protected ProgressOverlayBinding3(Object _bindingComponent, View _root, int _localFieldCount, View button, TextView action, ImageView close, ImageView icon, ProgressBar bar, TextView title, TextView _text, TextView _text2, TextView _text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = button;
        this.headerView = action;
        this.iconView = close;
        this.closeIconView = icon;
        this.progressBar = bar;
        this.messageView = title;
        this.footerView = _text;
        this.detailView = _text2;
        this.actionView = _text3;
    }
}
