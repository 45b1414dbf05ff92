/*
 * Builds a new LoadTask on each get from sixteen providers, one per constructor argument. The
 * providers are stored at construction and read only in get, calling each once in argument order.
 * There is no static create method, so callers use the constructor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class LoadTaskFactory implements ValueProvider<LoadTask> {
    public final ValueProvider<ApplicationInfo> adInfo;
    /**
     * This provider and the settings, adSettings and options providers all yield JSONObject, so
     * the compiler cannot tell them apart. They must be passed in the order loadOptions, settings,
     * adSettings, options to match LoadTask.
     */
    public final ValueProvider<JSONObject> loadOptions;
    public final ValueProvider<JSONObject> settings;
    public final ValueProvider<ResponseConfig> response;
    public final ValueProvider<ViewBinder> binder;
    public final ValueProvider<JSONObject> adSettings;
    public final ValueProvider<ReportEventEmitter> reports;
    public final ValueProvider<RuleEventEmitter> rules;
    public final ValueProvider<PageState> page;
    public final ValueProvider<Long> now;
    public final ValueProvider<JSONObject> options;
    public final ValueProvider<AdFetcher> fetcher;
    public final ValueProvider<ResponseParser> parser;
    public final ValueProvider<ScheduledExecutorService> scheduler;
    public final ValueProvider<AlertMonitor> monitor;
    public final ValueProvider<DisplayMetrics> screen;

    public LoadTaskFactory(ValueProvider<ApplicationInfo> adInfo, ValueProvider<JSONObject> loadOptions, ValueProvider<JSONObject> settings, ValueProvider<ResponseConfig> response, ValueProvider<ViewBinder> binder, ValueProvider<JSONObject> adSettings, ValueProvider<ReportEventEmitter> reports, ValueProvider<RuleEventEmitter> rules, ValueProvider<PageState> page, ValueProvider<Long> now, ValueProvider<JSONObject> options, ValueProvider<AdFetcher> fetcher, ValueProvider<ResponseParser> parser, ValueProvider<ScheduledExecutorService> scheduler, ValueProvider<AlertMonitor> monitor, ValueProvider<DisplayMetrics> screen) {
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

    @Override
    public LoadTask get() {
        // The build ends at the first provider that throws. Example: if the fetcher provider
        // throws, the parser, scheduler, monitor and screen providers are never called and no
        // LoadTask is returned.
        return new LoadTask(adInfo.get(), loadOptions.get(), settings.get(), response.get(), binder.get(), adSettings.get(), reports.get(), rules.get(), page.get(), now.get(), options.get(), fetcher.get(), parser.get(), scheduler.get(), monitor.get(), screen.get());
    }
}
