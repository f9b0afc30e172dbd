/*
 * Abstract data-binding holder for a button layout. It exposes six views as public final fields
 * and keeps eight bindable values in protected fields. Subclasses implement the abstract setters
 * and must store each value in its field, because the getters only read those fields back. The
 * constructor hands the root and the local field count to ViewDataBinding, then assigns the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * These values are written only by subclass setters. Each starts as null, so a getter returns
     * null until its setter has run.
     */
    protected String title;
    protected View.OnClickListener clickListener;
    protected Boolean enabled;
    protected String detail;
    protected Integer count;
    protected View.OnClickListener secondaryClickListener;
    protected Drawable icon;
    protected String label;

    protected ActionButtonBinding2(Object bindingComponent, View root, int localFieldCount,
                          MaterialButton actionButton, ImageView startIcon, ImageView endIcon, ProgressBar progressBar,
                          TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setDetail(String detail);
    public abstract void setCount(Integer count);
    public abstract void setOnSecondaryClickListener(View.OnClickListener onSecondaryClickListener);
    public abstract void setIcon(Drawable icon);
    public abstract void setLabel(String label);

    /**
     * Getters exist for five of the eight values; the two click listeners and the enabled flag
     * have none.
     */
    public Integer getCount() { return count; }
    public String getDetail() { return detail; }
    public Drawable getIcon() { return icon; }
    public String getLabel() { return label; }
    public String getTitle() { return title; }
}
