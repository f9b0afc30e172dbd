package com.pribenia.app;

/**
 * Data-binding variable ids of the app. The binding classes compare their variables by the
 * numbers themselves; _all (0) stands for every field of a binding.
 */
public class BR {
  public static final int _all = 0;
}
