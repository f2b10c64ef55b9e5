/*
 * Holds the resume label and saved locals of a suspended AdviceBuildContinuation.emit call. When
 * resumed, it stores the incoming result and calls emit again, passing itself as the continuation.
 */
package app.coroutines;

import app.coroutines2.ContinuationImpl;

import continuation.Continuation;

public final class EmitContinuation extends ContinuationImpl {
  public int label;
  
  public int savedCount;
  
  public int savedIndex;
  
  public Object savedState;
  
  public final AdviceBuildContinuation owner;
  
  public Object result;
  
  public EmitContinuation(AdviceBuildContinuation owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit of label and keeps its lower bits before emit is re-entered.
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
