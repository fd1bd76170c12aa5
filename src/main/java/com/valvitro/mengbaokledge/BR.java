/*
 * Declares one integer constant, _all, set to zero, as its only field id.
 */
package com.valvitro.mengbaokledge;

public class BR {
  public static final int _all = 0;
}
