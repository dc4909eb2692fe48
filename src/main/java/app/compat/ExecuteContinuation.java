/*
 * Continuation for ImageLoader.execute. When resumed, invokeSuspend stores the incoming value in
 * result, sets the top bit of label and calls execute again with null, 0 and this object, so the
 * fields carry state across suspensions.
 */
package app.compat;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import continuation.ContinuationImpl;

import coroutines.Continuation;

import request.ImageRequest;

public final class ExecuteContinuation extends ContinuationImpl {
    public final ImageLoader imageLoader;
    public int label;
    public Object result;
    public ImageLoader loader;
    public ImageRequest request;
    public RequestDelegate delegate;
    public Bitmap bitmap;
    public ImageLoaderFactory factory;

    public ExecuteContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspended call
        this.label |= 0x80000000;
        return ImageLoader.execute(this.imageLoader, null, 0, this);
    }
}
