package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;

public class MascotConfusedBinding extends CardActionBinding {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivMascot, 5);
        viewsWithIds.put(R.id.tvConfused, 6);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public MascotConfusedBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 7,
                includes,
                viewsWithIds));
    }

    private MascotConfusedBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[3]
                , (ImageView)bindings[5]
                , (TextView)bindings[4]
                , (TextView)bindings[6]
                , (TextView)bindings[1]
                , (TextView)bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        P(root);
        z();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int _int) {
        return false;
    }

    @Override
    public boolean R(int variableId, Object data) {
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

    public void setMessage(String Message) {
        this.tertiaryText = Message;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        d(109);
        super.I();
    }
    public void setNegativeClick(View.OnClickListener NegativeClick) {
        this.secondaryClickListener = NegativeClick;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        d(121);
        super.I();
    }
    public void setPositiveClick(View.OnClickListener PositiveClick) {
        this.clickListener = PositiveClick;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        d(137);
        super.I();
    }
    public void setHint(String Hint) {
        this.primaryText = Hint;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        d(314);
        super.I();
    }
    public void setLabel(String Label) {
        this.secondaryText = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        d(491);
        super.I();
    }

    @Override
    protected void m() {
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
        long messageTStringFinal = dirtyFlags & 0x21L;
        long labelFlagTStringFinal = dirtyFlags & 0x24L;
        long negativeClickViewGONE = dirtyFlags & 0x28L;
        long hintFlagTStringFinal = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x22L) != 0) {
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
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        I();
    }
}
