/*
 * A wallet event listener that keeps the page emitter it was given.
 */
package unnamed;

public final class PageRelay implements WalletEventListener {
    public final PageEventEmitter pages;

    public PageRelay(PageEventEmitter pages) {
        this.pages = pages;
    }
}
