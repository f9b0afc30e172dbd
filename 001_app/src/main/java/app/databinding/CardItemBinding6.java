/*
 * Abstract binding for a card item. It keeps two images, the card and a caption as final view
 * references. It also holds label, subtitle and click-listener variables that nothing here writes
 * or binds to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding6 extends ViewDataBinding {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final MaterialCardView cardView;
    public final TextView captionView;

    /**
     * No setter is declared in this class for these three variables, so they stay null until code
     * elsewhere assigns them.
     */
    protected String label;
    protected String subtitle;
    protected View.OnClickListener clickListener;

    protected CardItemBinding6(Object reference, View root, int index, ImageView primaryImage, ImageView secondaryImage, MaterialCardView cardView, TextView captionView) {
        super(reference, root, index);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.cardView = cardView;
        this.captionView = captionView;
    }
}
