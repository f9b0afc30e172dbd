/*
 * Stores the two views that the overlay layout supplies, an animation view and its frame, and
 * passes the local field count on to ViewDataBinding; it declares no variables or setters of its
 * own.
 */
package app.databinding;

import android.widget.FrameLayout;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that LottieAnimationBinding binds: its views, and the variables its setters keep. */
public abstract class LottieOverlayBinding extends ViewDataBinding {
    public final ClickInterceptLottieAnimationView animationView;
    public final FrameLayout dortarixLayout;

    /**
     * Both views are fixed at construction and exposed as public final fields.
     */
    protected LottieOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickInterceptLottieAnimationView animationView, FrameLayout dortarixLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.dortarixLayout = dortarixLayout;
    }
}
