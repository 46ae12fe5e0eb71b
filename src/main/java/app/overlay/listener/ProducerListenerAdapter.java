/*
 * Relays producer events onto the state object given at construction: g, c and d each read the
 * clock and store the producer context on the state, with d also storing its second argument. k
 * only passes its two strings to g_2.k, and j only reads the clock.
 */
package app.overlay.listener;

import b5.c_2;

import o4.e_2;

import p8.g_2;

public final class ProducerListenerAdapter extends y4.a_2 {
    public Object clock;
    /**
     * AdOverlayLauncher builds this with its own adData, so these writes land on the state that
     * launcher holds.
     */
    public final Object listener;

    public ProducerListenerAdapter(a4.a_2 clock, e_2 listener) {
        this.clock = clock;
        this.listener = listener;
    }

    @Override
    public void g(c_2 mProducerContext, String mCacheKey, Throwable throwable, boolean mImageCapture) {
        e_2 state = (e_2) listener;
        ((a4.a_2) clock).now();
        state.a = mProducerContext;
    }

    @Override
    public void k(String mRequestId, String mProducerName, boolean mImageCapture) {
        g_2.k(mRequestId, "requestId");
        g_2.k(mProducerName, "producerName");
    }

    @Override
    public void c(c_2 mProducerContext, String mCacheKey, boolean mImageCapture) {
        e_2 state = (e_2) listener;
        ((a4.a_2) clock).now();
        state.a = mProducerContext;
    }

    @Override
    public void d(c_2 mProducerContext, Object mCacheKey, String mRequestId, boolean mImageCapture) {
        e_2 state = (e_2) listener;
        ((a4.a_2) clock).now();
        state.a = mProducerContext;
        // keeps the delivered result on the state
        state.b = mCacheKey;
    }

    @Override
    public void j(String mCacheKey) {
        ((a4.a_2) clock).now();
    }
}
