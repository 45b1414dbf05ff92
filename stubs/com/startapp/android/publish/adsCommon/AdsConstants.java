// Stand-in for the StartApp SDK's AdsConstants. The service address is a setting (the system property
// startapp.serviceUrl or the static field), pointed at a server on this machine; unset, sends fail.
package com.startapp.android.publish.adsCommon;

import java.util.Locale;

public final class AdsConstants {
    public static volatile String serviceUrl = System.getProperty("startapp.serviceUrl");

    public enum ServiceApiType {
        DOWNLOAD
    }

    public static String getServiceUrl(ServiceApiType type) {
        return serviceUrl + "/" + type.name().toLowerCase(Locale.ROOT);
    }
}
