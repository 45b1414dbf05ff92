/*
 * Provider whose get() returns the view field of its ViewModule, read anew on each call rather
 * than copied at construction.
 */
package unnamed;

import android.view.View;

public final class AdViewFactory implements ValueProvider<View> {
    public final ViewModule views;

    public AdViewFactory(ViewModule views) {
        this.views = views;
    }

    public static AdViewFactory create(ViewModule views) {
        return new AdViewFactory(views);
    }

    @Override
    public View get() {
        return views.view;
    }
}
