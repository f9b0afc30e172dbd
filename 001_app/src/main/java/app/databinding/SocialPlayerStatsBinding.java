/*
 * Fills a player stats card. Six strings are set through setters, each stored in a private field
 * with its own dirty bit, and executeBindings writes the changed ones to four HTML text views and
 * to two included icon layouts, leftStat and rightStat. The level string decides the avatar and
 * left-stat visibility and becomes the left label; the rank string decides the right-stat
 * visibility and becomes the right label. Both includes are observed as local fields 0 and 1,
 * receive forwarded invalidation and pending checks, and are executed at the end of every pass.
 * Bit 0x100 marks a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class SocialPlayerStatsBinding extends DualStatBinding  {
    /**
     * These values are read only by executeBindings, and each setter changes exactly one of them
     * and sets its bit: avatar 0x4, username 0x8, level 0x10, rank 0x20, score 0x40, status 0x80.
     */
    private String mAvatarUrl;
    private String mLevelText;
    private String mRankText;
    private String mStatusText;
    private String mScoreText;
    private String mUsername;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the ConstraintLayout in slot 1 includes two social_player_icon layouts
        // into slots 7 and 8, and slots 9 and 10 are located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"social_player_icon", "social_player_icon"},
                new int[]{7, 8},
                new int[]{com.pribenia.app.R.layout.social_player_icon,
                        com.pribenia.app.R.layout.social_player_icon
                });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.layout_friends_count, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.view_divider, 10);

    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private final CardView mCardView;

    private long mDirtyFlags = -1L;

    public SocialPlayerStatsBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SocialPlayerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields for the includes. Slot 8 is passed before
        // slot 7, and slot 0 (the CardView) and slot 1 (the ConstraintLayout) are kept locally as
        // the outer and inner roots.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2], (app.databinding.IconItemBinding) bindings[8], (app.databinding.IconItemBinding) bindings[7], (LinearLayout) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (View) bindings[10]);
        avatar.setTag(null);
        setContainedBinding(leftStat);
        setContainedBinding(rightStat);
        mCardView = (CardView) bindings[0];
        mCardView.setTag(null);
        mRoot = (ConstraintLayout) bindings[1];
        mRoot.setTag(null);

        titleView.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        footerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightStat.hasPendingBindings()) {
            return true;
        }
        if (leftStat.hasPendingBindings()) {
            return true;
        }
        return false;  
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256L is 0x100, the full-refresh bit; the includes are invalidated too so they redraw
            // with the host.
            mDirtyFlags = 256L;
        }
        rightStat.invalidateAll();
        leftStat.invalidateAll();
        requestRebind();  
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 270, 269, 708, 710, 729 and 728 map to the setters that notify them; any other id
        // returns false.
        if (270 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (269 == variableId) {
            setUsername((String) variable);
        }
        else if (708 == variableId) {
            setLevelText((String) variable);
        }
        else if (710 == variableId) {
            setRankText((String) variable);
        }
        else if (729 == variableId) {
            setScoreText((String) variable);
        }
        else if (728 == variableId) {
            setStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setUsername(@Nullable String Username) {

        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable String AvatarUrl) {

        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    public void setLevelText(@Nullable String LevelText) {

        this.mLevelText = LevelText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(708);
        super.requestRebind();
    }
    public void setRankText(@Nullable String RankText) {

        this.mRankText = RankText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(710);
        super.requestRebind();
    }

    public void setStatusText(@Nullable String StatusText) {

        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    public void setScoreText(@Nullable String ScoreText) {

        this.mScoreText = ScoreText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(729);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two includes. A general change (field id 0) from either
        // sets bit 0x1 or 0x2 and asks for a rebind; executeBindings then reacts through
        // executeBindingsOn rather than through those bits.
        switch (localFieldId) {
            case 0 :
                return onFirstIconChanged((IconItemBinding) object, fieldId);
            case 1 :
                return onSecondIconChanged((IconItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstIconChanged(IconItemBinding icon,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondIconChanged(IconItemBinding icon,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AvatarUrl = this.mAvatarUrl;
        java.lang.String Username = this.mUsername;
        java.lang.String LevelText = this.mLevelText;
        java.lang.String RankText = this.mRankText;
        java.lang.String ScoreText = this.mScoreText;
        java.lang.String StatusText = this.mStatusText;
        boolean rankTextNullOrEmpty = false;

        // Mask 0x110 is the level bit plus the full-refresh bit. A non-null level adds 0x400 and a
        // null one adds 0x200, and 0x400 gates the isEmpty check below.
        long levelDirty = dirtyFlags & 0x110L;
        int levelTextNotNull;
        if (levelDirty != 0L) {
            if (LevelText != null) {
                levelTextNotNull = 1;
            } else {
                levelTextNotNull = 0;
            }
            if (levelDirty != 0L) {
                if (levelTextNotNull != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            levelTextNotNull = 0;
        }
        long rankDirty = dirtyFlags & 0x120L;
        int rankTextNull;
        if (rankDirty != 0L) {
            if (RankText == null) {
                rankTextNull = 1;
            } else {
                rankTextNull = 0;
            }
            if (rankDirty != 0L) {
                if (rankTextNull != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            rankTextNull = 0;
        }
        long scoreDirty = dirtyFlags & 0x140L;
        long statusDirty = dirtyFlags & 0x180L;
        boolean levelTextPresent;
        // Trace: "12" gives true and "" gives false; null never reaches this branch because 0x400
        // is unset, so it stays false.
        if ((0x400L & dirtyFlags) != 0L) {
            levelTextPresent = !(LevelText != null ? LevelText.isEmpty() : false);
        } else {
            levelTextPresent = false;
        }
        boolean rankTextEmpty = (dirtyFlags & 0x800L) != 0L && RankText != null ? RankText.isEmpty() : false;
        long levelBindDirty = 0x110L & dirtyFlags;
        // Forces false when the level is not being rebound or is null, so the result is true only
        // for a rebound, non-empty level.
        if (levelBindDirty == 0L || levelTextNotNull == 0) {
            levelTextPresent = false;
        }
        long rankBindDirty = dirtyFlags & 0x120L;
        if (rankBindDirty != 0L) {
            // True for a null or "" rank and false for any other; the value is passed to
            // setGoneUnless for the right stat's root.
            rankTextNullOrEmpty = rankTextNull == 0 ? rankTextEmpty : true;
        }
        if (levelBindDirty != 0L) {
            ViewBindings.setGoneUnless(this.avatar, levelTextPresent);
            ViewBindings.setShownIf(this.leftStat.getRoot(), levelTextPresent);
            this.leftStat.setLabel(LevelText);
        }
        // Both include ratios are fixed at 1.0 and are written only on a full refresh, never by a
        // setter.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.leftStat.setRatio(1.0F);
            this.rightStat.setRatio(1.0F);
        }
        if (rankBindDirty != 0L) {
            ViewBindings.setGoneUnless(this.rightStat.getRoot(), rankTextNullOrEmpty);
            this.rightStat.setLabel(RankText);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            ViewBindings.setHtmlText(this.titleView, Username);
        }
        // The avatar URL string is written as HTML text into subtitleView, under mask 0x104.
        if ((dirtyFlags & 0x104L) != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, AvatarUrl);
        }
        if (statusDirty != 0L) {
            ViewBindings.setHtmlText(this.valueView, StatusText);
        }
        if (scoreDirty != 0L) {
            ViewBindings.setHtmlText(this.footerView, ScoreText);
        }
        // Runs each include's own pending bindings, so the labels and ratios set above take effect
        // in this same pass.
        executeBindingsOn(rightStat);
        executeBindingsOn(leftStat);
    }
}
