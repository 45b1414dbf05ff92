// Stand-in for the StartApp SDK's AdsDownloader: POSTs a request to the service address; a non-2xx
// answer or an IO failure throws.
package com.startapp.android.publish.adsCommon.network;

import android.content.Context;

import com.startapp.android.publish.adsCommon.AdRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class AdsDownloader {
    public static void sendRequest(Context context, String url, AdRequest request, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("StartApp service answered " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
