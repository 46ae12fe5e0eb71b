/*
 * Wraps the given content in a full-width, bottom-aligned FrameLayout with a dark background.
 * MessageBarManager shows and removes it through managerCallback. Both show and dismiss post their
 * work to the parent's message queue, and each reports back to the manager once it is done:
 * onShown starts the timeout, and onDismissed lets the next bar show.
 */
package messagebar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A message shown at the bottom of its parent. The manager decides when it shows and goes.
 */
public class MessageBar {
    /** The theme attributes of the material bar's action and bar styles. */
    public static final int[] STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarStyle};
    public final ViewGroup parent;
    public final FrameLayout view;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    /**
     * Inside the posted lambdas, this is this callback object, the same one a MessageBarRecord
     * holds, so the manager's identity check in isCurrent matches it.
     */
    public final MessageBarCallback managerCallback = new MessageBarCallback() {
        @Override
        public void show() {
            parent.post(() -> {
                // Keeps the view from being added twice if show runs while it is still attached.
                if (view.getParent() == null) {
                    parent.addView(view);
                }
                // Zero delay and zero duration, so the content appears at once.
                contentViewCallback.animateContentIn(0, 0);
                MessageBarManager.getInstance().onShown(this);
            });
        }

        @Override
        public void dismiss(int event) {
            parent.post(() -> {
                // The event code is not used; every dismissal removes the view and notifies the
                // manager the same way.
                parent.removeView(view);
                MessageBarManager.getInstance().onDismissed(this);
            });
        }
    };

    public MessageBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        view = new FrameLayout(context);
        // Full width, as tall as its content, with bottom gravity as a FrameLayout parameter.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        view.setLayoutParams(params);
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
    }
}
