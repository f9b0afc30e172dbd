/*
 * Abstract binding holding an image view and a caption view, together with title, subtitle and
 * click-listener values that a subclass passes to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {


    public final ImageView image;


    public final TextView caption;


    protected String title;


    protected String subtitle;


    protected View.OnClickListener clickListener;


    protected ImageTextBinding(Object component, View root, int count, ImageView image, TextView caption) {
        super(component, root, count);
        this.image = image;
        this.caption = caption;
    }

}
