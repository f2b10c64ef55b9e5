/*
 * Keeps the result and resume label of a suspended RemoteConfigManager.forward call. On resumption
 * it records the result, sets the label's sign bit and re-enters forward, passing itself and three
 * null arguments.
 */
package app.coroutines;

import app.coroutines2.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final RemoteConfigManager owner;
  
  public ForwardingContinuation(RemoteConfigManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return this.owner.forward(null, null, null, this);
  }
}
