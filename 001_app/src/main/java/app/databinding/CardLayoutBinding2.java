/*
 * Abstract base for a card layout binding. It declares seven @Bindable values for a subclass to
 * bind: four strings, two Integer values and a click listener. It also holds final references to
 * the layout's constraint root, a guideline, three text views and the card view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding2 extends ViewDataBinding {

    @Bindable
    protected String mHeading;
    @Bindable
    protected String mSubheading;
    @Bindable
    protected String mFooter;
    @Bindable
    protected String mCaption;
    @Bindable
    protected Integer mIconRes;
    @Bindable
    protected Integer mColorRes;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Only stores the view references a subclass passes in; localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected CardLayoutBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, Guideline guideline, TextView firstText, TextView secondText, TextView thirdText, MaterialCardView cardView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.cardView = cardView;
    }

}
