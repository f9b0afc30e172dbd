/*
 * Holds title and subtitle texts and an icon for an item, plus count, title, subtitle and status
 * variables. It declares no setters or getters, so only subclasses or code in the same package can
 * reach those variables.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSubtitleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    @Nullable
    protected Integer count;
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String status;

    /**
     * titleView and subtitleView share a type and are bound by position, so callers must pass the
     * title view first.
     */
    protected ItemSubtitleBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView titleView,
            @NonNull android.widget.TextView subtitleView,
            @NonNull android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
