/*
 * Abstract binding for a reward card item: it holds the card root, icon, background image and
 * label views as final fields, plus protected fields for an enabled flag, title, subtitle and
 * click listener that a concrete subclass fills and applies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemRewardCardBinding extends ViewDataBinding {

    protected Boolean isEnabledFlag;
    protected String titleText;
    protected String subtitleText;
    protected View.OnClickListener clickListener;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final TextView tvLabel;

    /**
     * Views come pre-resolved from the subclass's mapped bindings array; this constructor only
     * stores them.
     */
    protected ItemRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon, ImageView ivBackground, MaterialCardView cardRoot, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.cardRoot = cardRoot;
        this.tvLabel = tvLabel;
    }

}
