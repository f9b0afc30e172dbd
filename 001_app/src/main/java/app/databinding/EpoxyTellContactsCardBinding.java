/*
 * Declares the binding type for the epoxy_tell_contacts_card layout. The constructor stores twelve
 * views passed by a subclass, and protected fields hold variable values for it. The static bind
 * methods attach a binding to a view that was already inflated: bind uses the library's default
 * component and hands off to bindWithComponent, which looks the binding up by layout id through
 * the data binding library and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public abstract class EpoxyTellContactsCardBinding extends ViewDataBinding {
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;
    public final ImageView mIconView;
    public final ImageView mAvatarView;
    public final ImageView mArrowView;
    public final MaterialCardView mCardView;
    public final TextView mStatusText;
    public final RelativeLayout mHeaderLayout;
    public final RelativeLayout mFooterLayout;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final ProgressBar mProgressBar;
    protected String mTitle;
    protected String mSubtitle;
    protected String mDescription;
    protected Integer mCount;
    protected String mUrl;
    protected Integer mBadgeCount;
    protected View.OnClickListener mClickListener;
    protected Boolean mEnabled;

    protected EpoxyTellContactsCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton primaryButton,
            MaterialButton secondaryButton, ImageView iconView,
            ImageView avatarView, ImageView arrowView,
            MaterialCardView cardView, TextView statusText,
            RelativeLayout headerLayout, RelativeLayout footerLayout,
            TextView titleView, TextView subtitleView,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mIconView = iconView;
        this.mAvatarView = avatarView;
        this.mArrowView = arrowView;
        this.mCardView = cardView;
        this.mStatusText = statusText;
        this.mHeaderLayout = headerLayout;
        this.mFooterLayout = footerLayout;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
        this.mProgressBar = progressBar;
    }

    public static EpoxyTellContactsCardBinding bind(View root) {
        // getDefaultComponent returns whatever component was set globally, which may be null.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyTellContactsCardBinding bindWithComponent(View root, Object bindingComponent) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (EpoxyTellContactsCardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.epoxy_tell_contacts_card);
    }
}
