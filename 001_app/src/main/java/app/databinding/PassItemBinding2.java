/*
 * Abstract binding base for a pass row. It holds four text views and a divider, plus four bindable
 * variables read by a layout-specific subclass when it binds: an icon resource id, a Pass model,
 * an enabled flag and a click listener. No setters are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.datalayer.model.Pass;

public abstract class PassItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.view.View divider;

    @Nullable
    protected Integer iconRes;
    @Nullable
    protected Pass pass;
    @Nullable
    protected Boolean isEnabled;
    @Nullable
    protected View.OnClickListener onClickListener;

    protected PassItemBinding2(Object component, View root, int fieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
        , android.widget.TextView actionView
        , android.view.View divider
    ) {
        // The views arrive already resolved by the subclass and are kept in public final fields,
        // so callers can reach them directly.
        super(component, root, fieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.actionView = actionView;
        this.divider = divider;
    }
}
