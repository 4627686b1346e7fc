/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.dallenex.scattroar;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dallenex.scattroar.permission.C2D_MESSAGE";
    }
}
