/*
 * Abstract data-binding base for a form field layout. The constructor stores eleven views in
 * public final fields, among them a text input with its TextInputLayout, two icons, a progress bar
 * and a submit button. The bound values sit in protected fields, and subclasses implement the
 * abstract setters; this class itself only offers four getters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final android.widget.TextView titleText;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final android.widget.ImageView leadingIcon;
    public final android.widget.ImageView trailingIcon;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView captionView;
    public final android.widget.TextView counterView;
    public final android.widget.TextView helperView;

    /**
     * There are twelve value fields, and this class writes none of them, so each stays null until
     * a subclass stores into it.
     */
    protected String inputText;
    protected String hint;
    protected Integer iconRes;
    protected String errorText;
    protected String helperText;
    protected String label;
    protected Boolean enabled;
    protected android.view.View.OnClickListener secondaryClickListener;
    protected android.view.View.OnClickListener primaryClickListener;
    protected String counterText;
    protected Boolean checked;
    protected android.view.View.OnClickListener tertiaryClickListener;

    protected FormFieldBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final androidx.constraintlayout.widget.Barrier barrier,
        final com.google.android.material.button.MaterialButton submitButton,
        final android.widget.TextView titleText,
        final com.google.android.material.textfield.TextInputEditText inputField,
        final android.widget.ImageView leadingIcon, final android.widget.ImageView trailingIcon,
        final android.widget.ProgressBar progressBar,
        final com.google.android.material.textfield.TextInputLayout inputLayout,
        final android.widget.TextView captionView, final android.widget.TextView counterView,
        final android.widget.TextView helperView) {
        // Every view argument is kept exactly as passed; the superclass receives only the
        // component, the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.captionView = captionView;
        this.counterView = counterView;
        this.helperView = helperView;
    }

    /**
     * The abstract setters take boxed types, so callers may pass null for an icon resource or a
     * flag.
     */
    public abstract void setOnPrimaryClick(
        final android.view.View.OnClickListener OnPrimaryClick);

    public abstract void setIconRes(final Integer IconRes);

    public abstract void setHint(final String Hint);

    public abstract void setChecked(final Boolean Checked);

    public abstract void setEnabled(final Boolean Enabled);

    public abstract void setOnSecondaryClick(
        final android.view.View.OnClickListener OnSecondaryClick);

    public abstract void setErrorText(final String ErrorText);

    public abstract void setOnTertiaryClick(
        final android.view.View.OnClickListener OnTertiaryClick);

    /**
     * setTitle, setSubtitle and setCaption have no matching field in this class; where their
     * values are kept is left to the subclass.
     */
    public abstract void setTitle(final String Title);

    public abstract void setSubtitle(final String Subtitle);

    public abstract void setCaption(final String CaptionText);

    /**
     * The getters return the protected fields directly, so getChecked and getEnabled can return
     * null rather than false.
     */
    public Boolean getChecked() { return checked; }
    public Boolean getEnabled() { return enabled; }
    public String getHint() { return hint; }
    public Integer getIconRes() { return iconRes; }
}
