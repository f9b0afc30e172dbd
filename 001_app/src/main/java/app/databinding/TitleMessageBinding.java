/*
 * Abstract data-binding base for a title-and-message layout with an icon and three more text
 * views. The constructor stores the views that a concrete subclass supplies; six strings and two
 * click listeners are protected state written by a subclass through the abstract setters. Four
 * getters read back caption, helper, subtitle and title, while label, hint and the listeners have
 * no getters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class TitleMessageBinding extends ViewDataBinding {

    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView footerView;
    
    /**
     * Protected and unset here, so each stays null until a subclass setter assigns it.
     */
    protected String title;
    protected String subtitle;
    protected String label;
    protected String hint;
    protected String caption;
    protected String helper;
    
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener rightClickListener;
    
    protected TitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView,
        AppCompatImageView iconView,
        TextView subtitleView,
        TextView actionView,
        TextView footerView
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setDescription(String Description);
    public abstract void setOnLeftClick(View.OnClickListener value);

    public abstract void setCaption(String Caption);
    public abstract void setHelper(String Helper);
    public abstract void setOnRightClick(View.OnClickListener value);
    /**
     * setBadge and setDescription have no matching field in this class, so where their values go
     * is up to each subclass.
     */
    public abstract void setBadge(String badge);

    /**
     * Each getter returns the last stored value, or null if the matching setter has not run.
     */
    public String getCaption() { return caption; }
    public String getHelper() { return helper; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
