/*
 * Keeps a tag, a view binder and a ResultHolder provider; the holder provider is stored without
 * being read.
 */
package unnamed;

public final class ResultBuilder {
    public final String tag;
    public final ValueProvider<ResultHolder> holder;
    public final ViewBinder binder;

    public ResultBuilder(String tag, ValueProvider<ResultHolder> holder, ViewBinder binder) {
        this.tag = tag;
        this.holder = holder;
        this.binder = binder;
    }
}
