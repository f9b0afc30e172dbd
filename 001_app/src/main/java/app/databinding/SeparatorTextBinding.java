/*
 * Binds three strings, a color resource id and a click listener into three text views of a layout
 * with a horizontal separator. Setters store into fields of PromoTextBinding, set a dirty bit and
 * request a rebind. executeBindings clears the bits under the lock, resolves the color against the
 * root view's context and updates only the views whose bits are set. titleView takes the subtitle
 * string, the color and the listener; subtitleView takes the title string; hintView takes the
 * description.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class  SeparatorTextBinding extends PromoTextBinding {
    private Integer badgeCount;
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no binding expression, so it is looked up by id into slot 4
        // of the five-slot array.
        sViewsWithIds.put(R.id.separatorHorizontal, 4);
    }

    
    private final ConstraintLayout rootLayout;

    private long dirtyFlags =  -1;

    public  SeparatorTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  SeparatorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 title, 0x2 color, 0x4 description, 0x8 action listener, 0x20 subtitle and
            // 0x40 full rebind. Each mask in executeBindings includes 0x40.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (451 == variableId) {
            setTitle((String) variable);
        }
        else if (95 == variableId) {
            setColor((Integer) variable);
        }
        else if (453 == variableId) {
            setDescription((String) variable);
        }
        else if (94 == variableId) {
            setActionListener((View.OnClickListener) variable);
        }
        else if (959 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (99 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionListener(@Nullable View.OnClickListener ActionListener) {
        this.clickHandler = ActionListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        this.badgeCount = BadgeCount;
    }
    public void setColor(@Nullable Integer Color) {
        this.primaryColor = Color;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.primaryText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.secondaryText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    public void setDescription(@Nullable String description) {
        this.tertiaryText = description;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sset = this.secondaryText;
        java.lang.Integer secondaryColor = this.primaryColor;
        int secondaryColorAndroidViewViewGetContextGetRootViewContextandroidAAttrBJavaLangInteg = 0;
        java.lang.String secondaryTertiaryText = this.tertiaryText;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String sadTertiary = this.primaryText;

        // The color is resolved on each pass where the color bit or the full-rebind bit is set.
        // safeUnbox turns a null color into 0, and getColor then receives 0 as the resource id.
        if ((dirtyFlags & 0x42L) != 0) {
            // the color variable holds a color resource id
            int colorRes = ViewDataBinding.safeUnbox(secondaryColor);
            secondaryColorAndroidViewViewGetContextGetRootViewContextandroidAAttrBJavaLangInteg = ContextCompat.getColor(getRoot().getContext(), colorRes);
        }
        // Example: after setActionListener alone, dirtyFlags is 0x8. Only the 0x48 test passes, so
        // titleView gets the new listener and no text or color is touched.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindings.setClickListener(this.titleView, clickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // titleView shows the value passed to setSubtitle. The text is applied through the
            // binding adapter and then set directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sadTertiary);
            this.titleView.setText(sadTertiary);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The resolved color is applied after the text in the same pass; when 0x42 is clear
            // the local stays 0 and is not used.
            this.titleView.setTextColor(secondaryColorAndroidViewViewGetContextGetRootViewContextandroidAAttrBJavaLangInteg);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // subtitleView shows the value passed to setTitle, and hintView below shows the
            // description; each is refreshed only when its own bit or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, sset);
            this.subtitleView.setText(sset);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, secondaryTertiaryText);
            this.hintView.setText(secondaryTertiaryText);
        }
    }
}
