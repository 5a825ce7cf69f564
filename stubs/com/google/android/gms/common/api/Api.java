// Stand-in for a Google Play services API token (a sign-in service; not served by the registries
// here): names an API that GoogleApiClient.Builder.addApi takes with its options of type O.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
