/*
 * Abstract data binding base that holds fixed references to a layout's views and declares the
 * observable variables a concrete subclass binds into them. A subclass constructor resolves the
 * views from the inflated root and passes them in, together with the binding component and the
 * number of observed local fields. The @Bindable fields start null and only subclass setters write
 * them; nothing in this class reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final Barrier startBarrier;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Barrier endBarrier;
    /**
     * Boxed Boolean, so the value is null until a setter runs, and unboxing it directly would
     * throw NullPointerException.
     */
    @Bindable
    protected Boolean mExpandedFlag;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected String mBodyText;
    @Bindable
    protected String mButtonText;
    @Bindable
    protected String mHintText;
    @Bindable
    protected Boolean mShowIconFlag;
    @Bindable
    protected Boolean mShowDividerFlag;
    @Bindable
    protected Boolean mShowBadgeFlag;
    @Bindable
    protected android.view.View.OnClickListener mOnItemClick;
    @Bindable
    protected android.view.View.OnClickListener mOnActionClick;
    @Bindable
    protected android.view.View.OnClickListener mOnCloseClick;

    /**
     * Hands the component, root and local-field count to ViewDataBinding first, as Java requires,
     * then stores each view as given, with no null checks despite the annotations.
     */
    protected BarrierLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier startBarrier, View dividerView, LinearLayout contentLayout, ImageView leftIcon,
        ImageView rightIcon, ImageView topIcon, ImageView bottomIcon, ProgressBar progressBar,
        TextView titleView, TextView subtitleView, Barrier endBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startBarrier = startBarrier;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.endBarrier = endBarrier;
    }
}
