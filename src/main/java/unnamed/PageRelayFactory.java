/*
 * Each get makes a new PageRelay and gives it the PageEventEmitter that the pages provider returns
 * at that call.
 */
package unnamed;

public final class PageRelayFactory implements ValueProvider<PageRelay> {
    public final ValueProvider<PageEventEmitter> pages;

    public PageRelayFactory(ValueProvider<PageEventEmitter> pages) {
        this.pages = pages;
    }

    public static PageRelayFactory create(ValueProvider<PageEventEmitter> pages) {
        return new PageRelayFactory(pages);
    }

    @Override
    public PageRelay get() {
        return new PageRelay(pages.get());
    }
}
