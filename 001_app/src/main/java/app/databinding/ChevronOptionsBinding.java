/*
 * Concrete binding that pushes eight values into the views of its layout: five strings, a Boolean
 * and two click listeners. Each setter stores its value, sets one bit in pendingFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits under the same lock, then
 * updates only the views whose bit, or the invalidate-all bit 0x100, is set. The constructor maps
 * the views, clears their tags and ends with invalidateAll so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ChevronOptionsBinding extends GroupedInfoBaseBinding {
    private String description;
    private String labelOne;
    private String labelTwo;
    private View.OnClickListener onClickOne;
    private View.OnClickListener onClickTwo;
    private Boolean selected;
    private String subtitle;
    private String title;
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views found by id rather than by binding tag go into slots 9 to 11 of the array mapBindings
   * fills; slot 0 is the root and slots 1 to 8 are the tagged views.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.pribenia.app.R.id.btn_one, 9);
    viewIds.put(com.pribenia.app.R.id.iv_chevron_one, 10);
    viewIds.put(com.pribenia.app.R.id.iv_chevron_two, 11);
  }

  // views
  private final FrameLayout container;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
   */
  private long pendingFlags = -1L;

  public ChevronOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private ChevronOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Group) bindings[9], (Group) bindings[4], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5], (View) bindings[6]);
    // Clearing the tags removes the binding markers mapBindings used to locate these views.
    this.secondaryGroup.setTag(null);
    this.thirdIcon.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.firstDivider.setTag(null);
    this.secondDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; each recognized id is the same one its setter passes to
    // notifyPropertyChanged.
    boolean variableSet = true;
    if (1011 == variableId) {
      setTitle((String) variable);
    } else if (363 == variableId) {
      setSubtitle((String) variable);
    } else if (320 == variableId) {
      setSelected((Boolean) variable);
    } else if (956 == variableId) {
      setDescription((String) variable);
    } else if (195 == variableId) {
      setLabelOne((String) variable);
    } else if (194 == variableId) {
      setLabelTwo((String) variable);
    } else if (568 == variableId) {
      setOnClickTwo((View.OnClickListener) variable);
    } else if (567 == variableId) {
      setOnClickOne((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabelTwo(String labelTwo) {
    this.labelTwo = labelTwo;
    // Bits per value: title 0x1, subtitle 0x2, selected 0x4, description 0x8, labelOne 0x10,
    // labelTwo 0x20, onClickTwo 0x40, onClickOne 0x80. The lock pairs with the read-and-clear in
    // executeBindings, so a bit set during a pass survives for the next one.
    synchronized (this) {
      pendingFlags |= 0x20L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  public void setLabelOne(String labelOne) {
    this.labelOne = labelOne;
    synchronized (this) {
      pendingFlags |= 0x10L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(320);
    super.requestRebind();
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }

  public void setOnClickOne(View.OnClickListener onClickOne) {
    this.onClickOne = onClickOne;
    synchronized (this) {
      pendingFlags |= 0x80L;
    }
    notifyPropertyChanged(567);
    super.requestRebind();
  }

  public void setOnClickTwo(View.OnClickListener onClickTwo) {
    this.onClickTwo = onClickTwo;
    synchronized (this) {
      pendingFlags |= 0x40L;
    }
    notifyPropertyChanged(568);
    super.requestRebind();
  }

  public void setDescription(String description) {
    this.description = description;
    synchronized (this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(956);
    super.requestRebind();
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is no field change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long pendingFlagSet = 0L;
    synchronized (this) {
      pendingFlagSet = pendingFlags;
      pendingFlags = 0;
    }
    // Example: setTitle then setDescription before a pass gives 0x9, so only fourthText and
    // thirdText are rewritten; after invalidateAll the set is 0x100 and all eight bindings run.
    String title = this.title;
    String subtitle = this.subtitle;
    Boolean selected = this.selected;
    String description = this.description;
    String labelOne = this.labelOne;
    String labelTwo = this.labelTwo;
    View.OnClickListener onClickTwo = this.onClickTwo;
    View.OnClickListener onClickOne = this.onClickOne;
    // Each test masks the value's own bit together with 0x100, so it runs when that value changed
    // or on a full invalidate.
    if ((pendingFlagSet & 0x104L) != 0) {
      ViewBindings.setGoneUnless(this.secondaryGroup, selected);
    }
    if ((pendingFlagSet & 0x102L) != 0) {
      // The subtitle string is the URL source for thirdIcon; the five trailing nulls are passed as
      // they are to loadImageFromUrl.
      ViewBindings.loadImageFromUrl(this.thirdIcon, subtitle, null, null, null, null, null);
    }
    // Text targets: labelTwo goes to firstText, labelOne to secondText, description to thirdText
    // and title to fourthText; the listeners below go to the two divider views.
    if ((pendingFlagSet & 0x120L) != 0) {
      ViewBindings.setHtmlText(this.firstText, labelTwo);
    }
    if ((pendingFlagSet & 0x110L) != 0) {
      ViewBindings.setHtmlText(this.secondText, labelOne);
    }
    if ((pendingFlagSet & 0x108L) != 0) {
      ViewBindings.setHtmlText(this.thirdText, description);
    }
    if ((pendingFlagSet & 0x101L) != 0) {
      ViewBindings.setHtmlText(this.fourthText, title);
    }
    if ((pendingFlagSet & 0x180L) != 0) {
      ViewBindings.setDebouncedClickListener(this.firstDivider, onClickOne);
    }
    if ((pendingFlagSet & 0x140L) != 0) {
      ViewBindings.setDebouncedClickListener(this.secondDivider, onClickTwo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from any setter call until the next executeBindings clears the bits.
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops the individual bits; 0x100 alone already selects
      // every binding.
      pendingFlags = 0x100L;
    }
    requestRebind();
  }
}
