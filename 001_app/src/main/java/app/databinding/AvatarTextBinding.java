/*
 * Binds six nullable values onto an avatar row: a URL loaded into the avatar image, a title into
 * the name text, a badge string into the score text, and three integers used as a drawable
 * resource, a text color, and a color shared by the name text and the icon tint. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears the flags under the lock, then updates only the views whose bit, or the
 * full-invalidate bit 0x40, is set. setVariable lets generic callers reach the same setters by
 * numeric id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AvatarTextBinding extends OpponentHudBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;

    // things that may change
    private long mDirtyFlags = -1L;

    /**
     * Maps the five slots 0–4 of the layout; with sIncludes and sViewsWithIds both null, no slot
     * is looked up by view id or filled by an include.
     */
    public AvatarTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 3 and 4 go to the superclass, slot 0 is the root and slot 2 the icon; tags are
     * cleared once mapped, and invalidateAll at the end schedules the first full bind.
     */
    private AvatarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, the bit every mask in executeBindings includes, so the
        // next pass refreshes every view whatever was pending.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setter or invalidateAll call until executeBindings zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (952 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (373 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (951 == variableId) {
            setScore((java.lang.Integer) variable);
        }
        else if (953 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (374 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (745 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the value of the {@code title} variable.
     */
    @Override
    public void setTitle(@Nullable String title) {
        // Bit 0x2; the value is stored before the bit is set under the lock, so a pass that later
        // sees the bit also reads the new value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code score} variable.
     */
    @Override
    public void setScore(@Nullable Integer score) {
        // Bit 0x4; the value is used as a drawable resource id for the icon background, not shown
        // as text.
        this.mScore = score;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(951);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code rank} variable.
     */
    @Override
    public void setRank(@Nullable Integer rank) {
        // Bit 0x10; the value becomes nameText's text color and, on API 21 and up, the icon's
        // background tint.
        this.mRank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code subtitle} variable.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Bit 0x20; the value is passed as the image URL for avatarImage.
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(745);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code badgeText} variable.
     */
    @Override
    public void setBadgeText(@Nullable String badgeText) {
        // Bit 0x1; the value sets scoreText's text and, through its emptiness, the visibility of
        // both scoreText and iconView.
        this.mBadgeText = badgeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(952);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code progress} variable.
     */
    @Override
    public void setProgress(@Nullable Integer progress) {
        // Bit 0x8; the value becomes scoreText's text color.
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(953);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists, no case can match and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // badgeText
        java.lang.String badgeText = mBadgeText;
        // title
        java.lang.String title = mTitle;
        // score
        java.lang.Integer score = mScore;
        // progress
        java.lang.Integer progress = mProgress;
        // rank
        java.lang.Integer rank = mRank;
        // subtitle
        java.lang.String subtitle = mSubtitle;
        // badgeText empty
        boolean badgeTextEmpty = false;
        // nameText text
        java.lang.String nameTextText = null;
        // iconView drawable
        Drawable iconViewDrawable = null;
        // scoreText textColor
        int scoreTextTextColor = 0;
        // nameText textColor
        int nameTextTextColor = 0;

        if ((dirtyFlags & 0x41L) != 0) {

                // Null leaves badgeTextEmpty false, the same as a non-empty string: "" gives true,
                // "7" gives false, null gives false.
                if (badgeText != null) {
                    // read badgeText.isEmpty()
                    badgeTextEmpty = badgeText.isEmpty();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // read title
            nameTextText = title;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // read score as a drawable resource
            iconViewDrawable = ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(score));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // read progress
            scoreTextTextColor = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // read rank
            nameTextTextColor = androidx.databinding.ViewDataBinding.safeUnbox(rank);
            // setBackgroundTintList exists only from API 21, so older devices keep nameText's
            // color but get no icon tint.
            if(getBuildSdkInt() >= 21) {
                // read rank
               this.iconView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nameTextTextColor));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the URL is supplied; the other five adapter arguments are null.
            app.ui.binding.ViewBindings.loadImageFromUrl(this.avatarImage, subtitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // These three updates share mask 0x41, so any badge change re-evaluates the text and
            // both visibilities together.
            app.ui.binding.ViewBindings.setGoneUnless(this.iconView, badgeTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, badgeText);
            app.ui.binding.ViewBindings.setGoneUnless(this.scoreText, badgeTextEmpty);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.scoreText.setTextColor(scoreTextTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.nameText.setTextColor(nameTextTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, iconViewDrawable);
        }
    }
}
