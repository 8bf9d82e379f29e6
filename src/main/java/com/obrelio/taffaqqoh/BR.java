package com.obrelio.taffaqqoh;

/**
 * Ids of the bindable properties, matching the names DataBinderMapperImpl gives them.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;
}
