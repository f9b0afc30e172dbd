/*
 * Declares the base of a bound sheet layout with an app bar, loading and content groups, a
 * progress bar, a recycler, a start icon and three labels. Protected fields hold the values a
 * subclass stores, public final fields give callers direct access to each view, and the abstract
 * setters are how values are fed in. The constructor only records the views a subclass passes to
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.game.InviteMessages;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class PaymentModeSheetBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store and read the values its setters receive.
     */
    protected String mTitle;
    protected String mSubtitle;
    protected String mLabel;
    protected Boolean mExpanded;
    protected InviteMessages mPaymentMode;
    protected Boolean mChevronVisible;
    protected Boolean mLoading;
    protected Boolean mEnabled;
    protected Boolean mStartVisible;
    protected Integer mBadgeCount;
    protected View.OnClickListener mBackClickListener;
    protected View.OnClickListener mCancelClickListener;
    protected View.OnClickListener mRetryClickListener;
    protected View.OnClickListener mCloseClickListener;
    protected View.OnClickListener mNextClickListener;

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragNavupAppbarBinding navUpBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View backgroundBlock;
    @NonNull
    public final View dividerView;

    /**
     * Arguments are passed by position, and several share a type: three TextViews, two Groups and
     * two plain Views. A call that swaps two of the same type compiles but wires the wrong view to
     * each field.
     */
    protected PaymentModeSheetBinding(@Nullable Object bindingComponent, @NonNull View root
        , int localFieldCount
        , Button actionButton
        , EpoxyRecyclerView recyclerView
        , Group loadingGroup
        , Group contentGroup
        , ImageView startIcon
        , ConstraintLayout rootLayout
        , FragNavupAppbarBinding navUpBinding
        , ProgressBar progressBar
        , TextView titleView
        , TextView subtitleView
        , TextView labelView
        , View backgroundBlock
        , View dividerView
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.startIcon = startIcon;
        this.rootLayout = rootLayout;
        this.navUpBinding = navUpBinding;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.backgroundBlock = backgroundBlock;
        this.dividerView = dividerView;
    }

    /**
     * Each setter is abstract, so the implementation decides how its value reaches the views; the
     * annotations allow a null argument for every one.
     */
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    public abstract void setPaymentMode(@Nullable InviteMessages paymentMode);

    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    public abstract void setChevronVisible(@Nullable java.lang.Boolean chevronVisible);

    public abstract void setCancelClickListener(@Nullable android.view.View.OnClickListener cancelClickListener);

    public abstract void setRetryClickListener(@Nullable android.view.View.OnClickListener retryClickListener);

    public abstract void setCloseClickListener(@Nullable android.view.View.OnClickListener closeClickListener);

    public abstract void setNextClickListener(@Nullable android.view.View.OnClickListener nextClickListener);

    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    public abstract void setStartVisible(@Nullable java.lang.Boolean startVisible);

    public abstract void setLabel(@Nullable java.lang.String label);

}
