/*
 * Abstract ViewDataBinding base for a permission row. Its constructor forwards the binding
 * component, root view and local field count to the superclass, and keeps the icon, container and
 * three text views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.ugc.dialogs.permission.PermissionItem;

public abstract class PermissionBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView footer;
    /**
     * count and the PermissionItem are the bindable inputs; this class only declares them, so both
     * start null.
     */
    @Bindable
    protected Integer count;
    @Bindable
    protected PermissionItem permission;

    protected PermissionBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView icon, final ConstraintLayout container, final TextView title, final TextView subtitle, final TextView footer) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
