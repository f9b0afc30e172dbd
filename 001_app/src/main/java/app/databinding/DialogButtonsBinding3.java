/*
 * Declares the abstract data binding for a layout with a close image and two text views, holding
 * them as final references set once by the constructor, plus an observable click listener that
 * concrete bindings set through setOnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected View.OnClickListener onClickListener;

    protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
            TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so the concrete binding decides how the listener reaches the views; null is
     * allowed.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
