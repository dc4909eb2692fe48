/*
 * Base for Glide model loaders that fetch a URL given as a plain string. getUrl returns the model
 * cast to String and ignores the requested width, height and options. Subclasses supply the
 * concrete loader and the model cache; a model that is not a String throws ClassCastException.
 */
package h6;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

/** Glide's BaseGlideUrlLoader for String URLs: the model itself is the URL. */
public abstract class a_2 extends BaseGlideUrlLoader<Object> {
    protected a_2(ModelLoader<GlideUrl, InputStream> concreteLoader, ModelCache<Object, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    @Override
    protected String getUrl(Object model, int width, int height, Options options) {
        return (String) model;
    }
}
