/*
 * Holds the views and bindable values of a button layout with a progress bar, an icon and a status
 * line. The constructor stores seven views once, and five abstract setters are left to a concrete
 * binding. No getters are declared, so the stored title, subtitle, loading flag and two listeners
 * are reachable only from subclasses and classes in this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected String title;
    @NonNull
    public final TextView primaryText;
    @Bindable
    protected String subtitle;
    /**
     * A Boolean object, so null is a possible state besides true and false.
     */
    @Bindable
    protected Boolean loading;
    /**
     * Primary listener. secondClickListener is a separate value with its own setter.
     */
    @Nullable
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    protected View.OnClickListener secondClickListener;
    @NonNull
    public final TextView statusText;

    /**
     * The parameter order differs from the field order, with progressBar before primaryText and
     * secondaryText, so callers must follow this parameter list and not the field layout.
     */
    protected ProgressButtonBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                    MaterialButton actionButton, ConstraintLayout container, ImageView iconView,
                                    ProgressBar progressBar, TextView primaryText, TextView secondaryText,
                                    TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
        this.statusText = statusText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

    /**
     * Takes a nullable Boolean; how null is treated is decided by the implementing binding.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
