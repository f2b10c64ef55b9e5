/*
 * Calls one of four static KoinApplicationKt functions on the stored application, chosen by index,
 * and returns whatever it gives back. Indexes 0, 1 and 2 each have their own call, and every other
 * value, negatives included, takes the default call.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.KoinApplication;

public final class KoinFactory implements Function0 {
    public final int index;
    public final KoinApplication application;

    public KoinFactory(KoinApplication application, int i) {
        this.index = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Object repositoriesModule;
        switch (this.index) {
            case 0:
                repositoriesModule = KoinApplicationKt.g(this.application);
                break;
            case 1:
                repositoriesModule = KoinApplicationKt.j(this.application);
                break;
            case 2:
                repositoriesModule = KoinApplicationKt.q(this.application);
                break;
            default:
                repositoriesModule = KoinApplicationKt.c(this.application);
                break;
        }
        return repositoriesModule;
    }
}
