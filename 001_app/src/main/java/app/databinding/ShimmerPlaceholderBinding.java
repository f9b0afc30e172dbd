/*
 * Stores references to a shimmer container and seven placeholder views of a loading skeleton; it
 * has no variables or binding logic, only a constructor that assigns each view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {

	public final View footerPlaceholder;
	public final View headerPlaceholder;
	public final View placeholderFive;
	public final View placeholderFour;
	public final View placeholderOne;
	public final View placeholderThree;
	public final View placeholderTwo;
	public final ShimmerFrameLayout shimmerLayout;

	/**
	 * Views arrive in this order: header, footer, shimmer layout, then placeholders one to five.
	 * Swapping two View arguments still compiles but wires the wrong placeholder.
	 */
	protected ShimmerPlaceholderBinding(Object object, View view, int i, View view2, View view3, ShimmerFrameLayout shimmerFrameLayout, View view4, View view5, View view6, View view7, View view8) {
		super(object,view,i);
		this.headerPlaceholder =view2;
		this.footerPlaceholder =view3;
		this.shimmerLayout =shimmerFrameLayout;
		this.placeholderOne =view4;
		this.placeholderTwo =view5;
		this.placeholderThree =view6;
		this.placeholderFour =view7;
		this.placeholderFive =view8;
	}
}
