/*
 * Saves the charset, decoder, channel, text flow and stream that RemoteConfigManager.readText
 * needs across a suspension, along with its resume label and result.
 */
package app.coroutines;

import app.coroutines2.ContinuationImpl;

import app.flow2.Flow;

import io.ktor.utils.io.E_2;

import java.nio.charset.Charset;

import schema.FullCodec;

public final class ReadTextContinuation extends ContinuationImpl {
  public Charset charset;
  
  public FullCodec decoder;
  
  public E_2 channel;
  
  public int label;
  
  public Flow text;
  
  public final RemoteConfigManager owner;
  
  public StreamSource savedStream;
  
  public Object result;
  
  public ReadTextContinuation(RemoteConfigManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // readText is re-entered as a static call, with the owner first and this continuation last;
    // the four arguments between them are null.
    return RemoteConfigManager.readText(this.owner, null, null, null, null, this);
  }
}
