/*
 * Bundles the inputs of one load into sixteen final fields, set once by the constructor. Four of
 * them are JSONObject, so only argument order decides which is loadOptions, settings, adSettings
 * or options. Every other field has a type of its own, so a mix-up among those is caught when
 * compiling.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class LoadTask {
    public final ApplicationInfo adInfo;
    public final JSONObject loadOptions;
    public final JSONObject settings;
    public final ResponseConfig response;
    public final ViewBinder binder;
    public final JSONObject adSettings;
    public final ReportEventEmitter reports;
    public final RuleEventEmitter rules;
    public final PageState page;
    public final Long now;
    public final JSONObject options;
    public final AdFetcher fetcher;
    public final ResponseParser parser;
    /**
     * A ScheduledExecutorService rather than a plain Executor, so work can be delayed or repeated.
     */
    public final ScheduledExecutorService scheduler;
    public final AlertMonitor monitor;
    public final DisplayMetrics screen;

    public LoadTask(ApplicationInfo adInfo, JSONObject loadOptions, JSONObject settings, ResponseConfig response, ViewBinder binder, JSONObject adSettings, ReportEventEmitter reports, RuleEventEmitter rules, PageState page, Long now, JSONObject options, AdFetcher fetcher, ResponseParser parser, ScheduledExecutorService scheduler, AlertMonitor monitor, DisplayMetrics screen) {
        this.adInfo = adInfo;
        this.loadOptions = loadOptions;
        this.settings = settings;
        this.response = response;
        this.binder = binder;
        this.adSettings = adSettings;
        this.reports = reports;
        this.rules = rules;
        this.page = page;
        this.now = now;
        this.options = options;
        this.fetcher = fetcher;
        this.parser = parser;
        this.scheduler = scheduler;
        this.monitor = monitor;
        this.screen = screen;
    }
}
