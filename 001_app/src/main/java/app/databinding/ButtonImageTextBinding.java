/*
 * Abstract binding holding a material button, an icon and a caption view, plus the values a
 * concrete layout binding reads: a text, two click listeners, and selected and checked flags.
 * Subclasses supply the three views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageTextBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView icon;

    public final TextView caption;

    protected String text;


    protected View.OnClickListener clickListener;


    protected View.OnClickListener label;


    protected Boolean selected;


    protected Boolean checked;


    protected ButtonImageTextBinding(Object component, View root, int count, MaterialButton button, ImageView icon, TextView caption) {
        super(component, root, count);
        this.button = button;
        this.icon = icon;
        this.caption = caption;
    }

}
