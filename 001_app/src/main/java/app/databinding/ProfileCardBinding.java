/*
 * Abstract binding base for a card of ten views, set once in the constructor, and fifteen
 * variables: thirteen strings and two click listeners. Each variable has an abstract setter, and
 * each string also has a getter that returns its protected field directly, so a getter gives null
 * until that field is assigned. The listeners have no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    protected String captionText;
    protected String footnoteText;
    protected String labelText;
    protected String primaryText;
    protected String valueText;
    protected String statusText;
    protected String dateText;
    protected String detailText;
    protected String tertiaryText;
    protected String summaryText;
    protected String subtitleText;
    protected String timeText;
    protected String secondaryText;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    /**
     * countView is the only plain TextView; the other five text views are MaterialTextView.
     */
    public final LinearLayout contentLayout;
    public final ImageView badgeIcon;
    public final TextView countView;
    public final MaterialTextView captionView;
    public final ImageView leadingIcon;
    public final MaterialTextView titleView;
    public final MaterialTextView dateView;
    public final MaterialTextView detailView;
    public final MaterialTextView summaryView;
    public final ImageView trailingIcon;

    /**
     * Parameter order differs from field order, icons first, then the layout, then the text views;
     * each argument is stored in the field of the same name.
     */
    protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leadingIcon
        , ImageView trailingIcon
        , ImageView badgeIcon
        , LinearLayout contentLayout
        , MaterialTextView titleView
        , TextView countView
        , MaterialTextView detailView
        , MaterialTextView summaryView
        , MaterialTextView captionView
        , MaterialTextView dateView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.countView = countView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.captionView = captionView;
        this.dateView = dateView;
    }
    /**
     * Declared only; what each setter does with its value is left to the concrete subclass.
     */
    public abstract void setCaptionText(String captionText);
    public abstract void setFootnoteText(String footnoteText);
    public abstract void setLabelText(String labelText);
    public abstract void setPrimaryText(String primaryText);
    public abstract void setValueText(String valueText);
    public abstract void setStatusText(String statusText);
    public abstract void setDateText(String dateText);
    public abstract void setDetailText(String detailText);
    public abstract void setTertiaryText(String tertiaryText);
    public abstract void setSummaryText(String summaryText);
    public abstract void setSubtitleText(String subtitleText);
    public abstract void setTimeText(String timeText);
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    /**
     * Getters read the fields with no locking and do not request a rebind.
     */
    public String getCaptionText() { return captionText; }
    public String getDateText() { return dateText; }
    public String getDetailText() { return detailText; }
    public String getFootnoteText() { return footnoteText; }
    public String getLabelText() { return labelText; }
    public String getPrimaryText() { return primaryText; }
    public String getSecondaryText() { return secondaryText; }
    public String getStatusText() { return statusText; }
    public String getSubtitleText() { return subtitleText; }
    public String getSummaryText() { return summaryText; }
    public String getTertiaryText() { return tertiaryText; }
    public String getTimeText() { return timeText; }
    public String getValueText() { return valueText; }
}
