package com.renvezo.scrapbook.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import app.scrapbook.core.util.AppUtils;

/**
 * SaveImageActivity의 뷰를 바인딩하고 버튼 클릭 동작을 연결합니다.
 */
public class SaveImageActivity_ViewBinding implements Unbinder {
    public SaveImageActivity target; // 저장 이미지 액티비티 타겟

    /**
     * Every lookup is required and throws if the id is missing or the type is wrong. Each
     * clickable view is kept in a field so unbind can detach its listener.
     */
    public SaveImageActivity_ViewBinding(SaveImageActivity target, View source) {
        this.target = target; // 저장 이미지 액티비티 타겟

        // 저장된 이미지 표시
        target.imageSave = Utils.findRequiredViewAsType(source, R.id.edited_image, "field 'imageSave'", ImageView.class);

        // 광고를 표시하는 배너 뷰
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner_view, "field 'bannerView'", AdView.class);

        // 배너 광고 레이아웃 컨테이너
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'adContainer'", LinearLayout.class);

        View view; // 뷰

        view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onClickBackIcon'"); // 백 아이콘 버튼
        backIconView = view; // 백 아이콘 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                target.finish(); // 액티비티를 종료합니다.
            }
        });

        view = Utils.findRequiredView(source, R.id.txtHome, "method 'onClickHome'"); // 홈 버튼
        homeView = view; // 홈 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                // 저장되지 않았다면 대화상자를 띄우고, 저장되었다면 홈으로 이동합니다.
                if (!target.isSaved) {
                    // When nothing is saved yet, the tap only shows the confirm dialog. Leaving
                    // the screen is then up to the dialog.
                    target.saveConfirmDialog.show();
                } else {
                    target.openHome();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.img_save, "method 'onClickSaveImage'"); // 이미지 저장 버튼
        saveView = view; // 이미지 저장 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                // When already saved, the tap only shows a toast. It does not save again and does
                // not record a second event.
                if (target.isSaved) {
                    Toast.makeText(target, "Image is already saved", Toast.LENGTH_SHORT).show();
                } else {
                    target.saveImage();
                    // 저장 이벤트를 기록합니다.
                    Bundle bundle = new Bundle();
                    // This runs only if saveImage returns normally. If it throws, no event is
                    // recorded and onImageSaved is not called.
                    bundle.putString("Name", "Create ScrapBook");
                    target.analytics.logEvent("Create ScrapBook", bundle);
                    target.onImageSaved();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onClickFaceBook'"); // 페이스북 버튼
        facebookView = view; // 페이스북 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                // Sharing needs a network. When offline, the tap only shows the no-internet
                // message.
                if (AppUtils.isNetworkAvailable(target)) {
                    target.shareToFacebook();
                } else {
                    target.showMessage(target.getString(R.string.toast_no_internet));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_whatsapp, "method 'onClickWhatsApp'"); // 왓츠앱 버튼
        whatsappView = view; // 왓츠앱 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                if (AppUtils.isNetworkAvailable(target)) {
                    // The save comes after the network check, so an offline tap neither saves nor
                    // shares. When the image is not yet saved, it is saved before the share is
                    // started.
                    if (!target.isSaved) {
                        target.saveImage();
                    }
                    target.shareToApp("com.whatsapp");
                } else {
                    target.showMessage(target.getString(R.string.toast_no_internet));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.img_insta, "method 'onClickInstagram'"); // 인스타그램 버튼
        instagramView = view; // 인스타그램 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) {
                if (AppUtils.isNetworkAvailable(target)) {
                    // Same rule as the WhatsApp button: save only when online and not yet saved,
                    // then share to the named package.
                    if (!target.isSaved) {
                        target.saveImage();
                    }
                    target.shareToApp("com.instagram.android");
                } else {
                    target.showMessage(target.getString(R.string.toast_no_internet));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.img_more, "method 'onClickMore'"); // 더 보기 버튼
        moreView = view; // 더 보기 버튼 뷰를 설정합니다.
        view.setOnClickListener(new DebouncingOnClickListener() // 빠른 연속 클릭에 의해 실행되지 않도록 하는 OnClickListener 기본 클래스.
        {
            @Override
            public void doClick(View p0) { // 뷰를 클릭한 경우
                if (AppUtils.isNetworkAvailable(target)) {
                    // Any exception from writing, building the URI or starting the chooser is
                    // caught and only logged under "shareMore". The user sees no message.
                    try {
                        if (!target.isSaved) {
                            // This writes editedImage only when nothing is saved yet. Below, the
                            // URI is built from imageFile, so that file must exist by then.
                            target.writeImage(target.editedImage);
                        }
                        // 저장된 파일을 공유 선택 화면으로 보냅니다.
                        Uri uri = FileProvider.getUriForFile(target,
                                target.getApplicationContext().getPackageName() + ".provider", target.imageFile);
                        // The authority must match the package name plus ".provider" as declared
                        // for the FileProvider. getUriForFile throws IllegalArgumentException for
                        // a file outside its configured paths, and the catch below handles that.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setType("image/*");
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        target.startActivity(Intent.createChooser(intent, "Share with.."));
                    } catch (Exception e) {
                        Log.e("shareMore", "" + e);
                    }
                } else {
                    target.showMessage(target.getString(R.string.toast_no_internet));
                }
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because this.target is cleared before the fields and the
        // listeners.
        SaveImageActivity target = this.target; // 가르키는 액티비티를 대입합니다.

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null; // 가르키는 액티비티를 초기화합니다.
        target.imageSave = null; // 저장된 이미지 표시
        target.bannerView = null; // 광고를 표시하는 배너 뷰
        target.adContainer = null; // 배너 광고 레이아웃 컨테이너

        // Each anonymous listener holds the activity. Detaching it before the field is cleared
        // stops the button views from keeping the activity reachable.
        backIconView.setOnClickListener(null);
        backIconView = null; // 백 아이콘 버튼 뷰를 초기화합니다.

        homeView.setOnClickListener(null);
        homeView = null; // 홈 버튼 뷰를 초기화합니다.

        saveView.setOnClickListener(null);
        saveView = null; // 이미지 저장 버튼 뷰를 초기화합니다.

        facebookView.setOnClickListener(null);
        facebookView = null; // 페이스북 버튼 뷰를 초기화합니다.

        whatsappView.setOnClickListener(null);
        whatsappView = null; // 왓츠앱 버튼 뷰를 초기화합니다.

        instagramView.setOnClickListener(null);
        instagramView = null; // 인스타그램 버튼 뷰를 초기화합니다.

        moreView.setOnClickListener(null);
        moreView = null; // 더 보기 버튼 뷰를 초기화합니다.
    }

    public View backIconView; // 백 아이콘 버튼 뷰
    public View homeView; // 홈 버튼 뷰
    public View saveView; // 이미지 저장 버튼 뷰
    public View facebookView; // 페이스북 버튼 뷰
    public View whatsappView; // 왓츠앱 버튼 뷰
    public View instagramView; // 인스타그램 버튼 뷰
    public View moreView; // 더 보기 버튼 뷰
}
