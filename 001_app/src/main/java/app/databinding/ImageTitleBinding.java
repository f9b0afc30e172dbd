/*
 * Abstract binding base that holds an image view and a text view, both final and set once by the
 * constructor, plus two protected string fields with abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    protected String secondaryText;
    protected String primaryText;
    public final ImageView iconView;
    public final TextView titleView;

    protected ImageTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setPrimaryText(String primaryText);
}
