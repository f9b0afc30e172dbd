/*
 * Abstract holder for a reward progress row. It exposes ten views as public final fields and keeps
 * the values a concrete binding maps onto them: five label strings, a count, progress-bar data, a
 * click listener and a RewardClaim view state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.ui.custom.CustomProgressBar;

import app.lobby.RewardClaim;

public abstract class ProgressRewardBinding extends ViewDataBinding {

    public final View indicator;

    public final ImageView badgeIcon;

    public final ImageView avatar;

    public final CustomProgressBar progressBar;

    public final View divider;

    public final MaterialTextView primaryLabelText;

    public final MaterialTextView secondaryLabelText;

    public final MaterialTextView valueLabelText;

    public final MaterialTextView unitLabelText;

    public final View overlay;


    protected String primaryLabel;


    protected String secondaryLabel;


    protected String valueLabel;


    protected String unitLabel;


    protected String rewardLabel;


    /**
     * Distinct from the constructor's int count parameter. That parameter shadows this field and
     * is passed to ViewDataBinding as its number of observed local fields.
     */
    protected Integer count;


    protected ProgressBarInfo progressBarInfo;


    protected View.OnClickListener clickListener;


    protected RewardClaim viewState;


    protected ProgressRewardBinding(Object component, View root, int count, View indicator, ImageView badgeIcon, ImageView avatar, CustomProgressBar progressBar, View divider, MaterialTextView primaryLabelText, MaterialTextView secondaryLabelText, MaterialTextView valueLabelText, MaterialTextView unitLabelText, View overlay) {
        super(component, root, count);
        this.indicator = indicator;
        this.badgeIcon = badgeIcon;
        this.avatar = avatar;
        this.progressBar = progressBar;
        this.divider = divider;
        this.primaryLabelText = primaryLabelText;
        this.secondaryLabelText = secondaryLabelText;
        this.valueLabelText = valueLabelText;
        this.unitLabelText = unitLabelText;
        this.overlay = overlay;
    }

    /**
     * Returns the last stored state, which is null until something assigns viewState.
     */
    public RewardClaim getViewState() {
        return this.viewState;
    }

}
