/*
 * Binds a form layout to values pushed in through typed setters or setVariable. The layout has an
 * input field, helper, error and counter text, icons, an action button with a progress indicator,
 * and an included app bar layout. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies observers of that property and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and refreshes only the views whose mask intersects them. Bit
 * 0x4000 is the full-refresh bit set by invalidateAll, so every mask includes it. The included
 * binding is invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class GroupsTopNavBinding extends ProgressFormBinding2 {

    /**
     * Declares one include, placed at slot 10 under the root at slot 0 and inflated from
     * frag_navup_appbar; 13 is the size of the whole mapping array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{10}, new int[]{R.layout.frag_navup_appbar});
        // Views found by id rather than by binding tag, each with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_group_icons, 11);
        sViewsWithIds.put(R.id.fl_group_icons, 12);
    }

    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4000, so
     * the first pass refreshes every view.
     */
    private long mDirtyFlags = -1;

    public GroupsTopNavBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated hierarchy into a 13-slot array; the private constructor then casts
        // each slot to its view type.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
        );
    }

    private GroupsTopNavBinding(
            DataBindingComponent localBindingComponent,
            View root,
            Object[] bindings
    ) {
        // Local field count 1 reserves field id 0 for the included app bar binding, which
        // onFieldChange routes to onChangeIncludedLayout.
        super(localBindingComponent, root, 1,
                (ClickInterceptLottieAnimationView) bindings[1],
                (MaterialButton) bindings[2],
                (CircularProgressIndicator) bindings[3],
                (TextInputEditText) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (FlexboxLayout) bindings[12],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (FragNavupAppbarBinding) bindings[10],
                (ScrollView) bindings[11],
                (TextView) bindings[9]);
        // Tags are cleared once the views have been found through them.
        this.animationView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.progressIndicator.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.helperText.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.leadingIcon.setTag((Object) null);
        this.trailingIcon.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        this.setContainedBinding(modalProgress);
        this.counterText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first full binding pass.
        this.invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set or when the included binding still has work of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (modalProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: the single 0x4000 bit is enough, because every
            // refresh mask in executeBindings includes it.
            mDirtyFlags = 0x4000L;
        }
        // The included binding must be invalidated too, or its views would keep their old values
        // after a full refresh.
        modalProgress.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included app bar binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludedLayout((FragNavupAppbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // Routes each variable id to its typed setter, casting the value. It returns false for ids
        // this layout does not declare, so a caller can tell the variable was ignored. A value of
        // the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (300 == variable) {
            setMaxLength((Integer) value);
        } else if (375 == variable) {
            setPlaceholder((java.lang.String) value);
        } else if (566 == variable) {
            setSecondaryClickListener((android.view.View.OnClickListener) value);
        } else if (531 == variable) {
            setPrimaryClickListener((android.view.View.OnClickListener) value);
        } else if (574 == variable) {
            setTertiaryClickListener((android.view.View.OnClickListener) value);
        } else if (415 == variable) {
            setActive((java.lang.Boolean) value);
        } else if (504 == variable) {
            setTextWatcher((TextWatcher) value);
        } else if (333 == variable) {
            setIsLoading((java.lang.Boolean) value);
        } else if (1009 == variable) {
            setSubtitleText((java.lang.String) value);
        } else if (298 == variable) {
            setSuffix((java.lang.String) value);
        } else if (396 == variable) {
            setRequired((java.lang.Boolean) value);
        } else if (273 == variable) {
            setHint((java.lang.String) value);
        } else if (248 == variable) {
            setValue((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into mValueText under bit 0x2000. executeBindings binds it to helperText and uses it
     * to decide helper and error visibility.
     */
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValueText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * Stores into mSuffix under bit 0x1000; executeBindings writes it to counterText under mask
     * 0x5000.
     */
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mSuffix = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Stores into mValue under bit 0x400; executeBindings passes it as the image source for
     * leadingIcon.
     */
    @Override
    public void setSuffix(@Nullable java.lang.String Suffix) {
        this.mValue = Suffix;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    /**
     * A null length reaches inputField as 0, because executeBindings unboxes it with safeUnbox.
     */
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    /**
     * Stores into mSubtitle, which executeBindings sets as the text of inputField under mask
     * 0x4004.
     */
    @Override
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        this.mSubtitle = Placeholder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    /**
     * Stores into mVisible, which drives the actionButton and progressIndicator toggles with
     * opposite values.
     */
    @Override
    public void setRequired(@Nullable java.lang.Boolean Required) {
        this.mVisible = Required;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    /**
     * Stores into mEnabled; the unboxed value flips animationView against actionButton and the
     * included root.
     */
    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mEnabled = Active;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    /**
     * The watcher is handed to inputField under mask 0x4080.
     */
    @Override
    public void setTextWatcher(@Nullable TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    /**
     * Ends up as the included binding's menu click listener, not on a view of this layout.
     */
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    /**
     * Bound to actionButton under mask 0x4008.
     */
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    /**
     * Bound to trailingIcon under mask 0x4020.
     */
    @Override
    public void setTertiaryClickListener(@Nullable android.view.View.OnClickListener TertiaryClickListener) {
        this.mTertiaryClickListener = TertiaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(574);
        super.requestRebind();
    }

    /**
     * Stores into mHintText, which executeBindings passes to the included binding as its title.
     */
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        this.mHintText = SubtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    /**
     * Stores into mRequired under bit 0x100, which feeds the errorText decision in
     * executeBindings.
     */
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mRequired = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are copied into locals once; the rest of the pass works only on these copies.
        java.lang.Integer maxLength = this.mMaxLength;
        java.lang.String placeholder = this.mSubtitle;
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        android.view.View.OnClickListener tertiaryClickListener = this.mTertiaryClickListener;
        java.lang.Boolean active = this.mEnabled;
        TextWatcher textWatcher = this.mTextWatcher;
        java.lang.Boolean required = this.mRequired;
        java.lang.String subtitleText = this.mHintText;
        java.lang.String value = this.mValue;
        java.lang.Boolean visible = this.mVisible;
        java.lang.String suffix = this.mSuffix;
        java.lang.String valueText = this.mValueText;
        boolean errorTextVisible = false;
        int maxLengthInt0 = 0;
        boolean activeValue = false;
        boolean inverseActiveResult1 = false;
        boolean requiredValue = false;
        boolean visibleVisibleBoolean2 = false;
        boolean inverseVisibleVisibleResult3 = false;
        boolean valueTextNonNull = false;
        boolean helperTextVisible = false;
        int navColor = 0;
        // Example: after only setMaxLength, dirtyFlags is 0x2, so this block and the matching
        // inputField update run and every other block is skipped.
        if ((dirtyFlags & 0x4002L) != 0) {

            maxLengthInt0 = ViewDataBinding.safeUnbox(maxLength);

        }
        // A null active unboxes to false, which makes inverseActiveResult1 true.
        if ((dirtyFlags & 0x4040L) != 0) {
            activeValue = ViewDataBinding.safeUnbox(active);
            inverseActiveResult1 = !activeValue;
        }
        // Bits 0x8000/0x10000 and 0x20000/0x40000 record which branch of a conditional expression was taken
        if ((dirtyFlags & 0x6100L) != 0) {
            // The isLoading value: false sets 0x8000, which pulls valueText into the error
            // decision; true sets 0x10000 and makes errorTextVisible true whatever the text.
            requiredValue = ViewDataBinding.safeUnbox(required);
            if ((dirtyFlags & 0x6100L) != 0) {
                if (requiredValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            visibleVisibleBoolean2 = ViewDataBinding.safeUnbox(visible);
            inverseVisibleVisibleResult3 = !visibleVisibleBoolean2;
        }

        // Runs on a full refresh or after setValue, and records in 0x40000 or 0x20000 whether
        // valueText is non-null.
        if ((dirtyFlags & 0x6000L) != 0) {
            valueTextNonNull = (valueText != null);
            if ((dirtyFlags & 0xe000L) != 0) {
                if (valueTextNonNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Repeats the null check when the isLoading branch chose false, so a change to isLoading
        // alone still evaluates the current valueText.
        if ((dirtyFlags & 0x8000L) != 0) {
            valueTextNonNull = (valueText != null);
            if ((dirtyFlags & 0xe000L) != 0) {
                if (valueTextNonNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Example: valueText "abc" gives true, and "" gives false.
        if ((dirtyFlags & 0x40000L) != 0) {
            helperTextVisible = !(valueText != null ? valueText.isEmpty() : false);
        }
        // Forces false when no value-related bit is set or the text is null. For instance, after
        // setIsLoading(true) alone, dirtyFlags holds 0x10100, which misses 0xe000.
        if ((dirtyFlags & 0xe000L) == 0 || !valueTextNonNull) {
            helperTextVisible = false;
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Example: isLoading false with "abc" yields true; isLoading false with null text
            // yields false; isLoading true always yields true.
            errorTextVisible = requiredValue ? true : helperTextVisible;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The color is resolved only on a full refresh, since no setter changes it.
            navColor = ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_top_nav);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            // One boolean drives three views: animationView gets the inverse, while actionButton
            // and the included root get the value itself.
            ViewBindings.toggleGone(this.animationView, inverseActiveResult1);
            ViewBindings.toggleGone(this.actionButton, activeValue);
            ViewBindings.toggleGone(this.modalProgress.getRoot(), activeValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // actionButton receives the inverse and progressIndicator the value, so the two always
            // get opposite arguments.
            ViewBindings.toggleInvisible(this.actionButton, inverseVisibleVisibleResult3);
            ViewBindings.toggleInvisible(this.progressIndicator, visibleVisibleBoolean2);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindings.bindClick(this.actionButton, secondaryClickListener);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            TextBindingAdapter.setMaxLength(this.inputField, maxLengthInt0);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            ViewBindings.addTextWatcher(this.inputField, textWatcher);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            TextBindingAdapter.setText(this.inputField, placeholder);
        }
        // helperText's text and its toggle are set together whenever valueText changes or a full
        // refresh is pending.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindings.toggleInvisible(this.helperText, helperTextVisible);
            ViewBindings.bindText(this.helperText, valueText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            ViewBindings.toggleGone(this.errorText, errorTextVisible);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            // leadingIcon's source comes from mValue, which is filled by setSuffix.
            ViewBindings.loadImage(this.leadingIcon, value, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            ViewBindings.bindClick(this.trailingIcon, tertiaryClickListener);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Values for the included binding are set before executeBindingsOn below, so its pass
            // sees them.
            this.modalProgress.setNavColor(navColor);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.modalProgress.setMenuClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.modalProgress.setTitle(subtitleText);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextBindingAdapter.setText(this.counterText, suffix);
        }
        // Runs the included binding's pending work last, after all of its variables have been set
        // above.
        ViewDataBinding.executeBindingsOn(modalProgress);
    }

    /**
     * Sets bit 0x1 when the included binding reports field 0 changed, and returns true so a rebind
     * is requested; other field ids return false.
     */
    private boolean onChangeIncludedLayout(FragNavupAppbarBinding FragNavupAppbarBinding,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
