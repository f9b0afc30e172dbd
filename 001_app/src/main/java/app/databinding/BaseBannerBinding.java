/*
 * Abstract data-binding base for a banner layout that hands its binding component, root and field
 * count to ViewDataBinding and keeps an icon and two text views. The four protected bound values
 * start null and nothing here sets or reads them, so any use of them belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBannerBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected BaseBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView
            , TextView primaryText, TextView secondaryText) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    protected String titleText;
    protected String subtitleText;
    protected Integer badgeCount;
    protected String actionText;
}
