/*
 * Builds a request from the app's stored ad settings and application details, sends it to the
 * download service URL, then stores false under the first-init preference key, reporting any
 * exception instead of throwing it.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.errors.ErrorReporter;
import com.startapp.android.publish.adsCommon.network.AdsDownloader;
import com.startapp.android.publish.adsCommon.settings.AdsSettings;
import com.startapp.android.publish.common.model.AdPreferences;

public final class AdsInitRunnable implements Runnable {
    private SdkInitializer owner;
    private Context context;

    public AdsInitRunnable(SdkInitializer owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // send the download event, then clear the first-init flag
            AdRequest initAdRequest = new AdRequestImpl(context);
            AdPreferences initAdPreferences = new AdPreferences();
            // Settings are copied into the preferences first so that fillApplicationDetails
            // receives them.
            AdsSettings.fillPreferences(context, initAdPreferences);
            initAdRequest.fillApplicationDetails(context, initAdPreferences, true);
            AdsDownloader.sendRequest(context, AdsConstants.getServiceUrl(AdsConstants.ServiceApiType.DOWNLOAD), initAdRequest, null);
            // Reached only if sendRequest returns without throwing; otherwise this write is
            // skipped.
            PrefsHelper.putBoolean(context, "shared_prefs_first_init", Boolean.FALSE);
        } catch (Exception e) {
            // Catching here keeps failures from escaping run to the executing thread.
            new ErrorReporter(e).report(context);
        }
    }
}
