/*
 * Holds the views of a main screen: two image buttons, a TabLayout, a title, a ViewPager2 and a
 * toolbar. It declares no bound variables and only gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBinding2 extends ViewDataBinding {

    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;
    public final Toolbar toolbar;

    /**
     * The two ImageButton arguments are told apart only by position: the first becomes firstButton
     * and the second becomes secondButton.
     */
    protected MainLayoutBinding2(Object obj, View root, int i, ImageButton imageButton, ImageButton imageButton2, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2, Toolbar toolbar) {
        super(obj, root, i);
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.tabLayout = tabLayout;
        this.titleView = textView;
        this.viewPager = viewPager2;
        this.toolbar = toolbar;
    }

}
