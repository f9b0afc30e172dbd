/*
 * Holds one Android layout resource id as an int that is assigned once, when the class is
 * initialized.
 */
package viewer;

/**
 * Layout resource id.
 */
public final class ViewerLayoutIds {

  public static final int layoutResId;

  static {
    layoutResId = 2131559221;
  }
}
