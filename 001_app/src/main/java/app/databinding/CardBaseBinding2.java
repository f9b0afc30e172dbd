/*
 * Abstract binding base that exposes a card, an image and two text views, and keeps a RewardTotal
 * and an image URL as protected variables for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.lobby.RewardTotal;

public abstract class CardBaseBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView amountView;
    protected RewardTotal content;
    protected String imageUrl;
    public final TextView statusView;

    /**
     * The two TextView arguments arrive as status then amount, not in field declaration order.
     */
    protected CardBaseBinding2(Object obj, View view, int i, ImageView imageView, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.cardView = materialCardView;
        this.statusView = textView;
        this.amountView = textView2;
    }
}
