/*
 * A RequestListener type whose shared DEFAULT instance adds no members.
 */
package app.compat;

import request.RequestListener;

public interface ImageLoaderFactory extends RequestListener {
    DefaultImageLoaderFactory DEFAULT = new DefaultImageLoaderFactory();
}
