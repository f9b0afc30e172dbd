/*
 * Describes a balance-style layout with title and subtitle text views, an image, a close icon, a
 * divider, an animation view and two recycler views inside a constraint container. It also carries
 * six bound values. The constructor stores the views once in final fields. The title, subtitle,
 * loading and enabled flags, message and click listener sit in protected fields that concrete
 * subclasses fill through the abstract setters. Enabled, click listener, subtitle and title can be
 * read back through getters. Loading and message have setters only in this class.
 */
package app.databinding;

public abstract class BalanceRecyclerBinding extends androidx.databinding.ViewDataBinding {

        public final android.view.View rootView;
        public final android.widget.ImageView imageView;
        public final android.widget.ImageView closeImageView;
        public final android.view.View divider;
        public final com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView animationView;
        public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
        public final com.airbnb.epoxy.EpoxyRecyclerView secondRecyclerView;
        public final androidx.constraintlayout.widget.ConstraintLayout container;
        public final android.widget.TextView titleView;
        public final android.widget.TextView subtitleView;
    protected java.lang.String title;
    protected java.lang.String subtitle;
    /**
     * Boxed Booleans, so each flag has null as a third state besides true and false, and that
     * state survives until a subclass unboxes it.
     */
    protected java.lang.Boolean loading;
    protected java.lang.Boolean enabled;
    protected java.lang.String message;
    protected android.view.View.OnClickListener clickListener;

    protected BalanceRecyclerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View rootView
        , android.widget.ImageView imageView
        , android.widget.ImageView closeImageView
        , android.view.View divider
        , com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView animationView
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        , com.airbnb.epoxy.EpoxyRecyclerView secondRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        // The superclass is initialized first. The ten view references are then assigned in the
        // same order as the parameters, and none can change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.imageView = imageView;
        this.closeImageView = closeImageView;
        this.divider = divider;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
        public abstract void setTitle(java.lang.String title);
        public abstract void setSubtitle(java.lang.String subtitle);
        public abstract void setLoading(java.lang.Boolean loading);
    /**
     * Returns the stored flag as is, so a caller gets null if nothing has set it yet.
     */
    public java.lang.Boolean getEnabled() {
        return enabled;
    }
        public abstract void setEnabled(java.lang.Boolean enabled);
        public abstract void setMessage(java.lang.String message);
        public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() { return clickListener; }
    public java.lang.String getSubtitle() { return subtitle; }
    public java.lang.String getTitle() { return title; }
}
