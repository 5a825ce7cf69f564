package com.jalvizo.single;

/**
 * Ids of the bindable properties; the layouts declare no variables, so only _all (every
 * property at once) exists.
 */
public class BR {
  public static final int _all = 0;
}
