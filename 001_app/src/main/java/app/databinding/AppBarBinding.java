/*
 * Holds the views of an app bar layout (an action button, the bar itself, a logo and a recycler
 * view) and four bound values: a title, a show-back flag and two click listeners. The constructor
 * fixes the four view references once. The values live in protected fields that a concrete
 * subclass fills through the abstract setters. The getters only hand back what was last stored,
 * which Java starts as null.
 */
package app.databinding;

public abstract class AppBarBinding extends androidx.databinding.ViewDataBinding {

        public final com.google.android.material.button.MaterialButton actionButton;
        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final android.widget.ImageView logo;
        public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    /**
     * Protected so subclass setters can write these fields directly. Nothing in this class copies
     * them onto a view.
     */
    protected android.view.View.OnClickListener actionClickListener;
    protected android.view.View.OnClickListener navigationClickListener;
    protected java.lang.String title;
    protected java.lang.Boolean showBack;

    protected AppBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView logo
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        ) {
        // The superclass is set up with the root and local field count before any view field is
        // assigned; each final view field is then written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.logo = logo;
        this.recyclerView = recyclerView;
    }
        public abstract void setShowBack(java.lang.Boolean showBack);
        public abstract void setTitle(java.lang.String title);
        public abstract void setNavigationClickListener(android.view.View.OnClickListener navigationClickListener);
        public abstract void setActionClickListener(android.view.View.OnClickListener actionClickListener);

    public android.view.View.OnClickListener getActionClickListener() { return actionClickListener; }
    public android.view.View.OnClickListener getNavigationClickListener() { return navigationClickListener; }
    public java.lang.Boolean getShowBack() { return showBack; }
    public java.lang.String getTitle() { return title; }
}
