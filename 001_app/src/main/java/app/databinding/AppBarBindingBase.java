/*
 * Declares the shared shape of a data-binding class for a collapsing app-bar screen. The
 * constructor hands the root view and the count of observed local fields to ViewDataBinding, and
 * keeps the nine child views as final public fields. The protected m-fields hold bound values for
 * a subclass's executeBindings() to read. The abstract setters and getters leave storage, dirty
 * bits and the rebind request to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {

  /**
   * Storage for bound values: a subclass writes them in its setters and reads them back in
   * executeBindings(). The Booleans are boxed, so each can be null as well as true or false.
   */
  protected String mSubtitle;
  protected Boolean mEnabledFlag;
  protected String mDetails;
  protected String mStatus;
  protected String mLabel;
  protected Boolean mShowProgress;
  protected String mDescription;
  protected Boolean mShowContent;
  protected Boolean mVisibleFlag;
  protected View.OnClickListener mBackListener;
  protected View.OnClickListener mNextListener;
  protected String mTitle;
  protected Boolean mChecked;

  /**
   * Each is set once by the constructor from the views the subclass mapped. topView and bottomView
   * share the type FragNavupAppbarBinding, and header, footer and fab are bindings of their own
   * rather than plain views.
   */
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ItemDetailBinding2 header;
  public final FragNavupAppbarBinding topView;
  public final FragNavupAppbarBinding bottomView;
  public final EpoxyRecyclerView recycler;
  public final ShimmerLoadingBinding2 footer;
  public final ShimmerPlaceholderBinding fab;
  public final Toolbar toolbar;

  protected AppBarBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,  ItemDetailBinding2 header, FragNavupAppbarBinding topView, FragNavupAppbarBinding bottomView, EpoxyRecyclerView recycler,  ShimmerLoadingBinding2 footer, ShimmerPlaceholderBinding fab, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.topView = topView;
    this.bottomView = bottomView;
    this.recycler = recycler;
    this.footer = footer;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  /**
   * Boxed String and Boolean parameters allow null; what a null does on screen is decided by the
   * implementing subclass.
   */
  public abstract void setTitle(String Title);
  public abstract void setSubtitle(String Subtitle);
  public abstract void setShowProgress(Boolean ShowProgress);
  public abstract void setBackListener(View.OnClickListener BackListener);
  public abstract void setStatus(String Status);
  public abstract void setShowContent(Boolean ShowContent);
  public abstract void setLabel(String Label);
  public abstract void setEnabled(Boolean Enabled);
  public abstract void setVisible(Boolean Visible);

  // Getters for the values the setters took, so that Kotlin callers set them as properties.
  public abstract String getTitle();
  public abstract String getSubtitle();
  public abstract Boolean getShowProgress();
  public abstract View.OnClickListener getBackListener();
  public abstract String getStatus();
  public abstract Boolean getShowContent();
  public abstract String getLabel();
  public abstract Boolean getEnabled();
  public abstract Boolean getVisible();
}
