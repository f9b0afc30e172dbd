/*
 * Holds two Android style resource ids as ints, each assigned once, when the class is initialized.
 */
package viewer;

/**
 * Style resource ids.
 */
public final class ViewerStyleIds {

  public static final int firstResId;
  public static final int secondResId;

  static {
    firstResId = 2132017539;
    secondResId = 2132017540;
  }
}
