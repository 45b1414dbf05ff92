/*
 * Makes a new ResultLoader on each get(), reading the tag and binder providers at that moment.
 */
package unnamed;

public final class ResultLoaderFactory implements ValueProvider<ResultLoader> {
    public final ValueProvider<String> tag;
    public final ValueProvider<ResultHolder> holder;
    public final ValueProvider<ViewBinder> binder;

    public ResultLoaderFactory(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        this.tag = tag;
        this.holder = holder;
        this.binder = binder;
    }

    public static ResultLoaderFactory create(ValueProvider<String> tag, ValueProvider<ResultHolder> holder, ValueProvider<ViewBinder> binder) {
        return new ResultLoaderFactory(tag, holder, binder);
    }

    @Override
    public ResultLoader get() {
        // holder is passed unread. ResultHolderFactory.get() asks for a ResultLoader, so if holder
        // were such a factory wired to this one, calling holder.get() here would recurse without
        // end.
        return new ResultLoader(tag.get(), holder, binder.get());
    }
}
