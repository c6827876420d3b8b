// Stands in for Tencent X5's GeolocationPermissionsCallback (com.tencent.smtt, not served by Maven
// Central): answers a page's request for the location.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
