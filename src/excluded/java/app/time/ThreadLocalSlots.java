/*
 * Class initialization creates four ThreadLocal objects in a local array; DEFAULT_INDEX is 0.
 */
package app.time;

public abstract class ThreadLocalSlots {
    public static final int DEFAULT_INDEX = 0;

    static {
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i = i + 1) {
            ThreadLocal slot = new ThreadLocal();
            slots[i] = slot;
        }
    }
}
