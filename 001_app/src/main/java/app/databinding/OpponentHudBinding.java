/*
 * Abstract binding that holds an image view, two text views and six bindable values that only
 * subclasses can set, with read access to three of those values. inflate builds the
 * item_hud_component_opponent layout through the data binding library, using the default
 * component, and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

public abstract class OpponentHudBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected Integer mRank;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected Integer mScore;
    @Bindable
    protected String mBadgeText;
    @Bindable
    protected Integer mProgress;

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;

    protected OpponentHudBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView avatarImage, TextView nameText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    public abstract void setTitle(@Nullable String name);

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setSubtitle(@Nullable String level);

    public abstract void setScore(@Nullable Integer score);

    public abstract void setBadgeText(@Nullable String text);

    public abstract void setProgress(@Nullable Integer progress);

    /**
     * Each getter returns the field as last stored; it is null until a subclass setter assigns it.
     */
    @Nullable public String getTitle() { return mTitle; }
    @Nullable public Integer getRank() { return mRank; }
    @Nullable public Integer getScore() { return mScore; }

    @NonNull
    public static OpponentHudBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component, which is null unless the app has set one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpponentHudBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast holds only if the binding the library creates for this layout extends
        // this class.
        return (OpponentHudBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hud_component_opponent, null, false, bindingComponent);
    }


}
