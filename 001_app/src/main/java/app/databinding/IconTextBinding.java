/*
 * Abstract holder for an icon container, an icon image and a label, with title and image URL
 * fields. Subclasses must supply the title and subtitle setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    protected String title;

    protected String imageUrl;

    public final View iconView;

    public final ImageView icon;

    public final TextView label;

    /**
     * The container view and the image arrive as separate arguments, so iconView and icon can be
     * different views.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View iconView, ImageView iconObj, TextView labelObj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        icon = iconObj;
        label = labelObj;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

}
