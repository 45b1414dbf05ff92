/*
 * Makes a new SizeCalculator on each get(), reading the device, screen, page and params providers
 * in that order.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class SizeCalculatorFactory implements ValueProvider<SizeCalculator> {
    public final ValueProvider<String> device;
    /**
     * If this is RootGraph.screen, each get() calls getDisplayMetrics() on the Resources object
     * captured when the graph was built.
     */
    public final ValueProvider<DisplayMetrics> screen;
    public final ValueProvider<PageState> page;
    public final ValueProvider<RequestParams> params;

    public SizeCalculatorFactory(ValueProvider<String> device, ValueProvider<DisplayMetrics> screen, ValueProvider<PageState> page, ValueProvider<RequestParams> params) {
        this.device = device;
        this.screen = screen;
        this.page = page;
        this.params = params;
    }

    public static SizeCalculatorFactory create(ValueProvider<String> device, ValueProvider<DisplayMetrics> screen, ValueProvider<PageState> page, ValueProvider<RequestParams> params) {
        return new SizeCalculatorFactory(device, screen, page, params);
    }

    @Override
    public SizeCalculator get() {
        // A fresh calculator every call; if any provider throws, none is built, though the
        // providers read before it have already run.
        return new SizeCalculator(device.get(), screen.get(), page.get(), params.get());
    }
}
