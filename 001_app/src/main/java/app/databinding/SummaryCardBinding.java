/*
 * Binds a click listener, an Integer, a date string and a TableDetailsUi summary to a card layout.
 * The summary supplies four strings for the title, subtitle, duration and views text views. A null
 * or empty table eta is passed as true to setGone for both the subtitle view and the divider, and
 * a null date does the same for the date view. Each setter sets one dirty bit (0x1 to 0x8) and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock and updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import app.game.TableDetailsUi;

public class SummaryCardBinding extends VideoItemBinding {
    /**
     * Private variable fields that only executeBindings reads. The string from setSubtitle is
     * stored in the inherited title field instead.
     */
    private Integer count;
    private TableDetailsUi summary;
    private View.OnClickListener clickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    public SummaryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdsMap is null, so mapBindings fills all eight slots without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (443 == variableId) {
            setClickListener((View.OnClickListener)object);
        }
        else if (975 == variableId) {
            setCount((Integer)object);
        }
        else if (977 == variableId) {
            setSubtitle((String)object);
        }
        else if (982 == variableId) {
            setSummary((TableDetailsUi)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer count) {
        this.count = count;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(975);
        super.requestRebind();
    }

    /**
     * Stores the string in title, which executeBindings treats as the date for dateView, and marks
     * bit 0x4.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(977);
        super.requestRebind();
    }

    public void setSummary(@Nullable TableDetailsUi summary) {
        this.summary = summary;

        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(982);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and zeroed under the lock, so setters called during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Integer tableCount = this.count;
        String date = this.title;
        TableDetailsUi summary = this.summary;

        int tableCountValue = 0;
        boolean datePlaceHolder = false;
        String summaryTitle = null;
        String header = null;
        String footer = null;
        String subtitle = null;
        boolean footerPlaceHolder_1 = false;
        boolean footerPlaceHolder = false;

        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns a null count into 0, and that integer goes straight to
                // setTextColor on subtitleView. A null count therefore gives color 0, which is
                // fully transparent.
                tableCountValue = safeUnbox(tableCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {


            datePlaceHolder = date == null;
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // A null summary leaves all four strings null: the texts are set to null and the
                // eta counts as missing.
                if (summary != null) {
                    summaryTitle = summary.getSummaryValue1();
                    header = summary.getHeadTitle();
                    footer = summary.getSubTitle();
                    subtitle = summary.getTableEta();
                }


                footerPlaceHolder_1 = (subtitle) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(footerPlaceHolder_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x20 is set only for a non-null eta, so isEmpty is reached only then. An empty eta
        // yields true here; a null eta takes the 0x40 path and is forced to true below.
        if ((dirtyFlags & 0x20L) != 0) {

                footerPlaceHolder = (((subtitle) != (null)) && (subtitle.isEmpty()));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // hidden when the eta is null or empty
            footerPlaceHolder = ((footerPlaceHolder_1) ? (true) : (footerPlaceHolder));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same listener goes to both the thumbnail and the whole card.
            ViewBindings.setOnClick(this.thumbnail, clickListener);
            ViewBindings.setOnClick(this.cardView, clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setText(this.titleView, summaryTitle);
            ViewBindings.setGone(this.subtitleView, footerPlaceHolder);
            ViewBindings.setText(this.subtitleView, subtitle);
            ViewBindings.setText(this.durationView, header);
            ViewBindings.setText(this.viewsView, footer);
            ViewBindings.setGone(this.divider, footerPlaceHolder);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.subtitleView.setTextColor(tableCountValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only a null date passes true to setGone; an empty date passes false and is still
            // written as text.
            ViewBindings.setGone(this.dateView, datePlaceHolder);
            ViewBindings.setText(this.dateView, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone makes every block run, because each guard mask (0x11, 0x12, 0x14, 0x18)
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView kept in this class for the click listener; the other seven slots
        // go to the superclass by position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.thumbnail.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.viewsView.setTag(null);
        this.dateView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // variables
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView cardView;

    @Nullable
    private static final SparseIntArray viewIdsMap = null;
}
