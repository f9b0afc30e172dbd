/*
 * Abstract binding base for a card layout. It holds a CardView, its ConstraintLayout container and
 * four TextViews, plus five nullable String variables for subclasses to bind. The constructor
 * passes the binding component, root and local field count up to ViewDataBinding, then stores each
 * view; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    // variables
    @Nullable
    protected String detailText;
    @Nullable
    protected String footerText;
    @Nullable
    protected String subtitleText;
    @Nullable
    protected String titleText;
    @Nullable
    protected String valueText;

    /**
     * The four labels share one type, so only the order of the arguments decides which TextView
     * each label field refers to.
     */
    protected CardBinding2(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull CardView card, @NonNull ConstraintLayout container,
        @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
        @NonNull TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
