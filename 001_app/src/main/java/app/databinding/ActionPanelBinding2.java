/*
 * Abstract data-binding base for an action panel. It holds final references to eleven views and
 * thirteen nullable variables that subclasses store and bind. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view. No setters or
 * binding logic appear here, so the concrete binding supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import model.ButtonState;

public abstract class ActionPanelBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    // variables
    @Nullable
    protected Integer badgeCount;
    @Nullable
    protected String detailText;
    @Nullable
    protected Boolean flagA;
    @Nullable
    protected Boolean flagB;
    @Nullable
    protected String labelText;
    @Nullable
    protected View.OnClickListener primaryClickListener;
    @Nullable
    protected Integer priorityValue;
    @Nullable
    protected View.OnClickListener secondaryClickListener;
    @Nullable
    protected Integer sortOrder;
    /**
     * This is the one variable typed by the model package rather than a platform type. Like the
     * others it may be null until a setter runs.
     */
    @Nullable
    protected ButtonState state;
    @Nullable
    protected String statusText;
    @Nullable
    protected String subtitleText;
    @Nullable
    protected String titleText;

    /**
     * The views arrive already resolved and are only stored here. Several share the TextView type,
     * so argument order alone decides which field names which view.
     */
    protected ActionPanelBinding2(Object bindingComponent, View root, int localFieldCount,
        MaterialButton actionButton, View background, ImageView leftIcon, ImageView rightIcon,
        TextView textOne, ProgressBar progressBar, TextView textTwo, TextView textThree,
        TextView textFour, TextView textFive, TextView textSix) {
        // ViewDataBinding must be initialised first; localFieldCount tells it how many observable
        // fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.background = background;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.textOne = textOne;
        this.progressBar = progressBar;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

}
