/*
 * Dispatches the collage screen's toolbar taps by the kind code given at construction. Tab kinds
 * highlight their tab and show one bottom panel or none. The sticker and text kinds then open a
 * sheet or dialog, and what the user picks there is added to the screen's sticker frame. Save
 * draws the picture area into ImageStore.bitmap and hands it to the base screen's save path.
 */
package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.collegemaker.adapter.ColourAdapter;
import com.example.collegemaker.adapter.FontsAdapter;
import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.model.StickerList;
import com.example.collegemaker.service.ApiCalls;
import com.example.collegemaker.service.ResponseData;
import com.example.collegemaker.service.Service;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvezo.scrapbook.R;

import java.io.IOException;
import java.util.ArrayList;

import app.collage.core.activity.StickerOperationListener;
import app.collage.core.data.ImageStore;
import app.collage.core.sticker.StickerView;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The collage screen's buttons: 3 back, 5 gallery background, 6 stickers, 7 text, 8 background
 * tab, 9 space and corner tab, 10 frame tab, 11 save.
 */
public class ToolClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;
    /**
     * The kind code the screen chooses when it attaches the listener; codes outside the handled
     * ones do nothing.
     */
    public final int kind;

    public ToolClickListener(PhotoCollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                activity.onBackPressed();
                break;
            case 5:
                // The pick result comes back to the screen's onActivityResult with request code 1.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
            case 6:
                activity.highlightTab(activity.stickerIcon, activity.stickerLabel);
                // Stickers and text have no bottom panel, so all three panels are hidden before
                // the sheet or dialog opens.
                showPanel(null);
                showStickers();
                break;
            case 7:
                activity.highlightTab(activity.textIcon, activity.textLabel);
                showPanel(null);
                showTextDialog();
                break;
            case 8:
                activity.highlightTab(activity.backgroundIcon, activity.backgroundLabel);
                showPanel(activity.backgroundListLayout);
                break;
            case 9:
                activity.highlightTab(activity.controlIcon, activity.controlLabel);
                showPanel(activity.seekbarControlLayout);
                break;
            case 10:
                activity.highlightTab(activity.templateIcon, activity.templateLabel);
                showPanel(activity.collegeList);
                break;
            case 11:
                save();
                break;
            default:
                break;
        }
    }

    /** Shows one of the bottom panels (frames, space and corners, backgrounds), or none. */
    private void showPanel(View panel) {
        // Each panel is set on every call, so the previous one is hidden without tracking which
        // was open. With null, all three end up gone.
        for (View each : new View[]{activity.collegeList, activity.seekbarControlLayout, activity.backgroundListLayout}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    /** The sticker sheet: emoji or stickers from the server, five a row; a tap adds one. */
    private void showStickers() {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.sticker_bottom_sheet_layout);
        StickerAdapter adapter = new StickerAdapter(activity);
        RecyclerView list = sheet.findViewById(R.id.sticker_recyclerview);
        list.setLayoutManager(new GridLayoutManager(activity, 5));
        list.setAdapter(adapter);
        View progress = sheet.findViewById(R.id.sticker_progressBar);
        Service service = ApiCalls.getClient().create(Service.class);
        // Each tab starts a new request with its own StickerLoad, and whichever answer arrives
        // replaces the adapter's whole sticker list.
        sheet.findViewById(R.id.ll_emoji).setOnClickListener(v -> service.getEmoji("YOUR_STICKER_API_KEY").enqueue(new StickerLoad(adapter, progress)));
        sheet.findViewById(R.id.ll_stickers).setOnClickListener(v -> service.getStickers("YOUR_STICKER_API_KEY").enqueue(new StickerLoad(adapter, progress)));
        sheet.show();
        // The emoji set is requested once as the sheet opens, so the sheet fills before any tab is
        // tapped.
        service.getEmoji("YOUR_STICKER_API_KEY").enqueue(new StickerLoad(adapter, progress));
    }

    /** Fills the sticker sheet with the server's answer; the sheet's spinner stops either way. */
    private static class StickerLoad implements Callback<ResponseData<ArrayList<StickerList>>> {
        private final StickerAdapter adapter;
        private final View progress;

        StickerLoad(StickerAdapter adapter, View progress) {
            this.adapter = adapter;
            this.progress = progress;
        }

        @Override
        public void onResponse(Call<ResponseData<ArrayList<StickerList>>> call, Response<ResponseData<ArrayList<StickerList>>> response) {
            // The spinner is hidden before the body is checked, so it stops even when the answer
            // carries no data.
            progress.setVisibility(View.GONE);
            if (response.body() != null && response.body().getData() != null) {
                // The previous list is replaced, not added to.
                adapter.stickers = response.body().getData();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ResponseData<ArrayList<StickerList>>> call, Throwable t) {
            // On failure the sheet keeps whatever stickers it showed before.
            progress.setVisibility(View.GONE);
        }
    }

    /** The text dialog: type a text, choose its font and colour, done puts it on the collage. */
    private void showTextDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.college_text_dialog_layout);
        Window window = dialog.getWindow();
        // The dialog window fills the screen and gets a transparent background, so only the
        // layout's own drawing shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The field is stored on the screen, where the done button reads it back; each opening of
        // the dialog replaces it.
        activity.inputText = dialog.findViewById(R.id.editText);
        RecyclerView fonts = dialog.findViewById(R.id.font_recyclerview);
        RecyclerView colours = dialog.findViewById(R.id.colour_recyclerview);
        String[] fontNames;
        try {
            // Lists the file names in the assets font folder. If reading fails, the font list is
            // simply empty.
            fontNames = activity.getAssets().list("font");
        } catch (IOException e) {
            fontNames = new String[0];
        }
        // One false flag per font name, so no font starts selected and the flags line up with the
        // names by index.
        ArrayList<Boolean> fontSelection = new ArrayList<>();
        for (String ignored : fontNames) {
            fontSelection.add(false);
        }
        activity.fontsAdapter = new FontsAdapter(activity, fontNames, fontSelection);
        fonts.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        fonts.setAdapter(activity.fontsAdapter);
        colours.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The colour choices come from the textcolorarr integer array resource.
        colours.setAdapter(new ColourAdapter(activity, activity.getResources().getIntArray(R.array.textcolorarr)));
        // Each of the two buttons shows one list and hides the other, so only the fonts or only
        // the colours are visible at a time.
        dialog.findViewById(R.id.open_font).setOnClickListener(v -> {
            fonts.setVisibility(View.VISIBLE);
            colours.setVisibility(View.GONE);
        });
        dialog.findViewById(R.id.open_color).setOnClickListener(v -> {
            fonts.setVisibility(View.GONE);
            colours.setVisibility(View.VISIBLE);
        });
        dialog.findViewById(R.id.text_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.text_done).setOnClickListener(v -> {
            // Text made only of spaces trims to nothing and adds no sticker. The dialog closes
            // either way.
            if (activity.inputText.getText().toString().trim().length() > 0) {
                addText(activity.inputText);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Draws the typed text as the dialog shows it and puts it on the collage as a sticker. */
    private void addText(TextView text) {
        // The cursor, hint and field background are removed first, so the bitmap holds only the
        // typed text.
        text.setCursorVisible(false);
        text.setHint(null);
        text.setBackgroundColor(Color.TRANSPARENT);
        // UNSPECIFIED lets the field take its natural size for its text. The layout call then
        // gives it that size, which draw needs in order to render anything.
        text.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, text.getMeasuredWidth()), Math.max(1, text.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(bitmap));
        StickerView sticker = new StickerView(activity);
        sticker.setBitmap(bitmap);
        // Each sticker gets its own listener, made with the screen and that sticker.
        sticker.setOperationListener(new StickerOperationListener(activity, sticker));
        activity.stickerFrame.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Besides being a child of stickerFrame, the sticker is also kept in textItems.
        activity.textItems.add(sticker);
    }

    /** Draws the collage without sticker frames and, with the storage permission, saves it. */
    private void save() {
        // Edit mode is turned off on every sticker before drawing, so their edit frames do not
        // appear in the saved picture.
        for (int i = 0; i < activity.stickerFrame.getChildCount(); i++) {
            if (activity.stickerFrame.getChildAt(i) instanceof StickerView) {
                ((StickerView) activity.stickerFrame.getChildAt(i)).setInEdit(false);
            }
        }
        View picture = activity.mainSave;
        // mainSave must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        // The picture is kept in ImageStore, where runPendingAction reads it.
        ImageStore.bitmap = bitmap;
        // Without the permission, canSaveImage only sends the request and nothing is written here.
        if (activity.canSaveImage()) {
            activity.pendingAction = BaseActivity.Action.COLLAGE_IMAGE_SAVE;
            activity.runPendingAction();
        }
    }
}
