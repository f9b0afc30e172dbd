/*
 * Concrete binding for a winning dialog that shows two HTML-formatted texts and attaches a
 * debounced click listener to its action button. A Lottie confetti view and an image come from
 * fixed ids and are not bound. The setter and field names cross over: setSubtitle stores into
 * title and setTitle stores into subtitle. executeBindings() reads them back under swapped local
 * names, so each setter still reaches one fixed text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

/**
 * Dialog binding that pushes three bound values into its views; each setter marks one dirty bit,
 * and executeBindings() applies only the views whose bits are set.
 */
public class WinningDialogBinding extends LottieButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Places the two untagged views into slots 4 and 5 of the six-slot array that
        // mapBindings() fills; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_winning, 4);
        viewsWithIds.put(R.id.lav_confetti, 5);
    }

    /**
     * The -1 is overwritten with 0x8 by invalidateAll() before the constructor returns.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public WinningDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes,
                viewsWithIds));
    }

    private WinningDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[3]
                , (ImageView)bindings[4]
                , (ClickInterceptLottieAnimationView)bindings[5]
                , (TextView)bindings[2]
                , (TextView)bindings[1]
        );
        // Clears the binding tags on the button, the root and both text views; the views in slots
        // 4 and 5 were found by id and are left alone.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // invalidateAll() leaves only bit 0x8 set, and every mask in executeBindings() includes 0x8, so the first pass
        // applies all three values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _int) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Ids 156, 956 and 1011 route to the three setters; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (156 == variableId) {
            setClickListener((View.OnClickListener) data);
        }
        else if (956 == variableId) {
            setSubtitle((String) data);
        }
        else if (1011 == variableId) {
            setTitle((String) data);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener ActionClickListener) {
        this.clickListener = ActionClickListener;
        // The bit is set under the same lock executeBindings() uses to read and clear flags, so a change is
        // never dropped between passes.
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Lands in title, which executeBindings() renders into primaryText.
        this.title = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Lands in subtitle, which executeBindings() renders into secondaryText.
        this.subtitle = Title;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener actionClickListener = this.clickListener;
        String subtitle = this.title;
        String title = this.subtitle;

        // Each mask is one setter bit plus 0x8: 0x9 for the click listener, 0xa for the 0x2 text
        // and 0xc for the 0x4 text. For example, setTitle("Won") alone leaves 0x4, so only the 0xc
        // test passes and only secondaryText changes.
        long dirtyFlagsFinal = dirtyFlags & 0xaL;
        long titleTStringFinal = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, actionClickListener);
        }
        if (dirtyFlagsFinal != 0) {
            ViewBindings.setHtmlText(this.primaryText, subtitle);
        }
        if (titleTStringFinal != 0) {
            ViewBindings.setHtmlText(this.secondaryText, title);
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
            // Assigns rather than ORs, so pending bits are lost, but 0x8 is in every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
