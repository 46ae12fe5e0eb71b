package app.scrapbook.ui.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvezo.scrapbook.R;

import java.io.File;

/**
 * The images a picker has chosen, as the file Uris in its selected strip's adapter.
 */
public class PickedImages {

    /**
     * Takes the image out of the chosen ones, or adds it while fewer than max are chosen (else says
     * so). Returns whether the image is chosen now.
     */
    public static boolean toggle(Context context, BaseRecyclerAdapter<Uri, ?> strip, String path, int max) {
        Uri uri = Uri.fromFile(new File(path));
        if (strip.items.remove(uri)) {
            return false;
        }
        if (strip.items.size() >= max) {
            Toast.makeText(context, context.getString(R.string.toast_selection_limit, max), Toast.LENGTH_SHORT).show();
            return false;
        }
        strip.items.add(uri);
        return true;
    }

    /** Shows the count of chosen images out of max, and the strip's empty message when none is. */
    public static void show(BaseRecyclerAdapter<Uri, ?> strip, TextView count, TextView empty, int max) {
        int chosen = strip.items.size();
        count.setText(count.getContext().getString(R.string.selected_count, chosen, max));
        empty.setVisibility(chosen == 0 ? View.VISIBLE : View.GONE);
        strip.notifyDataSetChanged();
    }
}
