/*
 * Each get puts the same RequestModule, held here directly rather than through a provider, into a
 * new RequestFlags.
 */
package unnamed;

public final class RequestFlagsFactory implements ValueProvider<RequestFlags> {
    public final RequestModule request;

    public RequestFlagsFactory(RequestModule request) {
        this.request = request;
    }

    public static RequestFlagsFactory create(RequestModule request) {
        return new RequestFlagsFactory(request);
    }

    @Override
    public RequestFlags get() {
        return new RequestFlags(request);
    }
}
