/*
 * Works as a single callable whose branch is picked by kind. target and flag mean something
 * different in each branch. The two constructors fill the same three fields and differ only in the
 * order of their arguments.
 */
package selmebex.ui;

import app.billing.WeatherDataProduct;
import kotlin.jvm.functions.Function0;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.WhenToOutput;

public final class SelmebexLambda implements f8.k_2 {
    // Selects which lambda body runs
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SelmebexLambda(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SelmebexViewModel selmebexViewModel = (SelmebexViewModel) this.target;
                // Copies the state with three new values: the max free days from the use case, the
                // tier for WeatherDataProduct, and the inverse of flag. The final integer mask
                // tells copy$default which other arguments to take from the existing state instead
                // of the null and false placeholders.
                return SelmebexUiState.copy$default((SelmebexUiState) obj, null, null, null, null, null, null, null, null, null, null, selmebexViewModel.getMaxFreeDaysUseCase.execute(), null, null, false, false, false, null, false, false, null, !this.flag, null, null, null, false, null, selmebexViewModel.billingRepository.tierFor(WeatherDataProduct.INSTANCE), null, 200244223);
            case 1:
                e.h_2 menuItemHolder = (e.h_2) this.target;
                l2.e_2 viewContext = (l2.e_2) obj;
                boolean z = this.flag;
                // target receives z(flag), and is then wrapped together with the incoming argument
                // in a new e.b_2.
                menuItemHolder.z(z);
                return new e.b_2(viewContext, menuItemHolder, 1);
            case 2:
                Function0 function0 = (Function0) this.target;
                ((G0.V_2) ((G0.E_2) obj)).b(this.flag ? 1.0f : ((Number) function0.invoke()).floatValue());
                return P7.z_2.a;
            case 3:
                return UtcOffsetFormatKt.n(this.flag, (WhenToOutput) this.target, (DateTimeFormatBuilder.WithUtcOffset) obj);
            default:
                StringBuilder sb = (StringBuilder) this.target;
                Byte b = (Byte) obj;
                byte byteValue = b;
                // A byte in either w7.b_2 set is appended as its own character. Otherwise, with
                // flag set, byte 32 becomes '+'; any other byte goes through w7.b_2.h. For
                // example, flag true and byte 32 (if in neither set) appends '+'.
                if (!w7.b_2.a.contains(b) && !w7.b_2.e.contains(b)) {
                    if (this.flag && byteValue == 32) {
                        sb.append('+');
                    } else {
                        sb.append(w7.b_2.h(byteValue));
                    }
                } else {
                    sb.append((char) byteValue);
                }
                return P7.z_2.a;
        }
    }

    /**
     * Fills the same fields as the other constructor; only the order of the boolean and the target
     * is swapped.
     */
    public SelmebexLambda(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }
}
