/*
 * Concrete binding for an action-sheet layout: it locates eight views, keeps bound values in
 * base-class fields, and pushes them onto the views only for the values that changed. Each setter
 * records its value, sets one bit in dirtyFlags under the object lock, announces the change and
 * asks for a rebind. executeBindings then snapshots and clears the flags and, mask by mask,
 * updates only the views tied to the set bits. invalidateAll sets a bit that every mask includes,
 * so the first pass after construction writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindings;
import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import com.pribenia.app.ktextensions.ContextResourcesKt;

public class ContentActionBinding extends ActionSheetBaseBinding  {
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;

    /**
     * No included layouts, so mapBindings only resolves tagged views plus the ids listed in
     * viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // layout_content goes into slot 7 of the eight-slot array; slot 0 is the root and slots 1
        // to 6 are the views carrying binding tags.
        viewIds.put(com.pribenia.app.R.id.layout_content, 7);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    private long dirtyFlags = -1;
    public ContentActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    /**
     * Slot order fixes which view becomes which base field: 6 is the button, 2 and 3 the two
     * images, 7 the content layout, 4, 5 and 1 the three text views, and 0 the root layout.
     */
    private ContentActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // The tags were only markers for mapBindings; clearing them returns the tag slots to
        // normal use.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending binding fills every view from the current
        // field values.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set
        // from another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, and each mask in executeBindings includes 0x200, so every bound view
            // is rewritten on the next pass.
            dirtyFlags = 512;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id not listed leaves variableSet false, telling the caller this layout has no such
        // variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (731 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (732 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setOnActionClick((View.OnClickListener) variable);
        }
        else if (962 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (1009 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (1071 == variableId) {
            setActionLabel((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters here follow the same order: store the field, set their dirty bit under the lock,
     * notify observers, then request a rebind, so the view update happens in a later
     * executeBindings call and not inline.
     */
    @Override
    public void setCount(Integer Count) {
        this.badgeCount = Count;
        synchronized(this) {
            // Bit 0x8 feeds the 0x208 mask, which recolours the text of titleText.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setColor(Integer Color) {
        this.textColor = Color;
        synchronized(this) {
            // Bit 0x10 feeds the 0x210 mask, which sets the background tint of titleText.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.secondaryClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x100 feeds the 0x300 mask that attaches this listener to the button with
            // debouncing.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in the caption field, which executeBindings writes as HTML text into the button.
        this.caption = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(732);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        // Bit 0x4 feeds the 0x204 mask, which sets the text of detailText.
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(962);
        super.requestRebind();
    }
    @Override
    public void setCaption(String Caption) {
        // Stored in the title field, which ends up as HTML text in subtitleText under bit 0x20.
        this.title = Caption;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    @Override
    public void setActionLabel(String ActionLabel) {
        // Stored in subtitle, which executeBindings uses as the image URL for secondImage under
        // bit 0x40.
        this.subtitle = ActionLabel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1071);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.actionLabel = Title;
    }
    public void setOnActionClick(View.OnClickListener OnActionClick) {
        // Kept in primaryClickListener and later set as a plain, non-debounced listener on
        // imageView under bit 0x2.
        this.primaryClickListener = OnActionClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field change callbacks never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass uses one consistent set of
        // values.
        java.lang.String localData = caption;
        View.OnClickListener localOnPrimaryClickListener = primaryClickListener;
        java.lang.String localBadgeCount = hint;
        java.lang.Integer localBaseForm = badgeCount;
        java.lang.Integer localItemViewModelSubtitle = textColor;
        java.lang.String localItemViewModelCaption = title;
        java.lang.String localItemViewModelActionLabel = subtitle;
        View.OnClickListener localOnSecondaryClickListener = secondaryClickListener;
        int localBadgeCountTextColorColorGrayPalette_900ContextButtonGetContextTextColorIntegerTint = 0;
        int localBaseFormTextColorViewDataBindingSdkIntSubtitleTextColorColorGrayPalette_900ContextButtonGetContext = 0;
        // Each mask pairs one setter's bit with 0x200. For example, after setCount alone the flags
        // are 0x8: only the 0x208 mask is nonzero, so only the text colour of titleText is
        // recomputed and applied; after invalidateAll the flags are 0x200 and every mask is
        // nonzero.
        long dirtyFlagsAndroidBuildVersionSdkIntApi21L_0x201L = dirtyFlags & 0x201L;
        long dirtyFlagsAndroidBuildVersionSdkIntApi21L_0x202L = dirtyFlags & 0x202L;
        long dirtyFlags_0x204L = dirtyFlags & 0x204L;
        long dirtyFlags_0x208L = dirtyFlags & 0x208L;
        long dirtyFlags_0x210L = dirtyFlags & 0x210L;
        long dirtyFlags_0x220L = dirtyFlags & 0x220L;
        long Value = dirtyFlags & 0x240L;
        long ActionLabel = dirtyFlags & 0x300L;

        if (dirtyFlags_0x208L != 0) {
                // Resolves the badge count value against the root view's context into a final
                // colour int.
                localBadgeCountTextColorColorGrayPalette_900ContextButtonGetContextTextColorIntegerTint = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), localBaseForm);
        }
        if(dirtyFlags_0x210L != 0) {
                // Resolved the same way from textColor and used below as a tint, not as a text
                // colour.
                localBaseFormTextColorViewDataBindingSdkIntSubtitleTextColorColorGrayPalette_900ContextButtonGetContext = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), localItemViewModelSubtitle);
        }
        if ((ActionLabel) != 0L) {
            // Listener from setClickListener; attached through the debouncing helper.
            ViewBindings.setDebouncedClickListener(this.button, localOnSecondaryClickListener);
        }
        if (dirtyFlagsAndroidBuildVersionSdkIntApi21L_0x201L != 0) {
            // The button label comes from the caption field, which setSubtitle fills, and is
            // rendered as HTML.
            ViewBindings.setHtmlText(this.button, localData);
        }
        if (dirtyFlagsAndroidBuildVersionSdkIntApi21L_0x202L != 0) {
            this.imageView.setOnClickListener(localOnPrimaryClickListener);
        }
        if (Value != 0) {
            // The URL is the subtitle field filled by setActionLabel; the five extra loader
            // arguments are passed as null.
            ViewBindings.loadImageFromUrl(this.secondImage, localItemViewModelActionLabel, null, null, null, null, null);
        }
        if (dirtyFlags_0x210L != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices skip the tint
            // and keep the default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(ColorStateListUtils.fromColor(localBaseFormTextColorViewDataBindingSdkIntSubtitleTextColorColorGrayPalette_900ContextButtonGetContext));
            }
        }
        if (dirtyFlags_0x208L != 0) {

            this.titleText.setTextColor(localBadgeCountTextColorColorGrayPalette_900ContextButtonGetContextTextColorIntegerTint);
        }
        if (dirtyFlags_0x220L != 0) {

            // Text set by setCaption, rendered as HTML.
            ViewBindings.setHtmlText(this.subtitleText, localItemViewModelCaption);
        }
        if (dirtyFlags_0x204L != 0) {

            // Text set by setHint, passed to the shared text adapter instead of set directly.
            TextBindingAdapter.setText(this.detailText, localBadgeCount);
        }
    }

}
