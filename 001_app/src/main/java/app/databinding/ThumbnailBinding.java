/*
 * Abstract data-binding base for a thumbnail with a caption and a divider, holding a label string
 * and a colour resource id for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public final TextView caption;

    public final View divider;

    protected String label;

    public final ImageView thumbnail;

    protected Integer colorRes;

    /**
     * Views are stored in parameter order: divider, thumbnail, caption.
     */
    protected ThumbnailBinding(Object bindingComponent, View view, int localFieldCount, View divider, ImageView thumbnail, TextView caption) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.caption = caption;
    }
}
