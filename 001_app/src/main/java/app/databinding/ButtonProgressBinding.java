/*
 * Abstract data-binding holder for a layout with a Material primary button, a plain secondary
 * button and a progress bar. It keeps those three views as final public fields. It also holds
 * nullable text, enabled, loading and click-listener variables as protected state, which nothing
 * in this class reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Button layout with a loading indicator and a secondary button.
 */
public abstract class ButtonProgressBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ProgressBar loadingBar;

    @Nullable
    protected String primaryText;

    @Nullable
    protected String secondaryText;

    @Nullable
    protected Boolean primaryEnabled;

    @Nullable
    protected Boolean secondaryEnabled;

    @Nullable
    protected Boolean loadingState;

    @Nullable
    protected View.OnClickListener primaryClickListener;

    @Nullable
    protected View.OnClickListener secondaryClickListener;

    protected ButtonProgressBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton primaryButton,
            Button secondaryButton,
            ProgressBar loadingBar
    ) {
        // The caller supplies the views already resolved; they are stored exactly as given and
        // never looked up here.
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingBar = loadingBar;
    }
}
