/*
 * Exposes the C2D_MESSAGE permission name as a constant in the nested permission class.
 */
package com.jalvizo.single;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "com.doortodoorpizza.single.permission.C2D_MESSAGE";
    }
}
