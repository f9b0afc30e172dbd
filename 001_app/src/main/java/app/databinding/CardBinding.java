/*
 * Abstract data-binding base for a card layout. It keeps final references to six views passed in
 * by the generated constructor, and two bindable values, a heading string and a Transaction model,
 * that subclasses set and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.game.Transaction;
import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final View header;

    public final Guideline guideline;

    public final TextView name;

    public final TextView statusView;

    public final TextView priceView;

    protected String heading;

    protected Transaction model;

    /**
     * Views are assigned by parameter position, and priceView comes before statusView here, so a
     * subclass must follow this signature rather than the field order.
     */
    protected CardBinding(Object bindingComponent, View view, int localFieldCount, View header, Guideline guideline, TextView name, TextView priceView, TextView statusView, MaterialCardView card) {
        super(bindingComponent, view, localFieldCount);
        this.header = header;
        this.guideline = guideline;
        this.name = name;
        this.priceView = priceView;
        this.statusView = statusView;
        this.card = card;
    }
}
