/*
 * Abstract binding base that keeps eight members of a list screen, set once in the constructor,
 * and fourteen protected variable fields. One of the eight, header, is a nested InfoCardBinding
 * rather than a view, so its own variables are set through that object. No setters or getters are
 * declared here; the fields are reachable only from subclasses and the package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {
    protected String primaryText;
    protected String secondaryText;
    protected String title;
    protected String subtitle;
    protected String statusText;
    protected String detailText;
    protected String label;
    /**
     * Rating and progress are boxed Doubles and may hold null.
     */
    protected Double rating;
    protected Boolean enabled;
    protected Boolean checked;
    protected Double progress;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener tertiaryClickListener;
    protected View.OnClickListener primaryClickListener;
    public final ConstraintLayout rootLayout;
    public final TextView counterView;
    public final ImageView iconView;
    public final EpoxyRecyclerView recyclerView;
    public final InfoCardBinding header;
    public final ProgressBar progressBar;
    public final MaterialButton actionButton;
    public final TextView titleView;

    /**
     * Views arrive in a different order from the field declarations, so callers must follow this
     * parameter list position by position; each argument goes to the field of the same name.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , MaterialButton actionButton
        , ConstraintLayout rootLayout
        , EpoxyRecyclerView recyclerView
        , ImageView iconView
        , InfoCardBinding header
        , ProgressBar progressBar
        , TextView counterView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.header = header;
        this.progressBar = progressBar;
        this.counterView = counterView;
    }
}
