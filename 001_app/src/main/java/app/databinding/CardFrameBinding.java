/*
 * Abstract binding holder that keeps a card, an image and a frame container as final view
 * references, plus a protected enabled value that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView image;
    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean enabled;
    public final CardView card;

    protected CardFrameBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final CardView card, final ImageView image, final FrameLayout container) {

        super(bindingComponent, root, localFieldCount);

        this.card = card;
        this.image = image;
        this.container = container;

    }

}
