/*
 * Declares the views and bindable values shared by a form layout's binding, and leaves it to
 * concrete subclasses to move values into the views. The constructor receives views that a
 * subclass has already located. It passes the binding component, the root and the observed-field
 * count to ViewDataBinding and stores each view unchanged. The setters are abstract. The public
 * getters only read the protected fields, so a getter shows a value only after a subclass setter
 * has written it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.PrefixEditText;

public  abstract class AbstractFormBinding extends ViewDataBinding { 
    // views
    public final com.google.android.material.button.MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public final PrefixEditText inputText;
    public final Guideline guideline;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconEnd;
    public final Barrier barrier;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView captionView;
    public final TextView errorView;
    public final TextView helperView;
    public final TextView counterView;
    public final TextView footerView;
    public final View separatorView;
    // variables
    protected Drawable icon;
    protected android.view.View.OnClickListener closeListener;
    protected String actionLabel;
    protected Boolean enabled;
    protected String labelText;
    protected String hint;
    protected android.view.View.OnClickListener secondaryListener;
    protected String subtitleText;
    protected java.lang.Boolean checked;
    protected String helperText;
    protected Double amount;
    protected String titleText;
    protected android.view.View.OnClickListener primaryListener;
    protected String descriptionText;
    protected Boolean visible;

    // setters
    public abstract void setIcon(Drawable Icon);
    public abstract void setCloseListener(android.view.View.OnClickListener CloseListener);
    public abstract void setActionLabel(String ActionLabel);
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setLabelText(String LabelText);
    public abstract void setHint(String Hint);
    public abstract void setSecondaryListener(android.view.View.OnClickListener SecondaryListener);
    public abstract void setSubtitleText(String SubtitleText);
    public abstract void setChecked(java.lang.Boolean Checked);
    public abstract void setHelperText(String HelperText);
    public abstract void setAmount(Double Amount);
    public abstract void setTitleText(String TitleText);
    public abstract void setPrimaryListener(android.view.View.OnClickListener PrimaryListener);
    public abstract void setDescription(String Description);
    public abstract void setVisible(Boolean Visible);

    /**
     * localFieldCount goes to ViewDataBinding unchanged and must match the number of observable
     * fields the subclass tracks. Each view argument is stored in the field of the same position,
     * so a subclass has to pass the views in exactly this parameter order.
     */
    protected AbstractFormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton submitButton
        , ConstraintLayout rootLayout
        , PrefixEditText inputText
        , Guideline guideline
        , ImageView iconLeft
        , ImageView iconRight
        , ImageView iconEnd
        , Barrier barrier
        , View divider
        , TextView titleView
        , TextView subtitleView
        , TextView labelView
        , TextView valueView
        , TextView hintView
        , TextView captionView
        , TextView errorView
        , TextView helperView
        , TextView counterView
        , TextView footerView
        , View separatorView
        ) {
        // Java requires the superclass call to come first, before any final view field can be
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.guideline = guideline;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconEnd = iconEnd;
        this.barrier = barrier;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.captionView = captionView;
        this.errorView = errorView;
        this.helperView = helperView;
        this.counterView = counterView;
        this.footerView = footerView;
        this.separatorView = separatorView;
    }

    /**
     * These are plain reads of the protected fields and neither notify observers nor schedule a
     * rebind. Unboxing getEnabled(), getChecked() or getAmount() straight into a primitive throws
     * NullPointerException while the field is still null.
     */
    public String getActionLabel() { return actionLabel; }
    public Double getAmount() { return amount; }
    public java.lang.Boolean getChecked() { return checked; }
    public android.view.View.OnClickListener getCloseListener() { return closeListener; }
    public Boolean getEnabled() { return enabled; }
    public String getHelperText() { return helperText; }
    public String getHint() { return hint; }
    public Drawable getIcon() { return icon; }
    public String getLabelText() { return labelText; }
    public android.view.View.OnClickListener getPrimaryListener() { return primaryListener; }
    public android.view.View.OnClickListener getSecondaryListener() { return secondaryListener; }
    public String getSubtitleText() { return subtitleText; }
    public String getTitleText() { return titleText; }
    public Boolean getVisible() { return visible; }
}
