/*
 * A ticket listener that keeps the page state and display metrics as given and declares no methods
 * of its own.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class TicketHandler implements TicketEventListener {
    public final PageState page;
    public final DisplayMetrics screen;

    public TicketHandler(PageState page, DisplayMetrics screen) {
        this.page = page;
        this.screen = screen;
    }
}
