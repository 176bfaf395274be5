/*
 * Title supplier of SearchItem. It returns the menu_search string resource with no cache lookup,
 * unlike the Live, Archive and VOD titles.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SearchTitleGetter extends Lambda<String> implements Function0<String> {
    public static final SearchTitleGetter INSTANCE = new SearchTitleGetter();
    public SearchTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        return app.strings.StringResources.get(R.string.menu_search, -5947177074362840632L);
    }
}
