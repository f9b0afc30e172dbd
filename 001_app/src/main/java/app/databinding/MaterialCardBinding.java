/*
 * Binds a material card's image, card view and caption to a click listener and two strings. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears the flags and updates only the views whose bits
 * are set. The setTitle string feeds the image, both as its load URL and through a null-or-empty
 * flag given to setGoneUnless. The setSubtitle string sets the caption's text appearance, and the
 * listener goes to all three views.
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

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class MaterialCardBinding extends ImageTextBinding {
    private String description;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView cardView;

  /**
   * Bits 0x1, 0x2 and 0x4 mark the listener, title and subtitle as changed, and 0x8 marks a full
   * rebind. The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MaterialCardBinding(@NonNull final DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Sends a generated variable id to its setter and returns false for any other id.
    if (137 == variableId) {
      setClickListener((View.OnClickListener) value);
    } else if (659 == variableId) {
      setTitle((String) value);
    } else if (660 == variableId) {
      setSubtitle((String) value);
    } else {
      return false;
    }
    return true;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // The flags are read and cleared under this same lock in executeBindings, so a change made
    // during a bind pass is kept for the next one.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  public void setTitle(@Nullable String title) {
    this.description = title;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(659);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String subtitle) {
    this.title = subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(660);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final View.OnClickListener clickListener = this.clickListener;
    final String title = this.description;
    final String subtitle = this.title;
    boolean titleNull = false;
    boolean subtitleTitleEmpty = false;
    // Mask 0xA means the title changed or everything was invalidated, and only then is the title
    // examined.
    if ((dirtyFlags & 0xAL) != 0L) {
      titleNull = title == null;
      // The extra bits record which side of the null check was taken.
      if ((dirtyFlags & 0xAL) != 0L) {
        if (titleNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    // The conditional is true only when the non-null branch was recorded and the title is empty.
    // For a title of "" with bit 0x2 set, 0x10 is added and this yields true.
    subtitleTitleEmpty = ((dirtyFlags & 0x10L) != 0L) && ((title != null) ? title.isEmpty() : false);
    boolean titleNullTitleIsEmpty2 = false;
    if ((dirtyFlags & 0xAL) != 0L) {
      // A null title makes this true through titleNull and "" makes it true through the empty
      // check, while "a" leaves it false.
      titleNullTitleIsEmpty2 = titleNull ? true : subtitleTitleEmpty;
    }
    if ((dirtyFlags & 0xAL) != 0L) {
      ViewBindings.setGoneUnless(this.image, titleNullTitleIsEmpty2);
    }
    if ((dirtyFlags & 0xAL) != 0L) {
      ViewBindings.loadImageFromUrl(this.image, title, null, null, null, null, null);
    }
    // Mask 0x9 covers a new listener or a full rebind, and the same listener is installed on the
    // image, the card and the caption.
    if ((dirtyFlags & 0x9L) != 0L) {
      ViewBindings.setDebouncedClickListener(this.image, clickListener);
      ViewBindings.setDebouncedClickListener(this.cardView, clickListener);
      ViewBindings.setDebouncedClickListener(this.caption, clickListener);
    }
    if ((dirtyFlags & 0xCL) != 0L) {
      TextBindingAdapter.setTextAppearanceRef(this.caption, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 instead of ORing it. Because 0x8 falls inside every mask tested in
      // executeBindings, the next pass refreshes all views.
      this.mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private MaterialCardBinding(DataBindingComponent component, View view, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Slot 1 is the image and
    // slot 2 the caption.
    super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.image.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.caption.setTag(null);
    // Registers this binding on the root view before the first full bind is requested.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
                                  int fieldId) {
    return false;
  }
}
