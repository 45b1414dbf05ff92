/*
 * Gives the module's tag as a string provider; since the field is final, every get returns the
 * same reference.
 */
package unnamed;

public final class RequestTagFactory implements ValueProvider<String> {
    public final RequestModule request;

    public RequestTagFactory(RequestModule request) {
        this.request = request;
    }

    public static RequestTagFactory create(RequestModule request) {
        return new RequestTagFactory(request);
    }

    @Override
    public String get() {
        return request.tag;
    }
}
