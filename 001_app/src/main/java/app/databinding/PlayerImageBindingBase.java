/*
 * Abstract binding base for a player image layout: the constructor forwards the component, root
 * and local field count to ViewDataBinding and stores two images, the name and description text
 * views and a divider. Subclasses keep name, description, label, active state and click listener
 * in the protected fields for their binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
* PlayerImage view binding
*/
public abstract class PlayerImageBindingBase extends ViewDataBinding {

    protected PlayerImageBindingBase(Object bindingComponent, View root, int mLocalFieldCount
        , ImageView leftImage, ImageView rightImage, TextView nameView
        , TextView descriptionView, View divider
        ) {
        super(bindingComponent, root, mLocalFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }

    // Field definitions
    protected String mName;
    protected String mDescription;
    protected String mLabel;
    protected Boolean mIsActive;
    protected View.OnClickListener mClickListener;

    // Widgets definitions
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView nameView;
    public final TextView descriptionView;
    public final View divider;

}
