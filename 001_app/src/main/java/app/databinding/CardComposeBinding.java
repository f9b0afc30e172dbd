/*
 * Abstract binding that exposes a ComposeView and the MaterialCardView around it as final fields
 * set once by the constructor. It declares no variables and binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardComposeBinding extends ViewDataBinding {

	public final ComposeView composeView;
	public final MaterialCardView cardView;

	protected CardComposeBinding(final Object bindingComponent, final View root, final int localFieldCount, final ComposeView composeView, final MaterialCardView cardView) {
		super(bindingComponent, root, localFieldCount);
		this.composeView = composeView;
		this.cardView = cardView;
	}
}
