/*
 * Binds an app release and two click listeners onto a bottom sheet with a button, an icon image
 * and several text views. Each setter sets one dirty bit (dismiss listener 1, install listener 2,
 * release 4) and requests a rebind. executeBindings snapshots and clears the bits and updates only
 * the views tied to set bits or to the full-rebind bit 8. The release supplies the notes, shown as
 * HTML, and the version name, formatted into a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.AppRelease;
import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class ReleaseNotesBinding extends AppUpdateBottomSheetBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    // One bit per bound variable, plus one bit that forces a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Two views are mapped by id alone into slots 5 and 6 and passed to the base class without
        // any bound value.
        sparseIntArray.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_whats_new, 6);
    }

    public ReleaseNotesBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 slots are read by the constructor as 0 the root, 1 and 3 text views, 2 the image,
        // 4 the button, and 5 and 6 the id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (377 == variableId) {
            setDismissClickListener((View.OnClickListener) variable);
        } else if (141 == variableId) {
            setInstallClickListener((View.OnClickListener) variable);
        } else if (41 == variableId) {
            setAppRelease((AppRelease) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppRelease(AppRelease appRelease) {
        this.appRelease = appRelease;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setInstallClickListener(View.OnClickListener installClickListener) {
        this.installClickListener = installClickListener;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setDismissClickListener(View.OnClickListener dismissClickListener) {
        this.dismissClickListener = dismissClickListener;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String format;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener3 = this.dismissClickListener;
        View.OnClickListener onClickListener4 = this.installClickListener;
        AppRelease release = this.appRelease;
        // Example: setAppRelease(r) alone gives j = 4, so j2 and j3 are 0 and both listeners are
        // left alone, while j4 is 4 and the title and size texts update.
        long j2 = j & 9;
        long j3 = j & 10;
        String str = null;
        long j4 = j & 12;
        // Bit 4 or 8 enters this branch; with a null release, both the version name and the notes
        // stay null, and the format call still runs with a null argument.
        if (j4 != 0) {
            String releaseNotes;
            if (release != null) {
                releaseNotes = release.getReleaseNotes();
                str = release.getVersionName();
            } else {
                releaseNotes = null;
            }
            format = String.format(this.sizeText.getResources().getString(R.string.app_version_sub), str);
            // str is reused: it carried the version name into the format call and now takes the
            // notes for the HTML text below.
            str = releaseNotes;
        } else {
            format = null;
        }
        if (j2 != 0) {
            // The dismiss listener (bit 1) is attached to installButton and the install listener
            // (bit 2) to appIcon, each wrapped by setDebouncedClickListener.
            ViewBindings.setDebouncedClickListener(this.installButton, onClickListener3);
        }
        if (j3 != 0) {
            ViewBindings.setDebouncedClickListener(this.appIcon, onClickListener4);
        }
        if (j4 != 0) {
            ViewBindings.setHtmlText(this.titleText, str);
            TextBindingAdapter.setText(this.sizeText, format);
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

    private ReleaseNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6]);
        // The -1 is overwritten by invalidateAll with 8, so the first pass sets both listeners and
        // both texts, even with a null release.
        this.dirtyFlags = -1;
        this.installButton.setTag(null);
        this.appIcon.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
