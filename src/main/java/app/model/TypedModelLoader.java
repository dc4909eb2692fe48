/*
 * ResourceDecoder whose type picks one of four inputs. Type 0 passes a Bitmap to
 * UnitBitmapDecoder, 1 passes a Drawable to UnitDrawableDecoder, 2 passes a File to FileDecoder,
 * and any other value parses an InputStream as SVG with AndroidSVG. handles accepts every input
 * for every type, so picking the right instance falls to whoever registers it.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class TypedModelLoader implements ResourceDecoder {
    public final int type;

    /**
     * Any value other than 0, 1 or 2, negative values included, selects the SVG stream path.
     */
    public TypedModelLoader(int type) {
        this.type = type;
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0: {
                Bitmap bitmap = (Bitmap) object;
                return new UnitBitmapDecoder().decode(bitmap, width, height, options);
            }
            case 1: {
                Drawable drawable = (Drawable) object;
                // A null drawable gives a null resource instead of reaching UnitDrawableDecoder.
                if (drawable == null) {
                    return null;
                }
                return new UnitDrawableDecoder().decode(drawable, width, height, options);
            }
            case 2: {
                File file = (File) object;
                return new FileDecoder().decode(file, width, height, options);
            }
            default: {
                InputStream inputStream = (InputStream) object;
                try {
                    if (false) {
                        throw (SVGParseException) null;
                    }
                    // Malformed markup throws SVGParseException here, and the catch below rethrows
                    // it as an IOException with the parse error as its cause.
                    SVG document = SVG.getFromInputStream(inputStream);
                    // Integer.MIN_VALUE means the size is left as the document declares it
                    if (width != Integer.MIN_VALUE) {
                        // A document without a root cannot take a size, so this fails ("SVG
                        // document is empty") instead of returning an unsized resource.
                        document.setDocumentWidth((float) width);
                    }
                    // Width and height are set separately, so a request of 200 by
                    // Integer.MIN_VALUE sets the document width to 200.0 and keeps the declared
                    // height.
                    if (height != Integer.MIN_VALUE) {
                        document.setDocumentHeight((float) height);
                    }
                    // The SVG object itself is the resource, and nothing is drawn to pixels here.
                    return new SimpleResource(document);
                }
                catch (SVGParseException e) {
                    throw new IOException("Cannot load SVG from stream", e);
                }
            }
        }
    }

    @Override
    public final boolean handles(Object object, Options options) {
        // No input is rejected here, but a wrong input still fails at the cast: a non-null File
        // given to type 0 throws ClassCastException.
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
