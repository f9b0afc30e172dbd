/*
 * Abstract base for a dialog-style layout: a guideline, two images, a divider and three text views
 * are fixed at construction. The protected fields hold the click listener, button text,
 * description, label, color and icon values that a subclass's binding pass would read; nothing in
 * this class writes them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Guideline mGuideline;
    public final android.widget.ImageView mStartImage;
    public final android.widget.ImageView mEndImage;
    public final android.view.View mDivider;
    public final android.widget.TextView mTitleView;
    public final android.widget.TextView mSubtitleView;
    public final android.widget.TextView mActionView;
    protected android.view.View.OnClickListener mClickListener;
    protected String mButtonText;
    protected String mDescription;
    protected String mLabel;
    protected Integer mColorRes;
    protected Integer mIconRes;

    /**
     * Subclasses pass views found in their binding array in this exact parameter order. The local
     * field count goes unchanged to ViewDataBinding.
     */
    protected DialogBaseBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline mGuideline
        , android.widget.ImageView mStartImage
        , android.widget.ImageView mEndImage
        , android.view.View mDivider
        , android.widget.TextView mTitleView
        , android.widget.TextView mSubtitleView
        , android.widget.TextView mActionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGuideline = mGuideline;
        this.mStartImage = mStartImage;
        this.mEndImage = mEndImage;
        this.mDivider = mDivider;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mActionView = mActionView;
    }

}
