/*
 * Abstract data-binding holder for a row with title and subtitle text views, with static factories
 * that inflate its layout. The one-argument inflate passes DataBindingUtil's default component to
 * the two-argument form. That form inflates the layout with no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ErrorRowBinding extends ViewDataBinding {
    /**
     * These are text values for subclasses to bind; both start as null.
     */
    protected String titleText;
    protected String subtitleText;

    public final TextView titleView;
    public final TextView subtitleView;

    protected ErrorRowBinding(Object bindingComponent, View root, int localFieldCount,
                      TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ErrorRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorRowBinding inflate(LayoutInflater inflater,
                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_kyc_error_row, null, false, component);
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
