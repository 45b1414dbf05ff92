/*
 * Keeps a binder and the ResultHolder provider, so no holder exists yet.
 */
package unnamed;

public final class ResultMapper {
    public final ValueProvider<ResultHolder> holder;
    public final ViewBinder binder;

    public ResultMapper(ValueProvider<ResultHolder> holder, ViewBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }
}
