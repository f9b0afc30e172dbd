/*
 * Holds view references and bindable values for a layout with two images and two text views, for a
 * subclass to bind. The four view fields are final and set once by the constructor. The listener,
 * resource, visibility and text values stay null until a caller supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding5 extends ViewDataBinding {

    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected Integer colorRes;

    @Nullable
    protected Integer iconRes;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView primaryText;
    @Nullable
    protected String title;
    @Nullable
    protected Integer visibility;
    @Nullable
    protected Integer sizeRes;
    @NonNull
    public final TextView secondaryText;
    @Nullable
    protected String subtitle;
    @NonNull
    public final ImageView rightIcon;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then keeps each view
     * given. A subclass supplies these views from its own mapping of the layout.
     */
    protected IconTextBinding5(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
