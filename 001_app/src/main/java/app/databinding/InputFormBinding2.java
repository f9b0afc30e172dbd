/*
 * Base for an input form layout. It keeps nine views passed in through the constructor and ten
 * protected fields: input text, three Boolean flags, a text watcher, three click listeners, a
 * counter value and an error text. Nothing here reads those fields or updates the views, and the
 * boxed Boolean and Integer fields start as null, not false or 0, until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView helperView;

    protected String inputText;
    protected Boolean editableFlag;
    protected Boolean focusFlag;
    protected android.text.TextWatcher textWatcher;
    protected View.OnClickListener startClickListener;
    protected View.OnClickListener endClickListener;
    protected View.OnClickListener actionClickListener;
    protected Integer counterValue;
    protected String errorText;
    protected Boolean enabledFlag;

    /**
     * The parameter named remainingView is stored in errorView, so a subclass must pass the error
     * text view in that eighth position. Otherwise the argument order follows the field order.
     */
    protected InputFormBinding2(Object dataBindingComp, View root, int localFieldCount
            , TextView labelView, Group contentGroup, ConstraintLayout formLayout, TextInputEditText inputField, ImageView iconView, ProgressBar progressView, TextView counterView, TextView remainingView, TextView helperView) {
        super(dataBindingComp, root, localFieldCount);
        this.labelView = labelView;
        this.contentGroup = contentGroup;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.progressView = progressView;
        this.counterView = counterView;
        this.errorView = remainingView;
        this.helperView = helperView;
    }

}
