/*
 * Creates one shared c_2 at class load, wrapping LambdaHolder index 1 together with false and a
 * fixed integer.
 */
package route;

import lambdas.LambdaHolder;

import s0.c_2;

public abstract class RouteDefaults {
    public static final c_2 composableLambda;

    static {
        LambdaHolder lambdaHolder = new LambdaHolder(1);
        composableLambda = new c_2(lambdaHolder, false, -321416141);
    }
}
