/*
 * Fills a friend row from twelve variables held in private fields of this class. The class extends
 * ViewDataBinding directly and exposes its six views as public fields. setVariable stores a value
 * by id and calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings
 * clears the flag and rewrites every view and click listener from the fields, choosing the
 * button's listener by the disabled flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Binds epoxy_row_friend, a friend's row on the Connect screens (RowFriendBindingModel): avatar with
 * its online dot, name and line under it, and the chat button (a spinner while the chat opens; when
 * the server marks the action unavailable the button shows why instead of opening it).
 */
public class EpoxyRowFriendBinding extends ViewDataBinding {
    /**
     * Empty map: the root and all six views carry binding tags, so mapBindings finds them without
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView avatar;
    public final View onlineDot;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button ctaButton;
    public final ProgressBar ctaProgress;

    private String userImage;
    private String title;
    private String subtitle;
    private Boolean isOnline;
    private Boolean isLoading;
    private String ctaText;
    private Boolean ctaDisabled;
    private View.OnClickListener onProfileIconClicked;
    private View.OnClickListener onProfileNameClicked;
    private View.OnClickListener onCTAClick;
    private View.OnClickListener onDisabledCTAClick;
    private View.OnClickListener onChatClick;

    /**
     * Starts true so the first frame binds; a plain boolean is enough because every change rebinds
     * all views.
     */
    private boolean dirty = true;

    public EpoxyRowFriendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EpoxyRowFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        avatar = (ImageView) bindings[1];
        onlineDot = (View) bindings[2];
        titleView = (TextView) bindings[3];
        subtitleView = (TextView) bindings[4];
        ctaButton = (Button) bindings[5];
        ctaProgress = (ProgressBar) bindings[6];
        // The binding tags only guide mapBindings, so they are cleared once the views are found.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1037: userImage = (String) variable; break;
            case 1009: title = (String) variable; break;
            case 960: subtitle = (String) variable; break;
            case 422: isOnline = (Boolean) variable; break;
            case 415: isLoading = (Boolean) variable; break;
            case 193: ctaText = (String) variable; break;
            case 187: ctaDisabled = (Boolean) variable; break;
            case 603: onProfileIconClicked = (View.OnClickListener) variable; break;
            case 604: onProfileNameClicked = (View.OnClickListener) variable; break;
            case 535: onCTAClick = (View.OnClickListener) variable; break;
            case 570: onDisabledCTAClick = (View.OnClickListener) variable; break;
            case 544: onChatClick = (View.OnClickListener) variable; break;
            case 949: break; // the row's player id, read back from the model
            default: return false;
        }
        // Every accepted id, including 949, which stores nothing, marks the row dirty.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a setter called meanwhile triggers another pass.
            dirty = false;
        }
        // A null isLoading counts as not loading.
        boolean loading = Boolean.TRUE.equals(isLoading);
        ViewBindings.loadImageFromUrl(avatar, userImage, null, null, true, null, null);
        avatar.setOnClickListener(onProfileIconClicked);
        // The online dot shows only for an explicit true; null hides it.
        onlineDot.setVisibility(Boolean.TRUE.equals(isOnline) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setOnClickListener(onProfileNameClicked);
        subtitleView.setText(subtitle);
        ctaButton.setText(ctaText);
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift while the
        // spinner shows in its place.
        ctaButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // For example, ctaDisabled true picks onDisabledCTAClick; otherwise onChatClick wins when
        // set, and onCTAClick is used only when no chat listener was given.
        ctaButton.setOnClickListener(Boolean.TRUE.equals(ctaDisabled) ? onDisabledCTAClick : onChatClick != null ? onChatClick : onCTAClick);
        // The spinner mirrors the button: it is shown while loading and gone otherwise.
        ctaProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
