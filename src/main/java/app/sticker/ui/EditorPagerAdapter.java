/*
 * Pager adapter that gives each page an EditorFragment sharing one ImageListAdapter.
 * instantiateItem and destroyItem queue their work on one lazily created pending transaction, and
 * finishUpdate runs it and drops it. A pass must run startUpdate, then any item calls, then
 * finishUpdate. Fragments are tagged with the container id and position, so a page built earlier
 * is found and reused rather than duplicated. setPrimaryItem tracks the current page, giving it T
 * set and K(true) and the others T cleared and K(false).
 */
package app.sticker.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.w0_2;

import app.collage.adapter.ImageListAdapter;

import com.renvezo.scrapbook.dashboard.ImageEditorActivity;

import fragments.EditorFragment;
import pager.PagerAdapterBase;

import java.util.Collections;

public final class EditorPagerAdapter extends PagerAdapterBase {
    /**
     * Null between update passes; created on the first item call of a pass and cleared in
     * finishUpdate.
     */
    public androidx.fragment.app.a_2 transaction;
    /**
     * The fragment last passed to setPrimaryItem, or null once that fragment is destroyed.
     */
    public androidx.fragment.app.r_2 primaryFragment;
    public final androidx.fragment.app.o0_2 fragmentManager;
    /**
     * Fixed at construction; a different page count needs a new adapter.
     */
    public final int count;
    public final ImageListAdapter dataProvider;

    /**
     * Set only while finishUpdate runs the transaction, so a nested finishUpdate call does not run
     * it again.
     */
    public boolean finishing;

    public EditorPagerAdapter(ImageEditorActivity activity,androidx.fragment.app.o0_2 fragmentManager, int count, ImageListAdapter dataProvider) {
        this.transaction = null;
        this.primaryFragment = null;
        this.fragmentManager=fragmentManager;
        this.count = count;
        this.dataProvider = dataProvider;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) object;
        // Reuses the pending transaction so every removal in one pass runs together in
        // finishUpdate.
        if (this.transaction == null) {
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        o0_2 owner = fragment.s;
        // Per the message, rejects a fragment owned by a manager other than the transaction's,
        // before any op is queued.
        if (owner != null && owner != this.transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        this.transaction.b(new w0_2(6, fragment));
        // Clearing this stops setPrimaryItem from later calling K(false) on a fragment that has
        // been removed.
        if (fragment.equals(this.primaryFragment)) {
            this.primaryFragment = null;
        }
    }

    @Override
    public void saveState() {
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the fragment's W view is the given view.
        return ((androidx.fragment.app.r_2) object).W == view;
    }

    @Override
    public void restoreState() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }

        /*
         * If there is already a fragment for that position, reuse it.
         */
        String name = "android:switcher:" + container.getId() + ":" + (long) position;
        androidx.fragment.app.r_2 fragment = this.fragmentManager.A(name);
        if (fragment != null) {
            this.transaction.b(new w0_2(7, fragment));
        } else {
            fragment = new EditorFragment(dataProvider);

            // New fragments go into the container under the same tag, so a later pass finds them
            // with A(name).
            this.transaction.e(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + (long) position, 1);
        }

        // Every page but the primary starts with T cleared and K(false); setPrimaryItem then marks
        // the one in view.
        if (fragment != this.primaryFragment) {
            if (fragment.T) {
                fragment.T = false;
            }

            fragment.K(false);
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(Object object) {
        androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) object;
        // Passing the current primary again does nothing, so repeated calls during a scroll cost
        // no extra work.
        if (this.primaryFragment != fragment) {
            androidx.fragment.app.r_2 currentPrimary = this.primaryFragment;
            if (currentPrimary != null) {
               if (currentPrimary.T) {
                    currentPrimary.T = false;
                }

                currentPrimary.K(false);
            }

            if (!fragment.T) {
                fragment.T = true;
            }

            fragment.K(true);

            this.primaryFragment = fragment;
        }
    }

    @Override
    public void finishUpdate() {
        androidx.fragment.app.a_2 pending = this.transaction;
        // With no queued work in this pass there is nothing to run.
        if (pending != null) {
            if (!this.finishing) {
                try {
                    this.finishing = true;
                    // A transaction with g set is rejected rather than run a second time.
                    if (pending.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // run the pending transaction on its manager right away
                    o0_2 manager = pending.p;
                    // If the manager lacks p or has C set, the queued work is dropped unrun when
                    // the reference is cleared below.
                    if (manager.p != null && !manager.C) {
                        manager.v(true);
                        pending.a(manager.E, manager.F);
                        manager.b = true;
                        try {
                            manager.P(manager.E, manager.F);
                        } finally {
                            manager.d();
                        }
                        manager.Z();
                        if (manager.D) {
                            manager.D = false;
                            manager.Y();
                        }
                        // Collections.singleton(null) removes every entry in that map whose value
                        // is null.
                        manager.c.b.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    // Reset in finally so an exception while running does not block later passes.
                    this.finishing = false;
                }
            }
            // The next pass starts a new transaction instead of adding to one already run.
            this.transaction = null;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; the id is needed because fragment tags and the container for new
        // fragments both use it.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
