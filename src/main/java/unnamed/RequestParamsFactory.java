/*
 * Each get wraps the one RequestModule held here in a new RequestParams, so all the params share
 * that module.
 */
package unnamed;

public final class RequestParamsFactory implements ValueProvider<RequestParams> {
    public final RequestModule request;

    public RequestParamsFactory(RequestModule request) {
        this.request = request;
    }

    public static RequestParamsFactory create(RequestModule request) {
        return new RequestParamsFactory(request);
    }

    @Override
    public RequestParams get() {
        return new RequestParams(request);
    }
}
