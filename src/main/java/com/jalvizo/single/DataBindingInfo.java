/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package com.jalvizo.single;

public class DataBindingInfo {
}
