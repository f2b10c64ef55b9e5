/*
 * Holds twelve static s0.c_2 wrappers, created once when the class loads and shared by every user.
 * Each wraps a content lambda object together with false and a fixed integer key. Wrappers built
 * from the same class differ only in the integer passed to that class's constructor.
 */
package app.location2;

import app.lambdas.ContentLambda;
import app.ui.buttons.ButtonComposables;

public abstract class ComposableLambdas {

    /**
     * ContentLambda is used with 28 and 29, ButtonComposables with 9, 10 and 11.
     */
    public static final s0.c_2 LAMBDA_1 = new s0.c_2(new ContentLambda(28), false, -735109665);

    public static final s0.c_2 LAMBDA_2 = new s0.c_2(new ButtonComposables(10), false, -743521489);

    /**
     * MapComposableLambda always gets (byte) 0 as its second argument here, and its first argument
     * covers every value from 0 to 6 across the fields.
     */
    public static final s0.c_2 LAMBDA_3 = new s0.c_2(new MapComposableLambda(2, (byte) 0), false, -306180312);

    public static final s0.c_2 LAMBDA_4 = new s0.c_2(new MapComposableLambda(3, (byte) 0), false, 144233215);

    public static final s0.c_2 LAMBDA_5 = new s0.c_2(new MapComposableLambda(4, (byte) 0), false, -1774858340);

    public static final s0.c_2 LAMBDA_6 = new s0.c_2(new ButtonComposables(11), false, -518138198);

    public static final s0.c_2 LAMBDA_7 = new s0.c_2(new MapComposableLambda(5, (byte) 0), false, -1148465776);

    public static final s0.c_2 LAMBDA_8 = new s0.c_2(new MapComposableLambda(6, (byte) 0), false, -39857734);

    public static final s0.c_2 LAMBDA_9 = new s0.c_2(new ContentLambda(29), false, -303997263);

    public static final s0.c_2 LAMBDA_10 = new s0.c_2(new MapComposableLambda(0, (byte) 0), false, 549665529);

    public static final s0.c_2 LAMBDA_11 = new s0.c_2(new MapComposableLambda(1, (byte) 0), false, 1096058170);

    public static final s0.c_2 LAMBDA_12 = new s0.c_2(new ButtonComposables(9), false, -2037267759);
}
