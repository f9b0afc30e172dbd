/*
 * Concrete binding for a card with an action button and a title. Each of the three setters stores
 * a value, sets a dirty bit, notifies observers and requests a rebind; executeBindings later uses
 * the collected bits to push only the changed values into the card, the button and the title view.
 * Dirty bits are 0x1 for the title, 0x2 for the button listener, 0x4 for the card listener and 0x8
 * for a full rebind set by invalidateAll. setVariable routes generic variable ids to the same
 * setters, and the dirty field is read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;

public class ReferralCardBinding2 extends ActionCardBinding6  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialButton actionButton;
    private long dirtyFlags;

    static {
        // Views with no binding expressions are keyed by resource id into fixed slots 3 to 6 of
        // the seven-element array that mapBindings fills; slots 0 to 2 hold the card, the title
        // and the button that the constructor binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView19, 3);
        sViewsWithIds.put(R.id.tvReferralGemsLabel, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.textview12, 6);
        sIncludes = null;
    }

    public ReferralCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener cardClickListener;
        View.OnClickListener buttonClickListener;
        long detailTextString;
        long buttonBindingFlag;
        String title;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        title = this.text;
        buttonClickListener = this.clickListener;
        cardClickListener = this.secondaryClickListener;
        detailTextString = 0x9L & dirtyFlags;
        buttonBindingFlag = 0xaL & dirtyFlags;
        // Each mask pairs one variable's bit with the full-rebind bit 0x8. For example, setTitle
        // alone leaves 0x1, which matches 0x9 but not 0xa or 0xc, so only the title view is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.card.setOnClickListener(cardClickListener);
        }
        if (buttonBindingFlag != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if (detailTextString != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 351 is the card listener. Any id other than the three returns false, and nothing is
        // stored.
        if (35 == variableId) {
            setTitle((String) value);
        }
        else if (137 == variableId) {
            setButtonClickListener((View.OnClickListener) value);
        }
        else if (351 != variableId) {
            return false;
        }
        else {
            setCardClickListener((View.OnClickListener) value);
        }
        return true;
    }

    public void setTitle(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setButtonClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setCardClickListener(@Nullable View.OnClickListener clickListener) {
        this.secondaryClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ReferralCardBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        super(bindingComponent, view, 0, (ImageView) views[3], (MaterialCardView) views[0], (View) views[5], (TextView) views[1], (TextView) views[6], (TextView) views[4]);
        // invalidateAll below overwrites all of these bits with the single bit 0x8, which still
        // forces every binding on the first pass.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.actionButton = (MaterialButton) views[2];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
