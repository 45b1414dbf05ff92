/*
 * Gathers a context holder, a view binder and a response config, plus a ResultCollector provider
 * that is stored as is and not resolved here.
 */
package unnamed;

public final class RenderRequest {
    public final ContextHolder context;
    public final ViewBinder binder;
    public final ResponseConfig response;
    public final ValueProvider<ResultCollector> collector;

    public RenderRequest(ContextHolder context, ViewBinder binder, ResponseConfig response, ValueProvider<ResultCollector> collector) {
        this.context = context;
        this.binder = binder;
        this.response = response;
        this.collector = collector;
    }
}
