/*
 * Declares the binding for a layout with a progress bar and a message text view. It adds bindable
 * header, body and footer text, a nullable loading flag and a boxed maximum-progress value.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding3 extends ViewDataBinding 
{

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final TextView mMessage;

    @Bindable
    protected String mBodyText;

    @Bindable
    protected String mFooterText;

    @Bindable
    protected String mHeaderText;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected Integer mMaxProgress;
    /**
     * The progress bar must come before the message view in the argument list.
     */
    protected ProgressBinding3(final Object o, final View view, final int n, final ProgressBar mProgressBar, final TextView mMessage) {
        super(o, view, n);
        this.mProgressBar = mProgressBar;
        this.mMessage = mMessage;
    }
}
