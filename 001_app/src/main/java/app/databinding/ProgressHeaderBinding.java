/*
 * Abstract binding for a progress header. It exposes a progress bar, four text views and the
 * binding of an included icon item as final fields. It holds nullable header variables as
 * protected state: text, counts, resource and layout integers, flags and two click listeners. No
 * code in this class applies those variables to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Progress header binding. Holds a progress bar, four text views and an included icon item.
 */
public abstract class ProgressHeaderBinding extends ViewDataBinding {

    /**
     * This is the included layout's own binding object rather than a view, so the icon item's
     * views are reached through it.
     */
    @NonNull
    public final IconItemBinding includedBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView footerView;

    @Nullable
    protected String headerTitle;

    @Nullable
    protected String headerSubtitle;

    @Nullable
    protected Integer headerPrimaryCount;

    @Nullable
    protected Integer headerSecondaryCount;

    @Nullable
    protected Integer headerTertiaryCount;

    @Nullable
    protected Integer headerIconRes;

    @Nullable
    protected Integer headerIndex;

    @Nullable
    protected Integer headerMarginStart;

    @Nullable
    protected Integer headerPadding;

    @Nullable
    protected String headerDetail;

    @Nullable
    protected String headerCaption;

    @Nullable
    protected String headerFooter;

    @Nullable
    protected String headerHint;

    @Nullable
    protected Boolean headerSelected;

    @Nullable
    protected Boolean headerVisible;

    @Nullable
    protected View.OnClickListener headerPrimaryClick;

    @Nullable
    protected View.OnClickListener headerSecondaryClick;

    protected ProgressHeaderBinding(
            Object component,
            View root,
            int localFieldCount,
            IconItemBinding barItem,
            ProgressBar progressBar,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextView footerView
    ) {
        // Each view is stored exactly as passed; the included binding arrives as barItem and is
        // kept as includedBar.
        super(component, root, localFieldCount);
        includedBar = barItem;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
