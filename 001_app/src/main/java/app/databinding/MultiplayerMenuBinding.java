/*
 * Binds the dialog_hud_menu layout. It holds an icon, a root RelativeLayout, a CardLayoutBinding3
 * named menuIndicator, a title view, six labels and a divider. Its variables are ten Boolean
 * flags, nine click listeners and two strings, each with exactly one abstract setter, twenty-one
 * in all. Instances come from the static inflate methods and are filled through those setters;
 * nothing here reads the values back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

public abstract class MultiplayerMenuBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final RelativeLayout rootLayout;
    public final CardLayoutBinding3 menuIndicator;
    public final MaterialTextView titleTextView;
    public final TextView musicLabel;
    public final TextView soundLabel;
    public final TextView vibrationLabel;
    public final TextView notificationsLabel;
    public final TextView chatLabel;
    public final TextView helpLabel;
    public final View divider;

    /**
     * The flags are boxed Booleans, so each may be null as well as true or false.
     */
    protected Boolean isLogoutVisible;
    protected Boolean isHelpVisible;
    protected Boolean isMusicOn;
    protected Boolean isSoundOn;
    protected Boolean isVibrationOn;
    protected Boolean isNotificationsOn;
    protected Boolean isChatOn;
    protected Boolean isShopVisible;
    protected Boolean isTutorialVisible;
    protected Boolean isProfileVisible;

    /**
     * Shop, tutorial and profile have listeners, but the view fields above include labels only for
     * music, sound, vibration, notifications, chat and help.
     */
    protected View.OnClickListener musicClickListener;
    protected View.OnClickListener soundClickListener;
    protected View.OnClickListener vibrationClickListener;
    protected View.OnClickListener notificationsClickListener;
    protected View.OnClickListener chatClickListener;
    protected View.OnClickListener helpClickListener;
    protected View.OnClickListener shopClickListener;
    protected View.OnClickListener tutorialClickListener;
    protected View.OnClickListener profileClickListener;

    /**
     * These are the only string variables. The titleText variable is separate from the
     * titleTextView view field.
     */
    protected String versionText;
    protected String titleText;

    /**
     * Stores the views in field order. The binding component, root and local field count go to
     * ViewDataBinding.
     */
    protected MultiplayerMenuBinding(
            Object obj, View view, int i,
            ImageView iconView,
            RelativeLayout rootLayout,
            CardLayoutBinding3 menuIndicator,
            MaterialTextView titleTextView,
            TextView musicLabel,
            TextView soundLabel,
            TextView vibrationLabel,
            TextView notificationsLabel,
            TextView chatLabel,
            TextView helpLabel,
            View divider
    ) {
        super(obj, view, i);

        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.menuIndicator = menuIndicator;
        this.titleTextView = titleTextView;
        this.musicLabel = musicLabel;
        this.soundLabel = soundLabel;
        this.vibrationLabel = vibrationLabel;
        this.notificationsLabel = notificationsLabel;
        this.chatLabel = chatLabel;
        this.helpLabel = helpLabel;
        this.divider = divider;
    }

    /**
     * Inflates with the default DataBindingComponent by delegating to the overload below.
     */
    public static MultiplayerMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiplayerMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource fixes which XML this binding represents. root and attachToRoot work
        // as they do in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hud_menu, root, attachToRoot, component);
    }

    /**
     * The setters are declared in no grouped order, and this class has no getters for the values
     * they receive.
     */
    public abstract void setMusicClick(View.OnClickListener onClickListener);

    public abstract void setIsMusicOn(Boolean bool);

    public abstract void setIsSoundOn(Boolean bool);

    public abstract void setSoundClick(View.OnClickListener onClickListener);

    public abstract void setVibrationClick(View.OnClickListener onClickListener);

    public abstract void setNotificationsClick(View.OnClickListener onClickListener);

    public abstract void setIsVibrationOn(Boolean bool);

    public abstract void setTitleText(String str);

    public abstract void setIsNotificationsOn(Boolean bool);

    public abstract void setChatClick(View.OnClickListener onClickListener);

    public abstract void setIsChatOn(Boolean bool);

    public abstract void setIsHelpVisible(Boolean bool);

    public abstract void setHelpClick(View.OnClickListener onClickListener);

    public abstract void setShopClick(View.OnClickListener onClickListener);

    public abstract void setIsShopVisible(Boolean bool);

    public abstract void setTutorialClick(View.OnClickListener onClickListener);

    public abstract void setIsTutorialVisible(Boolean bool);

    public abstract void setIsProfileVisible(Boolean bool);

    public abstract void setProfileClick(View.OnClickListener onClickListener);

    public abstract void setIsLogoutVisible(Boolean bool);

    public abstract void setVersionText(String str);

}
