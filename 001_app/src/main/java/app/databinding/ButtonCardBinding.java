/*
 * Abstract data-binding base for a card layout with an action button, a divider, an icon and three
 * text views. A concrete subclass locates the views, hands them to the constructor, and the
 * constructor stores them in public final fields. The title, subtitle and two click listeners live
 * in protected fields that the subclass fills through the abstract setters and later applies to
 * those views when its bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

abstract public class ButtonCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;


    public final View dividerView;


    public final ImageView iconView;


    public final TextView titleView;


    public final TextView subtitleView;


    public final TextView labelView;

    
    /**
     * Protected so the generated subclass can read them while binding; they only change through
     * the abstract setters below.
     */
    protected String title;
    protected String subtitle;
    
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener rightClickListener;
    
    /**
     * The views arrive already cast by the subclass from its mapped binding array, so this
     * constructor only stores them after the ViewDataBinding setup.
     */
    protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton,
        View dividerView,
        ImageView iconView,
        TextView titleView,
        TextView subtitleView,
        TextView labelView
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }
    public abstract void setOnLeftClick(View.OnClickListener value);
    public abstract void setOnRightClick(View.OnClickListener value);
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);

}
