/*
 * Implements the rank HUD binding with two variables, a rank name and a rank position. Each setter
 * stores its value, marks one dirty bit under a lock, notifies with the id setVariable dispatches
 * on, and requests a rebind. executeBindings then writes the name as HTML into scoreText and uses
 * the position as scoreText's text color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class RankLabelBindingImpl extends RankHudBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_rank_label is found by id into slot 2 of three; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_rank_label, 2);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 rank name, 0x2 rank position and 0x4 invalidateAll. The value stays -1
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RankLabelBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean _isChanged = true;

        if (757 == variableId) {
            setRankName((String) object);
        } else if (755 == variableId) {
            setRankPosition((Integer) object);
        } else {
            _isChanged = false;
        }

        return _isChanged;
    }

    @Override
    public void setRankPosition(Integer value) {
        this.rankPosition = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }

    @Override
    public void setRankName(String value) {
        this.rankName = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(757);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String rankName = this.rankName;
        int rankPositionColor = 0;
        Integer rankPosition = this.rankPosition;
        // Masks 0x5 and 0x6 let either the variable's own bit or the invalidate-all bit trigger
        // its update. For example, after only setRankPosition the flags are 0x2, so the color is
        // set and the text is left alone.
        long rankNameVisible = dirtyFlags & 0x5;
        long rankPositionColorFlag = dirtyFlags & 0x6;

        if (rankPositionColorFlag != 0) {
            // safeUnbox turns a null position into 0, which setTextColor treats as a fully
            // transparent color.
            rankPositionColor = safeUnbox(rankPosition);
        }

        if (rankNameVisible != 0) {
            ViewBindings.setHtmlText(this.scoreText, rankName);
        }

        if (rankPositionColorFlag != 0) {
            this.scoreText.setTextColor(rankPositionColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll cause rebinding.
        return false;
    }

    private RankLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
