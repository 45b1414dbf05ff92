/*
 * Keeps the RequestModule given at construction in one final field.
 */
package unnamed;

public final class RequestFlags {
    public final RequestModule request;

    public RequestFlags(RequestModule request) {
        this.request = request;
    }
}
