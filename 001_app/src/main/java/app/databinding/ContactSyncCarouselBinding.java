/*
 * Binds a card that holds a carousel, a title text, an action button and a sync button to five
 * variables. Each setter stores its value, sets its own dirty bit (click listener 0x1, models 0x2,
 * title 0x4, subtitle 0x8, loading 0x10), announces the change and requests a rebind.
 * executeBindings then pushes only the values whose bit, or the invalidateAll bit 0x20, is set.
 * The loading flag switches between the two buttons, and the carousel's fixed layout settings are
 * applied only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.CustomContactSyncButton;

import java.util.List;

import app.ui.binding.ViewBindings;

import adapters.TextBindingAdapter;

import me.relex.circleindicator.CircleIndicator3;

public class ContactSyncCarouselBinding extends CarouselBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indicator has an id but is never bound here, so mapBindings only places it in slot 5 for
    // the superclass.
    sViewsWithIds.put(R.id.indicator, 5);
  }

  private long mDirtyFlags = -1L ;

  private final MaterialCardView cardView;

  public ContactSyncCarouselBinding(DataBindingComponent bindingComponent, 
      View root) {
    // Six slots: 0 card root, 1 carousel, 2 action button, 3 sync button, 4 title view, 5
    // indicator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContactSyncCarouselBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[2], (CustomContactSyncButton) bindings[3], (Carousel) bindings[1], (CircleIndicator3) bindings[5], (TextView) bindings[4]);
    // Clearing the binding tags set at inflation leaves the views' tags free for other use.
    this.actionButton.setTag(null);
    this.syncButton.setTag(null);
    this.carousel.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller can tell that the variable does not belong to this
    // layout.
    if (185 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (497 == variableId) {
      setModels((List<EpoxyModel<?>>) variable);
    }
    else if (193 == variableId) {
      setTitle((String) variable);
    }
    else if (369 == variableId) {
      setSubtitle((String) variable);
    }
    else if (393 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(369);
    super.requestRebind();
  }

  public void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(393);
    super.requestRebind();
  }

  public void setModels(List<EpoxyModel<?>> Models) {
    this.models = Models;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(497);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter called during this pass marks
    // its bit for the next pass and the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    List<EpoxyModel<?>> models = this.models;
    String titleJavaLangStringTitle = this.title;
    String subtitleJavaLangStringSubtitle = this.subtitle;
    Boolean loading = this.loading;

    // The action button is shown while not loading, the sync button while loading
    boolean actionButtonLoadingVISIBLEGONE = (dirtyFlags & 0x30L) != 0 ? !ViewDataBinding.safeUnbox(loading) : false;
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindings.setVisibleIf(this.actionButton, actionButtonLoadingVISIBLEGONE);
        ViewBindings.setVisibleIf(this.syncButton, loading);
    }
    // 0x21 is the listener bit or the full-pass bit, and the same listener goes to both buttons.
    if ((dirtyFlags & 0x21L) != 0) {
        ViewBindings.setDebouncedClickListener(this.actionButton, clickListener);
        this.syncButton.setOnSyncClickListener(clickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        TextBindingAdapter.setText(this.actionButton, titleJavaLangStringTitle);
        this.syncButton.setButtonText(titleJavaLangStringTitle);
    }
    // Only invalidateAll sets 0x20, so these fixed settings run on a full pass and never after a
    // single setter.
    if ((dirtyFlags & 0x20L) != 0) {
        ViewBindings.setHorizontalBias(this.syncButton, 0f);
        this.syncButton.setSource("PermissionWidget");
        this.carousel.setNumViewsToShowOnScreen(1.0f);
        this.carousel.setPaddingDp(0);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.carousel.setModels(models);
    }
    // The subtitle, not the title, is written into titleView; the title goes to the two buttons
    // instead.
    if ((dirtyFlags & 0x28L) != 0) {
        TextBindingAdapter.setText(this.titleView, subtitleJavaLangStringSubtitle);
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
          // 32 is 0x20, the full-pass bit that every mask in executeBindings includes.
          mDirtyFlags = 32;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
