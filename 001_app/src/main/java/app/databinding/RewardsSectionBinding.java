/*
 * Declares the binding for a rewards section layout. Eleven views, including an Epoxy recycler
 * view, are held as final references. Eight bindable fields carry its texts, two click listeners
 * and a nullable enabled flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RewardsSectionBinding extends ViewDataBinding 
{

    @NonNull
    public final View mDivider;

    @NonNull
    public final TextView mFooter;

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mNote;

    @NonNull
    public final EpoxyRecyclerView mRecyclerView;

    @NonNull
    public final View mSeparator;

    @NonNull
    public final View mSpacer;

    @NonNull
    public final TextView mTag;

    @NonNull
    public final TextView mBody;

    @NonNull
    public final TextView mCaption;

    @NonNull
    public final TextView mHeader;

    @Bindable
    protected Boolean rewardsEnabled;

    @Bindable
    protected String mDescription;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected View.OnClickListener mPrimaryClickListener;

    @Bindable
    protected View.OnClickListener mSecondaryClickListener;

    @Bindable
    protected String mLabel;

    @Bindable
    protected String mAmount;

    /**
     * The parameter order (three plain views, the icon, the recycler view, then six text views
     * from header to note) differs from the field declaration order. Callers must follow the
     * parameters, not the field list, to wire each view to the right field.
     */
    protected RewardsSectionBinding(final Object o, final View view, final int n, final View mDivider, final View mSeparator, final View mSpacer, final ImageView mIcon, final EpoxyRecyclerView mRecyclerView, final TextView mHeader, final TextView mBody, final TextView mFooter, final TextView mCaption, final TextView mTag, final TextView mNote) {
        super(o, view, n);
        this.mDivider = mDivider;
        this.mSeparator = mSeparator;
        this.mSpacer = mSpacer;
        this.mIcon = mIcon;
        this.mRecyclerView = mRecyclerView;
        this.mHeader = mHeader;
        this.mBody = mBody;
        this.mFooter = mFooter;
        this.mCaption = mCaption;
        this.mTag = mTag;
        this.mNote = mNote;
    }
}
