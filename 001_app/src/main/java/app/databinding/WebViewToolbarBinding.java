/*
 * Binds a web page screen made of a toolbar, navigation and close buttons, a title and a WebView,
 * all found by id, and holds no variables. The constructor maps six slots, hands the five views to
 * the superclass in its argument order, clears the root's tag and calls invalidateAll.
 * executeBindings only clears the dirty flag, so this class never writes to those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class WebViewToolbarBinding extends WebPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the private constructor casts: toolbar 1, navigation icon 2, title
    // 3, close icon 4, WebView 5; slot 0 is the root.
    sViewsWithIds.put(R.id.web_view_toolbar, 1);
    sViewsWithIds.put(R.id.nav_icon, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.close_icon, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public WebViewToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private WebViewToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is close icon, navigation icon, title, WebView, toolbar, which differs
    // from the slot order, so a mismatched index either throws ClassCastException or, between the
    // two ImageButtons, silently swaps them.
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (ImageButton) bindings[2], (TextView) bindings[3], (WebView) bindings[5], (Toolbar) bindings[1]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
