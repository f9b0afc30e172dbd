/*
 * Declares the shared shape of an item layout with an icon, a badge image and a label. The
 * constructor stores the three views passed by a subclass, and the title, subtitle, count,
 * listener, enabled and maximum-count fields are left for that subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView mIconView;
    public final ImageView mBadgeView;
    public final MaterialTextView mLabelView;
    protected String mTitle;
    protected String mSubtitle;
    protected Integer mCount;
    protected View.OnClickListener mClickListener;
    protected Boolean mEnabled;
    protected Integer mMaxCount;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ImageView badgeView,
            MaterialTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = iconView;
        this.mBadgeView = badgeView;
        this.mLabelView = labelView;
    }
}
