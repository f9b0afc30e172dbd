/*
 * Abstract data-binding base for a card layout. Its constructor hands the binding component, root
 * view and local field count to ViewDataBinding. It keeps six view references in public final
 * fields, so callers reach the icon, card, divider and three text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding6 extends ViewDataBinding
{

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @Bindable
    protected String text;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected View.OnClickListener secondaryClickListener;

    protected ActionCardBinding6(final Object bindingComponent, final View view, final int localFieldCount, final ImageView icon, final MaterialCardView card, final View divider, final TextView titleView, final TextView subtitleView, final TextView valueView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.card = card;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
