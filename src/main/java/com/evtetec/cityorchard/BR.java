/*
 * Ids of the data-binding variables; _all stands for every variable.
 */
package com.evtetec.cityorchard;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
