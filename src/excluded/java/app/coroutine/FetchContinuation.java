/*
 * Resumes loadAdvice: invokeSuspend records the input and sets the top bit of stateBits. It then
 * re-enters LoadAdviceContinuation.loadAdvice with five null arguments and this object, whose
 * fields are the only state passed in.
 */
package app.coroutine;

import app.owner.Owner;

import app.source.FetchSource;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends W7.c_2 {
    public int stateBits;
    public Object lastInput;
    public Object savedResult;
    public FetchSource source;
    public List<String> pending;
    public Iterator<String> cursor;
    public Mode mode;
    public Owner owner;

    public FetchContinuation(U7.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        lastInput = input;
        stateBits = stateBits | 0x80000000;
        return LoadAdviceContinuation.loadAdvice(null, null, null, null, null, this);
    }
}
