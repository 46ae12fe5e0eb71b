/*
 * Supplies a boolean through the a2_2 interface: zza reads v_2.a, fetches the r9_2.b holder and
 * returns t9_2.a.a() unboxed, with INSTANCE shared.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u9_2;

import java.util.List;

import app.tasks.a2_2;
import app.tasks.v_2;

public final class PlatformBooleanSupplier implements a2_2 {
    public static final PlatformBooleanSupplier INSTANCE = new PlatformBooleanSupplier();

    @Override
    public final Object zza() {
        List list = v_2.a;
        ((t9_2) ((u9_2) r9_2.b.get())).getClass();
        return ((Boolean) t9_2.a.a()).booleanValue();
    }
}
