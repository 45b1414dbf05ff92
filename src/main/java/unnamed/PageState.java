/*
 * Keeps the RequestModule it was built with in a final field.
 */
package unnamed;

public final class PageState {
    public final RequestModule request;

    public PageState(RequestModule request) {
        this.request = request;
    }
}
