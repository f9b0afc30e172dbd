/*
 * Abstract base binding for a card with an action button, three images, a progress bar and two
 * text views. It holds final references to those eight views and protected fields for eight layout
 * variables. No setters or getters are declared here, so reading and writing the variable fields
 * is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardContentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final ShapeableImageView leadingImage;

    public final ShapeableImageView trailingImage;

    public final ShapeableImageView accentImage;

    public final MaterialCardView cardView;

    public final ProgressBar loadingBar;

    public final MaterialTextView primaryTextView;

    public final MaterialTextView secondaryTextView;

    /**
     * Boxed types let each variable be null until it is bound, so mShowLoading and mEnabled can be
     * null as well as true or false.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected String mDescription;
    @Nullable
    protected String mFooter;
    @Nullable
    protected String mCaption;
    @Nullable
    protected Boolean mShowLoading;
    @Nullable
    protected Boolean mEnabled;

    /**
     * Assigns each view reference as passed and hands localFieldCount straight to ViewDataBinding.
     */
    protected CardContentBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, MaterialButton actionButton, ShapeableImageView leadingImage, ShapeableImageView trailingImage, ShapeableImageView accentImage, MaterialCardView cardView, ProgressBar loadingBar, MaterialTextView primaryTextView, MaterialTextView secondaryTextView) {
        super(bindingComponent, root, localFieldCount
        );
        this.actionButton = actionButton;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.accentImage = accentImage;
        this.cardView = cardView;
        this.loadingBar = loadingBar;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
