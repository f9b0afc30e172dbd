/*
 * Abstract base holding three views and nine nullable variables. Subclass setters fill the
 * variables and their executeBindings read them. Its only work is to store the views passed in and
 * forward the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF;

public abstract class CardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final MaterialTextView labelView;
    // variables
    @Nullable
    protected java.lang.Boolean highlighted;
    @Nullable
    protected java.lang.String title;
    @Nullable
    protected java.lang.Boolean selected;
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @Nullable
    protected PlayerUiStateInfoCF playerState;
    @Nullable
    protected java.lang.Integer iconRes;
    @Nullable
    protected java.lang.String titleText;
    @Nullable
    protected java.lang.Integer count;
    @Nullable
    protected java.lang.Integer colorRes;

    /**
     * The count parameter is the local field count handed to ViewDataBinding. It shadows the count
     * variable field, which this constructor leaves null.
     */
    protected CardBaseBinding(Object component, View root, int count, ImageView iconView, ShapeableImageView avatarView, MaterialTextView labelView) {
       super(component, root, count);
       this.iconView = iconView;
       this.avatarView = avatarView;
       this.labelView = labelView;
   }
}
