/*
 * Keeps the RequestModule given at construction in one final field.
 */
package unnamed;

public final class RequestParams {
    public final RequestModule request;

    public RequestParams(RequestModule request) {
        this.request = request;
    }
}
