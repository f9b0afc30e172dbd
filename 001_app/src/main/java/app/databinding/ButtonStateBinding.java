/*
 * Binds thirteen nullable variables of a button-state layout onto its views. Each setter stores a
 * value, marks one bit in dirtyFlags under the instance lock, notifies observers and asks for a
 * rebind. executeBindings later snapshots and clears those bits and touches only the views whose
 * masks match, while bit 8192 from invalidateAll forces every view. Variable ids reach the setters
 * through setVariable. Setters write to the field named in their body rather than one matching
 * their own name; for example, setBusy writes checkedFlag, so trace a value by field.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindings;

public class ButtonStateBinding extends SubmitButtonBinding {
    private String backgroundHex;
    private String buttonLabel;
    private Boolean checkedFlag;
    private View.OnClickListener clickListener;
    private Boolean enabledFlag;
    private Boolean highlightFlag;
    private String iconColorHex;
    private String iconUrl;
    private Boolean loadingFlag;
    private Boolean selectedFlag;
    private String subtitleText;
    private String titleText;
    private Boolean visibleFlag;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 12 of the 13-slot bindings array is the barrier, found by its resource id rather
        // than by a binding tag. It gets no expression, only a reference for the superclass.
        sViewsWithIds.put(com.pribenia.app.R.id.btn_barrier, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;
    /**
     * Bit set of pending work: bits 1 through 4096 each mark one changed variable, and 8192 marks
     * a full rebind. Every read and write of it goes through synchronized (this).
     */
    private long dirtyFlags;

    public ButtonStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 13-element array, with index 0 the root
        // layout and the rest the tagged or id-mapped views. The private constructor then casts
        // them in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ButtonStateBinding(DataBindingComponent localBindingComponent, View root, Object[] bindings) {
        super(localBindingComponent, root, 0, (Barrier) bindings[12], (MaterialButton) bindings[8], (ProgressBar) bindings[9], (ImageView) bindings[1], (ImageView) bindings[5], (View) bindings[3], (View) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[4]);
        // invalidateAll at the end of this constructor replaces this value with 8192, so the first
        // executeBindings sets every view.
        this.dirtyFlags = -1L;
        // The layout tags served only to locate views during mapBindings, so each is cleared once
        // the view is held in a field.
        this.button.setTag(null);
        this.progressBar.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.divider.setTag(null);
        this.spacer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.captionView.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Routes a variable id to its setter and returns true, or returns false for any id not listed.
     * A value of the wrong type makes the cast throw ClassCastException. For example, id 895
     * reaches setBusy, and id 193 reaches the final branch, setHelperText.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (895 == variableId) {
            this.setBusy((Boolean) value);
        } else if (861 == variableId) {
            this.setEnabled((Boolean) value);
        } else if (960 == variableId) {
            this.setPrimaryText((String) value);
        } else if (862 == variableId) {
            this.setSelected((Boolean) value);
        } else if (789 == variableId) {
            this.setIconText((String) value);
        } else if (795 == variableId) {
            this.setIconUrl((String) value);
        } else if (412 == variableId) {
            this.setChecked((Boolean) value);
        } else if (186 == variableId) {
            this.setLabel((String) value);
        } else if (185 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (383 == variableId) {
            this.setDimmed((Boolean) value);
        } else if (1009 == variableId) {
            this.setCaption((String) value);
        } else if (407 == variableId) {
            this.setHidden((Boolean) value);
        } else {
            if (193 != variableId) {
                return false;
            }

            this.setHelperText((String) value);
        }

        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Every setter here follows the same pattern. It stores the value first, then sets its bit
        // under the lock, so a rebind that sees the bit also sees the new value.
        // notifyPropertyChanged reaches observers of the property, and requestRebind schedules
        // executeBindings. Bit 256 selects the click-listener step.
        this.clickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {
        // Bit 128: executeBindings parses this string with Color.parseColor for the button tint.
        // parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on an
        // unknown color.
        this.buttonLabel = Label;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setHelperText(@Nullable String HelperText) {
        // Stored in backgroundHex; bit 4096 makes executeBindings set it as the button's text.
        this.backgroundHex = HelperText;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    public void setDimmed(@Nullable Boolean Dimmed) {
        // Stored in visibleFlag with bit 512: true gives alpha 1.0 on five views, while false or
        // null gives 0.6.
        this.visibleFlag = Dimmed;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(383);
        super.requestRebind();
    }

    public void setHidden(@Nullable Boolean Hidden) {
        // Stored in loadingFlag with bit 2048: true sets divider to GONE, while false or null sets
        // it to VISIBLE.
        this.loadingFlag = Hidden;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(407);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean Checked) {
        // Stored in enabledFlag with bit 64: true hides spacer and dividerView together.
        this.enabledFlag = Checked;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(412);
        super.requestRebind();
    }

    public void setIconText(@Nullable String IconText) {
        // Stored in iconColorHex with bit 16, and shown as HTML in subtitleView.
        this.iconColorHex = IconText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(789);
        super.requestRebind();
    }

    public void setIconUrl(@Nullable String IconUrl) {
        // Bit 32; the url is loaded into rightIcon.
        this.iconUrl = IconUrl;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(795);
        super.requestRebind();
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        // Stored in highlightFlag with bit 2; executeBindings passes its negation to setGoneUnless
        // for the button.
        this.highlightFlag = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(861);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        // Stored in selectedFlag with bit 8; its negation goes to setGoneUnless for progressBar.
        this.selectedFlag = Selected;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(862);
        super.requestRebind();
    }

    public void setBusy(@Nullable Boolean Busy) {
        // Stored in checkedFlag with bit 1; its negation goes to setGoneUnless for valueView.
        this.checkedFlag = Busy;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(895);
        super.requestRebind();
    }

    public void setPrimaryText(@Nullable String PrimaryText) {
        // Stored in subtitleText with bit 4, and shown as HTML in titleView.
        this.subtitleText = PrimaryText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(960);
        super.requestRebind();
    }

    public void setCaption(@Nullable String Caption) {
        // Stored in titleText with bit 1024, and shown as HTML in captionView.
        this.titleText = Caption;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this pass sets its bit
        // for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Variables are read into locals once, after the snapshot, so every view step in this pass
        // uses one consistent value.
        Boolean Busy = this.checkedFlag;
        Boolean Selected = this.selectedFlag;
        String PrimaryText = this.subtitleText;
        Boolean Enabled = this.highlightFlag;
        String IconText = this.iconColorHex;
        String IconUrl = this.iconUrl;
        Boolean Checked = this.enabledFlag;
        String Label = this.buttonLabel;
        View.OnClickListener ClickListener = this.clickListener;
        Boolean Dimmed = this.visibleFlag;
        String Caption = this.titleText;
        Boolean Hidden = this.loadingFlag;
        String HelperText = this.backgroundHex;
        // Each computed value below is only filled when its mask matches, and the view step that
        // uses it tests the same mask. A skipped computation therefore also skips its view.
        boolean busy = false;
        boolean disabled = false;
        boolean selected = false;
        boolean hidden = false;
        boolean articulated = false;
        boolean enabled = false;
        int hiddenViewId = 0;
        int textcolor = 0;
        float iconAlpha = 0.0F;
        int dividerId = 0;
        String helperText = null;

        // Each mask is 8192 plus one variable's bit; for example, 8193 = 8192 | 1 for setBusy.
        // safeUnbox turns a null Boolean into false, so a null Busy yields busy = true.
        if ((dirtyFlags & 8193L) != 0L) {
            busy = !ViewDataBinding.safeUnbox(Busy);
        }

        if ((dirtyFlags & 8194L) != 0L) {
            disabled = !ViewDataBinding.safeUnbox(Enabled);
        }

        if ((dirtyFlags & 8200L) != 0L) {
            selected = !ViewDataBinding.safeUnbox(Selected);
        }

        if ((dirtyFlags & 8256L) != 0L) {
            articulated = ViewDataBinding.safeUnbox(Checked);
            if ((dirtyFlags & 8256L) != 0L) {
                if (articulated) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // View.GONE is 8 and View.VISIBLE is 0. Checked true gives GONE for spacer and
            // dividerView, while false or null gives VISIBLE.
            hiddenViewId = articulated ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 8320L) != 0L) {
            // Mask 8320 = 8192 | 128 ties this step to setLabel.
            textcolor = Color.parseColor(Label);
        }

        if ((dirtyFlags & 8704L) != 0L) {
            enabled = ViewDataBinding.safeUnbox(Dimmed);
            if ((dirtyFlags & 8704L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            // Dimmed null unboxes to false, which gives 0.6 on rightIcon, spacer, titleView,
            // subtitleView and captionView.
            iconAlpha = enabled ? 1.0F : 0.6F;
        }

        if ((dirtyFlags & 10240L) != 0L) {
            hidden = ViewDataBinding.safeUnbox(Hidden);
            if ((dirtyFlags & 10240L) != 0L) {
                if (hidden) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            // Mask 10240 = 8192 | 2048 comes from setHidden.
            dividerId = hidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 12288L) != 0L) {
            // helperText stays null unless bit 4096 or 8192 is set, and the button-text step below
            // tests the same mask, 12288.
            helperText = HelperText;
        }

        if ((dirtyFlags & 8448L) != 0L) {
            ViewBindings.setOnClickListener(this.button, ClickListener);
        }

        // Background tint lists need API 21, so on older builds the parsed color is computed but
        // not applied.
        if ((dirtyFlags & 8320L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.button.setBackgroundTintList(Converters.convertColorToColorStateList(textcolor));
        }

        if ((dirtyFlags & 12288L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.button, helperText);
        }

        if ((dirtyFlags & 8194L) != 0L) {
            ViewBindings.setGoneUnless(this.button, disabled);
        }

        if ((dirtyFlags & 8200L) != 0L) {
            ViewBindings.setGoneUnless(this.progressBar, selected);
        }

        if ((dirtyFlags & 8704L) != 0L) {
            ViewBindings.setActivatedState(this.leftIcon, Dimmed);
            // setAlpha needs API 11. leftIcon instead receives Dimmed itself through
            // setActivatedState.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rightIcon.setAlpha(iconAlpha);
                this.spacer.setAlpha(iconAlpha);
                this.titleView.setAlpha(iconAlpha);
                this.subtitleView.setAlpha(iconAlpha);
                this.captionView.setAlpha(iconAlpha);
            }
        }

        if ((dirtyFlags & 8224L) != 0L) {
            // Only the url is passed; the other five arguments are null.
            ViewBindings.loadImageFromUrl(this.rightIcon, IconUrl, null, null, null, null, null);
        }

        if ((dirtyFlags & 10240L) != 0L) {
            this.divider.setVisibility(dividerId);
        }

        if ((dirtyFlags & 8256L) != 0L) {
            // Both views share one visibility value, so they appear and disappear together.
            this.spacer.setVisibility(hiddenViewId);
            this.dividerView.setVisibility(hiddenViewId);
        }

        if ((dirtyFlags & 8196L) != 0L) {
            ViewBindings.setHtmlText(this.titleView, PrimaryText);

        }

        if ((dirtyFlags & 8208L) != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, IconText);
        }

        if ((dirtyFlags & 8193L) != 0L) {
            ViewBindings.setGoneUnless(this.valueView, busy);
        }

        if ((dirtyFlags & 9216L) != 0L) {
            ViewBindings.setHtmlText(this.captionView, Caption);
        }
    }

    /**
     * Returns true while any bit is still set, including the 8192 that invalidateAll leaves before
     * the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 8192 matches every mask in
        // executeBindings. requestRebind then schedules the pass.
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so
        // there is never a field change to react to.
        return false;
    }
}
