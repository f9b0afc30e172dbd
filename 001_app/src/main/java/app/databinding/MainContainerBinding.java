/*
 * Abstract binding that exposes the CoordinatorLayout, FragmentContainerView and ComposeView of
 * the main container layout as final fields. It also holds a protected click listener for
 * subclasses to store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainContainerBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinatorLayout;
	public final FragmentContainerView fragmentContainer;
	public final ComposeView composeView;
	/**
	 * The constructor does not set this, so it stays null until a subclass assigns it.
	 */
	protected View.OnClickListener clickListener;

	protected MainContainerBinding(final Object bindingComponent, final View root, final int localFieldCount, final CoordinatorLayout coordinatorLayout, final FragmentContainerView fragmentContainer, final ComposeView composeView) {
		super(bindingComponent, root, localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.fragmentContainer = fragmentContainer;
		this.composeView = composeView;
	}
}
