/*
 * Abstract data binding base for a reward dialog layout with title, amount, subtitle, footer and
 * caption texts, icons, a progress bar, a constraint Group, a divider and an overlay view. It
 * keeps those view references, handed in by a subclass constructor. It also declares the
 * observable texts, colours, sizes, flags and three click listeners that subclass setters fill and
 * subclass bindings read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * A constraint Group: changing its visibility changes every view it references, not the Group
     * alone.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final View overlayView;
    @Bindable
    protected String mMainText;
    @Bindable
    protected String mSubText;
    @Bindable
    protected android.view.View.OnClickListener mPrimaryClickListener;
    /**
     * Colour, size and flag values are boxed and start null, so subclasses have to unbox them with
     * a null default.
     */
    @Bindable
    protected Integer mPrimaryColor;
    @Bindable
    protected Integer mSecondaryColor;
    @Bindable
    protected android.view.View.OnClickListener mSecondaryClickListener;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected Boolean mShowIconFlag;
    @Bindable
    protected Boolean mShowDividerFlag;
    @Bindable
    protected Boolean mShowBadgeFlag;
    @Bindable
    protected Integer mIconSize;
    @Bindable
    protected Integer mIconMargin;
    @Bindable
    protected String mLabelText;
    @Bindable
    protected String mHintText;
    @Bindable
    protected Boolean mExpandedFlag;
    @Bindable
    protected android.view.View.OnClickListener mFooterClickListener;

    /**
     * The parameter order fixes which view lands in which field. Views of the same type passed in
     * the wrong order would be stored without any error.
     */
    protected RewardDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, Group contentGroup, ImageView iconView, ImageView closeIcon,
        ImageView rightIconView, ProgressBar loadingBar, View dividerView,
        TextView amountText, TextView subtitleText, TextView footerText, TextView captionText,
        View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.rightIconView = rightIconView;
        this.loadingBar = loadingBar;
        this.dividerView = dividerView;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.overlayView = overlayView;
    }
}
