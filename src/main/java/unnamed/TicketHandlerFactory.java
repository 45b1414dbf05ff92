/*
 * Makes a new TicketHandler on each get(), reading page before screen. With RootGraph.screen as
 * the second provider, each handler gets metrics from the Resources captured when the graph was
 * built.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class TicketHandlerFactory implements ValueProvider<TicketHandler> {
    public final ValueProvider<PageState> page;
    public final ValueProvider<DisplayMetrics> screen;

    public TicketHandlerFactory(ValueProvider<PageState> page, ValueProvider<DisplayMetrics> screen) {
        this.page = page;
        this.screen = screen;
    }

    public static TicketHandlerFactory create(ValueProvider<PageState> page, ValueProvider<DisplayMetrics> screen) {
        return new TicketHandlerFactory(page, screen);
    }

    @Override
    public TicketHandler get() {
        return new TicketHandler(page.get(), screen.get());
    }
}
