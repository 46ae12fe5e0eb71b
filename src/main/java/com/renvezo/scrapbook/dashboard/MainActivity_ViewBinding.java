package com.renvezo.scrapbook.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.sticker.StickerHolderView;

/**
 * MainActivity의 뷰를 바인딩하고 완료 버튼의 클릭 리스너를 연결합니다.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target; // 메인액티비티 타겟

    /**
     * Every lookup here is required: a missing id or a view of the wrong type throws, and the
     * quoted description names the field in that error. Fields are assigned in lookup order, so a
     * throw partway leaves the earlier fields already set.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target; // 메인액티비티 타겟

        target.relativeLayoutFixSize = Utils.findRequiredViewAsType(source, R.id.rl_fix_size, "field 'relativeLayoutFixSize'", RelativeLayout.class);

        // 프레임 이미지
        target.frameImageView = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frameImageView'", ImageView.class);

        // 스티커 홀더 뷰
        target.stickerHolderView = Utils.findRequiredViewAsType(source, R.id.stickerHolderView, "field 'stickerHolderView'", StickerHolderView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // 필수 뷰가 있는지만 확인하며 결과는 사용하지 않습니다.
        RecyclerView recyclerViewFrame = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'", RecyclerView.class);
        RelativeLayout bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRelativiLayaout'", RelativeLayout.class);

        // 비율 RecyclerView
        target.recyclerViewRatio = Utils.findRequiredViewAsType(source, R.id.recycler_view_ratio, "field 'recyclerViewRatio'", RecyclerView.class);

        View view; // 뷰

        target.relativeLayoutChangebackbroud = Utils.findRequiredViewAsType(source, R.id.rl_change_backgound, "field 'relativeLayoutChangebackbroud'", RelativeLayout.class);

        target.relativeLayoutFrame = Utils.findRequiredViewAsType(source, R.id.rl_frame, "field 'relativeLayoutFrame'", RelativeLayout.class);

        target.relativeLayoutRatio = Utils.findRequiredViewAsType(source, R.id.rl_ratio, "field 'relativeLayoutRatio'", RelativeLayout.class);

        // 하단 내비게이션 뷰
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);

        // 이미지 편집용 하단 내비게이션 뷰
        target.bottomNavForImage = Utils.findRequiredViewAsType(source, R.id.bottom_nav_image_edit, "field 'bottomNavForImage'", BottomNavigationView.class);

        // Done 버튼
        view = Utils.findRequiredView(source, R.id.iv_done, "field 'doneBtn' and method 'onClickDone'");
        // The cast only checks that iv_done is an ImageView. The listener is set on the plain
        // view.
        ImageView doneBtn = Utils.castView(view, R.id.iv_done, "field 'doneBtn'", ImageView.class);
        // Kept in a field so unbind can detach the listener. It is set here or the constructor has
        // already thrown, so it is never null in unbind.
        doneView = view; // done 버튼 뷰
        // Debouncing only drops taps that come close together. The isDoneClicked check below also
        // blocks taps that come later.
        view.setOnClickListener(new DebouncingOnClickListener() { // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
            @Override
            public void doClick(View p0) {
                // 완료 처리는 한 번만 시작합니다.
                if (target.isReadyToSave() && !target.isDoneClicked) {
                    // The flag is set before handleAction, so a tap during handling does nothing.
                    // Nothing here resets it. If isReadyToSave is false, the tap is dropped
                    // without setting the flag, so it can be tried again.
                    target.isDoneClicked = true;
                    target.handleAction(4);
                }
            }
        });

        // 배경 이미지 뷰
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'backgroundImageView'", ImageView.class);

        // Back 이미지 뷰
        target.textViewBack = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'textViewBack'", ImageView.class);

        // 광고를 표시하는 배너 뷰
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner_view, "field 'bannerView'", AdView.class);

        // 썸네일 리스트
        target.thumbListView = Utils.findRequiredViewAsType(source, R.id.thumbnails, "field 'thumbListView'", RecyclerView.class);

        // 필터 레이아웃
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'filterLayout'", RelativeLayout.class);

        // 빈 상태 레이아웃
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);

        // LinearLayout 레이아웃 스티커 목록 뷰
        target.stickersView = Utils.findRequiredViewAsType(source, R.id.ll_stickers, "field 'stickersView'", LinearLayout.class);

        // LinearLayout 레이아웃 이모지 뷰
        target.emojiView = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'emojiView'", LinearLayout.class);

        // LinearLayout 레이아웃 스티커 뷰
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.ll_sticker, "field 'stickerView'", LinearLayout.class);

        // 필수 뷰가 있는지만 확인하며 결과는 사용하지 않습니다.
        // 스티커 이미지 뷰
        ImageView stickerImage = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'stickerImage'", ImageView.class);

        // 이모지 이미지 뷰
        ImageView emojiImage = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'emojiImage'", ImageView.class);

        // 스티커 텍스트 뷰
        TextView stickertext = Utils.findRequiredViewAsType(source, R.id.tv_sticker, "field 'stickertext'", TextView.class);

        // 이모지 텍스트 뷰
        TextView emojiText = Utils.findRequiredViewAsType(source, R.id.tv_emoji, "field 'emojiText'", TextView.class);

        // 배너 광고 레이아웃 컨테이너
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'adContainer'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // A second unbind throws, because this.target is cleared before the fields.
        MainActivity target = this.target; // 가르키는 액티비티를 대입합니다.

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null; // 가르키는 액티비티를 초기화합니다.
        target.relativeLayoutFixSize = null;
        target.frameImageView = null; // 프레임 이미지
        target.stickerHolderView = null; // 스티커 홀더 뷰
        target.recyclerView = null;
        target.recyclerViewRatio = null; // 비율 RecyclerView
        target.relativeLayoutChangebackbroud = null;
        target.relativeLayoutFrame = null;
        target.relativeLayoutRatio = null;
        target.bottomNavigationView = null; // 하단 내비게이션 뷰
        target.bottomNavForImage = null; // 이미지 편집용 하단 내비게이션 뷰
        target.backgroundImageView = null; // 배경 이미지 뷰
        target.textViewBack = null; // Back 이미지 뷰
        target.bannerView = null; // 광고를 표시하는 배너 뷰
        target.thumbListView = null; // 썸네일 리스트
        target.filterLayout = null; // 필터 레이아웃
        target.rl_empty = null; // 빈 상태 레이아웃
        target.stickersView = null; // LinearLayout 레이아웃 스티커 목록 뷰
        target.emojiView = null; // LinearLayout 레이아웃 이모지 뷰
        target.stickerView = null; // LinearLayout 레이아웃 스티커 뷰
        target.adContainer = null; // 배너 광고 레이아웃 컨테이너

        // The anonymous listener holds the activity. Removing it stops this view from keeping the
        // activity reachable.
        doneView.setOnClickListener(null); // 클릭 리스너를 해제합니다.
        doneView = null; // done(완료) 뷰

    }

    public View doneView; // done(완료) 뷰
}
