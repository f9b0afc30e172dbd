/*
 * Fills the milestone-day row from five variables. setVariable stores each value, known by its
 * numeric id, in a field inherited from SubtaskItemBinding and calls changed(). changed() sets one
 * dirty bit and asks for a rebind. executeBindings later clears that bit and writes every view
 * from the current fields in one pass. There is no per-field tracking, so any change rebinds the
 * whole row, and fields left unset read as null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * epoxy_item_milestone_details (MilestoneDetailsModel, a day of a staggered reward): its date title,
 * description, reward and icon, the progress while the server shows it, and the claim button; the
 * button waits while a claim is in progress and gives way to the status once the day is claimed or
 * missed (expired).
 */
public class EpoxyItemMilestoneDetailsBinding extends SubtaskItemBinding {

    /**
     * Maps view ids that have no binding tag to their slots in the bindings array; mapBindings
     * uses it to place the guideline, barrier, thumbnail and badge at slots 11 to 14, where the
     * constructor reads them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.iv_thumbnail, 13);
        sViewsWithIds.put(R.id.iv_badge, 14);
    }

    /**
     * Starts with every bit set, so a pending bind is reported from the outset; any nonzero value
     * means the views are stale, and invalidateAll in the constructor replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public EpoxyItemMilestoneDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 15 views, with slot 0 being
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EpoxyItemMilestoneDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the SubtaskItemBinding constructor; a slot
        // in the wrong place fails with ClassCastException at inflation.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[12], (com.google.android.material.button.MaterialButton) bindings[7], (androidx.constraintlayout.widget.Group) bindings[8], (androidx.constraintlayout.widget.Group) bindings[9], (androidx.constraintlayout.widget.Group) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[13], (com.pribenia.app.ui.custom.CustomProgressBar) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // setRootTag attaches this binding to the root view so the data binding library can find
        // it from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set while binding
        // is not lost.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0 of them), so there is
        // nothing to react to.
        return false;
    }

    private void changed() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id stores the value and falls through to changed(); an unknown id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails in the cast.
        switch (variableId) {
            case 367:
                showProgress = (Boolean) variable;
                break;
            case 385:
                showReward = (Boolean) variable;
                break;
            case 405:
                showStatus = (Boolean) variable;
                break;
            case 957:
                subtask = (com.pribenia.app.datalayer.model.reward.SubtaskInfo) variable;
                break;
            case 548:
                clickListener = (View.OnClickListener) variable;
                break;
            default:
                return false;
        }
        changed();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are read, so a setter called mid-bind sets the flag again
            // and triggers another pass.
            dirtyFlags = 0;
        }
        // showProgress: a claim of this day is in progress, showReward: already claimed, showStatus: missed.
        boolean claiming = safeUnbox(showProgress);
        // safeUnbox turns a null Boolean into false, so an unset flag means not claimed, not
        // missed and not claiming.
        boolean claimed = safeUnbox(showReward);
        boolean missed = safeUnbox(showStatus);
        // With no subtask, every text and image gets null, the progress bar is hidden and the
        // button is disabled.
        com.pribenia.app.datalayer.model.reward.ProgressBarInfo progress = subtask != null ? subtask.getProgressInfo() : null;
        com.pribenia.app.datalayer.model.reward.ActionInfo action = subtask != null ? subtask.getActionInfo() : null;
        ViewBindings.setText(titleView, subtask != null ? subtask.getDateTitle() : null);
        ViewBindings.setHtmlText(subtitleView, subtask != null ? subtask.getDescription().getTitle() : null);
        ViewBindings.setHtmlText(rewardView, subtask != null ? subtask.getRewardInfo().getRewardText() : null);
        ViewBindings.loadImageFromUrl(icon, subtask != null ? subtask.getIconInfo().getIconUrl() : null, null, null, false, null, null);
        ViewBindings.setShown(progressBar, progress != null && progress.isVisible());
        // The value is written even while the bar is hidden, so it is already correct when the bar
        // is shown.
        if (progress != null) progressBar.setProgressValue(progress.getProgressPercent());
        // Without UI info for the action, the button keeps whatever text it had.
        if (action != null && action.getUiInfo() != null) actionButton.setText(action.getUiInfo().getButtonText());
        // For example, a subtask with isCtaActive true still gets a disabled button while claiming
        // is true, which blocks a second claim tap.
        actionButton.setEnabled(!claiming && subtask != null && subtask.isCtaActive());
        ViewBindings.setDebouncedClickListener(actionButton, clickListener);
        // The groups show the claim button (content), the status (error) and the claimed badge (empty).
        contentGroup.setVisibility(claimed || missed ? View.GONE : View.VISIBLE);
        errorGroup.setVisibility(claimed || missed ? View.VISIBLE : View.GONE);
        emptyGroup.setVisibility(claimed ? View.VISIBLE : View.GONE);
        statusView.setText(claimed ? R.string.label_claimed : R.string.label_missed);
    }
}
