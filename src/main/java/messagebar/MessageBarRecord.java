/*
 * The callback is held weakly, so a record does not keep its bar alive; the manager treats a
 * cleared reference as a bar that is gone.
 */
package messagebar;

import java.lang.ref.WeakReference;

/** A message bar waiting for or taking its turn, and how long it stays (-2: until dismissed). */
public class MessageBarRecord {
    public int duration;
    public final WeakReference<MessageBarCallback> callback;

    public MessageBarRecord(int duration, MessageBarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
