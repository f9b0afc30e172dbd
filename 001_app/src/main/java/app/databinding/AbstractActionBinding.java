/*
 * Holds the four views of an action row (a button, an icon and two text views) and the bound
 * values a subclass reads when it fills them. The constructor only stores the views it receives.
 * Nothing here writes the protected values or pushes them into views, so that work belongs to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractActionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Every bound value below is nullable and starts null until a subclass assigns it, so binding
     * code must handle null for each one.
     */
    @Nullable
    protected String titleText;

    @Nullable
    protected String mSubtitleText;

    @Nullable
    protected View.OnClickListener primaryClickListener;

    @Nullable
    protected Boolean selectedFlag;

    @Nullable
    protected String labelText;

    @Nullable
    protected View.OnClickListener secondaryClickListener;

    protected AbstractActionBinding(@NonNull Object component,
                                    @NonNull View view,
                                    int localFieldCount,
                                    @NonNull MaterialButton actionButton,
                                    @NonNull ImageView iconView,
                                    @NonNull TextView titleView,
                                    @NonNull TextView subtitleView) {
        // localFieldCount goes to ViewDataBinding unchanged and sizes the set of observable fields
        // it tracks.
        super(component, view, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
