/*
 * Shows a TDSProps value in an avatar and a grid of eight text views. setProps stores the object
 * with bit 1, and executeBindings reads its title, subtitle, icon URL and three CashInfo entries,
 * then writes each string into its view as HTML. With only one variable there is only one mask (3
 * = setProps bit 1 | full-refresh bit 2), so any change rewrites all nine views together. A null
 * props or a missing CashInfo leaves the related strings null, and those nulls are still passed to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;
import com.pribenia.games.support.multiplay.pb.v1.CashInfo;
import com.pribenia.games.support.multiplay.pb.v1.TDSProps;

public class TdsPropsBinding extends PlayerInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // vertical_divider has no binding tag, so mapBindings finds it by id and places it at
        // index 10.
        viewIdMap.put(R.id.vertical_divider, 10);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    private long dirtyFlags = -1L;

    public TdsPropsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProps(@Nullable TDSProps props) {
        // Bit 1 marks props; 987 is the id that setVariable maps to this setter.
        this.props = props;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(987);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a setProps call made during the pass for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        TDSProps props = this.props;
        String title = null, amountStr = null, prefix = null, iconUrl = null,
                amountStr1 = null, prefix1 = null, prefix2 = null, amountStr2 = null;
        String subTitle1 = null;
        // 3 = bit 1 from setProps | bit 2 from invalidateAll.
        long dirtyFlags1 = dirtyFlags & 3L;
        CashInfo finalWinningInfo = null;
        CashInfo tDSInfo = null;
        CashInfo winningInfo = null;


        if (dirtyFlags1 != 0) {

            // When props is null, every local stays null, and the views below receive null rather
            // than being skipped.
            if (props != null) {
                // read props.finalWinningInfo
                finalWinningInfo = props.getFinalWinningInfo();
                // read props.TDSInfo
                tDSInfo = props.getTDSInfo();
                // read props.winningInfo
                winningInfo = props.getWinningInfo();
                // read props.title
                title = props.getTitle();
                // read props.iconUrl
                iconUrl = props.getIconUrl();
                // read props.subTitle
                subTitle1 = props.getSubTitle();
            }


            // Each CashInfo is checked separately, so a missing winning entry does not blank the
            // TDS or final lines.
            if (finalWinningInfo != null) {
                // read props.finalWinningInfo.amountStr
                amountStr1 = finalWinningInfo.getAmountStr();
                // read props.finalWinningInfo.prefix
                prefix1 = finalWinningInfo.getPrefix();
            }


            if (tDSInfo != null) {
                // read props.TDSInfo.prefix
                prefix = tDSInfo.getPrefix();
                // read props.TDSInfo.amountStr
                amountStr = tDSInfo.getAmountStr();
            }


            if (winningInfo != null) {
                // read props.winningInfo.prefix
                prefix2 = winningInfo.getPrefix();
                // read props.winningInfo.amountStr
                amountStr2 = winningInfo.getAmountStr();
            }
        }

        // Values map to views as follows: subTitle to nameText, title to scoreText, the TDS prefix
        // and amount to levelText and rankText, the winning prefix and amount to chipsText and
        // statusText, and the final winning prefix and amount to timeText and seatText. Example: a
        // props with no TDSInfo fills every view except levelText and rankText, which get null.
        if (dirtyFlags1 != 0) {
            ViewBindings.loadImageFromUrl(this.avatarView, iconUrl,
                    null, null, null, null, null);
            ViewBindings.setHtmlText(this.nameText, subTitle1);
            ViewBindings.setHtmlText(this.levelText, prefix);
            ViewBindings.setHtmlText(this.rankText, amountStr);
            ViewBindings.setHtmlText(this.scoreText, title);
            ViewBindings.setHtmlText(this.chipsText, prefix2);
            ViewBindings.setHtmlText(this.statusText, amountStr2);
            ViewBindings.setHtmlText(this.timeText, prefix1);
            ViewBindings.setHtmlText(this.seatText, amountStr1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Any nonzero value counts as pending, including the initial all-ones value.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which mask 3 includes.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean var = true;
        // Only id 987 is known, and a value that is not a TDSProps fails the cast. Any other id
        // returns false.
        if (987 == variableId) {
            setProps((TDSProps) variable);
        } else {
            var = false;
        }
        return var;
    }


    private TdsPropsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Indices 1 to 9 follow the base constructor's parameter order. Index 10 is the divider
        // found by id, and index 0 is the root, kept locally.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[9],
                (View) bindings[10]);
        // Clears the binding tags left from mapping; the divider, found by id, is left as is.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.chipsText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.seatText.setTag(null);
        // Links root to this binding and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }


}
