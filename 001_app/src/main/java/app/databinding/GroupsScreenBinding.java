/*
 * Keeps the chat tab's views in step with the values its setters receive. Each setter stores its
 * value, ORs one of two dirty bits into dirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object's lock and rewrites only the views covered by the
 * bits that were set. The two cards that share one layout are contained bindings, so
 * invalidateAll, hasPendingBindings and executeBindings pass through to both of them. Construction
 * must end with invalidateAll so that the first pass binds every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * fragment_groups_screen (GroupsScreen, the chat tab): the loading animation while loading, the
 * scrolling content (the referral card, the channel list, the suggestions, the included card) once
 * loaded, the error overlay and the new-chat button. While the tab is empty (isEmpty), a card of
 * the same layout above the included card shows the first-time prompt: its title, subtitle, button
 * text (hint), image (avatarUrl) and the button's action (retryClickListener). Bits: 0x1 the
 * prompt's values, 0x2 the others.
 */
public class GroupsScreenBinding extends ChannelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the eleven binding slots that mapBindings fills, the same count the public
        // constructor passes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside the view in slot 9 and use the same layout; the first lands in
        // slot 10 (the prompt's card) and the second in slot 7 (the card handed to the
        // superclass).
        sIncludes.setIncludes(9, new String[] {"blocking_social_invite_prompt", "blocking_social_invite_prompt"}, new int[] {10, 7},
                new int[] {R.layout.blocking_social_invite_prompt, R.layout.blocking_social_invite_prompt});
        // Views with no binding tag are found by id instead; these four ids fill slots 2 to 5,
        // which are the channel list and the three compose hosts passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_list_view, 2);
        sViewsWithIds.put(R.id.top_compose_view, 3);
        sViewsWithIds.put(R.id.bottom_compose_view, 4);
        sViewsWithIds.put(R.id.overlay_compose_view, 5);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x3 before any bind
     * runs.
     */
    private long dirtyFlags = -1L;
    /** The first-time prompt's card. */
    private final ButtonItemBinding promptBinding;

    public GroupsScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the eleven views and both included bindings from the inflated root, then hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GroupsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
                , (io.getstream.chat.android.ui.channel.list.ChannelListView) bindings[2]
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (ButtonItemBinding) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
        );
        // Registers the card from slot 7 as a child, so its bindings are run and invalidated
        // together with this one.
        setContainedBinding(includedBinding);
        // Must be assigned before invalidateAll at the end of the constructor, which calls
        // promptBinding.invalidateAll and would throw on a null field.
        promptBinding = (ButtonItemBinding) bindings[10];
        setContainedBinding(promptBinding);
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits outright rather than ORing, so every view of this layout is rewritten
            // on the next pass.
            dirtyFlags = 0x3L;
        }
        // The children are invalidated as well; otherwise their own views would keep their old
        // values after a full reset.
        includedBinding.invalidateAll();
        promptBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag read is locked; each child checks its own state.
            if (dirtyFlags != 0) return true;
        }
        return includedBinding.hasPendingBindings() || promptBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here; values arrive only through the typed setters below.
        return false;
    }

    private void changed(long flag) {
        synchronized (this) {
            // ORing keeps bits set by earlier setters in the same frame. For example, setHint
            // (0x1) followed by setShowLoading (0x2) leaves 0x3, and one pass then rebinds both
            // groups.
            dirtyFlags |= flag;
        }
        // requestRebind schedules executeBindings; several calls made before it runs still lead to
        // a single pass.
        requestRebind();
    }

    @Override public void setSearchVisible(Boolean searchVisible) { this.searchVisible = searchVisible; changed(0x2L); }
    @Override public void setSearchClickListener(View.OnClickListener searchClickListener) { this.searchClickListener = searchClickListener; changed(0x2L); }
    @Override public void setHint(String hint) { this.hint = hint; changed(0x1L); }
    @Override public void setEmptyTitle(String emptyTitle) { this.emptyTitle = emptyTitle; changed(0x1L); }
    @Override public void setEmptySubtitle(String emptySubtitle) { this.emptySubtitle = emptySubtitle; changed(0x1L); }
    @Override public void setIsEmpty(Boolean isEmpty) { this.isEmpty = isEmpty; changed(0x1L); }
    @Override public void setShowProgress(Boolean showProgress) { this.showProgress = showProgress; changed(0x2L); }
    /**
     * An alias that goes through setIsEmpty, so it stores isEmpty and marks bit 0x1 like the
     * prompt's other values.
     */
    @Override public void setEmptyVisible(Boolean visible) { setIsEmpty(visible); }
    @Override public void setSearchQuery(String searchQuery) { this.searchQuery = searchQuery; changed(0x2L); }
    @Override public void setChannelId(String channelId) { this.channelId = channelId; changed(0x2L); }
    @Override public void setChannelType(String channelType) { this.channelType = channelType; changed(0x2L); }
    @Override public void setRetryClickListener(View.OnClickListener retryClickListener) { this.retryClickListener = retryClickListener; changed(0x1L); }
    @Override public void setShowLoading(Boolean showLoading) { this.showLoading = showLoading; changed(0x2L); }
    @Override public void setShowDivider(Boolean showDivider) { this.showDivider = showDivider; changed(0x2L); }
    @Override public void setErrorText(String errorText) { this.errorText = errorText; changed(0x2L); }
    @Override public void setUnreadCount(Integer unreadCount) { this.unreadCount = unreadCount; changed(0x2L); }
    @Override public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; changed(0x1L); }
    @Override public void setNewChatClickListener(View.OnClickListener newChatClickListener) { this.newChatClickListener = newChatClickListener; changed(0x2L); }
    @Override public void setChannelName(String channelName) { this.channelName = channelName; changed(0x2L); }
    @Override public void setBackClickListener(View.OnClickListener backClickListener) { this.backClickListener = backClickListener; changed(0x2L); }
    @Override public void setUserName(String userName) { this.userName = userName; changed(0x2L); }
    @Override public void setCurrentUser(String currentUser) { this.currentUser = currentUser; changed(0x2L); }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called while this pass
            // runs sets its bit again and triggers another pass, so its value is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The prompt's card shows while the tab is empty and goes when the prompt is dismissed; the
        // included card below it stays as the screen fills it (its create-group or contact-sync
        // section).
        if ((flags & 0x1L) != 0) {
            // These setters only store values in the child; the child's views change when
            // executeBindingsOn runs it at the end of this pass.
            promptBinding.setTitle(emptyTitle);
            promptBinding.setSubtitle(emptySubtitle);
            promptBinding.setLabel(hint);
            promptBinding.setContentDescription(avatarUrl);
            promptBinding.setClickListener(retryClickListener);
            // The prompt's button takes the colour the screen gives the card (the prompt's, while it shows).
            promptBinding.setIconRes(includedBinding.iconRes);
            // safeUnbox turns a null isEmpty into false, so the prompt stays hidden until the
            // screen reports an empty tab. The iconRes above is read only when a 0x1 value
            // changes, so a colour change on the included card alone reaches the prompt at the
            // next prompt update or full invalidate.
            ViewBindings.setShown(promptBinding.getRoot(), safeUnbox(isEmpty));
        }
        if ((flags & 0x2L) != 0) {
            // A null showLoading also unboxes to false, so the scroll content rather than the
            // animation shows before the first value arrives.
            boolean loading = safeUnbox(showLoading);
            // The animation and the scroll content always get opposite visibility, so exactly one
            // of them shows after this block.
            ViewBindings.setShown(animationView, loading);
            ViewBindings.setShown(scrollView, !loading);
            ViewBindings.setDebouncedClickListener(fab, newChatClickListener);
        }
        // The children run after their values are set above, so the prompt's new text and
        // visibility land in the same frame as this binding's own views.
        executeBindingsOn(includedBinding);
        executeBindingsOn(promptBinding);
    }
}
