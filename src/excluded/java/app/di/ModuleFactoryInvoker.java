/*
 * Routes a numbered request to one of thirty static functions spread over three holder classes,
 * each taking only a Scope and a ParametersHolder. Unlike DataModuleInvoker it carries no module,
 * so each target works from the two call arguments alone. Indices 0 to 10 go to
 * DataModuleGentr_ralsavex_diKt and 11 to 23 go to ManagerModuleGentr_ralsavex_diKt. Everything
 * from 24 on goes to ViewModelModuleGentr_ralsavex_diKt.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DataModuleGentr_ralsavex_diKt;
import org.koin.ksp.generated.ManagerModuleGentr_ralsavex_diKt;
import org.koin.ksp.generated.ViewModelModuleGentr_ralsavex_diKt;

public final class ModuleFactoryInvoker implements Function2 {
    /**
     * Fixed per instance and the only thing that decides the target, so two instances with the
     * same index behave identically.
     */
    public final int index;

    public ModuleFactoryInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the call, so a caller passing anything other than a Scope
        // and a ParametersHolder gets a ClassCastException. Example: index 12 calls
        // ManagerModuleGentr_ralsavex_diKt.o(scope, params).
        switch (this.index) {
            case 0:
                return DataModuleGentr_ralsavex_diKt.c0((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DataModuleGentr_ralsavex_diKt.X((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DataModuleGentr_ralsavex_diKt.W((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DataModuleGentr_ralsavex_diKt.I((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DataModuleGentr_ralsavex_diKt.C((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DataModuleGentr_ralsavex_diKt.i((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DataModuleGentr_ralsavex_diKt.A((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DataModuleGentr_ralsavex_diKt.a((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DataModuleGentr_ralsavex_diKt.Y((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DataModuleGentr_ralsavex_diKt.p((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return DataModuleGentr_ralsavex_diKt.h((Scope) obj, (ParametersHolder) obj2);
            // First index handled by the manager holder. Inserting a case earlier would shift
            // every later index, so any code constructing instances with fixed numbers would have
            // to change with it.
            case 11:
                return ManagerModuleGentr_ralsavex_diKt.f((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return ManagerModuleGentr_ralsavex_diKt.o((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return ManagerModuleGentr_ralsavex_diKt.c((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ManagerModuleGentr_ralsavex_diKt.l((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ManagerModuleGentr_ralsavex_diKt.g((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ManagerModuleGentr_ralsavex_diKt.m((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ManagerModuleGentr_ralsavex_diKt.k((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return ManagerModuleGentr_ralsavex_diKt.d((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return ManagerModuleGentr_ralsavex_diKt.i((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return ManagerModuleGentr_ralsavex_diKt.e((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return ManagerModuleGentr_ralsavex_diKt.n((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return ManagerModuleGentr_ralsavex_diKt.b((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return ManagerModuleGentr_ralsavex_diKt.a((Scope) obj, (ParametersHolder) obj2);
            // From here on, every target, the default included, lives in
            // ViewModelModuleGentr_ralsavex_diKt.
            case 24:
                return ViewModelModuleGentr_ralsavex_diKt.j((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return ViewModelModuleGentr_ralsavex_diKt.c((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return ViewModelModuleGentr_ralsavex_diKt.f((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return ViewModelModuleGentr_ralsavex_diKt.d((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return ViewModelModuleGentr_ralsavex_diKt.h((Scope) obj, (ParametersHolder) obj2);
            // Catches index 29 and any value outside 0 to 28, negative ones included, so an
            // unexpected index still yields ViewModelModuleGentr_ralsavex_diKt.b instead of an
            // exception.
            default:
                return ViewModelModuleGentr_ralsavex_diKt.b((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
