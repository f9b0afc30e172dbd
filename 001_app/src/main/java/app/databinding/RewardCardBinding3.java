/*
 * Binds a RewardTotal and a title string onto a reward card. The reward's icon url loads into
 * imageView, and its label, or a fallback string resource when the label is missing, goes into
 * amountView; the title is shown as HTML in statusView. Setters mark bits 2 and 1 and request a
 * rebind. executeBindings consumes those bits together with bit 4 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

import app.lobby.RewardTotal;
import app.ui.binding.ViewBindings;

public class RewardCardBinding3 extends CardBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public RewardCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card itself, which is also the root, and 1 to 3 are the image view
        // and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardCardBinding3(DataBindingComponent localBindingComponent, View root, Object[] bindings) {
        super(localBindingComponent, root, 0, (ImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        // An int -1 widened to -1L; invalidateAll then sets the value to 4.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 789 expects a String and id 131 a RewardTotal; any other id returns false.
        if (789 == variableId) {
            this.setTitle((String) value);
        } else {
            if (131 != variableId) {
                return false;
            }

            this.setReward((RewardTotal) value);
        }

        return true;
    }

    public void setReward(@Nullable RewardTotal Reward) {
        // The reward is kept in content and the title in imageUrl. setReward marks bit 2 and
        // setTitle marks bit 1.
        this.content = Reward;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.imageUrl = Title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(789);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String Title = this.imageUrl;
        RewardTotal Reward = this.content;
        String rewardLabel = null;
        String rewardIcon = null;
        boolean reward_is_null = false;
        boolean reward_label_is_null = false;
        String amuntText = null;

        if ((dirtyFlags & 6L) != 0L) {
            // A null Reward leaves both the label and the icon null, so the card shows the
            // fallback text and loadImageFromUrl receives a null url.
            if (Reward != null) {
                rewardLabel = Reward.getRewardLabel();
                rewardIcon = Reward.getIconUrl();
            }

            reward_is_null = rewardLabel == null;

            if ((dirtyFlags & 6L) != 0L) {
                if (reward_is_null) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        if ((dirtyFlags & 6L) != 0L) {

            // For example, a reward labelled "5 coins" shows "5 coins". A reward with a null
            // label, or no reward at all, shows R.string.cash_earned, read from amountView's
            // resources.
            reward_label_is_null = reward_is_null ? true : false;
            if (reward_label_is_null) {
                amuntText = this.amountView.getResources().getString(R.string.cash_earned);
            } else {
                amuntText = rewardLabel;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Mask 6 = 4 | 2, so the image and the amount update on a reward change or a full
            // rebind.
            ViewBindings.loadImageFromUrl(this.imageView, rewardIcon, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.amountView, amuntText);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Mask 5 = 4 | 1 ties statusView to setTitle.
            ViewBindings.setHtmlText(this.statusView, Title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks, so the first pass sets all three bound views.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
