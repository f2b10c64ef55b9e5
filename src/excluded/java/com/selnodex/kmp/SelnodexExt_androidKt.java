/*
 * Android activation helper: runs SelnodexContextInitializer.create on the context first, then
 * activates the Selnodex singleton with the configuration, handing back COROUTINE_SUSPENDED if
 * activation suspends and Unit otherwise.
 */
package com.selnodex.kmp;

import P7.Unit;

import U7.Continuation;

import V7.CoroutineSingletons;

import android.content.Context;

import com.selnodex.kmp.models.SelnodexConfig;

public final class SelnodexExt_androidKt {
    public static final Object activate(Selnodex $this$activate, Context context, SelnodexConfig configuration, Continuation $completion) {
        (new SelnodexContextInitializer()).create(context);
        Object result = Selnodex.INSTANCE.activate(configuration, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
