/*
 * Abstract binding base for a layout with a click-intercepting Lottie animation view, a nested
 * button binding and an Epoxy list. It also has protected slots for four strings, a count and two
 * click listeners. Its seven setters are abstract, so a concrete subclass decides which field each
 * one writes and when the views are rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieRecyclerBinding5 extends ViewDataBinding {

	public final ClickInterceptLottieAnimationView animationView;
	public final ButtonBindingBase contentInfo;
	public final EpoxyRecyclerView recyclerView;
	protected String tag;
	protected String subtitle;
	protected Integer count;
	protected String name;
	protected String label;
	protected View.OnClickListener onItemClick;
	protected View.OnClickListener onButtonClick;

    /**
     * contentInfo is itself a binding object, passed in alongside the two views and kept as given.
     */
    protected LottieRecyclerBinding5(final Object bindingComponent, final View root, final int localFieldCount
        , final ClickInterceptLottieAnimationView animationView
        , final ButtonBindingBase contentInfo
        , final EpoxyRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.contentInfo = contentInfo;
        this.recyclerView = recyclerView;
    }

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setCount(@Nullable java.lang.Integer count);
    public abstract void setTag(@Nullable java.lang.String tag);
    public abstract void setName(@Nullable java.lang.String name);
    public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);
    public abstract void setButtonClickListener(@Nullable android.view.View.OnClickListener buttonClickListener);
    public abstract void setLabel(@Nullable java.lang.String label);

}
