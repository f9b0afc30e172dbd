/*
 * Abstract base for a status panel binding that holds a button, three icons, a LinearLayout, a
 * ConstraintLayout, a progress bar and five text views, plus eight values for a subclass to bind.
 * The constructor stores the views. The seven abstract setters cover every value field except
 * loading.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StatusPanelBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected String detail;

    protected String heading;

    protected Boolean loading;

    protected Integer progressValue;

    protected View.OnClickListener secondaryClickListener;

    protected String status;

    protected String subtitle;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final TextView labelView;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final MaterialButton primaryButton;

    public final TextView titleView;

    public final TextView footerView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    /**
     * Parameters map by position, not name: title, subtitle, label, description and footer fill
     * their text views in that order, and _row fills rootLayout, so callers must keep this order.
     */
    protected StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton _button, ImageView icon1, ImageView icon2, ImageView icon3, LinearLayout _group, ConstraintLayout _row, ProgressBar _bar, TextView _title, TextView _subtitle, TextView _label, TextView _description, TextView _footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = _button;
        this.iconOne = icon1;
        this.iconTwo = icon2;
        this.iconThree = icon3;
        this.contentLayout = _group;
        this.rootLayout = _row;
        this.progressBar = _bar;
        this.titleView = _title;
        this.subtitleView = _subtitle;
        this.labelView = _label;
        this.descriptionView = _description;
        this.footerView = _footer;
    }

    /**
     * Each setter is implemented by a subclass; this class itself neither stores values nor
     * requests rebinds.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDetail(String detail);

    public abstract void setHeading(String heading);

    public abstract void setProgressValue(Integer progressValue);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setStatus(String status);

    public abstract void setSubtitle(String subtitle);
}
