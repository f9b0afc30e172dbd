/*
 * Binds a title, a subtitle and an icon resource id onto an icon and two text views inside a
 * FrameLayout. Each setter records a dirty bit (title 1, subtitle 2, icon 4) and requests a
 * rebind. executeBindings snapshots and clears the bits and updates only the views whose bit or
 * the rebind bit 8 is set. The values live in inherited fields whose names differ from the
 * setters: setTitle writes stepSubtitle, setSubtitle writes stepTitle and setIconResId writes
 * stepIndex.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;

public class IconTextBinding8 extends AbstractCardBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final FrameLayout rootFrame;

    // One bit per bound variable, plus one bit that forces a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The one view mapped by id alone gets slot 4 of the bindings array, which the constructor
        // passes on as the ConstraintLayout.
        sparseIntArray.put(R.id.dialog_upper, 4);
    }

    public IconTextBinding8(DataBindingComponent bindingComponent, View root) {
        // The count of 5 sizes the bindings array for slots 0 through 4: root frame, icon, two
        // text views and the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setTitle((String) variable);
        } else if (31 == variableId) {
            setSubtitle((String) variable);
        } else if (482 == variableId) {
            // A null Integer passes the cast and is stored; executeBindings later treats it the
            // same as 0.
            setIconResId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.stepSubtitle = title;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.stepTitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setIconResId(Integer iconResId) {
        this.stepIndex = iconResId;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j2;
        Drawable drawable;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = this.stepSubtitle;
        String str3 = this.stepTitle;
        Integer num = this.stepIndex;
        // Bit 1 or the rebind bit 8 selects the title text, bit 2 or 8 the subtitle, and bit 4 or
        // 8 the icon. Example: setIconResId(0) alone leaves j2 at 4, so only the icon branch runs
        // and the image is cleared, while both text views keep their text.
        long j3 = j2 & 9;
        if ((j2 & 12) != 0) {
            // The drawable is resolved only when the icon bit or the rebind bit is set. A null id
            // unboxes to 0 and clears the icon instead of being looked up.
            int iconResId = safeUnbox(num);
            drawable = iconResId != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconResId) : null;
        } else {
            drawable = null;
        }
        if ((j2 & 12) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.stepIcon, drawable);
        }
        if (j3 != 0) {
            // stepSubtitle, which setTitle filled, goes to titleText, and stepTitle, from
            // setSubtitle, goes to subtitleText.
            TextBindingAdapter.setText(this.titleText, str2);
        }
        if ((j2 & 10) != 0) {
            TextBindingAdapter.setText(this.subtitleText, str3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private IconTextBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The -1 is overwritten by invalidateAll with 8, so the first pass resolves the icon and
        // sets both texts even if no setter was called.
        this.dirtyFlags = -1;
        this.stepIcon.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
