/*
 * Keeps a picker's chosen images as file Uris in the selected strip's items, and fills the album
 * spinner and the count and empty labels. toggle only edits the list, and show refreshes the
 * labels and redraws the strip, so call show after toggle.
 */
package app.scrapbook.ui.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renvezo.scrapbook.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Consumer;

/**
 * A photo picker's albums, and the images it has chosen as the file Uris in its selected strip's
 * adapter.
 */
public class PickedImages {

    /**
     * Takes the image out of the chosen ones, or adds it while fewer than max are chosen (else says
     * so). Returns whether the image is chosen now.
     */
    public static boolean toggle(Context context, BaseRecyclerAdapter<Uri, ?> strip, String path, int max) {
        // Uri.fromFile gives equal Uris for the same path, so remove finds an image that was
        // chosen earlier.
        Uri uri = Uri.fromFile(new File(path));
        if (strip.items.remove(uri)) {
            return false;
        }
        // The limit is checked after the removal attempt, so unchoosing still works at the limit.
        // With max 5 and five chosen, a new image gets the toast and false.
        if (strip.items.size() >= max) {
            Toast.makeText(context, context.getString(R.string.toast_selection_limit, max), Toast.LENGTH_SHORT).show();
            return false;
        }
        strip.items.add(uri);
        return true;
    }

    /** Lists the album names in the spinner; a chosen album's name goes to onAlbum. */
    public static void showAlbums(Spinner spinner, Collection<String> names, Consumer<String> onAlbum) {
        // The names are copied into a list in the collection's iteration order, and that order
        // becomes the spinner's order.
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(names)));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads the entry back from the adapter, so onAlbum gets the album's
                // name and not its index.
                onAlbum.accept((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Shows the count of chosen images out of max, and the strip's empty message when none is. */
    public static void show(BaseRecyclerAdapter<Uri, ?> strip, TextView count, TextView empty, int max) {
        int chosen = strip.items.size();
        count.setText(count.getContext().getString(R.string.selected_count, chosen, max));
        empty.setVisibility(chosen == 0 ? View.VISIBLE : View.GONE);
        strip.notifyDataSetChanged();
    }
}
