// Stand-in for a Google sign-in scope (a sign-in service; not served by the registries here).
package com.google.android.gms.common.api;

public final class Scope {
    private final String name;

    public Scope(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
