package app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import drawable.WrappedDrawableResource;

import engine.Resource;

import file.FileResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

import resource.SimpleResource;

import svg.Length;
import svg.SvgDocument;
import svg.SvgParseException;
import svg.SvgRoot;

/**
 * Wraps an already loaded value as a resource, picked by type: 0 bitmap, 1 drawable, 2 file, any
 * other value an SVG stream parsed here.
 */
public final class TypedModelLoader implements ModelLoader {
    public final int type;

    public TypedModelLoader(int type) {
        this.type = type;
    }

    @Override
    public final Resource buildLoadData(Object object, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0: {
                Bitmap bitmap = (Bitmap) object;
                return new SimpleResource(bitmap);
            }
            case 1: {
                Drawable drawable = (Drawable) object;
                if (drawable == null) {
                    // A null drawable produces no resource rather than an empty wrapper.
                    return null;
                }
                return new WrappedDrawableResource(drawable, 0);
            }
            case 2: {
                File file = (File) object;
                return new FileResource(file);
            }
            default: {
                InputStream inputStream = (InputStream) object;
                try {
                    if (false) {
                        throw (SvgParseException) null;
                    }
                    SvgDocument document = SvgDocument.parse(inputStream);
                    // Integer.MIN_VALUE means the size is left as the document declares it
                    if (width != Integer.MIN_VALUE) {
                        float f2 = width;
                        SvgRoot root = document.root;
                        // A document without a root cannot take a size, so this fails instead of
                        // returning an unsized resource.
                        if (root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        root.width = new Length(f2);
                    }
                    if (height != Integer.MIN_VALUE) {
                        float f2 = height;
                        SvgRoot root = document.root;
                        if (root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        root.height = new Length(f2);
                    }
                    return new SimpleResource(document);
                }
                catch (SvgParseException e) {
                    // Parse failures surface as IOException, the type the loader interface
                    // declares.
                    throw new IOException("Cannot load SVG from stream", e);
                }
            }
        }
    }

    @Override
    public final boolean handles(Object object, Options options) {
        // Every input of the expected type is accepted, so routing rests on the registered model
        // class.
        switch (this.type) {
            case 0: {
                Bitmap bitmap = (Bitmap) object;
                return true;
            }
            case 1: {
                Drawable drawable = (Drawable) object;
                return true;
            }
            case 2: {
                File file = (File) object;
                return true;
            }
            default: {
                InputStream inputStream = (InputStream) object;
                return true;
            }
        }
    }
}
