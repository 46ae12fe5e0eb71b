/*
 * Records results on a state object and passes them to a callback list, and through p builds an
 * AdOverlayInfoParcel from the stored ad objects and hands it to u0.f. Every field except active
 * is an Object cast at each use, so the constructor decides which methods can work: the
 * no-argument one fills them with empty maps and sets, the nine-argument one stores ad objects.
 * setActive lazily builds listeners and hands them to the context or withdraws them.
 */
package app.overlay.listener;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import c6.l_2;

import com.facebook.imagepipeline.producers.u0;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.mg0;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.internal.measurement.v4;

import d4.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import o4.d_2;
import o4.e_2;

import p8.g_2;

import t3.h_2;

public final class AdOverlayLauncher implements o60 {
    /**
     * adLoader, adResponse and adBridge are non-final because setActive fills them when null; p
     * casts the same fields to ad types instead.
     */
    public Object adLoader;
    public Object adResponse;
     public Object adBridge;
    /**
     * While false, notifyResult and notifyReleased skip the callbacks and p uses false and 0.0f
     * instead of querying the bridge.
     */
    public boolean active;
    public final Object adRequest;
    public final Object adData;
     public final Object context;
     public final Object adConfig;

   public Object adCallbacks;

    public AdOverlayLauncher() {
        this.context = new HashMap();
        this.adRequest = new HashMap();
        this.adData = new HashMap();
        this.adConfig = new HashSet();
        this.adLoader = new HashSet();
        this.adResponse = new HashSet();
        this.adBridge = new HashMap();
        this.adCallbacks = new WeakHashMap();
    }

    /**
     * The result is stored on the listener unconditionally; callbacks are walked only when active
     * and adCallbacks is a non-empty list, and on SUCCESS the drawable's bounds are measured
     * first, each step null-guarded.
     */
    public final void notifyResult(e_2 listener, d_2 result) {
        listener.d = result;
        if(active && adCallbacks != null) {
            if(!((List)adCallbacks).isEmpty()){
                if (result == d_2.SUCCESS) {
                    l4.a_2 image = ((c_2)context).f;
                    if (image != null) {
                        Drawable drawable = image.d;
                        if (drawable != null) {
                            Rect bounds = drawable.getBounds();
                            int width = bounds.width();
                            ((e_2)adData).getClass();
                            int height = bounds.height();
                            ((e_2)adData).getClass();
                        }
                    }
                }

                Iterator iter = ((List)adCallbacks).iterator();
                while(iter.hasNext()) {
                    jw.y(iter.next());
                    throw null;
                }
            }
        }
    }

    /**
     * Activation creates each missing object before handing any to the context: adResponse from
     * the request, data, this launcher and config, then adLoader, then adBridge wrapping adLoader,
     * so the loader must exist first. Fields are filled only when null, so later activations reuse
     * the same instances.
     */
    public final void setActive(boolean active) {
        this.active = active;
        Object response;
        if(active) {
           response = this.adResponse;
            if((f4.b_2) response == null) {
               response = this.adData;
                this.adResponse = new f4.b_2((a4.a_2) this.adRequest, (e_2) response, this, (h_2) this.adConfig);
            }

            if((ProducerListenerAdapter) this.adLoader == null) {
                this.adLoader = new ProducerListenerAdapter((a4.a_2) this.adRequest, (e_2) this.adData);
            }

            if(((y4.c_2)this.adBridge)== null) {
                this.adBridge = new y4.c_2((ProducerListenerAdapter) this.adLoader);
            }

            response = this.adResponse;
            if(response != null) {
                ((c_2)this.context).b((f4.b_2) response);
            }

            response = this.adBridge;
            if(response != null) {
                ((c_2)this.context).r((y4.c_2) response);
            }
        } else {
            // Deactivation removes the response from registry.a while holding the registry's lock
            // and passes the bridge to the context's v; the fields are not cleared, so
            // reactivation reuses them.
            response = this.adResponse;
            if(((f4.b_2) response) != null){
                o4.c_2 registry = ((c_2)this.context).e;
                synchronized(registry) {
                    g_2.k((f4.b_2) response, "listener");
                    registry.a.remove(((f4.b_2)response));
                }
            }

            if(((y4.c_2)this.adBridge) != null){
                ((c_2)this.context).v((y4.c_2) this.adBridge);
            }
        }
    }

    /**
     * Same callback walk as notifyResult, but nothing is recorded on the listener.
     */
    public final void notifyReleased(e_2 listener) {
        if(active && adCallbacks != null) {
            if(!((List)adCallbacks).isEmpty()){
           Iterator iter = ((List)adCallbacks).iterator();
                while(iter.hasNext()) {
                    jw.y(iter.next());
                    throw null;
                }
            }
        }
    }

    @Override
    public void p(boolean force, Context context, i20 callback) {
        yw adInfo = (yw) v4.U0((u8.a_2) this.adData);
        ((zu)adLoader).M0(true);
        boolean isMuted = false;
        if(active) {
            bj bj = (bj) adBridge;
            isMuted = bj.c(false);
        }
        boolean contextState = l_2.A.c.f(((Context)this.context));
        boolean bridgeState = false;
        if(active) {
            bj bridge = (bj) adBridge;
            // the flag is read under the bridge's own lock
            synchronized(bridge) {
                bridgeState = bridge.b;
            }
        }
        c6.h_2 adConfig = new c6.h_2(isMuted,
                contextState,
                bridgeState,
                (active ? ((bj)this.adBridge).a() : 0.0f),
                force,
                (((up0)this.adConfig).O ? true : false),
                false);
        // callback.zzf() runs before the parcel is built and only when a callback was given; a
        // null callback is still passed into the parcel.
        if(callback != null) {
            callback.zzf();
        }
        u0.f(context, new AdOverlayInfoParcel((m60) adInfo.b0.zzb(),
                (zu)this.adLoader,
                (((up0)this.adConfig).Q),
                (ks)this.adRequest,
                (((up0)this.adConfig).B),
                adConfig,
                ((up0)this.adConfig).s.b,
                ((up0)this.adConfig).s.a,
                ((dq0)this.adResponse).f,
                callback,
                (((up0)this.adConfig).i0 ? (mg0)adCallbacks : null)), true);
    }

    /**
     * Stores the ad objects as given and sets active directly, without building the listeners that
     * setActive creates.
     */
    public AdOverlayLauncher(Context context,
                             ks adRequest,
                             rs adData,
                             up0 adConfig,
                             fv adLoader,
                             dq0 adResponse,
                             boolean active,
                             bj adBridge,
                             mg0 adCallbacks) {
        super();
        this.context = context;
        this.adRequest = adRequest;
        this.adData = adData;
        this.adConfig = adConfig;
        this.adLoader = adLoader;
        this.adResponse = adResponse;
        this.adBridge = adBridge;
        this.active = active;
        this.adCallbacks = adCallbacks;
    }

}
