/*
 * Parses one template file from the app's assets into a FrameTemplate. The header's second token
 * becomes the template's index, and each following non-blank line becomes a slot numbered by its
 * place among the slots. Any read or parse failure, and a file with no slots, is logged and
 * returns null instead of throwing. While assets is null, every call logs and returns null.
 */
package loader;

import android.content.res.AssetManager;
import android.graphics.RectF;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import model.FrameSlot;
import model.FrameTemplate;

/**
 * Reads the frame templates under assets/frame. A file holds "index N" and then one line per slot:
 * left top right bottom, as fractions of the frame.
 */
public class FrameLoader {
    public static final String FOLDER = "frame";
    /** The app's assets; the Application sets them. */
    public static AssetManager assets;

    /** The template in the file, or null when it cannot be read. */
    public static FrameTemplate loadFrame(String fileName) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(FOLDER + "/" + fileName), StandardCharsets.UTF_8))) {
            // Only header[1] is read, so the header needs at least two tokens; an empty file makes
            // readLine return null, and that exception is caught below.
            String[] header = reader.readLine().trim().split("\\s+");
            FrameTemplate frame = new FrameTemplate(fileName, Integer.parseInt(header[1]));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] values = line.trim().split("\\s+");
                // E.g. the line "0 0 0.5 1" gives the left half of the frame; tokens after the
                // fourth are ignored.
                RectF bound = new RectF(Float.parseFloat(values[0]), Float.parseFloat(values[1]),
                        Float.parseFloat(values[2]), Float.parseFloat(values[3]));
                // The slot index is the list size before adding, so slots are numbered 0, 1, 2 in
                // file order.
                frame.photoItems.add(new FrameSlot(bound, frame.photoItems.size()));
            }
            return frame.photoItems.isEmpty() ? null : frame;
        } catch (IOException | RuntimeException e) {
            Log.e("FrameLoader", fileName + " not read: " + e);
            return null;
        }
    }
}
