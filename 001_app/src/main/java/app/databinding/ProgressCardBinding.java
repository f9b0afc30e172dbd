/*
 * Abstract data-binding base for a progress card with an action button, two images, a custom
 * progress bar and six text views. The constructor only stores the views that a concrete subclass
 * resolves and passes in. Text values, a count, a badge and three click listeners are kept as
 * protected fields for a subclass to fill and apply; this class declares no setters, so any
 * writing of them happens in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.CustomProgressBar;

abstract public class ProgressCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;


    public final ImageView iconView;


    public final ImageView logoView;


    public final CustomProgressBar progressBar;


    public final TextView titleView;


    public final TextView subtitleView;


    public final TextView labelView;


    public final TextView captionView;


    public final TextView helperView;


    public final TextView countView;


    public final TextView badgeView;

    
    /**
     * Nothing in this class writes these fields; they stay null until a subclass assigns them.
     */
    protected String title;
    protected String subtitle;
    protected String label;
    protected String description;
    protected String caption;
    protected String hint;
    protected String helper;
    protected String footer;
    /**
     * A boxed Integer, so null can stand for "no count" and must be unboxed with care before use
     * as a number.
     */
    protected Integer count;
    protected String badge;
    
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener rightClickListener;
    protected View.OnClickListener actionClickListener;
    
    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton,
        ImageView iconView,
        ImageView logoView,
        CustomProgressBar progressBar,
        TextView titleView,
        TextView subtitleView,
        TextView labelView,
        TextView captionView,
        TextView helperView,
        TextView countView,
        TextView badgeView
    ) {

        // The views are stored after the ViewDataBinding setup in the same order they are
        // received.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.helperView = helperView;
        this.countView = countView;
        this.badgeView = badgeView;
    }

}
