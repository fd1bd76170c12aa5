/*
 * Exposes one custom permission name as a string constant for code to reference.
 */
package com.valvitro.mengbaokledge;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.valvitro.mengbaokledge.openadsdk.permission.TT_PANGOLIN";
  }
}
