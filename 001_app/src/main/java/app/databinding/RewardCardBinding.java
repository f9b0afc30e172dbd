/*
 * Binds eighteen nullable inputs onto a MaterialCardView holding a button, a carousel, an image,
 * two shimmer layouts and several texts. Each setter stores its value, sets one dirty bit,
 * notifies the property id and requests a rebind. executeBindings takes and clears the bits under
 * the lock, derives visibility, colors, a margin and fallback texts, then writes only the views
 * whose inputs changed. Bit 0x40000, set by invalidateAll from the constructor, forces every view
 * to be written. While deriving values, executeBindings ORs extra high bits into its local copy of
 * the flags to record null, empty and boolean outcomes that later steps test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import app.ui.binding.ViewBindings;

public class RewardCardBinding extends ReferralCardBinding {
    private Integer mBadgeCount;
    private String mCodeText;
    private String mEmptyText;
    private String mErrorText;
    private String mFooterText;
    private String mHintText;
    private View.OnClickListener mInviteClickListener;
    private Boolean mLoading;
    private Integer mReferralCount;
    private Integer mRewardCount;
    private View.OnClickListener mShareClickListener;
    private String mShareText;
    private Boolean mShowBadge;
    private Boolean mShowCarousel;
    private Boolean mShowDivider;
    private Boolean mShowProgress;
    private String mSubtitleText;
    private String mTitleText;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views taken from the bindings array but not passed to the superclass are held here; the
     * constructor clears their binding tags.
     */
    private final MaterialCardView cardView;
    private final View divider;
    private final Group group;
    private final ConstraintLayout rootLayout;
    private final View spacer;
    /**
     * Dirty bits: 1 loading, 2 showDivider, 4 emptyText, 8 rewardCount, 16 inviteClickListener, 32
     * shareClickListener, 64 errorText, 128 referralCount, 256 badgeCount, 512 codeText, 1024
     * showProgress, 2048 titleText, 4096 showCarousel, 8192 subtitleText, 16384 footerText, 32768
     * hintText, 65536 showBadge, 131072 shareText, and 0x40000 for a full rebind.
     */
    private long pendingFlags;

    static {
        // Five views found only by id take slots 16 to 20 of the 21-slot bindings array; slots 0
        // to 15 come from the layout's binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.b_details, 16);
        sparseIntArray.put(R.id.v_line, 17);
        sparseIntArray.put(R.id.b_line, 18);
        sparseIntArray.put(R.id.v_line2, 19);
        sparseIntArray.put(R.id.v_empty, 20);
    }

    public RewardCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private RewardCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[16], (Barrier) bindings[18], (Button) bindings[11], (Carousel) bindings[15], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[12], (ShimmerFrameLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[20], (View) bindings[17], (View) bindings[19]);
        // All ones until invalidateAll below replaces it with 0x40000, so the first
        // executeBindings writes every view.
        this.pendingFlags = -1L;
        this.inviteButton.setTag(null);
        this.carousel.setTag(null);
        this.logoImage.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        View dividerView = (View) bindings[10];
        this.divider = dividerView;
        dividerView.setTag(null);
        Group group = (Group) bindings[13];
        this.group = group;
        group.setTag(null);
        View spacerView = (View) bindings[7];
        this.spacer = spacerView;
        spacerView.setTag(null);
        this.firstShimmer.setTag(null);
        this.secondShimmer.setTag(null);
        this.rewardText.setTag(null);
        this.referralText.setTag(null);
        this.codeLabelText.setTag(null);
        this.shareLabelText.setTag(null);
        this.footerLabelText.setTag(null);
        this.hintLabelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is part of every mask in executeBindings, so this bit alone makes each view
            // update.
            this.pendingFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type fails its cast.
        if (905 == variableId) {
            setLoading((Boolean) variable);
        } else if (893 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (1046 == variableId) {
            setEmptyText((String) variable);
        } else if (102 == variableId) {
            setRewardCount((Integer) variable);
        } else if (540 == variableId) {
            setInviteClickListener((View.OnClickListener) variable);
        } else if (185 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        } else if (1047 == variableId) {
            setErrorText((String) variable);
        } else if (115 == variableId) {
            setReferralCount((Integer) variable);
        } else if (480 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (355 == variableId) {
            setCodeText((String) variable);
        } else if (876 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (197 == variableId) {
            setTitleText((String) variable);
        } else if (904 == variableId) {
            setShowCarousel((Boolean) variable);
        } else if (219 == variableId) {
            setSubtitleText((String) variable);
        } else if (371 == variableId) {
            setFooterText((String) variable);
        } else if (1009 == variableId) {
            setHintText((String) variable);
        } else if (875 == variableId) {
            setShowBadge((Boolean) variable);
        } else if (370 != variableId) {
            return false;
        } else {
            setShareText((String) variable);
        }
        return true;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Setters only OR bits, so a burst of calls made before the rebind runs is applied in
            // a single executeBindings pass.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(@Nullable String emptyText) {
        this.mEmptyText = emptyText;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(1046);
        super.requestRebind();
    }

    @Override
    public void setRewardCount(@Nullable Integer rewardCount) {
        this.mRewardCount = rewardCount;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            this.pendingFlags |= 64;
        }
        notifyPropertyChanged(1047);
        super.requestRebind();
    }

    @Override
    public void setReferralCount(@Nullable Integer referralCount) {
        this.mReferralCount = referralCount;
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setShareClickListener(@Nullable View.OnClickListener shareClickListener) {
        this.mShareClickListener = shareClickListener;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            this.pendingFlags |= 2048;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            this.pendingFlags |= 8192;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setCodeText(@Nullable String codeText) {
        this.mCodeText = codeText;
        synchronized (this) {
            this.pendingFlags |= 512;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setShareText(@Nullable String shareText) {
        this.mShareText = shareText;
        synchronized (this) {
            this.pendingFlags |= 131072;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable String footerText) {
        this.mFooterText = footerText;
        synchronized (this) {
            this.pendingFlags |= 16384;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.mBadgeCount = badgeCount;
        synchronized (this) {
            this.pendingFlags |= 256;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }

    @Override
    public void setInviteClickListener(@Nullable View.OnClickListener inviteClickListener) {
        this.mInviteClickListener = inviteClickListener;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(540);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(@Nullable Boolean showBadge) {
        this.mShowBadge = showBadge;
        synchronized (this) {
            this.pendingFlags |= 65536;
        }
        notifyPropertyChanged(875);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            this.pendingFlags |= 1024;
        }
        notifyPropertyChanged(876);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable Boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(893);
        super.requestRebind();
    }

    @Override
    public void setShowCarousel(@Nullable Boolean showCarousel) {
        this.mShowCarousel = showCarousel;
        synchronized (this) {
            this.pendingFlags |= 4096;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String hintText) {
        this.mHintText = hintText;
        synchronized (this) {
            this.pendingFlags |= 32768;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock means a setter running during this pass keeps its bit for
            // the following pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean loading = this.mLoading;
        Boolean showDivider = this.mShowDivider;
        String emptyText = this.mEmptyText;
        Integer rewardCount = this.mRewardCount;
        View.OnClickListener inviteClickListener = this.mInviteClickListener;
        View.OnClickListener shareClickListener = this.mShareClickListener;
        String errorText = this.mErrorText;
        Integer referralCount = this.mReferralCount;
        Integer badgeCount = this.mBadgeCount;
        String codeText = this.mCodeText;
        Boolean showProgress = this.mShowProgress;
        String titleText = this.mTitleText;
        Boolean showCarousel = this.mShowCarousel;
        String subtitleText = this.mSubtitleText;
        String footerText = this.mFooterText;
        String hintText = this.mHintText;
        Boolean showBadge = this.mShowBadge;
        String shareText = this.mShareText;
        boolean useEarnedText = false;
        boolean dividerHidden;
        // safeUnbox makes a null showDivider count as false, so dividerHidden is true until
        // showDivider is set true.
        if ((dirtyFlags & 0x40002L) != 0L && !ViewDataBinding.safeUnbox(showDivider)) {
            dividerHidden = true;
        } else {
            dividerHidden = false;
        }
        // The mask covers showDivider as well as emptyText, because both feed the spacer. A change
        // of showDivider alone still runs this null check, so the branch bit that spacerVisible
        // reads below is set.
        long emptyTextFlags = dirtyFlags & 0x40006L;
        int hasEmptyText;
        if (emptyTextFlags != 0L) {
            if (emptyText != null) {
                hasEmptyText = 1;
            } else {
                hasEmptyText = 0;
            }
            if (emptyTextFlags != 0L) {
                // Records the branch in the local flags: 0x1000000 when emptyText is present and
                // 0x800000 when it is null; only the null bit is read later.
                dirtyFlags |= hasEmptyText != 0 ? 16777216L : 8388608L;
            }
        } else {
            hasEmptyText = 0;
        }
        // rewardCount is passed with the root context to resolveColorWithAlpha, and the result
        // becomes inviteButton's background tint.
        int rewardColor = (dirtyFlags & 0x40008L) != 0L
                ? ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), rewardCount) : 0;
        long errorTextFlags = dirtyFlags & 0x40042L;
        int hasErrorText;
        if (errorTextFlags != 0L) {
            if (errorText != null) {
                hasErrorText = 1;
            } else {
                hasErrorText = 0;
            }
            if (errorTextFlags != 0L) {
                // 0x400000 means errorText is present and 0x200000 that it is null; the null bit
                // lets the divider fall back to showDivider below.
                dirtyFlags |= hasErrorText != 0 ? 4194304L : 2097152L;
            }
        } else {
            hasErrorText = 0;
        }
        int referralColor = (dirtyFlags & 0x40080L) != 0L
                ? ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), referralCount) : 0;
        long badgeCountFlags = dirtyFlags & 0x40100L;
        int hasBadgeCount;
        if (badgeCountFlags != 0L) {
            if (badgeCount != null) {
                hasBadgeCount = 1;
            } else {
                hasBadgeCount = 0;
            }
            if (badgeCountFlags != 0L) {
                if (hasBadgeCount != 0) {
                    // 0x40000000 marks a non-null badgeCount, and only then is the badge dimension
                    // looked up below.
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            hasBadgeCount = 0;
        }
        long progressFlags = dirtyFlags & 0x40400L;
        int hintTextColor;
        // showProgress selects the color of hintLabelText: true gives R.color.error_red, and false
        // or null gives R.color.white.
        if (progressFlags != 0L) {
            int progressShown;
            if (ViewDataBinding.safeUnbox(showProgress)) {
                progressShown = 1;
            } else {
                progressShown = 0;
            }
            if (progressFlags != 0L) {
                dirtyFlags |= progressShown != 0 ? 268435456L : 134217728L;
            }
            TextView colorView;
            int colorRes;
            if (progressShown != 0) {
                colorView = this.hintLabelText;
                colorRes = R.color.error_red;
            } else {
                colorView = this.hintLabelText;
                colorRes = R.color.white;
            }
            hintTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            hintTextColor = 0;
        }
        long carouselFlags = dirtyFlags & 0x41001L;
        int carouselShown;
        boolean secondShimmerShown;
        if (carouselFlags != 0L) {
            // Read once and reused for both the carousel visibility and the second shimmer.
            boolean showCarouselValue = ViewDataBinding.safeUnbox(showCarousel);
            if (showCarouselValue) {
                carouselShown = 1;
            } else {
                carouselShown = 0;
            }
            if (carouselFlags != 0L) {
                if (carouselShown != 0) {
                    // 0x2000000 is set when showCarousel is false or null, and it is the only case
                    // in which loading is consulted.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The second shimmer is shown when showCarousel is false or null. It is recomputed
            // only if showCarousel's bit or the full-rebind bit is dirty, so a change of loading
            // alone leaves it untouched.
            secondShimmerShown = (dirtyFlags & 0x41000L) != 0L && !showCarouselValue;
        } else {
            secondShimmerShown = false;
            carouselShown = 0;
        }
        long footerFlags = dirtyFlags & 0x44000L;
        int footerTextMissing;
        if (footerFlags != 0L) {
            if (footerText == null) {
                footerTextMissing = 1;
            } else {
                footerTextMissing = 0;
            }
            if (footerFlags != 0L) {
                // Marks footerText null with 0x1000000000 and present with 0x800000000, so the
                // isEmpty call below runs only on a non-null string.
                dirtyFlags |= footerTextMissing != 0 ? 68719476736L : 34359738368L;
            }
        } else {
            footerTextMissing = 0;
        }
        long badgeFlags = dirtyFlags & 0x50000L;
        int footerTextColor;
        // showBadge selects the color of footerLabelText: true gives R.color.error_red, otherwise
        // R.color.white.
        if (badgeFlags != 0L) {
            int badgeShown;
            if (ViewDataBinding.safeUnbox(showBadge)) {
                badgeShown = 1;
            } else {
                badgeShown = 0;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= badgeShown != 0 ? 1048576L : 524288L;
            }
            TextView colorView;
            int colorRes;
            if (badgeShown != 0) {
                colorView = this.footerLabelText;
                colorRes = R.color.error_red;
            } else {
                colorView = this.footerLabelText;
                colorRes = R.color.white;
            }
            footerTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            footerTextColor = 0;
        }
        long shareFlags = dirtyFlags & 0x60000L;
        int shareTextMissing;
        if (shareFlags != 0L) {
            if (shareText == null) {
                shareTextMissing = 1;
            } else {
                shareTextMissing = 0;
            }
            if (shareFlags != 0L) {
                if (shareTextMissing != 0) {
                    // shareText follows the same pattern: 0x400000000 when null and 0x200000000
                    // when present, which gates the isEmpty call.
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            shareTextMissing = 0;
        }
        // The carousel falls back to !loading only when showCarousel is false or null. For
        // example, showCarousel null with loading false makes carouselVisible true, while loading
        // true makes it false.
        boolean notLoading = (dirtyFlags & 0x2000000L) != 0L ? !ViewDataBinding.safeUnbox(loading) : false;
        boolean shareTextEmpty;
        if ((dirtyFlags & 0x200000000L) != 0L && shareText != null) {
            shareTextEmpty = shareText.isEmpty();
        } else {
            shareTextEmpty = false;
        }
        boolean footerTextEmpty;
        if ((dirtyFlags & 0x800000000L) != 0L && footerText != null) {
            footerTextEmpty = footerText.isEmpty();
        } else {
            footerTextEmpty = false;
        }
        boolean spacerVisible;
        // Bits 0x800000 and 0x200000 mean emptyText or errorText is null; in either case
        // showDivider alone decides this value.
        if ((dirtyFlags & 0xa00000L) != 0L && ViewDataBinding.safeUnbox(showDivider)) {
            spacerVisible = true;
        } else {
            spacerVisible = false;
        }
        float badgeDimension;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // badgeCount is passed to getDimension as a dimension resource id; safeUnbox cannot
            // see null here because this branch needs the non-null bit.
            int badgeDimenRes = ViewDataBinding.safeUnbox(badgeCount);
            badgeDimension = getRoot().getContext().getResources().getDimension(badgeDimenRes);
        } else {
            badgeDimension = 0.0F;
        }
        // The divider is visible when errorText is non-null, and otherwise it follows showDivider.
        // A null errorText together with a false showDivider hides it.
        boolean dividerVisible = (dirtyFlags & 0x40042L) != 0L ? hasErrorText != 0 ? true : spacerVisible : false;
        // The same variable now drives the spacer: a non-null emptyText forces true, and otherwise
        // the showDivider-based value from above stands.
        if ((dirtyFlags & 0x40006L) != 0L) {
            if (hasEmptyText != 0) {
                spacerVisible = true;
            }
        } else {
            spacerVisible = false;
        }
        boolean carouselVisible = (dirtyFlags & 0x41001L) != 0L ? carouselShown != 0 ? true : notLoading : false;
        // A null badgeCount gives the R.dimen.margin_none dimension as the card margin; otherwise
        // the dimension that badgeCount refers to is used.
        float cardMargin = (dirtyFlags & 0x40100L) != 0L
                ? hasBadgeCount == 0 ? this.cardView.getResources().getDimension(R.dimen.margin_none) : badgeDimension
                : 0.0F;
        // A null shareText is treated as empty, so both null and "" lead to the
        // R.string.label_referred fallback below.
        long shareTextFlags = dirtyFlags & 0x60000L;
        if (shareTextFlags != 0L) {
            if (shareTextMissing != 0) {
                shareTextEmpty = true;
            }
            if (shareTextFlags != 0L) {
                dirtyFlags |= shareTextEmpty ? 4294967296L : 2147483648L;
            }
        } else {
            shareTextEmpty = false;
        }
        // footerText gets the same treatment: null or "" sets useEarnedText.
        long footerTextFlags = dirtyFlags & 0x44000L;
        if (footerTextFlags != 0L) {
            if (footerTextMissing != 0) {
                footerTextEmpty = true;
            }
            if (footerTextFlags != 0L) {
                dirtyFlags |= footerTextEmpty ? 274877906944L : 137438953472L;
            }
            useEarnedText = footerTextEmpty;
        }
        long referralTextFlags = 0x60000L & dirtyFlags;
        // The text is resolved only when shareText or the full-rebind bit is dirty. Otherwise
        // shareText is nulled and referralText is not written.
        if (referralTextFlags != 0L) {
            if (shareTextEmpty) {
                shareText = this.referralText.getResources().getString(R.string.label_referred);
            }
        } else {
            shareText = null;
        }
        long codeLabelFlags = dirtyFlags & 0x44000L;
        // An empty or null footerText is replaced by R.string.earned for codeLabelText. For
        // example, footerText "" shows the earned string, while "5" stays "5".
        if (codeLabelFlags != 0L) {
            if (useEarnedText) {
                footerText = this.codeLabelText.getResources().getString(R.string.earned);
            }
        } else {
            footerText = null;
        }
        if ((0x40020L & dirtyFlags) != 0L) {
            // shareClickListener is attached to inviteButton, while inviteClickListener goes on
            // rootLayout further down.
            ViewBindings.setOnClick(this.inviteButton, shareClickListener);
        }
        // setBackgroundTintList needs API 21, so rewardCount has no visible effect below that
        // level.
        if ((dirtyFlags & 0x40008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.inviteButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rewardColor));
        }
        if ((0x40800L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteButton, titleText);
        }
        if ((dirtyFlags & 0x41001L) != 0L) {
            ViewBindings.setVisible(this.carousel, carouselVisible);
        }
        if ((0x40200L & dirtyFlags) != 0L) {
            // codeText is the image source for logoImage, with 8 as the fifth option and the other
            // options null.
            ViewBindings.loadImage(this.logoImage, codeText, null, null, null, 8, null);
        }
        if ((dirtyFlags & 0x40100L) != 0L) {
            // Applies the margin derived from badgeCount, re-run whenever badgeCount or the
            // full-rebind bit is dirty.
            ViewBindings.setMargin(this.cardView, cardMargin);
        }
        if ((dirtyFlags & 0x40080L) != 0L) {
            this.cardView.setCardBackgroundColor(referralColor);
        }
        if ((0x40010L & dirtyFlags) != 0L) {
            ViewBindings.setOnClick(this.rootLayout, inviteClickListener);
        }
        if ((dirtyFlags & 0x40042L) != 0L) {
            ViewBindings.setVisible(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x40002L) != 0L) {
            // Both views receive dividerHidden: group goes to setGone and firstShimmer to
            // setVisible with the same value.
            ViewBindings.setGone(this.group, dividerHidden);
            ViewBindings.setVisible(this.firstShimmer, dividerHidden);
        }
        if ((dirtyFlags & 0x40006L) != 0L) {
            // The spacer is re-evaluated when emptyText or showDivider changes, matching the
            // inputs of spacerVisible.
            ViewBindings.setVisible(this.spacer, spacerVisible);
        }
        if ((dirtyFlags & 0x41000L) != 0L) {
            ViewBindings.setVisible(this.secondShimmer, secondShimmerShown);
        }
        if ((0x42000L & dirtyFlags) != 0L) {
            // subtitleText is shown on rewardText, and hintText on shareLabelText further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, subtitleText);
        }
        if (referralTextFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralText, shareText);
        }
        if (codeLabelFlags != 0L) {
            // Writes either the caller's footerText or the earned fallback chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabelText, footerText);
        }
        if ((0x48000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabelText, hintText);
        }
        if ((0x40004L & dirtyFlags) != 0L) {
            // emptyText is the text of footerLabelText, and showBadge sets its color just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabelText, emptyText);
        }
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.footerLabelText.setTextColor(footerTextColor);
        }
        if ((0x40040L & dirtyFlags) != 0L) {
            // errorText is the text of hintLabelText, and showProgress sets its color just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabelText, errorText);
        }
        if ((dirtyFlags & 0x40400L) != 0L) {
            this.hintLabelText.setTextColor(hintTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
