/*
 * Abstract data-binding holder for a card with a button, an icon view and four text views, all
 * public final fields set once in the constructor. Three texts and two click listeners sit in
 * protected fields for a subclass to fill and bind. This class declares no setters or getters for
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardActionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;

    /**
     * All five values start as null.
     */
    protected String tertiaryText;
    protected View.OnClickListener secondaryClickListener;
    protected String primaryText;
    protected String secondaryText;
    protected View.OnClickListener clickListener;

    protected CardActionBinding(Object bindingComponent, View root, int localFieldCount,
                       MaterialButton actionButton, ImageView iconView, TextView titleView,
                       TextView subtitleView, TextView detailView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
