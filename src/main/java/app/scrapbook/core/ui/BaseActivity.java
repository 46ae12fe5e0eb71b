/*
 * Gives the scrapbook screens a shared base: it creates the analytics logger, runs one queued
 * action at a time from pendingAction, and sends text or files to other apps. A screen sets
 * pendingAction and then calls performPendingAction, which clears the field before acting so one
 * request never runs twice. When no store or target app can be found, the user gets a short toast
 * instead of an exception.
 */
package app.scrapbook.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.AppStoreActivity;
import com.renvezo.scrapbook.dashboard.ImageListActivity;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;
import com.renvezo.scrapbook.dashboard.SelectionConfig;

import java.io.File;

/**
 * Base of the scrapbook screens: the analytics logger, the actions a screen starts through
 * {@link #pendingAction}, and sharing.
 */
public class BaseActivity extends AppCompatActivity {
    /** What a tap asked for; {@link #performPendingAction()} carries it out. */
    public enum PendingAction {
        OPEN_IMAGE_LIST, OPEN_IMAGE_SELECTION_SCREEN, SHARE, OPEN_MORE_APP_SCREEN, RATE
    }

    /**
     * Set in onCreate, so it stays null until a subclass's call to super.onCreate has returned.
     */
    public FirebaseAnalytics analytics;
    /**
     * Null means nothing is queued.
     */
    public PendingAction pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
    }

    /** Whether the screen may start an action now: not while it is going away. */
    public boolean canPerformAction() {
        // Only finishing is checked; a paused screen still counts as able to act.
        return !isFinishing();
    }

    public void performPendingAction() {
        PendingAction action = pendingAction;
        // Cleared before the switch, so the action is not repeated even if starting its screen
        // throws.
        pendingAction = null;
        if (action == null) {
            return;
        }
        switch (action) {
            case OPEN_IMAGE_LIST:
                startActivity(new Intent(this, ImageListActivity.class));
                break;
            case OPEN_IMAGE_SELECTION_SCREEN:
                // A fresh SelectionConfig goes into the selection screen's static field before
                // that screen starts, so each opening begins with default settings rather than the
                // previous ones.
                ImageSelectActivity.selectionConfig = new SelectionConfig();
                startActivity(new Intent(this, ImageSelectActivity.class));
                break;
            case SHARE:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text is a string resource formatted with this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName()));
                startActivity(Intent.createChooser(share, getString(R.string.share_title)));
                break;
            case OPEN_MORE_APP_SCREEN:
                startActivity(new Intent(this, AppStoreActivity.class));
                break;
            case RATE:
                // Opens this app's store page by package name; if no app handles the scheme, a
                // toast is shown instead of a crash.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    showToast(getString(R.string.toast_no_store));
                }
                break;
        }
    }

    /** Sends the image file to the app with the given package, or says that it is not installed. */
    public void shareWithApp(String packageName, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // setPackage limits the send to that one app, so a missing app throws
        // ActivityNotFoundException instead of bringing up a chooser.
        intent.setPackage(packageName);
        // The file is exposed through a FileProvider whose authority is the package name plus
        // .provider, and that authority has to match the provider declared for the app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        // Gives the receiving app temporary read access to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.toast_app_not_installed));
        }
    }

    /**
     * Uses LENGTH_SHORT; showMessage below uses LENGTH_LONG for text that should stay up longer.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
