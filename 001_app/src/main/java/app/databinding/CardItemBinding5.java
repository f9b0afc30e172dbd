/*
 * Abstract binding holder for a card item. The constructor first sets up the superclass and then
 * stores seven final view references: an image, the card, four text views and a divider. The
 * protected fields hold the title, subtitle, caption, badge count and two click listeners, which a
 * concrete subclass reads when it rebinds. No binding logic lives in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding5 extends ViewDataBinding {

    public final ImageView imageView;
    public final MaterialCardView cardView;
    protected String caption;
    /**
     * Boxed Integer, so a badge count can be null as well as a number.
     */
    protected Integer badgeCount;
    public final View divider;
    protected String subtitle;
    protected View.OnClickListener primaryListener;
    protected String title;
    protected View.OnClickListener secondaryListener;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView detailView;

    protected CardItemBinding5(final Object bindingComponent, final View root, final int localFieldCount,
            final ImageView imageView, final MaterialCardView cardView, final TextView titleView,
            final TextView subtitleView, final TextView timeView, final TextView detailView, final View divider) {

        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.detailView = detailView;
        this.divider = divider;

    }

}
