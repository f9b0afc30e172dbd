/*
 * Abstract data-binding base exposing an image view and a label view. This class declares no
 * setters, so only a subclass stores and binds the protected label string and click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView labelView;

    protected String label;
    protected View.OnClickListener mClickListener;

    protected ImageLabelBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
    }

}
