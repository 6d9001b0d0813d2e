/*
 * Starts the camera or the image picker for a result; the two request codes let the caller's
 * onActivityResult tell which one returned.
 */
package com.cysaro.passenger.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 拍照或从相册选一张图片，结果在 onActivityResult 中按请求码返回
 */
public class PhotoSelectorDialog {
    public static final int REQUEST_PHOTOGRAPH = 101;
    public static final int REQUEST_ALBUM = 102;

    /** 拍照，缩略图在返回 Intent 的 "data" 中 **/
    public static void photograph(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTOGRAPH);
    }

    /** 从相册选择，图片 Uri 在返回 Intent 的 getData() 中 **/
    public static void singleAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }
}
