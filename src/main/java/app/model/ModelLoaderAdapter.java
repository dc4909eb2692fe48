/*
 * Puts three loading paths behind one ModelLoader, chosen by type. Type 0 forwards to another
 * ModelLoader and wraps any result together with Resources. Type 1 loads an android.resource Uri
 * and passes the drawable, the BitmapPool, width and height to e_2.Y. Any other type decodes an
 * InputStream through a StreamDecoder. Both methods switch on the same type, and delegate and
 * payload are cast to the classes that type expects, so they must match it.
 */
package app.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import drawable.DrawableLoader;
import drawable.DrawableResource;

import engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

import load.ModelLoader;
import load.Options;

import pool.ArrayPool;
import pool.BitmapPool;

import reader.ImageReader;

import streams.PooledStream;
import streams.StreamWrapper;

public final class ModelLoaderAdapter implements ModelLoader {
    public final int type;
    public final Object delegate;
    public final Object payload;

    /**
     * The type fixes how delegate and payload are cast later: 1 expects a DrawableLoader and a
     * BitmapPool, and any value other than 0 or 1 expects a StreamDecoder and an ArrayPool.
     */
    public ModelLoaderAdapter(Object delegate, int type, Object payload) {
        this.type = type;
        this.delegate = delegate;
        this.payload = payload;
    }

    /**
     * Shortcut for type 0, with the model loader as delegate and resources as payload.
     */
    public ModelLoaderAdapter(Resources resources, ModelLoader model) {
        this.type = 0;
        this.payload = resources;
        this.delegate = model;
    }

    @Override
    public final Resource buildLoadData(Object object, int width, int height, Options options) throws IOException {
        int type = this.type;
        ResourcesWrapper value = null;
        switch (type) {
            case 0: {
                Object model = object;
                Resource resource = ((ModelLoader) this.delegate).buildLoadData(model, width, height, options);
                Resources resources = (Resources) this.payload;
                // A null resource from the delegate gives null rather than an empty wrapper.
                return resource != null ? new ResourcesWrapper(resources, resource) : value;
            }
            case 1: {
                Uri uri = (Uri) object;
                Resource resource = ((DrawableLoader) this.delegate).load(uri);
                if (resource == null) {
                    return value;
                }
                Drawable drawable = (Drawable) ((DrawableResource) resource).get();
                return com.bumptech.glide.e_2.Y((BitmapPool) this.payload, drawable, width, height);
            }
            default: {
                InputStream inputStream = (InputStream) object;
                // only a stream created here is released afterwards
                boolean ownsStream = false;
                RecyclableBufferedStream bufferedStream;
                // An input that is already a RecyclableBufferedStream is used directly, and any
                // other stream is wrapped with buffers from the ArrayPool payload.
                if (inputStream instanceof RecyclableBufferedStream) {
                    bufferedStream = (RecyclableBufferedStream) inputStream;
                } else {
                    bufferedStream = new RecyclableBufferedStream(inputStream, (ArrayPool) this.payload);
                    ownsStream = true;
                }
                ArrayDeque arrayDeque = PooledStream.POOL;
                PooledStream polled;
                // The shared pool is a plain ArrayDeque, so polling locks it. An empty pool gives
                // null, and a fresh PooledStream is made instead.
                synchronized (arrayDeque) {
                    polled = (PooledStream) arrayDeque.poll();
                }
                PooledStream pooledStream = polled;
                if (pooledStream == null) {
                    pooledStream = new PooledStream();
                }
                pooledStream.stream = bufferedStream;
                StreamWrapper wrapper = new StreamWrapper(pooledStream);
                DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, 1, pooledStream);
                try {
                    StreamDecoder decoder = (StreamDecoder) this.delegate;
                    List list = decoder.parsers;
                    ArrayPool arrayPool = decoder.arrayPool;
                    ImageReader reader = new ImageReader(arrayPool, wrapper, list);
                    return decoder.decode(reader, width, height, options, callbacks);
                } finally {
                    pooledStream.release();
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
            }
        }
    }

    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        int type = this.type;
        Object delegate = this.delegate;
        switch (type) {
            case 0: {
                Object model = object;
                return ((ModelLoader) delegate).handles(model, options);
            }
            case 1: {
                Uri uri = (Uri) object;
                // Only Uris with the android.resource scheme are accepted, so content or file Uris
                // give false.
                return "android.resource".equals(uri.getScheme());
            }
            default: {
                InputStream inputStream = (InputStream) object;
                ((StreamDecoder) delegate).getClass();
                // Every stream is accepted, and the getClass call only dereferences the delegate,
                // failing with a NullPointerException if it is null.
                return true;
            }
        }
    }
}
