/*
 * Abstract data-binding base for a card layout, exposing twelve view references fixed at
 * construction and a set of protected variable fields for subclasses to fill and bind. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view; no binding logic runs here.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CardBaseBinding3 extends ViewDataBinding {

    /**
     * Public final references, so callers reach each view directly; each is assigned once, in the
     * order the constructor receives them.
     */
    public final ImageView iconView;
    public final MaterialButton actionButton;
    public final TextView descriptionText;
    public final MaterialCardView cardView;
    public final TextInputEditText inputField;
    public final ImageView avatarImage;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView badgeText;
    public final TextView statusText;

    /**
     * Binding variables start null, and the boxed types allow a null distinct from false or zero;
     * nothing in this class reads them.
     */
    protected Boolean mShowBadge;
    protected Integer mBadgeCount;
    protected Boolean mIsEnabled;
    protected Boolean mChecked;
    protected String mTitle;
    protected String mSubtitle;
    protected String mDescription;
    protected View.OnClickListener mCardClickListener;
    protected View.OnClickListener mPrimaryClickListener;
    protected View.OnClickListener mSecondaryClickListener;
    protected View.OnClickListener mOverlayClickListener;
    protected TextWatcher mTextWatcher;

    /**
     * Arguments map one to one, in order, onto the twelve final fields, so a subclass passing
     * views in a different order would attach the wrong view to each name.
     */
    protected CardBaseBinding3(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconView,
                               MaterialButton actionButton,
                               TextView descriptionText,
                               MaterialCardView cardView,
                               TextInputEditText inputField,
                               ImageView avatarImage,
                               ProgressBar progressBar,
                               TextView titleText,
                               TextView subtitleText,
                               TextView priceText,
                               TextView badgeText,
                               TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.statusText = statusText;
    }
}
