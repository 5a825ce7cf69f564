// Stand-in for Fast Android Networking's request priority (not served by any registry).
// MEDIUM is what a request gets when no priority is set.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
