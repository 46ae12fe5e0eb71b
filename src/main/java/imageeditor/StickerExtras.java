/*
 * Re-exports the app-wide image path key so both screens use one extra name.
 */
package imageeditor;

import app.scrapbook.core.util.AppUtils;

/** Extras the editor exchanges with the filter screen. */
public class StickerExtras {
    public static final String KEY_IMAGE_PATH = AppUtils.KEY_IMAGE_PATH;
}
