/*
 * The manager calls show when a bar's turn starts and dismiss, with an event code, when it ends.
 */
package messagebar;

/** How the manager shows and dismisses one message bar. */
public interface MessageBarCallback {
    void show();

    void dismiss(int event);
}
