/*
 * Abstract binding for an info row. It fixes an icon and two text views at construction and holds
 * three string variables and a Boolean that nothing in this class writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView valueView;
    public final TextView detailView;

    protected String subtitleText;
    protected String titleText;
    protected String hintText;
    /**
     * enabled is boxed, so null is a possible state besides true and false.
     */
    protected Boolean enabled;

    protected InfoRowBinding(Object ref, View root, int index, ImageView iconView, TextView valueView, TextView detailView) {
        super(ref, root, index);
        this.iconView = iconView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
}
