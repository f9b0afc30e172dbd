/*
 * Declares an abstract binding for a promo text block: three text views and a divider fixed at
 * construction, plus protected slots for a click handler, three strings and two nullable Integer
 * values. No setters or getters are declared here, and the class itself never reads these slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PromoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final View divider;

    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected String primaryText;
    @Nullable
    protected String secondaryText;
    @Nullable
    protected String tertiaryText;
    @Nullable
    protected Integer primaryColor;
    @Nullable
    protected Integer secondaryColor;

    /**
     * Only stores the already-located views; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected PromoTextBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleView, TextView subtitleView, TextView hintView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.divider = divider;
    }
}
