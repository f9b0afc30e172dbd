/*
 * Holds the views and bindable values of a bottom-sheet table recommendation layout, and inflates
 * it. The inflate overloads load R.layout.bottom_sheet_table_recommendation with no parent and
 * without attaching, so the caller places the root itself. The returned binding's setters then
 * fill the message, listeners, empty state and count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class TableRecommendationBinding extends ViewDataBinding {
    @Bindable
    protected String message;
    @Bindable
    protected View.OnClickListener retryClickListener;
    @Nullable
    @Bindable
    protected View.OnClickListener closeClickListener;
    @Bindable
    protected Boolean emptyState;
    @Bindable
    protected Integer count;
    @Bindable
    protected String title;

    /**
     * Public view references assigned once in the constructor. Unlike the other views here, they
     * carry no nullness annotation.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView countView;
    public final TextView actionView;


    /**
     * Passes the first three arguments to ViewDataBinding and stores the six views. No view is
     * checked for null here.
     */
    protected TableRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar, TextView titleView, TextView messageView, TextView countView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
        this.countView = countView;
        this.actionView = actionView;
    }


    public abstract void setMessage(@Nullable String message);

    public abstract void setRetryClickListener(@Nullable View.OnClickListener retryClickListener);

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

    public abstract void setEmptyState(@Nullable Boolean emptyState);

    /**
     * count is a nullable Integer. title has a field but no setter in this class.
     */
    public abstract void setCount(@Nullable Integer count);

    /**
     * Uses the default binding component from DataBindingUtil, so callers need no component of
     * their own.
     */
    @NonNull
    public static TableRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToParent false, so no parent layout parameters are applied
     * and the root comes back unattached.
     */
    @Deprecated
    @NonNull
    public static TableRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_table_recommendation, null, false, component);
    }

}
