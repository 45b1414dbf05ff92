/*
 * Each get builds a ResultBuilder. It resolves the tag and binder providers but passes the holder
 * provider on as it is.
 */
package unnamed;

public final class ResultBuilderFactory implements ValueProvider<ResultBuilder> {
    public final ValueProvider<String> tag;
    public final ValueProvider<ResultHolder> holder;
    public final ValueProvider<ViewBinder> binder;

    public ResultBuilderFactory(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        this.tag = tag;
        this.holder = holder;
        this.binder = binder;
    }

    public static ResultBuilderFactory create(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        return new ResultBuilderFactory(tag, holder, binder);
    }

    @Override
    public ResultBuilder get() {
        // ResultHolder's constructor takes a ResultBuilder, so passing the provider here rather
        // than calling holder.get() means no holder is needed before the builder exists.
        return new ResultBuilder(tag.get(), holder, binder.get());
    }
}
