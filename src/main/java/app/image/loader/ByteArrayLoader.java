/*
 * Model loader that accepts any model and answers each request with a LoadRequest keyed by
 * ModelKey(model) and fetched by ValueFetcher(1, model), ignoring size and options.
 */
package app.image.loader;

import keys.ModelKey;
import loading.LoadOptions;

public final class ByteArrayLoader implements ItemLoader {
    public static final ByteArrayLoader INSTANCE = new ByteArrayLoader();

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadRequest(new ModelKey(model), new ValueFetcher(1, model));
    }
}
