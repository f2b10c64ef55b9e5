/*
 * The same resume step as FetchContinuation, but for loadAdviceProcess: it records the input, sets
 * the top bit of stateBits and re-enters with seven nulls and this object.
 */
package app.coroutine;

import app.source.ProcessSource;

public final class ProcessContinuation extends W7.c_2 {
    public int stateBits;
    public Object lastInput;
    public ProcessSource source;

    public ProcessContinuation(U7.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        lastInput = input;
        stateBits = stateBits | 0x80000000;
        return LoadAdviceContinuation.loadAdviceProcess(null, null, null, null, null, null, null, this);
    }
}
