/*
 * Fills a suggested-player row from fourteen private fields set through fifteen variable ids, and
 * exposes its seven views as public fields. setVariable stores each value by id and calls
 * invalidateAll. executeBindings clears the dirty flag and rewrites all views and listeners,
 * working out the add button's label, enabled state and visibility, and the hide button, from the
 * sent and loading flags together.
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

import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection;

import app.ui.binding.ViewBindings;

/**
 * Binds epoxy_row_item_connect_suggestion, a suggested player's row on the Connect screens
 * (RowItemConnectSuggestionModel): avatar, name and two lines, the add button (its label turns to
 * "Sent" once the request went through, a spinner while it is on its way) and the hide button.
 */
public class EpoxyRowItemConnectSuggestionBinding extends ViewDataBinding {
    /**
     * Empty map: every view carries a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView avatar;
    public final TextView nameView;
    public final TextView label1View;
    public final TextView label2View;
    public final Button ctaButton;
    public final ProgressBar ctaProgress;
    public final ImageView hideButton;

    private String imageUrl;
    private String name;
    private String label1;
    private String label2;
    private String ctaText;
    private Boolean ctaEnabled;
    private Boolean isLoading;
    private Boolean isSent;
    private String storedId;
    private String storedEntryId;
    private FriendRequestEntrySection storedEntrySection;
    private View.OnClickListener ctaClickListener;
    private View.OnClickListener onPlayerIconClickListener;
    private View.OnClickListener onHideClickListener;

    /**
     * Starts true so the first frame binds; every change rebinds all views.
     */
    private boolean dirty = true;

    public EpoxyRowItemConnectSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EpoxyRowItemConnectSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        avatar = (ImageView) bindings[1];
        nameView = (TextView) bindings[2];
        label1View = (TextView) bindings[3];
        label2View = (TextView) bindings[4];
        ctaButton = (Button) bindings[5];
        ctaProgress = (ProgressBar) bindings[6];
        hideButton = (ImageView) bindings[7];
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
        // Unknown ids return false; 196 is accepted but stores nothing, and it still triggers a
        // rebind through invalidateAll below.
        switch (variableId) {
            case 363: imageUrl = (String) variable; break;
            case 503: name = (String) variable; break;
            case 455: label1 = (String) variable; break;
            case 456: label2 = (String) variable; break;
            case 193: ctaText = (String) variable; break;
            case 196: break; // the CTA keeps the theme's text colour
            case 188: ctaEnabled = (Boolean) variable; break;
            case 415: isLoading = (Boolean) variable; break;
            case 434: isSent = (Boolean) variable; break;
            case 949: storedId = (String) variable; break;
            case 947: storedEntryId = (String) variable; break;
            case 948: storedEntrySection = (FriendRequestEntrySection) variable; break;
            case 185: ctaClickListener = (View.OnClickListener) variable; break;
            case 596: onPlayerIconClickListener = (View.OnClickListener) variable; break;
            case 580: onHideClickListener = (View.OnClickListener) variable; break;
            default: return false;
        }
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
            dirty = false;
        }
        // Null flags count as false.
        boolean sent = Boolean.TRUE.equals(isSent);
        boolean loading = Boolean.TRUE.equals(isLoading);
        ViewBindings.loadImageFromUrl(avatar, imageUrl, null, null, true, null, null);
        avatar.setOnClickListener(onPlayerIconClickListener);
        nameView.setText(name);
        // The name reuses the avatar's listener, so a tap on either goes to the same handler.
        nameView.setOnClickListener(onPlayerIconClickListener);
        label1View.setText(label1);
        label2View.setText(label2);
        // Without ctaText, the button falls back to the label_add string resource.
        String label = ctaText != null ? ctaText : getRoot().getResources().getString(R.string.label_add);
        // Once sent, the label_sent string replaces any given text.
        ctaButton.setText(sent ? getRoot().getResources().getString(R.string.label_sent) : label);
        // ctaEnabled only disables the button on an explicit false; null counts as enabled. For
        // example, sent false, loading false and ctaEnabled null give an enabled button, while
        // sent true disables it whatever ctaEnabled says.
        ctaButton.setEnabled(!sent && !loading && !Boolean.FALSE.equals(ctaEnabled));
        // INVISIBLE keeps the button's space while the spinner stands in for it.
        ctaButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        ctaButton.setOnClickListener(ctaClickListener);
        ctaProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Once sent, the hide button goes, so this row no longer offers hiding a player it has
        // already sent a request to.
        hideButton.setVisibility(sent ? View.GONE : View.VISIBLE);
        hideButton.setOnClickListener(onHideClickListener);
    }
}
