/*
 * Abstract data-binding base holding one ImageView. The protected label text and click listener
 * have no setters or readers here, so only a subclass can bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected String labelText;
    protected View.OnClickListener mClickListener;

    protected ImageButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
