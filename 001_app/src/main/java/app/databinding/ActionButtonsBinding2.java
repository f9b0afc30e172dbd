/*
 * Binds thirteen variables onto a card layout made of a root ConstraintLayout, one image and seven
 * text views. Each setter stores its value in a field of InfoCardBinding3 (or titleClickListener
 * here), ORs one bit into dirtyFlags under the object lock, announces the change with
 * notifyPropertyChanged and requests a rebind. executeBindings later takes and clears the bit set
 * atomically, then updates only the views whose mask overlaps it. Bit 8192 stands for a full
 * refresh and is part of every mask. Several setters store into a field named differently from the
 * setter, so trace a setter to its view through the field it writes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class ActionButtonsBinding2 extends InfoCardBinding3 {
    /**
     * Kept in this class rather than the base class: setFirstClickListener writes it, and
     * executeBindings attaches it to titleView under bit 4.
     */
    private OnClickListener titleClickListener;

    /**
     * Null because the layout includes no other layouts; with viewIdMap also null, every bound
     * view is reached through its binding tag, not by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 8192. Bits 1 through 4096 are one per variable, and 8192 means
     * refresh everything.
     */
    private long dirtyFlags = -1L;

    public ActionButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 bound views (indices 0 to 8) into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No variable is observable, so there are no field listeners to react to, and returning
        // false triggers no rebind from here.
        return false;
    }

    @Override
    public void setFirstClickListener(@Nullable OnClickListener firstClickListener) {
        // Stores the listener and sets bit 4, so executeBindings re-attaches it to titleView (mask
        // 8196). It then notifies id 253, the same id setVariable routes here, and schedules a
        // rebind.
        this.titleClickListener = firstClickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setIsFirstVisible(@Nullable Boolean isFirstVisible) {
        // Writes isFifthVisible and bit 1024; executeBindings reads isFifthVisible under mask 9216
        // to set titleView's drawable and enabled state.
        this.isFifthVisible = isFirstVisible;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        // Bit 128 feeds mask 8320, where this string is handed to loadImageFromUrl for iconView
        // rather than shown as text.
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable OnClickListener secondClickListener) {
        // Bit 512 (mask 8704) attaches this listener to subtitleView.
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }

    @Override
    public void setIsSecondVisible(@Nullable Boolean isSecondVisible) {
        // Bit 16 (mask 8208) decides subtitleView's sit-out drawable and its enabled state.
        this.isSecondVisible = isSecondVisible;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(910);
        super.requestRebind();
    }

    @Override
    public void setStyledText(@Nullable SpannableString styledText) {
        // Bit 8 (mask 8200) passes the spanned text to descriptionView through setStyledText.
        this.styledText = styledText;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(925);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        // Stored in descriptionText with bit 2; mask 8194 renders it as HTML in actionView.
        this.descriptionText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(@Nullable OnClickListener thirdClickListener) {
        // Bit 1 (mask 8193) attaches this listener to badgeView.
        this.thirdClickListener = thirdClickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(966);
        super.requestRebind();
    }

    @Override
    public void setIsThirdVisible(@Nullable Boolean isThirdVisible) {
        // Bit 4096 (mask 12288) decides badgeView's switch drawable and its enabled state.
        this.isThirdVisible = isThirdVisible;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }

    @Override
    public void setIsFourthVisible(@Nullable Boolean isFourthVisible) {
        // Bit 32 (mask 8224) shows or hides badgeView, separately from its enabled state.
        this.isFourthVisible = isFourthVisible;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }

    @Override
    public void setDescriptionText(@Nullable String descriptionText) {
        // Stored in subtitleText with bit 256; mask 8448 renders it as HTML in timerView.
        this.subtitleText = descriptionText;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(@Nullable OnClickListener fourthClickListener) {
        // Stored in firstClickListener with bit 2048; mask 10240 attaches it to statusView.
        this.firstClickListener = fourthClickListener;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(1014);
        super.requestRebind();
    }

    @Override
    public void setIsFifthVisible(@Nullable Boolean isFifthVisible) {
        // Stored in isFirstVisible with bit 64; mask 8256 sets statusView's top-up drawable and
        // its enabled state.
        this.isFirstVisible = isFifthVisible;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(1015);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read into a local once, so the whole pass works from one consistent
        // snapshot.
        OnClickListener thirdClickListener = this.thirdClickListener;
        String str2 = this.descriptionText;
        OnClickListener firstClickListener = this.titleClickListener;
        SpannableString styledText = this.styledText;
        Boolean isSecondVisible = this.isSecondVisible;
        Boolean isFourthVisible = this.isFourthVisible;
        Boolean isFirstVisible = this.isFirstVisible;
        String titleText = this.titleText;
        String str1 = this.subtitleText;
        OnClickListener secondClickListener = this.secondClickListener;
        Boolean isFifthVisible = this.isFifthVisible;
        OnClickListener subject = this.firstClickListener;
        Boolean isThirdVisible = this.isThirdVisible;
        Drawable firstStatusBg = null;
        boolean FirstEnable = false;
        Drawable thirdStatusBg = null;
        boolean ThirdEnable = false;
        Drawable forthStatusBg = null;
        boolean forthEnable = false;
        Drawable fifthStatusBg = null;
        boolean fifthEnable = false;
        // Each mask is 8192 plus one variable bit. For example, 8208 = 8192 | 16 fires on a full
        // refresh or on a setIsSecondVisible change.
        long dirtyFlags1 = dirtyFlags & 8208L;
        long dirtyFlags2 = dirtyFlags & 8256L;
        long dirtyFlags4 = dirtyFlags & 12288L;
        long dirtyFlags5 = dirtyFlags & 9216L;


        if (dirtyFlags1 != 0) {
            // Enabled is the negation of the flag, and safeUnbox turns null into false, so a null
            // flag leaves the view enabled with the normal icon. Example: isSecondVisible = true
            // gives FirstEnable false, which selects the disabled sit-out drawable and disables
            // subtitleView.
            FirstEnable = !ViewDataBinding.safeUnbox(isSecondVisible);
            if (dirtyFlags1 != 0) {
                if (FirstEnable) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }

            if (FirstEnable) {
                firstStatusBg = resources.ResourceUtils.getDrawable(this.subtitleView.getContext(), R.drawable.ic_sit_out_with_circle);
            } else {
                firstStatusBg = resources.ResourceUtils.getDrawable(this.subtitleView.getContext(), R.drawable.ic_sit_out_with_circle_disabled);
            }
        }

        if (dirtyFlags2 != 0) {
            // Same rule for statusView: isFirstVisible true selects the disabled top-up drawable
            // and disables the view.
            forthEnable = !ViewDataBinding.safeUnbox(isFirstVisible);
            if (dirtyFlags2 != 0) {
                if (forthEnable) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }

            if (forthEnable) {
                forthStatusBg = resources.ResourceUtils.getDrawable(this.statusView.getContext(), R.drawable.ic_top_up_with_circle);
            } else {
                forthStatusBg = resources.ResourceUtils.getDrawable(this.statusView.getContext(), R.drawable.ic_top_up_with_circle_disabled);
            }
        }

        if (dirtyFlags5 != 0) {
            // isFifthVisible governs titleView: null or false keeps it enabled with the exit icon.
            fifthEnable = !ViewDataBinding.safeUnbox(isFifthVisible);
            if (dirtyFlags5 != 0) {
                if (fifthEnable) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }

            if (fifthEnable) {
                fifthStatusBg = resources.ResourceUtils.getDrawable(this.titleView.getContext(), R.drawable.ic_exit_with_circle);
            } else {
                fifthStatusBg = resources.ResourceUtils.getDrawable(this.titleView.getContext(), R.drawable.ic_exit_with_circle_disabled);
            }
        }

        if (dirtyFlags4 != 0) {
            // isThirdVisible governs badgeView: true selects the disabled switch icon and disables
            // the view.
            ThirdEnable = !ViewDataBinding.safeUnbox(isThirdVisible);
            if (dirtyFlags4 != 0) {
                if (ThirdEnable) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }


            if (ThirdEnable) {
                thirdStatusBg = resources.ResourceUtils.getDrawable(this.badgeView.getContext(), R.drawable.ic_switch_with_circle);
            } else {
                thirdStatusBg = resources.ResourceUtils.getDrawable(this.badgeView.getContext(), R.drawable.ic_switch_with_circle_disabled);
            }
        }

        if ((dirtyFlags & 8320L) != 0) {
            ViewBindings.loadImageFromUrl(this.iconView, titleText,
                    null, null, null, 8, null);
        }

        if ((dirtyFlags & 8196L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, firstClickListener);
        }

        // Drawables are computed only when their mask matched and stay null otherwise, so each
        // apply block reuses the same mask; applying under a different mask would set a null
        // drawable.
        if ((dirtyFlags & 9216L) != 0) {
            adapters.TextBindingAdapter.setCompoundDrawable(this.titleView, fifthStatusBg);
            this.titleView.setEnabled(fifthEnable);
        }

        if ((dirtyFlags & 8704L) != 0) {
            ViewBindings.setDebouncedClickListener(this.subtitleView, secondClickListener);
        }

        if ((dirtyFlags & 8208L) != 0) {
            adapters.TextBindingAdapter.setCompoundDrawable(this.subtitleView, firstStatusBg);
            this.subtitleView.setEnabled(FirstEnable);
        }

        if ((dirtyFlags & 8200L) != 0) {
            adapters.TextBindingAdapter.setStyledText(this.descriptionView, styledText);
        }

        if ((dirtyFlags & 8194L) != 0) {
            ViewBindings.setHtmlText(this.actionView, str2);
        }

        // badgeView takes three inputs under separate masks, so each can change without touching
        // the others: visibility (bit 32), click listener (bit 1), and drawable plus enabled state
        // (bit 4096).
        if ((dirtyFlags & 8224L) != 0) {
            ViewBindings.setGoneUnless(this.badgeView, isFourthVisible);
        }

        if ((dirtyFlags & 8193L) != 0) {
            ViewBindings.setDebouncedClickListener(this.badgeView, thirdClickListener);
        }

        if (dirtyFlags4 != 0) {
            adapters.TextBindingAdapter.setCompoundDrawable(this.badgeView, thirdStatusBg);
            this.badgeView.setEnabled(ThirdEnable);
        }

        if ((dirtyFlags & 8448L) != 0) {
            ViewBindings.setHtmlText(this.timerView, str1);
        }

        if ((dirtyFlags & 10240L) != 0) {
            ViewBindings.setDebouncedClickListener(this.statusView, subject);
        }

        if (dirtyFlags2 != 0) {
            adapters.TextBindingAdapter.setCompoundDrawable(this.statusView, forthStatusBg);
            this.statusView.setEnabled(forthEnable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, folding any pending variable bits into the full refresh
            // that 8192 selects in every mask.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true when the id belongs to this layout, so the caller knows it was consumed.
        // Unknown ids return false and change nothing, and a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean var = true;
        if (966 == variableId) {
            setThirdClickListener((OnClickListener) variable);
        } else if (955 == variableId) {
            setSubtitleText((String) variable);
        } else if (253 == variableId) {
            setFirstClickListener((OnClickListener) variable);
        } else if (925 == variableId) {
            setStyledText((SpannableString) variable);
        } else if (910 == variableId) {
            setIsSecondVisible((Boolean) variable);
        } else if (969 == variableId) {
            setIsFourthVisible((Boolean) variable);
        } else if (1015 == variableId) {
            setIsFifthVisible((Boolean) variable);
        } else if (285 == variableId) {
            setTitleText((String) variable);
        } else if (1009 == variableId) {
            setDescriptionText((String) variable);
        } else if (909 == variableId) {
            setSecondClickListener((OnClickListener) variable);
        } else if (254 == variableId) {
            setIsFirstVisible((Boolean) variable);
        } else if (1014 == variableId) {
            setFourthClickListener((OnClickListener) variable);
        } else if (968 == variableId) {
            setIsThirdVisible((Boolean) variable);
        } else {
            var = false;
        }
        return var;
    }
    private ActionButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Array indices follow mapBindings order: index 0 is the root, index 1 the image, and
        // indices 2 to 8 the text views, passed in the order the base constructor expects.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // Clears the binding tags left on the views from mapping, so each view's tag is null
        // afterwards.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionView.setTag(null);
        this.badgeView.setTag(null);
        this.timerView.setTag(null);
        this.statusView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }
}
