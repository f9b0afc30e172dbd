/*
 * Abstract data-binding base for a step card: it keeps final references to the card's root
 * ConstraintLayout, its icon and two text views, and declares three protected variables (title,
 * subtitle, index) for a subclass to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView stepIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    protected String stepTitle;
    protected String stepSubtitle;
    protected Integer stepIndex;

    /**
     * The first TextView argument becomes titleText and the second subtitleText; the three step
     * variables keep their default null.
     */
    protected AbstractCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.stepIcon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
