/*
 * Abstract data-binding base for a card layout that holds the image, card and caption views passed
 * in by a concrete binding, plus protected title, subtitle, click-listener and selected fields for
 * a subclass to set.
 */
package app.databinding;

import android.view.View;

public abstract class BadgeCardBinding2 extends androidx.databinding.ViewDataBinding {
    protected String title;
    protected String subtitle;
    protected android.view.View.OnClickListener clickListener;
    protected Boolean selected;
    public final android.widget.ImageView image;
    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.TextView caption;
    protected BadgeCardBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , com.google.android.material.card.MaterialCardView card
        , android.widget.TextView caption
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.card = card;
        this.caption = caption;
    }
}
