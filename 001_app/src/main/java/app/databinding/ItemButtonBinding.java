/*
 * Declares the view handles and bindable variables for a button row: two icons, a material button
 * and title and subtitle texts, plus a click listener, an enabled flag, a title and a subtitle.
 * Subclasses supply the abstract setters, which assign the protected fields that the getters read
 * back.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemButtonBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconStart;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView iconEnd;
    // variables
    @Nullable
    protected android.view.View.OnClickListener onClick;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String title;

    /**
     * Views are matched by parameter position, not by name. Two ImageViews and two TextViews share
     * a type, so swapping them compiles but attaches the wrong view to each field.
     */
    protected ItemButtonBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull com.google.android.material.button.MaterialButton actionButton,
            @NonNull android.widget.ImageView iconStart,
            @NonNull android.widget.ImageView iconEnd,
            @NonNull android.widget.TextView titleView,
            @NonNull android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setOnClick(
            @Nullable android.view.View.OnClickListener OnClick);
    public abstract void setEnabled(
            @Nullable Boolean Enabled);
    public abstract void setTitle(
            @Nullable String Title);
    public abstract void setSubtitle(
            @Nullable String Subtitle);

    /**
     * Getters return the last value a setter stored, whether or not executeBindings has applied it
     * yet.
     */
    public Boolean getEnabled() { return enabled; }
    public android.view.View.OnClickListener getOnClick() { return onClick; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
