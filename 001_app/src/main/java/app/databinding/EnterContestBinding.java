/*
 * Binds a list screen that embeds an included layout: fourteen nullable variables feed a title
 * text, an action button, an icon, a counter text and the included header binding. Each setter
 * stores its value, marks its own bit in dirtyFlags under the object lock, notifies the property
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose bit, or the invalidate-all bit 0x8000, is set. The header is a contained child
 * binding: its whole-object change marks bit 0x1, and its pending bindings are run, checked and
 * invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import adapters.TextBindingAdapter;

public class EnterContestBinding extends ListScreenBinding {
    private String bodyText;
    private Double prizeAmount;
    private Double entryAmount;
    private String buttonText;
    private View.OnClickListener rowClickHandler;
    private View.OnClickListener enterClickHandler;
    private String errorText;
    private String disclaimerText;
    private Boolean progressVisible;
    private Boolean featured;
    private String summaryText;
    private String hintText;
    private String footerText;
    private View.OnClickListener retryClickHandler;

    /**
     * Eight binding slots. Slot 0, the root, holds one include whose binding is placed in slot 5;
     * that entry is later cast to InfoCardBinding and becomes header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit map: 0x1 header change, 0x2 enter handler, 0x4 entry amount, 0x8 retry handler, 0x10
     * hint, 0x20 body, 0x40 button text, 0x80 progress, 0x100 error, 0x200 prize, 0x400 featured,
     * 0x800 row handler, 0x1000 footer, 0x2000 summary, 0x4000 disclaimer, 0x8000 invalidate-all.
     */
    private long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"epoxy_row_description_moneyvalue"}, new int[]{5},
                new int[]{com.pribenia.app.R.layout.epoxy_row_description_moneyvalue});
        // The recycler view and progress bar are found by id and placed in slots 6 and 7, so the
        // constructor can pick them out of the array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pribenia.app.R.id.enter_contest_recycler_view, 6);
        viewsWithIds.put(com.pribenia.app.R.id.progress_bar, 7);
    }

    public EnterContestBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns an 8-entry array indexed by the slots
        // declared above; the private constructor unpacks it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
    }

    private EnterContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observed-field count, and onFieldChange treats local id 0 as the
        // header binding. The casts follow slot numbers, so a layout change that renumbers slots
        // must be mirrored here.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (app.databinding.InfoCardBinding) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        // The all-ones start is overwritten by invalidateAll at the end, which leaves just 0x8000,
        // so the first pass binds every view.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Makes the header a contained child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.header);
        this.counterView.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any id this layout
     * does not use. A value of the wrong type fails its cast with ClassCastException, while null
     * passes every cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (140 == variableId) {
            setEnterClickHandler((View.OnClickListener) variable);
        } else if (37 == variableId) {
            setEntryAmount((Double) variable);
        } else if (1012 == variableId) {
            setRetryClickHandler((View.OnClickListener) variable);
        } else if (442 == variableId) {
            setHintText((String) variable);
        } else if (14 == variableId) {
            setBodyText((String) variable);
        } else if (100 == variableId) {
            setButtonText((String) variable);
        } else if (415 == variableId) {
            setProgressVisible((Boolean) variable);
        } else if (200 == variableId) {
            setErrorText((String) variable);
        } else if (36 == variableId) {
            setPrizeAmount((Double) variable);
        } else if (423 == variableId) {
            setFeatured((Boolean) variable);
        } else if (137 == variableId) {
            setRowClickHandler((View.OnClickListener) variable);
        } else if (1009 == variableId) {
            setFooterText((String) variable);
        } else if (441 == variableId) {
            setSummaryText((String) variable);
        } else if (201 == variableId) {
            setDisclaimer((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set one dirty bit inside synchronized
     * so a concurrent executeBindings cannot lose it, notify observers with the variable id, then
     * request a rebind.
     */
    public void setBodyText(@Nullable String bodyText) {
        this.bodyText = bodyText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setPrizeAmount(@Nullable Double prizeAmount) {
        this.prizeAmount = prizeAmount;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setEntryAmount(@Nullable Double entryAmount) {
        this.entryAmount = entryAmount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setRowClickHandler(@Nullable View.OnClickListener rowClickHandler) {
        this.rowClickHandler = rowClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setEnterClickHandler(@Nullable View.OnClickListener enterClickHandler) {
        this.enterClickHandler = enterClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public void setErrorText(@Nullable String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    /**
     * Bound under id 201. Its bit 0x4000 reaches header.setSubtitle through mask 0xc000.
     */
    public void setDisclaimer(@Nullable String disclaimerText) {
        this.disclaimerText = disclaimerText;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setProgressVisible(@Nullable Boolean progressVisible) {
        this.progressVisible = progressVisible;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public void setFeatured(@Nullable Boolean featured) {
        this.featured = featured;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    public void setSummaryText(@Nullable String summaryText) {
        this.summaryText = summaryText;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    public void setFooterText(@Nullable String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    public void setRetryClickHandler(@Nullable View.OnClickListener retryClickHandler) {
        this.retryClickHandler = retryClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1012);
        super.requestRebind();
    }

    /**
     * Returns true only for fieldId 0, the whole-object change id, setting bit 0x1. No block in
     * executeBindings tests 0x1, so the result is a rebind pass that ends in
     * executeBindingsOn(header).
     */
    private boolean onChangeLoadingTemplate(InfoCardBinding LoadingTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingTemplate((InfoCardBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock. A setter that runs during this pass sets its bit in the
        // freshly cleared field, so the next pass picks it up instead of it being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so every block in this pass uses one consistent
        // value.
        android.view.View.OnClickListener enterClickHandlerJava = this.enterClickHandler;
        java.lang.Double entryAmountJava = this.entryAmount;
        android.view.View.OnClickListener retryClickHandlerJava = this.retryClickHandler;
        java.lang.String hintTextJava = this.hintText;
        java.lang.String bodyTextJava = this.bodyText;
        java.lang.String buttonTextJava = this.buttonText;
        java.lang.Boolean progressVisibleJava = this.progressVisible;
        java.lang.String errorTextJava = this.errorText;
        java.lang.Double prizeAmountJava = this.prizeAmount;
        java.lang.Boolean featuredJava = this.featured;
        android.view.View.OnClickListener rowClickHandlerJava = this.rowClickHandler;
        java.lang.String footerTextJava = this.footerText;
        java.lang.String summaryTextJava = this.summaryText;
        java.lang.String disclaimerTextJava = this.disclaimerText;
        boolean progressVisibleValue = false;
        // Only null counts as unset, so an empty string still yields true. Example: after
        // setBodyText(""), the flags are 0x20, which matches 0x8020, and the flag is true.
        boolean bodyTextIsSet = (dirtyFlags & 0x8020L) != 0 && bodyTextJava != null;

        // safeUnbox turns a null Boolean into false, so a null progressVisible acts like false for
        // the icon and counter visibility below.
        if ((dirtyFlags & 0x8080L) != 0) {
            progressVisibleValue = ViewDataBinding.safeUnbox(progressVisibleJava);
        }

        if ((dirtyFlags & 0x8020L) != 0) {
            TextBindingAdapter.setText(this.titleView, bodyTextJava);
            ViewBindings.setGoneUnless(this.actionButton, bodyTextIsSet);
        }
        // The row handler is applied through setDebouncedClickListener, while the icon below gets
        // a plain setOnClickListener.
        if ((dirtyFlags & 0x8800L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, rowClickHandlerJava);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            ViewBindings.setHtmlText(this.actionButton, buttonTextJava);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.iconView.setOnClickListener(enterClickHandlerJava);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            ViewBindings.setGoneUnless(this.iconView, progressVisibleValue);
            // The header receives the raw Boolean, possibly null, not the unboxed value used for
            // the two views around it.
            this.header.setShowAmount(progressVisibleJava);
            ViewBindings.setGoneUnless(this.counterView, progressVisibleValue);
        }
        // Example: after only setPrizeAmount, the flags are 0x200. Of all the masks, only 0x8200
        // matches, so header.setAmount is the single view update in that pass.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.header.setAmount(prizeAmountJava);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.header.setSecondaryAmount(entryAmountJava);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.header.setHeader(errorTextJava);
        }
        // The masks differ only in the variable bit: 0xc000 is the disclaimer bit 0x4000 plus
        // invalidate-all, 0xa000 is summary 0x2000, and 0x9000 is footer 0x1000.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.header.setSubtitle(disclaimerTextJava);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.header.setShowLabel(featuredJava);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.header.setFooter(summaryTextJava);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.header.setLabel(hintTextJava);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.header.setClickListener(retryClickHandlerJava);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            ViewBindings.setHtmlText(this.counterView, footerTextJava);
        }
        // Runs the header's pending bindings inside this pass, after the header setters above, so
        // its views update with the values just handed to it.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        header.invalidateAll();
        requestRebind();
    }
}
