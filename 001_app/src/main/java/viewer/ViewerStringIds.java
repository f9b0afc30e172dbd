package viewer;

/**
 * String resource id, used as the viewer's log tag.
 */
public final class ViewerStringIds {

  public static final int stringResId;

  static {
    stringResId = 2131952847;
  }
}
