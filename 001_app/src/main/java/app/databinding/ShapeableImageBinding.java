/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root view and
 * local field count to the superclass. It stores a container view, a ShapeableImageView, an icon
 * and a label in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShapeableImageBinding extends ViewDataBinding
{
    @NonNull
    public final View container;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView label;
    /**
     * The checked flag, click listener, name and text are declared bindable here but never set in
     * this class, so they start null.
     */
    @Bindable
    protected Boolean checked;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String name;
    @Bindable
    protected String text;

    protected ShapeableImageBinding(final Object bindingComponent, final View view, final int localFieldCount, final View container, final ShapeableImageView image, final ImageView icon, final MaterialTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.image = image;
        this.icon = icon;
        this.label = label;
    }
}
