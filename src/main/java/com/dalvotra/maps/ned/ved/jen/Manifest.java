/*
 * Holds the full name of this package's C2D_MESSAGE permission as a string constant.
 */
package com.dalvotra.maps.ned.ved.jen;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalvotra.maps.ned.ved.jen.permission.C2D_MESSAGE";
  }
}
