/*
 * Binds a card item from four variables: a click listener, an Integer applied as the subtitle's
 * text color, a title string shown in the date view, and a TableDetailsUi model whose summary,
 * subtitle, head title and eta strings fill the other text views. Setters store into
 * VideoItemBinding fields, set bits 0x1 to 0x8 and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, and updates only the views tied to dirty inputs, with 0x10
 * standing for a full rebind. Two further bits, 0x20 and 0x40, exist only in the local copy and
 * choose how the missing-eta flag is worked out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.TableDetailsUi;
import app.ui.binding.ViewBindings;

public class CardSectionBinding extends VideoItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final CardView cardView;

  /**
   * Every bit stays dirty until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public CardSectionBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills eight slots. Index 0 is the card, and indexes 1 to 7 are the views handed
    // to the superclass constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    // Each view's binding tag is cleared once mapBindings has used it to find the view.
    thumbnail.setTag(null);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    durationView.setTag(null);
    viewsView.setTag(null);
    dateView.setTag(null);
    divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // the highest bit requests a full rebind
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (443 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (975 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (977 == variableId) {
      setTitle((String) variable);
    }
    else if (982 == variableId) {
      setItem((TableDetailsUi) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(443);
    super.requestRebind();
  }
  public void setCount(java.lang.Integer Count) {
    this.badgeCount = Count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(975);
    super.requestRebind();
  }
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(977);
    super.requestRebind();
  }
  public void setItem(TableDetailsUi Item) {
    this.model = Item;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(982);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickHandler;
    java.lang.Integer count = this.badgeCount;
    String title = this.title;
    TableDetailsUi item = this.model;
    String itemSummaryValue1 = null;
    String itemSubTitle = null;
    String itemHeadTitle = null;
    String itemTableEta = null;
    boolean etaMissing = false;
    boolean itemTableEtaNull = false;
    int countValue = 0;
    boolean titleNull = false;

    // 0x18 means the item bit or a full rebind. A null item leaves all four strings null, so every
    // item text view gets null text and the eta counts as missing.
    if ((dirtyFlags & 0x18L) != 0) {
      if (item != null) {
        itemSummaryValue1 = item.getSummaryValue1();
        itemSubTitle = item.getSubTitle();
        itemHeadTitle = item.getHeadTitle();
        itemTableEta = item.getTableEta();
      }

      itemTableEtaNull = (itemTableEta) == null;
      // Sets 0x40 for a null eta or 0x20 for a non-null one, and only in the local flags, so just
      // one of the two emptiness checks below runs.
      if((dirtyFlags & 0x18L) != 0) {
        if(itemTableEtaNull) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }

    if ((dirtyFlags & 0x20L) != 0) {
      // Example: an eta of "" gives etaMissing true, and an eta of "5 min" gives false.
      etaMissing = ((itemTableEta) != null) ? itemTableEta.isEmpty() : false;
    }
    // When only the click bit is dirty, this block runs but its inner check does not, so
    // etaMissing stays false. That value goes unused, because the views it drives sit under 0x18.
    if ((dirtyFlags & 0x19L) != 0) {

      if((dirtyFlags & 0x18L) != 0) {
        // a null or empty eta counts as missing
        etaMissing = (itemTableEtaNull) ? true : etaMissing;
      }
    }

    if ((dirtyFlags & 0x14L) != 0) {
      titleNull = (title) == null;
    }

    if ((dirtyFlags & 0x12L) != 0) {
      // safeUnbox turns a null count into 0, and that value is then applied directly as the color
      // int.
      countValue = ViewDataBinding.safeUnbox(count);
    }

    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindings.bindText(this.durationView, itemHeadTitle);
      // The same etaMissing value is passed to goneIf for both the divider and the subtitle view.
      ViewBindings.goneIf(this.divider, etaMissing);
      ViewBindings.goneIf(this.subtitleView, etaMissing);
      ViewBindings.bindText(this.subtitleView, itemTableEta);
      ViewBindings.bindText(this.viewsView, itemSubTitle);
      ViewBindings.bindText(this.titleView, itemSummaryValue1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The same listener goes on both the card and the thumbnail.
      ViewBindings.setOnClick(this.cardView, clickListener);
      ViewBindings.setOnClick(this.thumbnail, clickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.subtitleView.setTextColor(countValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null title sets titleNull, which goes to goneIf for the date view along with the null
      // text.
      ViewBindings.goneIf(this.dateView, titleNull);
      ViewBindings.bindText(this.dateView, title);
    }
  }
}
