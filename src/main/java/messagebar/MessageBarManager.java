/*
 * Runs a one-slot queue of message bars on the main looper. showNextRecord promotes nextRecord and
 * calls its bar's show, and the bar reports back through onShown, which arms a delayed handler
 * message. When that message fires, timeout dismisses the bar, whose onDismissed clears
 * currentRecord and promotes the next. The callbacks change currentRecord and nextRecord under
 * lock; showNextRecord and cancelRecord take no lock themselves, so their callers hold it.
 */
package messagebar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import accessibility.AccessibilityTimeouts;

/**
 * Shows one message bar at a time: the current one until its time is up, then the next one.
 */
public class MessageBarManager {
    public static final int EVENT_TIMEOUT = 2;
    private static MessageBarManager instance;
    public final Object lock = new Object();
    /**
     * Every message this handler gets carries a MessageBarRecord as obj and counts as that
     * record's timeout; it runs on the main thread whichever thread scheduled it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        timeout((MessageBarRecord) message.obj);
        return true;
    });
    public MessageBarRecord currentRecord;
    public MessageBarRecord nextRecord;

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public boolean isCurrent(MessageBarCallback callback) {
        // Identity test against the weakly held callback; false when nothing is current, the
        // callback is null, or the bar has been collected.
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    /** Dismisses the record's bar; false when the bar is gone already. */
    public boolean cancelRecord(MessageBarRecord record, int event) {
        MessageBarCallback callback = record.callback.get();
        // A collected bar cannot be dismissed, so its pending timeout is left as well.
        if (callback == null) {
            return false;
        }
        // Messages whose obj is this record are removed first, so its timeout cannot fire again
        // for a bar already going.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows its bar. */
    public void showNextRecord() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        MessageBarCallback callback = currentRecord.callback.get();
        // If the promoted bar was collected, the slot stays empty and no further record is looked
        // at until showNextRecord runs again.
        if (callback == null) {
            currentRecord = null;
        } else {
            callback.show();
        }
    }

    /** Ends the record's turn after its duration; a duration of -2 never ends. */
    public void scheduleTimeout(MessageBarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Clears any earlier timeout for the record, so only one is pending; the message's obj is
        // the record, which matches removeCallbacksAndMessages(record).
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), AccessibilityTimeouts.toMillis(record.duration));
    }

    /** Told by a bar that it is on screen. */
    public void onShown(MessageBarCallback callback) {
        synchronized (lock) {
            // Ignores bars that stopped being current before their posted show ran.
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    /** Told by a bar that it is gone; the next one takes its turn. */
    public void onDismissed(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNextRecord();
            }
        }
    }

    private void timeout(MessageBarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is neither current nor next is stale and dropped.
            if (record == currentRecord || record == nextRecord) {
                cancelRecord(record, EVENT_TIMEOUT);
            }
        }
    }
}
