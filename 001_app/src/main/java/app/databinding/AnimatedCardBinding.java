/*
 * Abstract base for a card layout binding. It holds final references to the card's views, one
 * nested DetailsBinding named details, and protected fields for twelve layout variables that
 * subclasses fill through the abstract setters. The getters read those fields directly, so each
 * one returns null until a subclass setter stores a value. Every variable except the click
 * listener has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class AnimatedCardBinding extends ViewDataBinding {

    /**
     * Typed DetailsBinding, not a view, unlike the other ten references.
     */
    public final DetailsBinding details;

    public final Group group;

    public final CardView cardView;

    public final ClickInterceptLottieAnimationView animationView;

    public final ProgressBar progressBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView bodyView;

    public final TextView footerView;

    public final TextView captionView;

    public final View divider;

    /**
     * Protected state for the layout variables. Nothing in this class writes these fields, so
     * their values come only from subclass code.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String body;
    @Nullable
    protected String footer;
    @Nullable
    protected String caption;
    @Nullable
    protected String label;
    @Nullable
    protected String hint;
    @Nullable
    protected String detail;
    @Nullable
    protected Boolean showing;
    @Nullable
    protected Integer count;
    @Nullable
    protected String note;

    /**
     * Stores each reference as passed, with no null check. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected AnimatedCardBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, DetailsBinding details, Group group, CardView cardView, ClickInterceptLottieAnimationView animationView, ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView, TextView captionView, View divider) {
        super(bindingComponent, root, localFieldCount
        );
        this.details = details;
        this.group = group;
        this.cardView = cardView;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.divider = divider;
    }


    /**
     * Each abstract setter is where a subclass stores the new value. The boxed Integer count and
     * Boolean showing are nullable, so a subclass may receive null as well as a number or a flag.
     */
    abstract public void setOnClickListener(@Nullable View.OnClickListener clickListener);

    abstract public void setCount(@Nullable Integer count);

    abstract public void setShowing(@Nullable Boolean showing);

    abstract public void setTitle(@Nullable String title);

    abstract public void setSubtitle(@Nullable String subtitle);

    abstract public void setBody(@Nullable String body);

    abstract public void setFooter(@Nullable String footer);

    abstract public void setCaption(@Nullable String caption);

    abstract public void setLabel(@Nullable String label);

    abstract public void setHint(@Nullable String hint);

    abstract public void setDetail(@Nullable String detail);

    abstract public void setNote(@Nullable String note);

    /**
     * Plain reads of the protected fields with no default value, so a caller can get null from any
     * of them, including count and showing.
     */
    public String getBody() { return body; }
    public String getCaption() { return caption; }
    public Integer getCount() { return count; }
    public String getDetail() { return detail; }
    public String getFooter() { return footer; }
    public String getHint() { return hint; }
    public String getLabel() { return label; }
    public String getNote() { return note; }
    public Boolean getShowing() { return showing; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
