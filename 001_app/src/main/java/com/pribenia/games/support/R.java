package com.pribenia.games.support;

public final class R {


  private R() {
  }

  public static final class id {
    private id() {
    }
  }

  public static final class layout {
    private layout() {
    }
  }

  public static final class style {
    private style() {
    }
  }
}
