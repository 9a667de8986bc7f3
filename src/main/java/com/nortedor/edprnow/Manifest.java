/*
 * Declares custom permission name strings as compile-time constants for the app's package.
 */
package com.nortedor.edprnow;

public final class Manifest {
  public static final class permission {
    /**
     * Each value is the package name, then ".permission.", then the constant's own name.
     */
    public static final String C2D_MESSAGE="com.nortedor.edprnow.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE="com.nortedor.edprnow.permission.RECEIVE_ADM_MESSAGE";
  }
}
