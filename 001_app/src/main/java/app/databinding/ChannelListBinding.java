/*
 * Declares the shape of a channel list screen. It has a chat channel list view, three Compose
 * hosts (top, bottom and overlay), a floating action button, a nested scroll view, an animation
 * view and an included button item binding. The constructor stores these views once in final
 * fields. Screen state lives in protected fields, including search text and visibility,
 * empty-state titles, loading and progress flags, error text, unread count, avatar URL, channel
 * and user names and four click listeners. The abstract setters are the public way to change that
 * state, and a concrete subclass decides how each change reaches the views. No getters are
 * declared here.
 */
package app.databinding;

public abstract class ChannelListBinding extends androidx.databinding.ViewDataBinding {

        public final com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView animationView;
        public final io.getstream.chat.android.ui.channel.list.ChannelListView channelListView;
        public final androidx.compose.ui.platform.ComposeView topComposeView;
        public final androidx.compose.ui.platform.ComposeView bottomComposeView;
        public final androidx.compose.ui.platform.ComposeView overlayComposeView;
        public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
        /**
         * Held as a binding object of its own rather than as a plain view, so the included
         * button's contents are reached through that object.
         */
        public final ButtonItemBinding includedBinding;
        public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Listener fields only keep a reference; nothing in this class attaches them to a view.
     */
    protected android.view.View.OnClickListener searchClickListener;
    protected java.lang.String hint;
    protected java.lang.String emptyTitle;
    protected java.lang.String emptySubtitle;
    /**
     * The Boolean and Integer state fields are boxed, so null can be stored and stays distinct
     * from false or zero until a subclass unboxes it.
     */
    protected java.lang.Boolean isLoading;
    protected android.view.View.OnClickListener retryClickListener;
    protected java.lang.String channelType;
    protected java.lang.String channelId;
    protected java.lang.String searchQuery;
    protected java.lang.Boolean showProgress;
    protected java.lang.Boolean isEmpty;
    protected java.lang.String avatarUrl;
    protected java.lang.Boolean searchVisible;
    protected android.view.View.OnClickListener newChatClickListener;
    protected java.lang.Integer unreadCount;
    protected java.lang.String channelName;
    protected android.view.View.OnClickListener backClickListener;
    protected java.lang.String userName;
    protected java.lang.String currentUser;
    protected java.lang.Boolean showDivider;
    protected java.lang.String errorText;
    protected java.lang.Boolean showLoading;

    /**
     * The views arrive in the same order as the final fields are declared. They are assigned only
     * after the superclass has been initialized.
     */
    protected ChannelListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView animationView
        , io.getstream.chat.android.ui.channel.list.ChannelListView channelListView
        , androidx.compose.ui.platform.ComposeView topComposeView
        , androidx.compose.ui.platform.ComposeView bottomComposeView
        , androidx.compose.ui.platform.ComposeView overlayComposeView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , ButtonItemBinding includedBinding
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.channelListView = channelListView;
        this.topComposeView = topComposeView;
        this.bottomComposeView = bottomComposeView;
        this.overlayComposeView = overlayComposeView;
        this.fab = fab;
        this.includedBinding = includedBinding;
        this.scrollView = scrollView;
    }
        /**
         * Most abstract setters match a protected field of the same name. The way a value is
         * stored and turned into view updates is left entirely to the implementing subclass.
         */
        public abstract void setSearchVisible(java.lang.Boolean searchVisible);
        public abstract void setSearchClickListener(android.view.View.OnClickListener searchClickListener);
        public abstract void setHint(java.lang.String hint);
        public abstract void setEmptyTitle(java.lang.String emptyTitle);
        public abstract void setEmptySubtitle(java.lang.String emptySubtitle);
        public abstract void setIsEmpty(java.lang.Boolean isEmpty);
        public abstract void setShowProgress(java.lang.Boolean showProgress);
        public abstract void setEmptyVisible(java.lang.Boolean visible);
        public abstract void setSearchQuery(java.lang.String searchQuery);
        public abstract void setChannelId(java.lang.String channelId);
        public abstract void setChannelType(java.lang.String channelType);
        public abstract void setRetryClickListener(android.view.View.OnClickListener retryClickListener);
        public abstract void setShowLoading(java.lang.Boolean showLoading);
        public abstract void setShowDivider(java.lang.Boolean showDivider);
        public abstract void setErrorText(java.lang.String errorText);
        /**
         * The Integer parameter means a null unread count is accepted by this signature.
         */
        public abstract void setUnreadCount(java.lang.Integer unreadCount);
        public abstract void setAvatarUrl(java.lang.String avatarUrl);
        public abstract void setNewChatClickListener(android.view.View.OnClickListener newChatClickListener);
        public abstract void setChannelName(java.lang.String channelName);
        /**
         * As with the other listener setters, the back listener is only declared here; a subclass
         * implementation determines whether and where it is attached.
         */
        public abstract void setBackClickListener(android.view.View.OnClickListener backClickListener);
        public abstract void setUserName(java.lang.String userName);
        public abstract void setCurrentUser(java.lang.String currentUser);
}
