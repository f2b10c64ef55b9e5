/*
 * Adapts one DataModule to the two-argument Function2 shape. The index fixed at construction picks
 * which of sixteen static functions in DataModuleGentr_ralsavex_diKt to call. invoke passes the
 * module first, then its own two arguments cast to the Koin types Scope and ParametersHolder. One
 * class can therefore stand in for many separate callbacks, with instances differing only in their
 * index and module.
 */
package app.di;

import app.modules.DataModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DataModuleGentr_ralsavex_diKt;

public final class DataModuleInvoker implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 14 each have their own case, and
     * every other value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to whichever function the index selects, so every branch of one
     * instance sees the same module.
     */
    public final DataModule module;

    public DataModuleInvoker(DataModule dataModule, int i) {
        this.index = i;
        this.module = dataModule;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before any call and throw ClassCastException if the caller passes other
        // types. Example: index 2 calls z(module, scope, params) and returns its result unchanged.
        switch (this.index) {
            case 0:
                return DataModuleGentr_ralsavex_diKt.F(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DataModuleGentr_ralsavex_diKt.U(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DataModuleGentr_ralsavex_diKt.z(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DataModuleGentr_ralsavex_diKt.u(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DataModuleGentr_ralsavex_diKt.l(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DataModuleGentr_ralsavex_diKt.r(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DataModuleGentr_ralsavex_diKt.d(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DataModuleGentr_ralsavex_diKt.D(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DataModuleGentr_ralsavex_diKt.Q(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DataModuleGentr_ralsavex_diKt.y(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 10:
                return DataModuleGentr_ralsavex_diKt.a0(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 11:
                return DataModuleGentr_ralsavex_diKt.o(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 12:
                return DataModuleGentr_ralsavex_diKt.H(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 13:
                return DataModuleGentr_ralsavex_diKt.G(this.module, (Scope) obj, (ParametersHolder) obj2);
            case 14:
                return DataModuleGentr_ralsavex_diKt.k(this.module, (Scope) obj, (ParametersHolder) obj2);
            // Reached for index 15 and for any value outside 0 to 14, such as 99 or -1, so an
            // unexpected index still calls s instead of throwing.
            default:
                return DataModuleGentr_ralsavex_diKt.s(this.module, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
