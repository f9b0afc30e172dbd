/*
 * Declares an abstract data-binding base for a dialog with positive and negative buttons, a button
 * group, a custom progress bar and title and subtitle views. A concrete subclass passes the
 * located views into the constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and keeps each view in a public final field. The abstract
 * setters are where a subclass stores the seven layout variables and schedules view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.CustomProgressBar;

public abstract class DepositDialogBinding extends ViewDataBinding {

    public final Button positiveButton;

    public final Button negativeButton;

    public final Group buttonGroup;

    public final CustomProgressBar progressBar;

    public final TextView titleView;

    public final TextView subtitleView;

    protected Boolean enabledFlag;
    protected String title;
    protected String footer;
    protected Float progress;
    protected Integer count;
    protected String subtitle;
    protected View.OnClickListener clickHandler;

    protected DepositDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button positiveButton, Button negativeButton, Group buttonGroup,
        CustomProgressBar progressBar, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonGroup = buttonGroup;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setTitle(@Nullable String title);

    public abstract void setFooter(@Nullable String footer);

    public abstract void setProgress(@Nullable Float progress);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
