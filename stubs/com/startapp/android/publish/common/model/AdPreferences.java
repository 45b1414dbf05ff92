// Stand-in for the StartApp SDK's AdPreferences: the publisher's values sent with a request.
package com.startapp.android.publish.common.model;

public final class AdPreferences {
    public String appId;
}
