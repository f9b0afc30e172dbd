/*
 * Holds the views and bindable values of a button layout that pairs a MaterialButton with a
 * ClickInterceptLottieAnimationView. The constructor stores five views once, three abstract
 * setters are left to a concrete binding, and getters expose the stored title and subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @Bindable
    protected String title;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView iconView;
    /**
     * Annotated nullable, so null is an accepted listener value.
     */
    @Bindable
    @Nullable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ClickInterceptLottieAnimationView animationView;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    protected String subtitle;

    /**
     * Passes the component, root view and local field count to ViewDataBinding unchanged. The view
     * fields are final and set only here.
     */
    protected LottieButtonBinding(Object bindingComponent, @NonNull View view, int localFieldCount,
                                  MaterialButton actionButton, ImageView iconView,
                                  ClickInterceptLottieAnimationView animationView,
                                  TextView primaryText, TextView secondaryText) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.animationView = animationView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Setters for clickListener, subtitle and title have no body here; a concrete binding supplies
     * them.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    /**
     * Both return the field as stored, null until the matching setter assigns it. clickListener
     * has no getter in this class.
     */
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
