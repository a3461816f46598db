/*
 * Integer ids for bindable property names, matching the mapper's id-to-name table entry for entry.
 */
package com.drasatro.drasatro;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int game = 2;

  public static final int membership = 3;

  public static final int preGameInfo = 4;

  public static final int taxable = 5;
}
