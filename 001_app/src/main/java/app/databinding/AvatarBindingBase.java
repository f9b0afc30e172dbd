/*
 * Abstract binding base for an avatar layout: its constructor forwards the binding component, root
 * and local field count to ViewDataBinding and keeps the image and caption views, while subclasses
 * hold footer, caption and click-listener values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
* Avatar view binding
*/
public abstract class AvatarBindingBase extends ViewDataBinding {

    protected AvatarBindingBase(Object bindingComponent, View root, int mLocalFieldCount
        , ImageView avatarImage, TextView captionView
        ) {
        super(bindingComponent, root, mLocalFieldCount);
        this.avatarImage = avatarImage;
        this.captionView = captionView;
    }

    // Field definitions
    protected String mFooter;
    protected String mCaption;
    protected View.OnClickListener mClickListener;

    // Widgets definitions
    public final ImageView avatarImage;
    public final TextView captionView;

}
