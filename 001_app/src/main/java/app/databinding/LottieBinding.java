/*
 * Abstract base for a layout with a Lottie animation view, an action button, a content group, an
 * Epoxy recycler view and two text views. It declares a bindable title, visibility flag and click
 * listener, leaves their setters to a subclass, and exposes plain getters that read the protected
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ClickInterceptLottieAnimationView animationView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Stores the views a subclass passes in; the animation view parameter is kept as
     * animationView.
     */
    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickInterceptLottieAnimationView clickInterceptLottieAnimationView, MaterialButton actionButton, Group contentGroup, EpoxyRecyclerView recyclerView, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = clickInterceptLottieAnimationView;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Subclasses implement these setters; the getters below only read the protected fields, so
     * they return whatever a subclass stored, or null until something is stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() { return mTitle; }

    /**
     * Returns the boxed Boolean, so a caller must handle null rather than unboxing it directly.
     */
    @Nullable
    public Boolean isVisible() { return mVisible; }

    @Nullable
    public View.OnClickListener getClickListener() { return mClickListener; }

}
