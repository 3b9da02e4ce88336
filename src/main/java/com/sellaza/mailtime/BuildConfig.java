package com.sellaza.mailtime;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
