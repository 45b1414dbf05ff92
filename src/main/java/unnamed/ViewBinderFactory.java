/*
 * Makes a new ViewBinder around the same ViewModule on each get(); provide() does the construction
 * and can be called without a factory instance.
 */
package unnamed;

public final class ViewBinderFactory implements ValueProvider<ViewBinder> {
    public final ViewModule views;

    public ViewBinderFactory(ViewModule views) {
        this.views = views;
    }

    public static ViewBinderFactory create(ViewModule views) {
        return new ViewBinderFactory(views);
    }

    public static ViewBinder provide(ViewModule views) {
        return new ViewBinder(views);
    }

    @Override
    public ViewBinder get() {
        return provide(views);
    }
}
