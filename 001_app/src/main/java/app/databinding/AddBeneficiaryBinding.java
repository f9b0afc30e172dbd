/*
 * Binds the add-beneficiary screen layout. It finds the layout's views by slot, keeps five screen
 * values (back and next click listeners, button label, status message, enabled flag) and a view
 * model, and copies changed values onto the views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bit, or the full-refresh bit 0x80, is set. The
 * included progress binding gets the same invalidation, pending-work check, lifecycle owner and
 * rebind pass as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribenia.app.BR;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel;

public class AddBeneficiaryBinding extends WithdrawBindingBase {
    /**
     * These are the latest values handed to the setters. executeBindings reads them after taking
     * the dirty bits, so several sets between passes are applied once, with the last value.
     */
    private View.OnClickListener backListener;
    private String label;
    private Boolean enabled;
    private View.OnClickListener nextListener;
    private String message;
  /**
   * Says that layout slot 0 includes one modal_progress layout, which lands in bindings slot 4.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps two view ids to bindings slots 5 and 6, so mapBindings also finds these views by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootLayout;

  @NonNull
  private final TextView mStatusText;

  /**
   * Bit set of pending changes: 0x1 progress include, 0x2 back listener, 0x4 next listener, 0x8
   * label, 0x10 message, 0x40 enabled, 0x80 full refresh. It starts at -1 (all bits) until the
   * constructor's invalidateAll replaces it with 0x80.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"modal_progress"},
      new int[] {4},
      new int[] {R.layout.modal_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_app_bar, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  public AddBeneficiaryBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings fills seven slots: 0 root, 1 icon, 2 status text, 3 action button, 4 included
    // progress binding, 5 card, 6 recycler view. The private constructor passes them to the base
    // by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddBeneficiaryBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // call super
    super(bindingComponent, root, 1
        ,(MaterialButton) bindings[3], (CardView) bindings[5], (FrameHolderBinding) bindings[4], (ImageView) bindings[1], (EpoxyRecyclerView) bindings[6]);
    // setTag(null) removes the tag that mapBindings used to locate each view. setContainedBinding
    // registers the included progress binding as a child of this one.
    actionButton.setTag(null);
    setContainedBinding(itemView);
    iconView.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    mStatusText = (TextView) bindings[2];
    mStatusText.setTag(null);
    // register data binding
    setRootTag(root);

    // invalidate all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
       // Every mask in executeBindings includes 0x80, so after this call the next pass rewrites
       // every bound view. The include is invalidated too, so it refreshes in the same pass.
       mDirtyFlags=128;
    }
    itemView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    // Pending work in the included binding counts as pending here, because its views are refreshed
    // through executeBindingsOn in this binding's pass.
    if (itemView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
    // false, and a value of the wrong type fails its cast with ClassCastException.
    if (55 == variableId) {
            setBackListener((View.OnClickListener) variable);
        }
        else if (466 == variableId) {
            setNextListener((View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setLabel((String) variable);
        }
        else if (1009 == variableId) {
            setMessage((String) variable);
        }
        else if (1061 == variableId) {
            setViewModel((AddBeneficiaryViewModel) variable);
        }
        else if (438 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

        @Override
        public void setBackListener(@Nullable View.OnClickListener backListener) {
            this.backListener = backListener;
            synchronized(this) {
                // Only the 0x82 mask reads bit 0x2, so this rebinds just the icon's click
                // listener. The other setters follow the same pattern with their own bit.
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        @Override
        public void setLabel(@Nullable String label) {
            this.label = label;
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(98);
            super.requestRebind();
        }
        @Override
        public void setEnabled(@Nullable Boolean enabled) {
            this.enabled = enabled;
            synchronized(this) {
                mDirtyFlags |= 64;
            }
            notifyPropertyChanged(438);
            super.requestRebind();
        }
        @Override
        public void setNextListener(@Nullable View.OnClickListener nextListener) {
            this.nextListener = nextListener;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(466);
            super.requestRebind();
        }
        @Override
        public void setMessage(@Nullable String message) {
            this.message = message;
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(1009);
            super.requestRebind();
        }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation follows
        // this binding's owner.
        itemView.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The base was told there is one local field. Field 0 holds the included progress binding.
        return onChangeProgressState((FrameHolderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressState(FrameHolderBinding ProgressState, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets a fresh
      // bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener backListener = this.backListener;
    android.view.View.OnClickListener nextListener = this.nextListener;
    java.lang.String label = this.label;
    java.lang.String message = this.message;
    java.lang.Boolean enabled = this.enabled;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
    // safeUnbox turns null into false, so a null or false enabled yields true after the negation
    // and a true enabled yields false. This runs only when bit 0x40 or 0x80 is set.
    if ((dirtyFlags & 0xc0L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(enabled)
    androidxDatabindingViewDataBindingSafeUnboxEnabled = !androidxDatabindingViewDataBindingSafeUnboxEnabled;
    }
    // Example: setLabel sets 0x8, and 0x8 & 0x88 is nonzero, so the button text is rewritten; no
    // other view changes unless other bits are also set.
    if ((dirtyFlags & 0x88L) != 0) {

            TextBindingAdapter.setText(this.actionButton, label);
    }
    if ((dirtyFlags & 0x84L) != 0) {

            ViewBindings.setDebouncedClickListener(this.actionButton, nextListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

            // This receives the negated flag computed above. For example, setEnabled(true) sets
            // 0x40, 0x40 & 0xc0 is nonzero, and false is passed.
            ViewBindings.setGoneUnless(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxEnabled);
    }
    if ((dirtyFlags & 0x82L) != 0) {

            ViewBindings.setDebouncedClickListener(this.iconView, backListener);
    }
    if ((dirtyFlags & 0x90L) != 0) {

            ViewBindings.setHtmlText(this.mStatusText, message);
    }
    // Runs the included progress binding's pending bindings after this layout's own, in the same
    // pass.
    executeBindingsOn(itemView);
  }
  public void setViewModel(@Nullable AddBeneficiaryViewModel value) {
      // Stores the view model in the base's mBeneficiaryForm field without setting a dirty bit or
      // requesting a rebind, so this call changes no view by itself.
      this.mBeneficiaryForm = value;
  }
}
