/*
 * Makes a new ResultSource on each get(), reading the tag and binder providers at that moment.
 */
package unnamed;

public final class ResultSourceFactory implements ValueProvider<ResultSource> {
    public final ValueProvider<String> tag;
    public final ValueProvider<ResultHolder> holder;
    public final ValueProvider<ViewBinder> binder;

    public ResultSourceFactory(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        this.tag = tag;
        this.holder = holder;
        this.binder = binder;
    }

    public static ResultSourceFactory create(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        return new ResultSourceFactory(tag, holder, binder);
    }

    @Override
    public ResultSource get() {
        // holder passes through unread. ResultHolderFactory.get() requests a ResultSource, so
        // calling holder.get() here could come back around to this factory.
        return new ResultSource(tag.get(), holder, binder.get());
    }
}
