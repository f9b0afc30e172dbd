/*
 * Base binding for a layout that exposes one ClickInterceptLottieAnimationView, which a subclass
 * passes in through the constructor and keeps in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

    public final ClickInterceptLottieAnimationView animationView;

    protected AnimationBinding(Object reference, View root, int index, ClickInterceptLottieAnimationView animationView) {
        super(reference, root, index);
        this.animationView = animationView;
    }
}
