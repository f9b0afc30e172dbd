/*
 * Declares the binding for a header layout with one icon and three text views, held as final
 * references. It also has five bindable fields: caption, subtitle and title text, a click listener
 * and a boxed selected flag that may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding 
{

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final TextView mSubtitle;

    @NonNull
    public final TextView mAction;

    @Bindable
    protected String mCaptionText;

    @Bindable
    protected String mSubtitleText;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected Boolean mSelected;

    /**
     * Views must be passed in icon, title, subtitle, action order to land in the matching fields.
     */
    protected HeaderBinding2(final Object o, final View view, final int n, final ImageView mIcon, final TextView mTitle, final TextView mSubtitle, final TextView mAction) {
        super(o, view, n);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mAction = mAction;
    }
}
