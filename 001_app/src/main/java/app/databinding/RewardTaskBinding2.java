/*
 * Abstract binding for a reward task item. It fixes nine view references at construction,
 * including an included ItemSummaryBinding, and declares protected variables for task state, icon,
 * action, progress, text and click handling. A concrete subclass binds those variables to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

public abstract class RewardTaskBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final View background;
    /**
     * This is held as the included layout's own binding object rather than as a plain view.
     */
    public final ItemSummaryBinding itemSummary;
    public final TextView primaryLabel;
    public final MaterialTextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final ImageView iconView;
    public final View overlay;
    /**
     * The variables use boxed types, so each one starts as null until a subclass setter assigns
     * it.
     */
    protected TaskState taskState;
    protected String title;
    protected String subtitle;
    protected Integer iconColor;
    protected String iconUrl;
    protected IconInfo iconInfo;
    protected Integer badgeCount;
    protected Integer rewardColor;
    protected ActionInfo actionInfo;
    protected Integer progressValue;
    protected Boolean claimable;
    protected Boolean completed;
    protected String caption;
    protected String hint;
    protected Boolean expanded;
    protected String tooltip;
    protected View.OnClickListener onClickListener;

    /**
     * The constructor only stores the views. The subclass resolves them and must pass them in this
     * order.
     */
    protected RewardTaskBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , View background
        , ItemSummaryBinding itemSummary
        , TextView primaryLabel
        , MaterialTextView titleView
        , TextView subtitleView
        , TextView footerView
        , ImageView iconView
        , View overlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.background = background;
        this.itemSummary = itemSummary;
        this.primaryLabel = primaryLabel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.overlay = overlay;
    }
}
