/*
 * Abstract binding base for a card wrapped in a ShimmerFrameLayout from the Shimmer library. It
 * holds the card's values in protected fields and the seven views a subclass passes to its
 * constructor. It also declares eight abstract setters that every concrete binding implements, so
 * callers can set values through this type without knowing the concrete class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    /**
     * These values are boxed, so null is a separate unset state for count and for both Boolean
     * flags.
     */
    protected Integer count;
    protected String title;
    protected String subtitle;
    protected String label;
    protected View.OnClickListener clickListener;
    protected View.OnClickListener secondaryClickListener;
    protected Boolean visible;
    protected Boolean loading;
    protected ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ConstraintLayout rootLayout, ImageView leftIconView
        , ImageView rightIconView, ShimmerFrameLayout shimmerLayout, TextView subtitleView
        , TextView labelView) {
        // The superclass is initialized before the views are stored, and each final view field is
        // assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.shimmerLayout = shimmerLayout;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleView;
    public final TextView labelView;
	/**
	 * These setters are declared abstract so that code holding the base type can drive any layout
	 * variant; each implementation decides how its value reaches the views.
	 */
	public abstract void setTitle(String Title);

	public abstract void setSubtitle(String Subtitle);

	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	public abstract void setVisible(Boolean Visible);

	public abstract void setLabel(String Label);

	public abstract void setLoading(Boolean Loading);

	public abstract void setCount(Integer Count);

	public abstract void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener);
}
