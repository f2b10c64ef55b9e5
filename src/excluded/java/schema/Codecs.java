/*
 * Builds four codec caches once, when the class initializes, and gives each one its own factory.
 */
package schema;

import selmebex.ui.StateUpdateLambda;

import internal.CacheSelector;
import internal.CodecCache;
import internal.KeyedCodecCache;

import ui.text.legacy.CodecCacheImpl;

import caching.KeyedCodecCacheImpl;

import com.google.android.gms.internal.measurement.X1;

import app.startup.ComposeLambdaDispatcher;

/**
 * Shared codec caches.
 */
public abstract class Codecs {

    public static final CodecCache firstCodec;

    public static final CodecCache secondCodec;

    public static final KeyedCodecCache firstMapCodec;

    public static final KeyedCodecCache secondMapCodec;

    static {
        // the flag decides which cache implementation backs each field
        StateUpdateLambda firstFactory = new StateUpdateLambda(15);
        // The flag is read a single time here, so changing it later does not replace the caches.
        // The same third implementation backs the two plain caches when the flag is set and the
        // two keyed caches when it is clear.
        boolean enabled = CacheSelector.enabled;
        firstCodec = enabled ? new X1(firstFactory) : new CodecCacheImpl(firstFactory);
        StateUpdateLambda secondFactory = new StateUpdateLambda(16);
        secondCodec = enabled ? new X1(secondFactory) : new CodecCacheImpl(secondFactory);
        ComposeLambdaDispatcher firstMapFactory = new ComposeLambdaDispatcher(10);
        firstMapCodec = enabled ? new KeyedCodecCacheImpl(firstMapFactory) : new X1(firstMapFactory);
        ComposeLambdaDispatcher secondMapFactory = new ComposeLambdaDispatcher(11);
        secondMapCodec = enabled ? new KeyedCodecCacheImpl(secondMapFactory) : new X1(secondMapFactory);
    }
}
