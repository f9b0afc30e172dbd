/*
 * Binds a loading view made of an icon and two text labels to a close listener, a visibility flag
 * and two strings. It also places two views that carry no binding expressions. Four setters store
 * their value in a base-class field under their own dirty bit (0x4, 0x8, 0x10, 0x40), notify
 * observers and request a rebind. executeBindings then applies only the parts whose bits, or the
 * full-refresh bit 0x80, are set. The constructor's invalidateAll call makes the first pass write
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class MascotLoadingBindingImpl extends ActionBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.ivMascotMagnifying, 4);
        VIEW_IDS.put(R.id.line, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;
    public MascotLoadingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, EMPTY_INCLUDES, VIEW_IDS));
    }
    private MascotLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, and then ties the root
        // to this binding with setRootTag.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings (0xc0, 0x88,
                // 0x84, 0x90) contains it, so this call schedules a pass that sets all four bound
                // properties.
                dirtyFlags = 0x80L;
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
        // Returns false for an id this layout does not declare, so the caller can try another
        // binding. A value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (573 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (631 == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        }
        else if (487 == variableId) {
            setHeaderText((String) variable);
        }
        else if (850 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (1009 == variableId) {
            setLabelText((String) variable);
        }
        else if (14 == variableId) {
            setContentDescription((String) variable);
        }
        else if (141 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        // The listener is kept in the base-class field thirdClickListener under bit 0x40, and
        // executeBindings attaches it to the icon.
        this.thirdClickListener = CloseClickListener;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses for its snapshot, so a
            // concurrent pass either sees this bit or leaves it for the next pass.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setHeaderText(@Nullable String HeaderText) {
        // The header string is stored in subtitleText under bit 0x4, so executeBindings writes it
        // to subtitleLabel, not to titleLabel.
        this.subtitleText = HeaderText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    public void setContentDescription(@Nullable String ContentDescription) {
        this.iconUrl = ContentDescription;
    }
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.secondClickListener = RetryListener;
    }
    public void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener) {
        this.firstClickListener = CancelListener;
    }
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        // The flag is stored in showBadge under bit 0x8 and controls only the icon's visibility.
        this.showBadge = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(850);
        super.requestRebind();
    }
    public void setLabelText(@Nullable String LabelText) {
        // The label string is stored in titleText under bit 0x10 and is written to titleLabel.
        this.titleText = LabelText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the flags in one locked step, then reads the fields without the lock;
        // a setter that runs meanwhile re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String headerText = this.subtitleText;
        java.lang.Boolean visibleFlag = this.showBadge;
        java.lang.String labelText = this.titleText;
        android.view.View.OnClickListener closeClickListener = this.thirdClickListener;

        // 0xc0 means close listener (0x40) or full refresh. The icon gets the listener through the
        // plain View method rather than the debounced helper, and a null listener removes any
        // earlier one.
        if ((dirtyFlagsLocal & 0xc0L) != 0) {
            this.iconView.setOnClickListener(closeClickListener);
        }
        // 0x88 means visibility flag or full refresh. For example, after setVisibleFlag(true)
        // alone the flags are 0x8: 0x8 & 0x88 is nonzero, while 0x8 & 0x84 and 0x8 & 0x90 are
        // zero, so only the icon is touched.
        if ((dirtyFlagsLocal & 0x88L) != 0) {
            ViewBindings.setVisibleIf(this.iconView, visibleFlag);
        }
        if ((dirtyFlagsLocal & 0x84L) != 0) {
            // TextViewBindingAdapter.setText is used for both labels, so a text equal to the
            // current one leaves the view as it is.
            TextViewBindingAdapter.setText(this.subtitleLabel, headerText);
        }
        if ((dirtyFlagsLocal & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, labelText);
        }
    }
}
