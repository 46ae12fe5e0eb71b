/*
 * Serves several kinds of image lists from one adapter, chosen by a view type fixed at
 * construction: selectable album photos (0 and 4), stickers (1), gallery photos (2), URI strings
 * (3), sticker categories (5) and colour swatches for any other value. The untyped items field
 * holds the data for that type. The count, bind and holder-creation methods each switch on the
 * type and cast items to match, so data given to setItems must fit it. Taps go to listener objects
 * built with this adapter and an action code.
 */
package app.collage.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.f0_2;

import app.sticker.ui.BackgroundImageViewHolder;
import app.sticker.ui.GalleryImageHolder;
import app.sticker.ui.ImageSelectClickListener;
import app.sticker.ui.ImageSelectHolder;
import app.sticker.ui.ItemImageHolder;

import com.example.collegemaker.dashBoard.ImagesSelectActivity;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.model.AlbumFile;
import com.example.collegemaker.model.StickerList;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;
import com.renvezo.scrapbook.modelClass.StickersCategoryNameModel;

import java.util.ArrayList;

public final class ImageListAdapter extends f0_2 {
    // selects which list type and item layout this adapter serves
    public final int viewType;
    /**
     * Whatever this holds is cast unchecked on every read, so it must match viewType: an ArrayList
     * of that type's model, or an int array of colours.
     */
    public Object items;
    public final Context context;

    /**
     * Starts from an empty list, so the count is zero until setItems supplies data.
     */
    public ImageListAdapter(Context context, int viewType) {
        this.viewType = viewType;
        items = new ArrayList<>();
        this.context = context;
    }


    @Override
    public int a() {
        switch (viewType) {
            case 0:
                 return items != null ? ((ArrayList<AlbumFile>)items).size() :0;
            case 1:
                return ((ArrayList<StickerList>) items).size();

            case 2:
                return ((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>) items).size();

            case 3:
                return ((ArrayList<String>) items).size();

            case 4:
                return items != null ? ((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>)items).size() :0;

            case 5:
                return ((ArrayList<StickersCategoryNameModel>) items).size();

            default:
                return ((int[]) items).length;
        }
    }

    @Override
    public void d(d1_2 holder, int position) {
        switch (viewType) {
            case 0:
                ImageHolder imageHolder = (ImageHolder)holder;
                // Type 0 requires an ImagesSelectActivity context, which both listeners receive;
                // the item's selection flag shows or hides the check mark.
                ImagesSelectActivity activity= (ImagesSelectActivity)context;
                String path= ((ArrayList<AlbumFile>)items).get(position).getPath();
                boolean isSelected=((ArrayList<AlbumFile>)items).get(position).getIsSelected();

                Uri.parse(path);
                Uri uri = Uri.parse(((ArrayList<AlbumFile>)items).get(position).getPath());

                imageHolder.image.setImageURI(uri);
                imageHolder.selectedMark.setVisibility(!isSelected?View.GONE:View.VISIBLE);

                // The two listeners differ only in the action code, 0 on the photo and 1 on the
                // check mark.
                imageHolder.image.setOnClickListener(new ImageClickListener(this, activity, path,position, 0));

                imageHolder.selectedMark.setOnClickListener(new ImageClickListener(this, activity, path, position, 1));
                break;
            case 1:
                StickerImageHolder stickerImageHolder = (StickerImageHolder)holder;

                Uri data =  Uri.parse(((ArrayList<StickerList>)items).get(position).getImage());
                stickerImageHolder.sticker.setImageURI(data);

                // the click listener is only attached when the adapter belongs to PhotoCollageActivity
                if (context instanceof PhotoCollageActivity) {
                    stickerImageHolder.sticker.setOnClickListener(new ClickListener(this, position, 3));
                }
            break;
            case 2:
                GalleryImageHolder galleryImageHolder = (GalleryImageHolder) holder;

                Uri galleryUri = Uri.parse(((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>) items).get(position).getPath());
                galleryImageHolder.image.setImageURI(galleryUri);
                // Gallery taps send action 6 with the position; the other ClickListener uses are 3
                // for stickers, 7 for URI strings and 2 for colours.
                galleryImageHolder.image.setOnClickListener(new ClickListener(this, position, 6));
            break;
            case 3:
                ItemImageHolder itemImageHolder = (ItemImageHolder) holder;

                Uri itemUri = Uri.parse(((ArrayList<String>) items).get(position));
                itemImageHolder.image.setImageURI(itemUri);
                ClickListener listener = new ClickListener(this, position, 7);

                itemImageHolder.a.setOnClickListener(listener);
            break;
            case 4:
                ImageSelectHolder imageSelectHolder = (ImageSelectHolder)holder;
                 // Type 4 repeats the type 0 binding but needs an ImageSelectActivity context,
                 // reads the other AlbumFile model and uses ImageSelectClickListener.
                 ImageSelectActivity activity1= (ImageSelectActivity)context;
                String path1= ((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>)items).get(position).getPath();
                boolean isSelected1=((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>)items).get(position).getIsSelected();

                Uri.parse(path1);
                Uri uri1 = Uri.parse(((ArrayList<com.renvezo.scrapbook.modelClass.AlbumFile>)items).get(position).getPath());

                imageSelectHolder.image.setImageURI(uri1);
                imageSelectHolder.selectedMark.setVisibility(!isSelected1?View.GONE:View.VISIBLE);

                imageSelectHolder.image.setOnClickListener(new ImageSelectClickListener(this, activity1, path1,position, 0));

                imageSelectHolder.selectedMark.setOnClickListener(new ImageSelectClickListener(this, activity1, path1, position, 1));
                break;
            case 5:
                BackgroundImageViewHolder gridHolder = (BackgroundImageViewHolder) holder;
                StickersCategoryNameModel data1 = ((ArrayList<StickersCategoryNameModel>) items).get(position);

                // The placeholder is hidden on every bind before the category image is set from
                // its URL.
                gridHolder.placeholderImage.setVisibility(View.GONE);

                Uri backgroundUri = Uri.parse(data1.getImage_url());
                gridHolder.backgroundImage.setImageURI(backgroundUri);
                // This listener gets the category model itself and code 4, not the position.
                androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this, 4, data1);
                gridHolder.a.setOnClickListener(clickListener);
            break;
            default:
                ColourHolder colourHolder = (ColourHolder) holder;
                // Any type outside 0 to 5 lands here and reads the colour int straight from the
                // array.
                int color = ((int[]) items)[position];

                colourHolder.card.setCardBackgroundColor(color);
                colourHolder.card.setOnClickListener(new ClickListener(this, position, 2));
        }
    }

    /**
     * Fixes view type 6, which every switch sends to its default branch, and keeps the caller's
     * array itself as items.
     */
    public ImageListAdapter(PhotoCollageActivity context, int[] items) {
        viewType = 6;
        this.items = items;
        this.context = context;
    }

    /**
     * Fixes view type 3 and keeps the caller's list itself as items, so the adapter reads that
     * list directly.
     */
    public ImageListAdapter(Context context, ArrayList<String> items) {
        viewType = 3;
        new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces items for every view type, but only type 2 then calls c(); for the others only the
     * reference changes.
     */
    public void setItems(ArrayList items) {
        switch (viewType){
            case 2:
                this.items = items;
                c();
                break;
            default:
                this.items = items;
        }
    }

    @Override
    public d1_2 e(RecyclerView parent) {
        switch (viewType) {
            default:
                return new ColourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_colour_list_item, parent, false));
            case 0:
                return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images_select, parent, false));
            case 1:
                return new StickerImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sticker_imagelist, parent, false));
            case 5:
                return new BackgroundImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stickers_category, parent, false));
            case 2:
                return new GalleryImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery, parent, false));
            case 3:
                return new ItemImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false));
            case 4:
                return new ImageSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images_select, parent, false));
        }
    }
}
