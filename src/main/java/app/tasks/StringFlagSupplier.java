/*
 * Supplies a String through the a2_2 interface: zza reads v_2.a, fetches the h8_2.b holder and
 * returns j8_2.h.a(), with INSTANCE as the shared instance.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;

import java.util.List;

import app.tasks.a2_2;
import app.tasks.v_2;

public final class StringFlagSupplier implements a2_2 {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object zza() {
        List list = v_2.a;
        ((j8_2) ((k8_2) h8_2.b.get())).getClass();
        return (String) j8_2.h.a();
    }
}
