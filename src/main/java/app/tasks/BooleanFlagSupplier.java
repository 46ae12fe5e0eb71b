/*
 * Supplies a boolean through the a2_2 interface: zza reads v_2.a, fetches the bb_2.b holder and
 * returns db_2.a.a() unboxed, with INSTANCE as the shared instance.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.eb_2;

import java.util.List;

import app.tasks.a2_2;
import app.tasks.v_2;

public final class BooleanFlagSupplier implements a2_2 {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object zza() {
        List list = v_2.a;
        ((db_2) ((eb_2) bb_2.b.get())).getClass();
        return ((Boolean) db_2.a.a()).booleanValue();
    }
}
