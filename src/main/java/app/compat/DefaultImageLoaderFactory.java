/*
 * Empty ImageLoaderFactory implementation, and ImageLoaderFactory.DEFAULT holds its shared
 * instance.
 */
package app.compat;

public final class DefaultImageLoaderFactory implements ImageLoaderFactory {}
