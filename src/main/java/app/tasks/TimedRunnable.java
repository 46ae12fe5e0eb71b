/*
 * Holds an owner and two timestamps; run takes the owner's c as a u4_2 and passes g().v a new
 * androidx.activity.d_2 built from 24 and this runnable.
 */
package app.tasks;

import app.tasks.u4_2;

public final class TimedRunnable implements Runnable {
    public final j2.e_2 owner;
    public final long startMillis;
    public final long endMillis;

    public TimedRunnable(j2.e_2 owner, long time, long end) {
        this.owner = owner;
        this.startMillis = time;
        this.endMillis = end;
    }

    @Override
    public final void run() {
        ((u4_2) this.owner.c).g().v(new androidx.activity.d_2(24, this));
    }
}
