/*
 * Declares an abstract data-binding class for a header layout: a
 * ClickInterceptLottieAnimationView, three material buttons, three nested PlayerCardBindingBase
 * row bindings, two ConstraintLayout groups, a progress bar and several image and text views. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * every view and nested binding in a public final field. Bound values live in protected fields.
 * Ten of them have abstract setters for subclasses to implement, and eight have getters that
 * return the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ContestHeaderBinding extends ViewDataBinding {
    /**
     * Variable fields use boxed and reference types, so each may hold null, and Java leaves them
     * null until a subclass assigns them.
     */
    protected View.OnClickListener quaternaryClickHandler;
    protected View.OnClickListener heroClickHandler;
    protected String heroSubtitle;
    protected Integer badgeCount;
    protected View.OnClickListener tertiaryClickHandler;
    protected String heroTitle;
    protected String heroCaption;
    protected String heroBody;
    protected View.OnClickListener secondaryClickHandler;
    protected Boolean enabled;
    protected String heroLabel;
    protected Integer count;
    protected String heroFooter;
    protected String subtitle;
    public final ClickInterceptLottieAnimationView animationView;
    /**
     * leadingRow, middleRow and trailingRow share one child binding type. The views inside each
     * row are reached through that binding, not through fields of this class.
     */
    public final PlayerCardBindingBase leadingRow;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final ImageView iconView;
    public final View dividerView;
    /**
     * These are ConstraintLayout Group widgets. Setting a Group's visibility applies to every view
     * it references, so contentGroup and secondaryGroup can show or hide several views at once.
     */
    public final Group contentGroup;
    public final ConstraintLayout containerLayout;
    public final LinearLayout actionRow;
    public final TextView amountText;
    public final ImageView badgeIcon;
    public final PlayerCardBindingBase middleRow;
    public final ConstraintLayout infoLayout;
    public final TextView nameText;
    public final TextView detailText;
    public final ConstraintLayout trailingContainer;
    public final PlayerCardBindingBase trailingRow;
    public final Group secondaryGroup;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;
    public final ImageView thumbnail;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView counterText;

    /**
     * Any subclass must call this constructor, so the parameter order fixes the order in which
     * views and nested bindings are handed over. Adding or moving a view here means changing every
     * subclass call to match.
     */
    protected ContestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickInterceptLottieAnimationView animationView,
                                   PlayerCardBindingBase leadingRow, MaterialButton primaryButton, MaterialButton secondaryButton,
                                   MaterialButton tertiaryButton, ImageView iconView, View dividerView, Group contentGroup,
                                   ConstraintLayout containerLayout, LinearLayout actionRow, TextView amountText, ImageView badgeIcon,
                                   PlayerCardBindingBase middleRow, ConstraintLayout infoLayout, TextView nameText, TextView detailText,
                                   ConstraintLayout trailingContainer, PlayerCardBindingBase trailingRow, Group secondaryGroup, ProgressBar progressBar,
                                   FrameLayout frameLayout, ImageView thumbnail, TextView timeText, TextView dateText, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.leadingRow = leadingRow;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.contentGroup = contentGroup;
        this.containerLayout = containerLayout;
        this.actionRow = actionRow;
        this.amountText = amountText;
        this.badgeIcon = badgeIcon;
        this.middleRow = middleRow;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.detailText = detailText;
        this.trailingContainer = trailingContainer;
        this.trailingRow = trailingRow;
        this.secondaryGroup = secondaryGroup;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.thumbnail = thumbnail;
        this.timeText = timeText;
        this.dateText = dateText;
        this.counterText = counterText;
    }

    /**
     * These setters accept null. How a null handler, count, flag or text shows on screen is
     * decided by the implementing subclass.
     */
    public abstract void setHeroClickHandler(@Nullable View.OnClickListener heroClickHandler);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setSecondaryClickHandler(@Nullable View.OnClickListener secondaryClickHandler);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setHeroTitle(@Nullable String heroTitle);

    public abstract void setHeroSubtitle(@Nullable String heroSubtitle);

    public abstract void setHeroBody(@Nullable String heroBody);

    public abstract void setHeroFooter(@Nullable String heroFooter);

    public abstract void setHeroCaption(@Nullable String heroCaption);

    /**
     * Each getter returns whatever value was last stored, without copying it or requesting a
     * rebind. Before any assignment it returns null.
     */
    public Integer getCount() { return count; }
    public Boolean getEnabled() { return enabled; }
    public String getHeroBody() { return heroBody; }
    public String getHeroCaption() { return heroCaption; }
    public View.OnClickListener getHeroClickHandler() { return heroClickHandler; }
    public String getHeroFooter() { return heroFooter; }
    public String getHeroSubtitle() { return heroSubtitle; }
    public String getHeroTitle() { return heroTitle; }
}
