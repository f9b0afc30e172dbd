/*
 * Wraps a YouTubePlayerView inside a root FrameLayout and has no bound variables and no view
 * updates. mapBindings fills two slots: the root at 0 and the player view at 1, which goes to the
 * superclass. The constructor clears the root's tag, links the root to this binding and calls
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pribenia.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerBinding extends VideoPlayerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yt_player, 1);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YoutubePlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags, so hasPendingBindings() returns false after it runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any invalidateAll() call, until the next
            // executeBindings() pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending state collapses to the single bit 0x1, which executeBindings() clears without touching
            // a view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private YoutubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YouTubePlayerView) bindings[1]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

}
