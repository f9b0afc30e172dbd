/*
 * Declares the abstract binding surface for a navigation layout: final references to the layout's
 * views, handed in once through the constructor, and protected fields that hold the current values
 * of the layout's variables. The setters are abstract, so a subclass decides which field each one
 * writes and when the views refresh. The getters only read the protected fields back, so each
 * returns null until something has written its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class GroupsNavBaseBinding extends ViewDataBinding {
    public final ImageView mIconClose;
    public final ImageView mIconStart;
    public final EpoxyRecyclerView mList;
    public final ConstraintLayout mContainer;
    public final ImageView mIconEnd;
    public final TextView mTitle;
    public final TextView mHint;
    public final TextView mCounter;
    public final TextView mSubtitle;
    public final TextView mStatus;
    public final ImageView mIconEndAlt;
    public final Barrier mBarrierStart;
    public final MaterialButton mButton;
    public final View mDivider;
    public final Barrier mBarrierEnd;
    public final AppBarLayout mAppBar;
    
    /**
     * Variable values; the Boolean ones stay null, not false, until written, so readers must
     * handle null.
     */
    protected String mSearchText;
    protected View.OnClickListener mSearchClickListener;
    protected Boolean mEnabled;
    protected String mDoneText;
    protected String mHelpText;
    protected Boolean mLoading;
    protected String mSubtitleText;
    protected Boolean mIsSelected;
    protected View.OnClickListener mNavClickListener;
    protected View.OnClickListener mBackClickListener;
    /**
     * Hands the root and local field count to ViewDataBinding and stores each view once. The
     * parameter order differs from the field order above, so a caller must match arguments by
     * name, not by the order of the field list.
     */
    protected GroupsNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , MaterialButton button
        , Barrier barrierStart
        , Barrier barrierEnd
        , TextView title
        , ImageView iconStart
        , ImageView iconEnd
        , ImageView iconClose
        , ConstraintLayout container
        , TextView subtitle
        , TextView status
        , EpoxyRecyclerView list
        , ImageView iconEndAlt
        , TextView counter
        , TextView hint
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppBar = appBar;
        this.mButton = button;
        this.mBarrierStart = barrierStart;
        this.mBarrierEnd = barrierEnd;
        this.mTitle = title;
        this.mIconStart = iconStart;
        this.mIconEnd = iconEnd;
        this.mIconClose = iconClose;
        this.mContainer = container;
        this.mSubtitle = subtitle;
        this.mStatus = status;
        this.mList = list;
        this.mIconEndAlt = iconEndAlt;
        this.mCounter = counter;
        this.mHint = hint;
        this.mDivider = divider;
    }
    /**
     * No storage happens here; an implementation chooses the field it writes and whether it
     * requests a rebind.
     */
    public abstract void setSearchText(@Nullable String SearchText);
    
    /**
     * Returns the stored listener reference itself; null when none has been set.
     */
    @Nullable
    public View.OnClickListener getNavClickListener() {
        return mNavClickListener;
    }
    
    public abstract void setSearchClickListener(@Nullable View.OnClickListener SearchClickListener);
    
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    
    public abstract void setEnabled(@Nullable Boolean Enabled);
    
    public abstract void setLoading(@Nullable Boolean Loading);
    
    @Nullable
    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    
    public abstract void setHelpText(@Nullable String HelpText);
    
    public abstract void setNavClickListener(@Nullable View.OnClickListener NavClickListener);
    
    public abstract void setBackClickListener(@Nullable View.OnClickListener BackClickListener);
    
    public abstract void setSubtitleText(@Nullable String SubtitleText);
    
    public abstract void setDoneText(@Nullable String DoneText);
    
}
