/*
 * Concrete binding for a confused-mascot card with two click handlers and three texts. Each setter
 * stores its value in an inherited field, ORs one dirty bit under the object lock, notifies its
 * variable id and requests a rebind. executeBindings() reads and clears the bits and updates only
 * the views whose masks they hit. The mascot image and the confused text come from fixed ids and
 * receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;

public class MascotConfusedBinding extends CardActionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Puts the two untagged views into slots 5 and 6 of the seven-slot array that
        // mapBindings() fills; slot 0 is the FrameLayout root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivMascot, 5);
        viewsWithIds.put(R.id.tvConfused, 6);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public MascotConfusedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes,
                viewsWithIds));
    }

    private MascotConfusedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[3]
                , (ImageView)bindings[5]
                , (TextView)bindings[4]
                , (TextView)bindings[6]
                , (TextView)bindings[1]
                , (TextView)bindings[2]
        );
        // Clears the tags the layout uses to locate bound views, on the root and on every child
        // view this class writes to.
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20. Every mask in executeBindings() includes 0x20, so the
        // first pass applies all five values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _int) {
        // The super call passes a local field count of 0, so no observed field exists and the
        // result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Ids 109, 137, 491, 121 and 314 route to the five setters; any other id stores nothing
        // and returns false.
        if (109 == variableId) {
            setMessage((String) data);
        }
        else if (137 == variableId) {
            setPositiveClick((View.OnClickListener) data);
        }
        else if (491 == variableId) {
            setLabel((String) data);
        }
        else if (121 == variableId) {
            setNegativeClick((View.OnClickListener) data);
        }
        else if (314 == variableId) {
            setHint((String) data);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Dirty bits: message 0x1, positive click 0x2, label 0x4, negative click 0x8, hint 0x10;
     * invalidateAll() uses 0x20.
     */
    public void setMessage(String Message) {
        this.tertiaryText = Message;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setNegativeClick(View.OnClickListener NegativeClick) {
        this.secondaryClickListener = NegativeClick;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setPositiveClick(View.OnClickListener PositiveClick) {
        this.clickListener = PositiveClick;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setHint(String Hint) {
        this.primaryText = Hint;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.secondaryText = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String message = this.tertiaryText;
        View.OnClickListener positiveClick = this.clickListener;
        final String label = this.secondaryText;
        View.OnClickListener negativeClick = this.secondaryClickListener;
        final String hint = this.primaryText;
        // Each mask is one setter bit combined with 0x20. For example, after setHint("a") alone
        // the flags are 0x10, so only the 0x30 test passes and detailView is the only view
        // rewritten.
        long messageTStringFinal = dirtyFlags & 0x21L;
        long labelFlagTStringFinal = dirtyFlags & 0x24L;
        long negativeClickViewGONE = dirtyFlags & 0x28L;
        long hintFlagTStringFinal = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x22L) != 0) {
            // The positive listener and the message text both land on actionButton, while the
            // negative listener goes to titleView and the label goes to footerView.
            this.actionButton.setOnClickListener(positiveClick);
        }
        if (hintFlagTStringFinal != 0) {
            TextBindingAdapter.setText(this.detailView, hint);
        }
        if (negativeClickViewGONE != 0) {
            this.titleView.setOnClickListener(negativeClick);
        }
        if (messageTStringFinal != 0) {
            TextBindingAdapter.setText(this.actionButton, message);
        }
        if (labelFlagTStringFinal != 0) {
            TextBindingAdapter.setText(this.footerView, label);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
