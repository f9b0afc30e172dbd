/*
 * Abstract base for a panel binding that holds two buttons, four icons, five text views and two
 * dividers, plus a view model and three click listeners for a subclass to bind. The constructor
 * stores each view in its own field in argument order. The setters are left to the subclass, and
 * the getters return the listener fields as they were last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.vipsupport.VipSupportViewModel;

public abstract class DetailActionsBinding extends ViewDataBinding {

    protected VipSupportViewModel panelState;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener tertiaryClickListener;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView iconFour;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final TextView detailView;

    public final View dividerBottom;

    public final View dividerTop;

    public final TextView footerView;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Arguments map one-to-one by position: icon1 to iconOne through icon4 to iconFour, and
     * divider1 to dividerTop and divider2 to dividerBottom, so a caller must pass views in exactly
     * this order.
     */
    protected DetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryBtn, Button secondaryBtn, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, TextView title, TextView subtitle, TextView detail, TextView status, TextView footer, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryBtn;
        this.secondaryButton = secondaryBtn;
        this.iconOne = icon1;
        this.iconTwo = icon2;
        this.iconThree = icon3;
        this.iconFour = icon4;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.detailView = detail;
        this.statusView = status;
        this.footerView = footer;
        this.dividerTop = divider1;
        this.dividerBottom = divider2;
    }

    public abstract void setPanelState(VipSupportViewModel panelState);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setTertiaryClickListener(View.OnClickListener tertiaryClickListener);

    /**
     * The three getters read the protected fields directly; each stays null until something
     * assigns that field.
     */
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
    public View.OnClickListener getTertiaryClickListener() { return tertiaryClickListener; }
}
