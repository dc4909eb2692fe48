/*
 * Resuming this continuation stores the value in result, sets the high bit of label while keeping
 * its low bits, then calls delegate.emit again with null and itself.
 */
package app.jobs;

import nh.Continuation;
import ph.ContinuationImpl;

public final class AssetLoaderContinuation extends ContinuationImpl {
  public final AssetLoader delegate;

  public int label;
  public Object result;

  public AssetLoaderContinuation(AssetLoader assetLoader, Continuation completion) {
    super(completion);
    this.delegate = assetLoader;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.delegate.emit(null, this);
  }
}
