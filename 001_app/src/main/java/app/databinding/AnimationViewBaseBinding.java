/*
 * Abstract base for layout bindings that expose one Lottie animation view, which subclasses pass
 * in after mapping the layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class AnimationViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final ClickInterceptLottieAnimationView animationView;

    protected AnimationViewBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
                                       int variableCount, @NonNull ClickInterceptLottieAnimationView animationView) {
        super(bindingComponent, root, variableCount);
        // The view reference stays fixed for the binding's life, and only bound values change.
        this.animationView = animationView;
    }
}
