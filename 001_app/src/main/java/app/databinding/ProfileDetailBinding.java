/*
 * Abstract base binding for a profile detail layout. It keeps final references to seven views and
 * protected fields for eight layout variables, among them an avatar Uri and a progress Integer. No
 * setters or getters are declared here, so subclasses alone read and write the variable fields.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final ShapeableImageView shapeImageView;

    public final ProgressBar progressBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView infoView;

    public final TextView footerView;

    @Nullable
    protected View.OnClickListener mClickListener;
    /**
     * Held as a Uri, not a String; like every field here, it can be null until a subclass sets it.
     */
    @Nullable
    protected Uri mAvatarUri;
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected String mInfo;
    @Nullable
    protected Integer mProgress;
    @Nullable
    protected String mFooter;
    @Nullable
    protected Boolean mShowProgress;

    /**
     * Assigns the seven view references as passed and forwards localFieldCount to ViewDataBinding.
     */
    protected ProfileDetailBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, ImageView avatarView, ShapeableImageView shapeImageView, ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView infoView, TextView footerView) {
        super(bindingComponent, root, localFieldCount
        );
        this.avatarView = avatarView;
        this.shapeImageView = shapeImageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.footerView = footerView;
    }
}
