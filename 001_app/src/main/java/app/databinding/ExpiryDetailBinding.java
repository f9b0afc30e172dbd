/*
 * Abstract data-binding base for a layout with an icon, title, subtitle and footer text, left and
 * right icons and a constraint barrier. It declares thirteen bindable variables as protected
 * fields for a subclass to read; among them are five click listeners and flags for expiry,
 * highlight and badge. It exposes the layout's eight views as public final references. The
 * constructor only stores the views it is given and passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExpiryDetailBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String date;
    @Bindable
    protected Boolean expired;
    @Bindable
    protected Boolean highlighted;
    @Bindable
    protected String status;
    @Bindable
    protected View.OnClickListener firstClickListener;
    @Bindable
    protected View.OnClickListener secondClickListener;
    @Bindable
    protected View.OnClickListener thirdClickListener;
    @Bindable
    protected View.OnClickListener fourthClickListener;
    @Bindable
    protected View.OnClickListener fifthClickListener;
    @Bindable
    protected Boolean showBadge;
    @Bindable
    protected String footer;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView leftIcon;

    /**
     * Views are assigned by position. Swapping two TextView or ImageView arguments still compiles
     * but attaches the wrong view to each field. Every bindable field starts null until a subclass
     * sets it.
     */
    protected ExpiryDetailBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull Barrier barrier, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView subtitleView, @NonNull TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.barrier = barrier;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
