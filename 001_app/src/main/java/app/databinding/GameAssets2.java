/*
 * Abstract data-binding base that passes its binding component, root and field count to
 * ViewDataBinding and keeps final references to a click-intercepting Lottie animation view and a
 * FrameLayout container; it holds no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class GameAssets2 extends ViewDataBinding {

    public final ClickInterceptLottieAnimationView overlayView;
    public final FrameLayout container;

    protected GameAssets2(Object bindingComponent, View root, int localFieldCount, ClickInterceptLottieAnimationView overlayView
            , FrameLayout container) {

        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.container = container;
    }
}
