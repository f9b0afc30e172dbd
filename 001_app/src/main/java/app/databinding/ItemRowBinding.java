/*
 * Abstract binding base for a list row. It stores five non-null views: a divider, an icon, two
 * text views and a separator. It also declares five nullable variables, including a checked-change
 * listener and a click listener, for subclasses to bind. The constructor passes the binding
 * component, root and local field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRowBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView primaryText;
    @NonNull
    public final MaterialTextView secondaryText;
    @NonNull
    public final View separator;
    // variables
    @Nullable
    protected CompoundButton.OnCheckedChangeListener checkedListener;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected Boolean enabledFlag;
    @Nullable
    protected String subtitleText;
    @Nullable
    protected String titleText;

    /**
     * divider and separator share the View type, so only argument order keeps them apart.
     */
    protected ItemRowBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull View divider, @NonNull ImageView icon,
        @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText,
        @NonNull View separator) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.separator = separator;
    }

}
