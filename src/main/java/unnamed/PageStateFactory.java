/*
 * Each get makes a new PageState, and all of them wrap the one RequestModule held here directly,
 * not through a provider.
 */
package unnamed;

public final class PageStateFactory implements ValueProvider<PageState> {
    public final RequestModule request;

    public PageStateFactory(RequestModule request) {
        this.request = request;
    }

    public static PageStateFactory create(RequestModule request) {
        return new PageStateFactory(request);
    }

    @Override
    public PageState get() {
        return new PageState(request);
    }
}
