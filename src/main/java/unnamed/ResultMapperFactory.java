/*
 * Makes a new ResultMapper on each get(). It reads the binder provider then and hands the holder
 * provider over unread, so no ResultHolder is built along with the mapper.
 */
package unnamed;

public final class ResultMapperFactory implements ValueProvider<ResultMapper> {
    public final ValueProvider<ResultHolder> holder;
    public final ValueProvider<ViewBinder> binder;

    public ResultMapperFactory(ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        this.holder = holder;
        this.binder = binder;
    }

    public static ResultMapperFactory create(ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        return new ResultMapperFactory(holder, binder);
    }

    @Override
    public ResultMapper get() {
        return new ResultMapper(holder, binder.get());
    }
}
