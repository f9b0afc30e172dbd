/*
 * Declares the views and bindable values for a layout with two Compose views, a Lottie animation,
 * an included app bar binding and an Epoxy list. The setters are abstract, so storing values and
 * rebinding are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ComposeListBinding extends ViewDataBinding {
	public final ComposeView composeView;
	public final ClickInterceptLottieAnimationView lottieView;
	public final FragNavupAppbarBinding navUpBar;
	public final ComposeView composeFooter;
	public final EpoxyRecyclerView recyclerView;
	protected Boolean expanded;
	protected Boolean visible;
	protected View.OnClickListener clickHandler;
	protected String headerText;

	protected ComposeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                             ComposeView composeView, ClickInterceptLottieAnimationView lottieView, FragNavupAppbarBinding navUpBar,
	                             ComposeView composeFooter, EpoxyRecyclerView recyclerView) {
		// The local field count sizes the base class's observer slots for whatever the subclass
		// observes.
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.lottieView = lottieView;
		this.navUpBar = navUpBar;
		this.composeFooter = composeFooter;
		this.recyclerView = recyclerView;
	}

	public abstract void setExpanded(Boolean Expanded);

	public abstract void setVisible(Boolean Visible);

	public abstract void setClickHandler(View.OnClickListener ClickHandler);

	public abstract void setHeaderText(String HeaderText);

    /**
     * Only the click handler and header text have getters; expanded and visible can be read only
     * from subclasses.
     */
    public View.OnClickListener getClickHandler() { return clickHandler; }
    public String getHeaderText() { return headerText; }
}
