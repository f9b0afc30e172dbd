/*
 * Binds a profile card layout to fifteen variables. Each setter stores its value in an inherited
 * field with a different name, sets one bit from 0x1 to 0x4000 and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks were hit.
 * Bit 0x8000, set by invalidateAll, is part of every view mask, so the first pass applies
 * everything. Group visibility comes from the verified, premium and banned booleans, and
 * executeBindings adds bits from 0x10000 up to record which branch each derived condition took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class ProfileBinding extends RewardsCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ten layout ids to slots 19 to 28 of the 29-slot binding array. Slots 0 to 18 hold the
   * views tagged for binding.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lav_comet_category, 19);
    sViewsWithIds.put(R.id.lav_comet_referral, 20);
    sViewsWithIds.put(R.id.guideline_game, 21);
    sViewsWithIds.put(R.id.guideline_referrer, 22);
    sViewsWithIds.put(R.id.barrier, 23);
    sViewsWithIds.put(R.id.animation_view, 24);
    sViewsWithIds.put(R.id.ic_mega, 25);
    sViewsWithIds.put(R.id.iv_error, 26);
    sViewsWithIds.put(R.id.tv_error_title, 27);
    sViewsWithIds.put(R.id.tv_error_sub_title, 28);
  }
  private final ConstraintLayout rootLayout;
  private final Group groupCategory;
  private final Group groupReferral;
  private final Group groupReward;
  private final Group groupStatus;
  private final Group groupType;
  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x8000 before the first
   * pass.
   */
  private long dirtyFlags = -1;
  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root layout, and slots 4, 8, 13, 16 and 18 are the status, type, category,
   * referral and reward groups. These six are kept in this class, and the remaining views go to
   * the parent constructor.
   */
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[24], (androidx.constraintlayout.widget.Barrier) bindings[23]
        , (com.google.android.material.button.MaterialButton) bindings[14], (com.google.android.material.button.MaterialButton) bindings[17], (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[26]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11], (android.widget.ImageView) bindings[5], (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[19]
        , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[20], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.avatarImage.setTag(null);
    this.thumbImage.setTag(null);
    this.overlayImage.setTag(null);
    this.cardImage.setTag(null);
    this.checkImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupCategory = (androidx.constraintlayout.widget.Group) bindings[13];
    this.groupCategory.setTag(null);
    this.groupReferral = (androidx.constraintlayout.widget.Group) bindings[16];
    this.groupReferral.setTag(null);
    this.groupReward = (androidx.constraintlayout.widget.Group) bindings[18];
    this.groupReward.setTag(null);
    this.groupStatus = (androidx.constraintlayout.widget.Group) bindings[4];
    this.groupStatus.setTag(null);
    this.groupType = (androidx.constraintlayout.widget.Group) bindings[8];
    this.groupType.setTag(null);
    this.priceView.setTag(null);
    this.originalPriceView.setTag(null);
    this.badgeView.setTag(null);
    this.footerView.setTag(null);
    this.buttonView.setTag(null);
    this.helperView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are assigned rather than ORed, leaving only 0x8000, which is enough because every
      // view mask contains it.
      dirtyFlags = 0x8000L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each id maps to one setter. A value whose type does not match the cast throws
    // ClassCastException, while an unknown id changes nothing and returns false.
    if (735 == variableId) {
      setName((String) variable);
    }
    else if (1011 == variableId) {
      setTitle((String) variable);
    }
    else if (630 == variableId) {
      setSecondaryClick((android.view.View.OnClickListener) variable);
    }
    else if (1023 == variableId) {
      setCoverUrl((String) variable);
    }
    else if (772 == variableId) {
      setTagline((String) variable);
    }
    else if (247 == variableId) {
      setVerified((Boolean) variable);
    }
    else if (588 == variableId) {
      setPrimaryClick((android.view.View.OnClickListener) variable);
    }
    else if (1024 == variableId) {
      setButtonText((String) variable);
    }
    else if (306 == variableId) {
      setPremium((Boolean) variable);
    }
    else if (518 == variableId) {
      setDescription((CharSequence) variable);
    }
    else if (287 == variableId) {
      setSubtitle((String) variable);
    }
    else if (284 == variableId) {
      setSubtitle2((String) variable);
    }
    else if (1025 == variableId) {
      setLocation((String) variable);
    }
    else if (774 == variableId) {
      setAvatarUrl((String) variable);
    }
    else if (906 == variableId) {
      setBanned((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setters and fields differ in name. setVerified writes selected, setPremium writes favorite,
   * setBanned writes enabled, setName writes titleText, setTitle writes descriptionText,
   * setSubtitle writes originalPriceText and setAvatarUrl writes priceText. executeBindings reads
   * the fields, so a new view binding must follow these pairs, not the setter names.
   */
  public void setVerified(Boolean Verified) {
    this.selected = Verified;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }
  public void setSubtitle2(String Subtitle2) {
    this.subtitleText = Subtitle2;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }
  public void setSubtitle(String Subtitle) {
    this.originalPriceText = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(287);
    super.requestRebind();
  }
  public void setPremium(Boolean Premium) {
    this.favorite = Premium;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(306);
    super.requestRebind();
  }
  public void setDescription(CharSequence Description) {
    this.labelText = Description;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(518);
    super.requestRebind();
  }
  public void setPrimaryClick(View.OnClickListener PrimaryClick) {
    this.primaryClick = PrimaryClick;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(588);
    super.requestRebind();
  }
  public void setSecondaryClick(View.OnClickListener SecondaryClick) {
    this.secondaryClick = SecondaryClick;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(630);
    super.requestRebind();
  }
  public void setName(String Name) {
    this.titleText = Name;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(735);
    super.requestRebind();
  }
  public void setTagline(String Tagline) {
    this.badgeText = Tagline;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(772);
    super.requestRebind();
  }
  public void setAvatarUrl(String AvatarUrl) {
    this.priceText = AvatarUrl;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(774);
    super.requestRebind();
  }
  public void setBanned(Boolean Banned) {
    this.enabled = Banned;
    synchronized(this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(906);
    super.requestRebind();
  }
  public void setTitle(String Title) {
    this.descriptionText = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }
  public void setCoverUrl(String CoverUrl) {
    this.footerText = CoverUrl;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1023);
    super.requestRebind();
  }
  public void setButtonText(String ButtonText) {
    this.helperText = ButtonText;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1024);
    super.requestRebind();
  }
  public void setLocation(String Location) {
    this.buttonText = Location;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(1025);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so this never reports a
   * change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are snapshotted and zeroed under the lock, so a setter running mid-pass sets fresh
    // bits for the next pass instead of having them cleared by this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String titleText = this.titleText;
    java.lang.String descriptionText = this.descriptionText;
    View.OnClickListener secondaryClick = this.secondaryClick;
    java.lang.String footerText = this.footerText;
    java.lang.String badgeText = this.badgeText;
    java.lang.Boolean selected = this.selected;
    View.OnClickListener primaryClick = this.primaryClick;
    java.lang.String helperText = this.helperText;
    java.lang.Boolean favorite = this.favorite;
    java.lang.CharSequence labelText = this.labelText;
    java.lang.String originalPriceText = this.originalPriceText;
    java.lang.String subtitleText = this.subtitleText;
    java.lang.String buttonText = this.buttonText;
    java.lang.String priceText = this.priceText;
    java.lang.Boolean enabled = this.enabled;

    // bits above 0x8000 record which branches of the conditions below have to be evaluated
    boolean androidDatabindingViewDataBindingUnboxFavorite = false;
    boolean notFavorite = false;
    // 0xc120 covers invalidate, banned, premium and verified. When any of them changed, premium is
    // unboxed and 0x20000 or 0x10000 is set. The narrower 0x8120 leaves out banned and
    // additionally sets 0x2000000 or 0x1000000 from notFavorite.
    long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite1 = dirtyFlags & 0xc120L;
    if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite1 != 0) {

        androidDatabindingViewDataBindingUnboxFavorite = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
        if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite1 != 0) {
            if (androidDatabindingViewDataBindingUnboxFavorite) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite4 = dirtyFlags & 0x8120L;
        if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite4 != 0) {
            notFavorite = !androidDatabindingViewDataBindingUnboxFavorite;
            if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite4 != 0) {
                if (notFavorite) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
    }

    long dirtyFlagsOriginalPriceText = dirtyFlags & 0x8400L;

    boolean originalPriceTextNull = false;
    // A null subtitle sets 0x80000 and a non-null one sets 0x40000. Only the non-null branch calls
    // isEmpty, so a null string never reaches that call.
    if (dirtyFlagsOriginalPriceText != 0) {

        originalPriceTextNull = originalPriceText == null;
        if (dirtyFlagsOriginalPriceText != 0) {
            if (originalPriceTextNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }

    long dirtyFlagsOriginalPriceText2 = dirtyFlags & 0x40000L;

    boolean originalPriceTextIsEmpty = false;
    if (dirtyFlagsOriginalPriceText2 != 0 && originalPriceText != null) {

        originalPriceTextIsEmpty = originalPriceText.isEmpty();
    }

    long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxVerified1 = dirtyFlags & 0x1010000L;
    boolean androidDatabindingViewDataBindingUnboxVerified = false;
    // Verified is unboxed when premium is false, or when premium is true and premium, verified or
    // invalidate changed. When only banned changed and premium is true, favoriteOrVerified is true
    // without reading verified.
    if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxVerified1 != 0) {
        androidDatabindingViewDataBindingUnboxVerified = androidx.databinding.ViewDataBinding.safeUnbox(selected);
    }

    long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite3 = dirtyFlags & 0xc120L;

    boolean favoriteOrVerified = false;
    // favoriteOrVerified is premium or verified. True sets 0x200000 and 0x800000, false sets
    // 0x100000 and 0x400000, and only the false bits cause banned to be unboxed below.
    if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite3 != 0) {

        favoriteOrVerified = androidDatabindingViewDataBindingUnboxFavorite ? true : androidDatabindingViewDataBindingUnboxVerified;
        if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxFavorite3 != 0) {
            if (favoriteOrVerified) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
            }
        }
    }

    long dirtyFlagsImageAvatar = dirtyFlags & 0x8400L;
    boolean originalPriceTextNullOrEmpty = false;
    if (dirtyFlagsImageAvatar != 0) {
        // Example: a null subtitle sets 0x80000 and makes this flag true, so avatarImage stays
        // visible. A non-empty URL makes it false and the view is gone.
        originalPriceTextNullOrEmpty = originalPriceTextNull ? true : originalPriceTextIsEmpty;
    }

    long dirtyFlagsGroupCategory = dirtyFlags & 0x8120L;
    boolean groupCategoryVisible = false;
    if (dirtyFlagsGroupCategory != 0) {
        // The category group is visible unless premium is true and verified is false. With premium
        // false it shows whatever verified is.
        groupCategoryVisible = notFavorite ? true : androidDatabindingViewDataBindingUnboxVerified;
    }

    boolean androidDatabindingViewDataBindingUnboxEnabled = false;
    boolean notEnabled = false;
    // 0x500000 is set only when favoriteOrVerified is false, so banned is read only then. When
    // favoriteOrVerified is true, the status and type groups both show and banned has no effect.
    if ((dirtyFlags & 0x500000L) != 0) {
        androidDatabindingViewDataBindingUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x400000L) != 0) {
            notEnabled = !androidDatabindingViewDataBindingUnboxEnabled;
        }
    }

    long dirtyFlagsGroupStatus = dirtyFlags & 0xc120L;
    boolean groupStatusVisible = false;
    boolean groupTypeVisible = false;
    if (dirtyFlagsGroupStatus != 0) {
        // Example: premium false, verified false and banned true make favoriteOrVerified false, so
        // status is visible and type is gone. Banned false flips the two.
        groupTypeVisible = favoriteOrVerified ? true : notEnabled;
        groupStatusVisible = favoriteOrVerified ? true : androidDatabindingViewDataBindingUnboxEnabled;
    }

    if ((dirtyFlags & 0x8040L) != 0) {

        // The primary button gets a plain listener, while the secondary button goes through the
        // debounced helper.
        this.primaryButton.setOnClickListener(primaryClick);
    }
    if ((dirtyFlags & 0x8004L) != 0) {

        ViewBindings.setDebouncedClickListener(this.secondaryButton, secondaryClick);
    }
    if (dirtyFlagsImageAvatar != 0) {

        ViewBindings.setGoneUnless(this.avatarImage, originalPriceTextNullOrEmpty);
        // avatarImage is shown only when originalPriceText is null or empty, and that same value
        // is still passed to the loader as its URL.
        ViewBindings.loadImageFromUrl(this.avatarImage, originalPriceText, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x8800L) != 0) {

        ViewBindings.loadImageFromUrl(this.thumbImage, subtitleText, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x8001L) != 0) {

        ViewBindings.loadImageFromUrl(this.overlayImage, titleText, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xa000L) != 0) {

        // The default user drawable is passed as both the second and third argument. checkImage
        // passes its drawable only as the second argument, and the other loads pass null in both
        // places.
        ViewBindings.loadImageFromUrl(this.cardImage, priceText, ResourceUtils.getDrawable(this.cardImage.getContext(), R.drawable.ic_user_default), ResourceUtils.getDrawable(this.cardImage.getContext(), R.drawable.ic_user_default), null, null, null);
    }
    if ((dirtyFlags & 0x8008L) != 0) {

        ViewBindings.loadImageFromUrl(this.checkImage, footerText, ResourceUtils.getDrawable(this.checkImage.getContext(), R.drawable.bg_generic_ugc), null, null, null, null);
    }
    if (dirtyFlagsGroupCategory != 0) {

        ViewBindings.setGoneUnless(this.groupCategory, groupCategoryVisible);
    }
    if ((dirtyFlags & 0x8020L) != 0) {

        // Both calls take the raw selected Boolean, so the referral and reward groups follow
        // verified alone and are recomputed only for bits 0x20 and 0x8000.
        ViewBindings.setGoneUnless(this.groupReferral, selected);
        ViewBindings.setVisibleIf(this.groupReward, selected);
    }
    if (dirtyFlagsGroupStatus != 0) {

        ViewBindings.setGoneUnless(this.groupStatus, groupStatusVisible);
        ViewBindings.setGoneUnless(this.groupType, groupTypeVisible);
    }
    // The description is a CharSequence and goes through TextBindingAdapter, while the other texts
    // use the HTML helper.
    if ((dirtyFlags & 0x8200L) != 0) {

        TextBindingAdapter.setText(this.priceView, labelText);
    }
    if ((dirtyFlags & 0x8002L) != 0) {

        // The title text feeds two views, originalPriceView and badgeView, under one check.
        ViewBindings.setHtmlText(this.originalPriceView, descriptionText);
        ViewBindings.setHtmlText(this.badgeView, descriptionText);
    }
    if ((dirtyFlags & 0x8010L) != 0) {

        ViewBindings.setHtmlText(this.footerView, badgeText);
    }
    if ((dirtyFlags & 0x8080L) != 0) {

        ViewBindings.setHtmlText(this.buttonView, helperText);
    }
    if ((dirtyFlags & 0x9000L) != 0) {

        // The location value reaches helperView through the buttonText field, under mask 0x9000
        // (location or invalidate).
        ViewBindings.setHtmlText(this.helperView, buttonText);
    }
  }
}
