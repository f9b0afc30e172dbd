/*
 * Declares the abstract binding for a layout with an action button, an icon and five text views.
 * It holds a category name, an id, a pass count, a NoPassContainer model and a click handler as
 * protected variables that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse;

public abstract class NoPassesBinding extends ViewDataBinding {
    protected String categoryName;
    /**
     * These are boxed types, so each starts as null until a subclass sets it.
     */
    protected Long categoryId;
    protected Integer passCount;
    protected CategoryPassesResponse.NoPassContainer noPassContainer;
    protected View.OnClickListener clickHandler;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView footerView;

    protected NoPassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ImageView icon,
        TextView title, TextView subtitle, TextView price,
        TextView status, TextView footer) {

        // Views are stored by position, with the icon parameter becoming iconView and the rest
        // keeping their matching names.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.priceView = price;
        this.statusView = status;
        this.footerView = footer;
    }
}
