/*
 * Holds the public constants PACKAGE_NAME and RESTAURENT_ID for other code to read.
 */
package com.jalvizo.single;

public class FlavourInfo {

    public static final String PACKAGE_NAME = "com.doortodoorpizza.single";
    public static final int RESTAURENT_ID = 87953731;

}
