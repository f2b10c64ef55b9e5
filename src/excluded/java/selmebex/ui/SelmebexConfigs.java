/*
 * Holds two shared s0.c_2 instances, each built from a dispatch lambda, false and a fixed integer.
 */
package selmebex.ui;

import app.dispatch.PreviewContentLambda;
import app.startup.ComposeLambdaDispatcher;

public abstract class SelmebexConfigs {
    public static final s0.c_2 alternateConfig = new s0.c_2(new PreviewContentLambda(11), false, 237843744);
    public static final s0.c_2 defaultConfig = new s0.c_2(new ComposeLambdaDispatcher(7), false, -1546889800);
}
