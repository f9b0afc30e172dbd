/*
 * Abstract data-binding base for a spectator-room layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding. It then stores twenty-seven views,
 * including a SpectatorBinding, in public final fields. Twenty-two protected fields hold bound
 * values, twenty-two abstract setters are left for a concrete subclass to implement, and only
 * isLive and spectator have getters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.CustomSlider;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public abstract class SpectatorRoomBinding extends ViewDataBinding {

    /**
     * Each argument is assigned to the field of the same name. Callers must keep this declared
     * order, since many arguments share the types View, ImageView or TextView and a swap would
     * still compile.
     */
    protected SpectatorRoomBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, MaterialButton actionButton, CheckBox checkBox, ConstraintLayout rootLayout, SpectatorBinding spectatorBinding, View dividerTop, View dividerBottom, Group groupTop, Group groupBottom, ImageView startImage, ImageView endImage, FrameLayout frameLayout, ProgressBar progressBar, EpoxyRecyclerView recyclerView, CustomSlider slider, TextView nameLabel, TextView levelLabel, TextView rankLabel, TextView scoreLabel, TextView statusLabel, TextView timerLabel, TextView countLabel, TextView hintLabel, TextView messageLabel, TextView titleLabel, View dividerLeft, View dividerRight) {super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.spectatorBinding = spectatorBinding;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.groupTop = groupTop;
        this.groupBottom = groupBottom;
        this.startImage = startImage;
        this.endImage = endImage;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.nameLabel = nameLabel;
        this.levelLabel = levelLabel;
        this.rankLabel = rankLabel;
        this.scoreLabel = scoreLabel;
        this.statusLabel = statusLabel;
        this.timerLabel = timerLabel;
        this.countLabel = countLabel;
        this.hintLabel = hintLabel;
        this.messageLabel = messageLabel;
        this.titleLabel = titleLabel;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
    }

    /**
     * A ConstraintLayout helper that positions against the edge of its referenced views and draws
     * nothing.
     */
    public final Barrier barrier;

    public final MaterialButton actionButton;

    public final CheckBox checkBox;

    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other fields, this holds a binding object, not a View.
     */
    public final SpectatorBinding spectatorBinding;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * ConstraintLayout groups set the visibility of their referenced views together.
     */
    public final Group groupTop;

    public final Group groupBottom;

    public final ImageView startImage;

    public final ImageView endImage;

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final CustomSlider slider;

    public final TextView nameLabel;

    public final TextView levelLabel;

    public final TextView rankLabel;

    public final TextView scoreLabel;

    public final TextView statusLabel;

    public final TextView timerLabel;

    public final TextView countLabel;

    public final TextView hintLabel;

    public final TextView messageLabel;

    public final TextView titleLabel;

    public final View dividerLeft;

    public final View dividerRight;

    // setter methods
    protected String iconUrl;
    /**
     * Each protected field starts null, boxed Booleans included, until something in the class
     * hierarchy assigns it.
     */
    public abstract void setSupportText(String value);

    protected String titleText;
    public abstract void setFooterText(String value);

    protected String subtitleText;
    public abstract void setSubtitleText(String value);

    protected String statusText;
    public abstract void setStatusText(String value);

    protected Boolean showTimer;
    public abstract void setShowTimer(Boolean value);

    protected Boolean enabled;
    public abstract void setButtonText(String value);

    protected Boolean visible;
    public abstract void setBusy(Boolean value);

    protected Boolean showBadge;
    public abstract void setIsLoading(Boolean value);

    protected Boolean showRank;
    public abstract void setIsVisible(Boolean value);

    protected Boolean showSpectator;
    public abstract void setCanRecharge(Boolean value);

    protected String countText;
    public abstract void setSelected(Boolean value);

    protected String hint;
    public abstract void setShowDivider(Boolean value);

    protected View.OnClickListener firstClickListener;
    public abstract void setMaxReached(Boolean value);

    protected View.OnClickListener secondClickListener;
    public abstract void setWalletText(String value);

    protected CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public abstract void setCashText(String value);

    protected View.OnClickListener thirdClickListener;
    public abstract void setSliderListener(View.OnClickListener value);

    protected View.OnClickListener clickListener;
    public abstract void setCloseListener(View.OnClickListener value);

    protected Boolean showStatus;
    public abstract void setShowStatus(Boolean value);

    protected SpectatorCF spectator;
    public abstract void setSpectator(SpectatorCF value);

    protected Boolean isLive;
    public abstract void setToggleListener(CompoundButton.OnCheckedChangeListener value);

    protected Boolean animated;
    public abstract void setRechargeListener(View.OnClickListener value);

    protected String message;
    public abstract void setBackListener(View.OnClickListener value);
    // getter methods
    public Boolean getIsLive() {
        // Returns the boxed field as it is, so callers get null rather than false before it is
        // set.
        return isLive;
    }

    public SpectatorCF getSpectator() {
        // Returns the stored reference, which is null until assigned.
        return spectator;
    }
}
