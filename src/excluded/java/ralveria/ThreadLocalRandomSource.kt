/*
 * Random source whose overridden methods each draw from the calling thread's ThreadLocalRandom, so
 * no generator is shared between threads. Origin and bound arguments pass through unchanged.
 */
package ralveria

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : j8.a_2() {
    override fun d(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun f(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun g(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }

    override fun h(): Random {
        return ThreadLocalRandom.current()
    }
}
