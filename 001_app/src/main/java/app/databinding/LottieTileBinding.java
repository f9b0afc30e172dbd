/*
 * Abstract binding base holding eight views, among them a Lottie animation view subclass, a
 * ConstraintLayout Group and an Epoxy list, plus four variable fields each paired with an abstract
 * setter. The views are final and fixed by the constructor, while the variables live in protected
 * fields for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieTileBinding extends ViewDataBinding {
    protected String label;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    protected Boolean visible;
    public final ClickInterceptLottieAnimationView animationView;
    public final MaterialButton actionButton;
    /**
     * A ConstraintLayout Group sets visibility on all the views it references at once.
     */
    public final Group group;
    public final ImageView imageView;
    public final EpoxyRecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * Views are passed in the same order as the fields are declared, and each is stored unchanged.
     */
    protected LottieTileBinding(Object bindingComponent, View root, int localFieldCount
        , ClickInterceptLottieAnimationView animationView
        , MaterialButton actionButton
        , Group group
        , ImageView imageView
        , EpoxyRecyclerView recyclerView
        , TextView titleView
        , TextView subtitleView
        , TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.group = group;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
    public abstract void setLabel(String label);
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    public abstract void setVisible(Boolean visible);
}
