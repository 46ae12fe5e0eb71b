/*
 * Runs one of many small jobs chosen by taskType, with the job's two inputs held in subject and
 * extra and cast to whatever types that case needs. Cases 0 to 9 and 17 act on measurement
 * components: filtering triggers, updating a stored string, answering a session-id callback,
 * applying consent, sending screen data to a service and wiring a service's components. Cases 10
 * to 19 run task continuations and deliver results to listeners under their lock. Cases 20 to 22
 * fit a bitmap into an activity's image container, and 23 and 24 forward one input to ib.g_2.g.
 * Any other taskType drains a dispatcher's queue, reusing this object by replacing subject with
 * each next runnable.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.renvezo.scrapbook.dashboard.EffectActivity;
import com.renvezo.scrapbook.dashboard.ImageAutoCutActivity;
import com.renvezo.scrapbook.dashboard.ImageEditorActivity;

import i9.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.tasks.c2_2;
import app.tasks.d2_2;
import app.tasks.d3_2;
import app.tasks.e5_2;
import app.tasks.f_2;
import app.tasks.g4_2;
import app.tasks.h2_2;
import app.tasks.i4_2;
import app.tasks.i5_2;
import app.tasks.j_2;
import app.tasks.k4_2;
import app.tasks.l5_2;
import app.tasks.n2_2;
import app.tasks.n3_2;
import app.tasks.n_2;
import app.tasks.o2_2;
import app.tasks.q4_2;
import app.tasks.r2_2;
import app.tasks.t2_2;
import app.tasks.t3_2;
import app.tasks.t4_2;
import app.tasks.v_2;
import app.tasks.y4_2;
import app.tasks.z4_2;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; it also decides how toString renders, and only 17 differs there.
     */
    public final int taskType;
    /**
     * Not final because the default branch overwrites it with each runnable taken from the
     * dispatcher, so a re-dispatched instance resumes with the next queued job.
     */
    public Object subject;
    public final Object extra;

    public MultiTaskRunnable(Object subject, Object obj, int taskType) {
        this.taskType = taskType;
        this.extra = subject;    // subject is stored in extra
        this.subject = obj;      // obj is stored in subject
    }

    /**
     * Maps its arguments the way their names read: the first goes to subject and the third to
     * extra.
     */
    public MultiTaskRunnable(Object obj, int taskType, Object subject) {
        this.taskType = taskType;
        this.subject = obj;
        this.extra = subject;
    }

    /**
     * Always builds a taskType 7 job, which appends runnable to the e5_2 service's p list.
     */
    public MultiTaskRunnable(e5_2 obj, Runnable runnable) {
        this.taskType = 7;
        this.subject = obj;
        this.extra = runnable;
    }


    @Override
    public final void run() {
        List list;
        SparseArray sparseArray;
        boolean interceptorUnset = true;
        // Counts runnables executed by the default branch, so it can decide when to hand the
        // remaining work back.
        int runCount = 0;
        switch (this.taskType) {
            case 0: {
                t3_2 instance =  (t3_2)this.subject ;
                list = (List)this.extra;
                // Called before the API level check, so it runs even on releases where nothing is
                // filtered.
                instance.m();
                if (Build.VERSION.SDK_INT < 30) {
                    return;
                }
                // Maps each trigger key c to a stored long, which is compared against trigger.b
                // below.
                sparseArray =  instance.k().v();
                Iterator iterator = list.iterator();

                while(true) {
                    y4_2 trigger;
                    do {
                        if (!iterator.hasNext()) {
                            // P runs once the list is exhausted, after every qualifying trigger
                            // has been added to Q.
                            instance.P();
                            return;
                        }

                        trigger = (y4_2)iterator.next();
                    } while(l0.s1_2.o(trigger.c, sparseArray) && (Long)sparseArray.get(trigger.c) >= trigger.b);

                    instance.Q().add(trigger);
                }
            }

            case 1: {

                t3_2 frontend =  (t3_2)this.subject;
                String string =  (String)this.extra ;
                d2_2 instance=  frontend.n();
                String previous = instance.q;
                // y runs only on a real change: a null previous value or the same string leaves it
                // uncalled.
                boolean z = previous != null && !previous.equals(string);
                instance.q = string;
                if (z) {
                    frontend.n().y();
                }
                return;
            }
            case 2: {

                j0.i_2 sessionHelper =  ((t3_2)this.subject).s();
                ((ta_2) ua_2.b.get()).getClass();
                final Long sessionId;
                // sessionId stays null if the gate on v_2.w0 fails, if x().l() reports consent
                // denied, if s(now) is true, or if the stored q value is 0.
                if (!sessionHelper.i().u(null, v_2.w0)) {
                    sessionHelper.d().l.c("getSessionId has been disabled.");
                    sessionId = null;
                } else if (!sessionHelper.k().x().l()) {
                    sessionHelper.d().l.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    o2_2 persistedState = sessionHelper.k();
                    y6.b_2 clock = (y6.b_2) sessionHelper.zzb();
                    clock.getClass();
                    // The current time is read directly here; the clock from zzb is only cast and
                    // null-checked through getClass.
                    if (!persistedState.s(System.currentTimeMillis()) && sessionHelper.k().q.zza() != 0L) {
                        sessionId = sessionHelper.k().q.zza();
                    } else {
                        sessionId = null;
                    }
                }
                com.google.android.gms.internal.measurement.t0_2 callback = (com.google.android.gms.internal.measurement.t0_2) this.extra;
                // A found id goes to the callback through i5_2.F; otherwise the callback gets null
                // directly, and a RemoteException from it is only logged.
                if (sessionId != null) {
                    i5_2 utils = ((d3_2)((t3_2)this.subject).b).l;
                    d3_2.c(utils);
                    utils.F(callback, sessionId);
                    return;
                }
                try {
                    callback.zza(null);
                    return;
                } catch (RemoteException e) {
                    h2_2 logger = ((d3_2)((t3_2)this.subject).b).i;
                    d3_2.e(logger);
                    logger.g.b(e, "getSessionId failed with exception");
                    return;
                }
            }

            case 3: {

                ((t3_2)this.subject).y((Boolean)this.extra, true);
                return;
            }

            case 4: {
                o2_2 persistedState = ((t3_2)this.subject).k();
                n_2 proposed = (n_2)this.extra;
                persistedState.m();
                n_2 current = persistedState.w();
                int proposedSource = proposed.a;
                int currentSource = current.a;
                n3_2 defaultSettings = n3_2.c;
                // A numerically smaller or equal source wins, so with current source 2, proposed 1
                // or 2 is stored while 3 is logged as lower precedence and ignored.
                boolean shouldUpdate = proposedSource <= currentSource;

                if (proposedSource <= currentSource) {
                    SharedPreferences.Editor edit = persistedState.u().edit();
                    // Only the proposed settings string b is persisted; the source number a itself
                    // is not written by this case.
                    edit.putString("dma_consent_settings", proposed.b);
                    edit.apply();
                } else {
                    shouldUpdate = false;
                }

                t3_2 frontend = (t3_2)this.subject;
                if (shouldUpdate) {
                    // A(false) runs only after the new settings are saved; the rejected path
                    // changes nothing and just logs the proposed source.
                    frontend.r().A(false);
                } else {
                    frontend.d().m.b(proposed.a, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }

            case 5: {
                k4_2 client = (k4_2)this.extra;
                c2_2 service = client.e;
                // Without a connected service c2_2 the screen is dropped and only an error is
                // logged.
                if (service == null) {
                    client.d().g.c("Failed to send current screen to service");
                    return;
                } else {
                    try {
                        i4_2 screen = (i4_2)this.subject;
                        if (screen != null) {
                            long l = screen.c;
                            String screenName = screen.a;
                            String screenClass = screen.b;
                            String packageName = ((k4_2)this.extra).zza().getPackageName();
                            service.U2(l, screenName, screenClass, packageName);
                        } else {
                            String packageName = ((k4_2)this.extra).zza().getPackageName();
                            service.U2(0L, null, null, packageName);
                        }
                        ((k4_2)this.extra).G();
                    } catch (RemoteException e) {
                        client.d().g.b(e, "Failed to send current screen to the service");
                        return;
                    }
                }
                return;
            }

            case 6: {
                k4_2 client = ((q4_2)this.extra).c;
                ComponentName componentName = (ComponentName) this.subject;
                client.m();
                // Already disconnected, so there is nothing to clear or log.
                if (client.e == null) {
                    return;
                } else {
                    // The field is cleared before B runs, so B sees no service.
                    client.e = null;
                    client.d().o.b(componentName, "Disconnected from device MeasurementService");
                    client.m();
                    client.B();
                    return;
                }
            }

            case 7: {
                ((e5_2)this.subject).R();
                e5_2 measurementService = (e5_2)this.subject ;
                Runnable subject = (Runnable)this.extra ;
                measurementService.g().m();
                if (measurementService.p == null) {
                    measurementService.p = new ArrayList();
                }
                measurementService.p.add(subject);
                ((e5_2)this.subject).T();
                return;
            }

            case 9: {
                e5_2 service = (e5_2)this.extra;
                service.g().m();
                // Components are built in order, each calling r() before it is stored on the
                // service, and settings.d is assigned after e5.a_2.k is applied to the source.
                service.k = new r2_2(service);
                j_2 database = new j_2(service);
                database.r();
                service.c = database;
                f_2 settings = service.L();
                t2_2 settingsSource = service.a;
                e5.a_2.k(settingsSource);
                settings.d = settingsSource;
                t4_2 stateComponent = new t4_2(service);
                stateComponent.r();
                service.i = stateComponent;
                l5_2 uploadComponent = new l5_2(service);
                uploadComponent.r();
                service.f = uploadComponent;
                g4_2 scheduleComponent = new g4_2(service);
                scheduleComponent.r();
                service.h = scheduleComponent;
                z4_2 syncComponent = new z4_2(service);
                syncComponent.r();
                service.e = syncComponent;
                service.d = new n2_2(service);
                // After all components exist, r and s are compared and a mismatch is only logged;
                // startup still continues.
                if (service.r != service.s) {
                    h2_2 logger = service.d();
                    logger.g.a(service.r, service.s, "Not all upload components initialized");
                }
                // m is set to true before the database's j0 and the final z call, so those run
                // with the flag already set.
                service.m = true;
                service.g().m();
                j_2 db = service.c;
                e5_2.t(db);
                db.j0();
                // A stored value of 0 counts as unset and is replaced by the current time; any
                // nonzero value is kept.
                if (service.i.h.zza() == 0) {
                    oi1 timestampPref = service.i.h;
                    y6.b_2 clock = (y6.b_2) service.zzb();
                    clock.getClass();
                    timestampPref.a(System.currentTimeMillis());
                }
                service.z();
                return;
            }

            case 8: {

                t3_2 frontend =  ((AppMeasurementDynamiteService)this.extra).a.p;
                d3_2.b(frontend);
                j2.e_2 interceptor = ( j2.e_2)this.subject ;
                frontend.m();
                frontend.t();
                // interceptorUnset becomes true only when a different, non-null interceptor
                // arrives while frontend.e is still null; replacing an existing one passes false
                // with the message to e5.a_2.n.
                interceptorUnset = false;
                if (interceptor != null && interceptor != frontend.e) {
                    if (frontend.e == null) {
                        interceptorUnset = true;
                    }
                    e5.a_2.n(interceptorUnset, "EventInterceptor already set.");
                }
                // Assigned on every path that returns normally, including null, which clears the
                // current interceptor.
                frontend.e = interceptor;
                return;
            }

            case 10: {

                Object result;
                // When the source task's d flag is set, the continuation is skipped and the
                // dependent task gets n() instead.
                if (((q7.o_2)(( q7.h_2)this.subject)).d) {
                    ((q7.l_2)this.extra).d.n();
                    return;
                } else {
                    try {
                        result = ((q7.l_2) this.extra).c.then((q7.h_2) this.subject);
                    } catch (q7.f_2 e) {
                        // A q7.f_2 is unwrapped so the dependent task fails with its Exception
                        // cause; a non-Exception cause leaves the wrapper itself as the failure.
                        if (e.getCause() instanceof Exception) {
                            ((q7.l_2) this.extra).d.l((Exception) e.getCause());
                        } else {
                            ((q7.l_2) this.extra).d.l(e);
                        }
                        return;
                    } catch (Exception e) {
                        ((q7.l_2) this.extra).d.l(e);
                        return;
                    }
                    ((q7.l_2) this.extra).d.m(result);
                    return;
                }

            }

            case 11: {

                q7.h_2 next;
                try {
                    // The continuation returns another task, and this case chains the dependent
                    // task onto that one instead of finishing it here.
                    next = (q7.h_2) ((q7.l_2) this.extra).c.then((q7.h_2) this.subject);
                } catch (q7.f_2 e) {
                    if (e.getCause() instanceof Exception) {
                        ((q7.l_2) this.extra).d.l((Exception) e.getCause());
                    } else {
                        ((q7.l_2) this.extra).d.l(e);
                    }
                    return;
                } catch (Exception e) {
                    ((q7.l_2) this.extra).d.l(e);
                    return;
                }
                // A null task is turned into a NullPointerException failure rather than leaving
                // the dependent task pending.
                if (next == null) {
                    ((q7.l_2) this.extra).b(new NullPointerException("Continuation returned null"));
                    return;
                }
                g.q0_2 executor = q7.j_2.b;
                q7.l_2 continuation = (q7.l_2) this.extra;
                // The same continuation is registered for both callbacks on q7.j_2.b, plus a m_2
                // wrapper queued on the task's b list, and p() then processes that list.
                next.c(executor, continuation);
                next.b(executor, continuation);
                q7.o_2 nextTask = (q7.o_2) next;
                q7.m_2 listener = new q7.m_2(executor, (q7.b_2) continuation);
                nextTask.b.b(listener);
                nextTask.p();
                return;
            }

            case 12: {

                // Delivery happens under the listener's lock c, and a null d means the listener
                // has been cleared, so nothing is delivered.
                synchronized (((q7.m_2)this.extra).c) {
                    if (((q7.m_2)this.extra).d != null) {
                        ((q7.c_2) ((q7.m_2)this.extra).d).onComplete((q7.h_2)this.subject) ;
                    }
                    return;
                }
            }

            case 13: {

                synchronized (((q7.m_2)this.extra).c) {
                    q7.m_2 completion = (q7.m_2)this.extra;
                    if (completion.d != null) {
                        q7.d_2 listener = (q7.d_2) completion.d;
                        Exception exception = ((q7.h_2)this.subject).f();
                        // The failure is passed through e5.a_2.k before the listener sees it.
                        e5.a_2.k(exception);
                        listener.b(exception);
                    }

                    return;
                }
            }

            case 14: {

                synchronized (((q7.m_2)this.extra).c) {
                    q7.m_2 completion = (q7.m_2)this.extra;
                    if (completion.d != null) {
                        q7.e_2 listener = (q7.e_2) ((q7.m_2)this.extra).d;
                        Object result = ((q7.h_2)this.subject).g();
                        listener.onSuccess(result);
                    }
                    return;
                }
            }

            case 15: {

                q7.h_2 next;
                try {
                    // Unlike case 11, the continuation receives the source task's result from g()
                    // rather than the task itself.
                    next = ((q7.g_2) ((q7.m_2)this.extra).c).then(((q7.h_2)this.subject).g());
                } catch (q7.f_2 e) {
                    if (!(e.getCause() instanceof Exception)) {
                        ((q7.m_2)this.extra).b(e);
                        return;
                    }

                    ((q7.m_2)this.extra).b((Exception)e.getCause());
                    return;
                }catch (CancellationException e) {
                    ((q7.m_2)this.extra).c();
                    return;
                }catch (Exception e) {
                    ((q7.m_2)this.extra).b(e);
                    return;
                }
                // A non-null task is chained exactly as in case 11; a null one fails with a
                // NullPointerException.
                if (next != null) {
                    g.q0_2 executor = q7.j_2.b;
                    q7.m_2 continuation = (q7.m_2)this.extra;
                    next.c(executor, continuation);
                    next.b(executor, continuation);
                    q7.o_2 nextTask = (q7.o_2) next;
                    q7.m_2 listener = new q7.m_2(executor, (q7.b_2) continuation);
                    nextTask.b.b(listener);
                    nextTask.p();
                    return;
                }

                ((q7.m_2)this.extra).b(new NullPointerException("Continuation returned null"));
                return;
            }

            case 16: {
                try {
                    ((q7.o_2)(( q7.h_2)this.subject)).m(((Callable)this.extra).call());
                    return;
                }catch (Exception e) {
                    ((q7.o_2)(( q7.h_2)this.subject)).l(e);
                    return;
                }catch (Throwable throwable) {
                    ((q7.o_2)(( q7.h_2)this.subject)).l(new RuntimeException(throwable));
                    return;
                }
            }

            case 17: {
                boolean succeeded = false;
                Throwable failure = null;
                try {
                    // Reaching the next line means q returned normally; an ExecutionException is
                    // reduced to its cause, and a RuntimeException or Error is kept whole.
                    q4.b_2.q((Future) this.subject);
                    succeeded = true;
                } catch (ExecutionException e) {
                    failure = e.getCause();
                } catch (RuntimeException e) {
                    failure = e;
                } catch (Error e) {
                    failure = e;
                }
                j2.c_2 callback = (j2.c_2) this.extra;
                t3_2 frontend = (t3_2) callback.c;
                frontend.m();
                // j is cleared and P runs on every outcome, before the result is logged as success
                // or failure.
                frontend.j = false;
                frontend.P();
                if (succeeded) {
                    h2_2 logger = frontend.d();
                    logger.n.b(((y4_2) callback.b).a, "registerTriggerAsync ran. uri");
                } else {
                    frontend.d().g.b(failure, "registerTriggerAsync failed with throwable");
                }
                return;
            }

            case 18: {

                synchronized (((j9.b_2)this.extra).c) {
                    // As with cases 12 to 14, listener d is checked and called under lock c; this
                    // one passes the task's c() value.
                    if (((i9.c_2) ((j9.b_2)this.extra).d) != null) {
                        ((i9.c_2) ((j9.b_2)this.extra).d).b(((Task)this.subject).c());
                    }
                    return;
                }
            }

            case 19: {

                synchronized (((j9.b_2)this.extra).c) {
                    if (((i9.d_2) ((j9.b_2)this.extra).d) != null) {
                        ((i9.d_2) ((j9.b_2)this.extra).d).onSuccess(((Task)this.subject).d());
                    }
                    return;
                }
            }

            case 20: {

                int picwidth = ((Bitmap) subject).getWidth();
                int picheight = ((Bitmap) subject).getHeight();

                DisplayMetrics dm = ((EffectActivity) extra).getResources().getDisplayMetrics();
                int width = dm.widthPixels;

                // A square bitmap is shown unscaled in a container 40 pixels narrower than the
                // screen, so a 1080 pixel wide display gives a 1040 by 1040 box.
                if (picwidth == picheight) {
                    width = width - 40;
                    RelativeLayout.LayoutParams srcrelLayout = new RelativeLayout.LayoutParams(width, width);
                    srcrelLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((EffectActivity) extra).imageContainer.setLayoutParams(srcrelLayout);
                    ((EffectActivity) extra).imageView.setImageBitmap(((Bitmap) subject));
                } else {
                    int targetWidth;
                    int targetHeight;
                    // Landscape images start from the landscape box and portrait images from the
                    // portrait box.
                    if (picwidth > picheight) {
                        targetWidth = ((EffectActivity) extra).landscapeWidth;
                        targetHeight = ((EffectActivity) extra).landscapeHeight;
                    } else {
                        targetWidth = ((EffectActivity) extra).portraitWidth;
                        targetHeight = ((EffectActivity) extra).portraitHeight;
                    }
                    int staticValue = EffectActivity.staticValue;
                    Bitmap source = (Bitmap) subject;
                    int sourceWidth = source.getWidth();
                    int sourceHeight = source.getHeight();
                    // keep the aspect ratio inside the target box
                    if (sourceWidth > sourceHeight) {
                        // Fits width and derives height: a 2000 by 1000 image in a 1000 wide box
                        // gives 2000/1000 = 2.0 and a height of 1000/2.0 = 500.
                        targetHeight = (int) (sourceHeight / ((float) sourceWidth / targetWidth));
                    } else if (sourceHeight > sourceWidth) {
                        // Fits height and derives width: a 1000 by 2000 image in a 1200 high box
                        // gives 2000/1200 ≈ 1.67 and a width of 1000/1.67 = 600.
                        targetWidth = (int) (sourceWidth / ((float) sourceHeight / targetHeight));
                    }
                    // The container keeps its existing layout params and only their width and
                    // height change, so its rules and margins stay as they were.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((EffectActivity) extra).imageContainer.getLayoutParams();
                    layoutParams.width = targetWidth;
                    layoutParams.height = targetHeight;
                    ((EffectActivity) extra).imageContainer.setLayoutParams(layoutParams);
                    ((EffectActivity) extra).imageView.setImageBitmap(Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true));
                }
                // The progress dialog is dismissed on both branches.
                if (((EffectActivity) extra).progressDialog.isShowing()) {
                    ((EffectActivity) extra).progressDialog.dismiss();
                }
                return;
            }

            case 21: {

                int srcWidth = ((Bitmap) subject).getWidth();
                int srcHeight = ((Bitmap) subject).getHeight();

                DisplayMetrics dm = ((ImageAutoCutActivity) extra).getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;

                // Same square rule as case 20; non-square images are scaled by the activity's own
                // scaleBitmap with the matching landscape or portrait box.
                if (srcWidth == srcHeight) {
                    int desiredSize = screenWidth - 40;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(desiredSize, desiredSize);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((ImageAutoCutActivity) extra).imageContainer.setLayoutParams(layoutParams);
                    ((ImageAutoCutActivity) extra).imageView.setImageBitmap(((Bitmap) subject));
                } else {
                    Bitmap scaledBitmap;

                    if (srcWidth > srcHeight) {
                        scaledBitmap = ImageAutoCutActivity.scaleBitmap((ImageAutoCutActivity) extra,
                                ((Bitmap) subject), ((ImageAutoCutActivity) extra).landscapeWidth, ((ImageAutoCutActivity) extra).landscapeHeight);
                        ((ImageAutoCutActivity) extra).imageView.setImageBitmap(scaledBitmap);
                    } else {
                        scaledBitmap = ImageAutoCutActivity.scaleBitmap((ImageAutoCutActivity) extra,
                                ((Bitmap) subject), ((ImageAutoCutActivity) extra).portraitWidth, ((ImageAutoCutActivity) extra).portraitHeight);
                        ((ImageAutoCutActivity) extra).imageView.setImageBitmap(scaledBitmap);
                    }
                }
                ((ImageAutoCutActivity) extra).hideLoading();
                return;
            }

            case 22: {

                int picwidth=((Bitmap)this.subject).getWidth();
                int picheight=((Bitmap)this.subject).getHeight();

                DisplayMetrics dm=((ImageEditorActivity) extra).getResources().getDisplayMetrics();
                int width=dm.widthPixels;

                // Same sizing as case 20, for the editor activity, which hides its loading view
                // afterwards instead of dismissing a dialog.
                if(picwidth==picheight)
                {
                    width=width-40;
                    RelativeLayout.LayoutParams srcrelLayout = new RelativeLayout.LayoutParams(width, width);
                    srcrelLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((ImageEditorActivity) extra).imageContainer.setLayoutParams(srcrelLayout);
                    ((ImageEditorActivity) extra).imageView.setImageBitmap(((Bitmap)this.subject));
                }
                else
                {
                    int targetWidth;
                    int targetHeight;
                    if(picwidth>picheight) {
                        targetWidth = ((ImageEditorActivity) extra).landscapeWidth;
                        targetHeight = ((ImageEditorActivity) extra).landscapeHeight;
                    } else {
                        targetWidth = ((ImageEditorActivity) extra).portraitWidth;
                        targetHeight = ((ImageEditorActivity) extra).portraitHeight;
                    }
                    String[] stringValues = ImageEditorActivity.stringValues;
                    Bitmap source = (Bitmap) this.subject;
                    int sourceWidth = source.getWidth();
                    int sourceHeight = source.getHeight();
                    // keep the aspect ratio inside the target box
                    if (sourceWidth > sourceHeight) {
                        // Height is derived from the fitted width, keeping the ratio; for example,
                        // 3000 by 1500 in an 800 wide box gives a height of 400.
                        targetHeight = (int) (sourceHeight / ((float) sourceWidth / targetWidth));
                    } else if (sourceHeight > sourceWidth) {
                        // Width is derived from the fitted height, keeping the ratio; for example,
                        // 1500 by 3000 in an 800 high box gives a width of 400.
                        targetWidth = (int) (sourceWidth / ((float) sourceHeight / targetHeight));
                    }
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ImageEditorActivity) extra).imageContainer.getLayoutParams();
                    layoutParams.width = targetWidth;
                    layoutParams.height = targetHeight;
                    ((ImageEditorActivity) extra).imageContainer.setLayoutParams(layoutParams);
                    ((ImageEditorActivity) extra).imageView.setImageBitmap(Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true));
                }
                ((ImageEditorActivity) extra).loadingView.setVisibility(View.GONE);
                return;
            }

            case 23: {

                ((ib.g_2)this.extra).g((ib.u_2)this.subject);
                return;
            }

            case 24: {

                ib.g_2 target =  ((ib.g_2)this.subject);
                target.g((jb.d_2)this.extra) ;
                return;
            }
            default: {
                nb.h_2 dispatcher;
                do {
                    try {
                        ((Runnable) subject).run();
                    } catch (Throwable th) {
                        j2.f_2.u(sa.i_2.a, th);
                    }
                    dispatcher = (nb.h_2)this.extra;
                    AtomicIntegerFieldUpdater updater = nb.h_2.h;
                    Runnable next = dispatcher.D();
                    // An empty queue ends the loop without handing off to the dispatcher.
                    if (next == null) {
                        return;
                    }
                    // Replacing subject lets this same object run the next job, including after it
                    // is handed back to the dispatcher.
                    subject = next;
                } while (++runCount < 16 || !dispatcher.c.C());
                // hand the remaining work back to the dispatcher after 16 runs
                dispatcher.c.B(dispatcher, this);
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.taskType) {
            // Only taskType 17 gets a custom text: a j2.v_2 holding the callback is linked onto
            // the helper's f chain before the helper renders itself.
            case 17:
                String simpleName = MultiTaskRunnable.class.getSimpleName();
                f6.f0_2 helper = new f6.f0_2(simpleName, 0);
                j2.c_2 callback = (j2.c_2) this.extra;
                j2.v_2 valueHolder = new j2.v_2((Object) null);
                ((j2.v_2) helper.f).d = valueHolder;
                helper.f = valueHolder;
                valueHolder.c = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
