// Stand-in for the StartApp SDK's AdRequest: the parameters a request to the ad service carries.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.common.model.AdPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AdRequest {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void fillApplicationDetails(Context context, AdPreferences preferences, boolean firstInit) {
        params.put("packageName", context.getPackageName());
        params.put("appId", String.valueOf(preferences.appId));
        params.put("firstInit", String.valueOf(firstInit));
    }

    // The parameters as a form body.
    public String getBody() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return body.toString();
    }
}
