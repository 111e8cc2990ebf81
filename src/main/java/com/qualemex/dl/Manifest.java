/*
 * Holds one permission name string, scoped to this app's package.
 */
package com.qualemex.dl;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.qualemex.dl.permission.C2D_MESSAGE";
    }
}
