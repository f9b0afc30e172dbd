/*
 * Abstract data-binding base for a tile with an icon, a click-intercepting Lottie animation view
 * and two labels. The constructor passes its first three arguments to ViewDataBinding and stores
 * the views in final fields, and the protected title and clickListener hold bound values for a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class AnimatedTileBinding extends ViewDataBinding {
    protected AnimatedTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ClickInterceptLottieAnimationView animationView,
            TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.animationView = animationView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public final ImageView iconView;

    public final ClickInterceptLottieAnimationView animationView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    protected String title;

    protected View.OnClickListener clickListener;
}
