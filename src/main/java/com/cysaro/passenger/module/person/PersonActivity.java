package com.cysaro.passenger.module.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.view.dialog.PhotoSelectorDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PersonActivity extends BaseActivity {

    PersonFragment mPersonFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, PersonActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mPersonFragment == null) {
            mPersonFragment = PersonFragment.newInstance();
            addFragment(R.id.fragment_container, mPersonFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PersonFragment) {
            mPersonFragment = (PersonFragment) fragment;
        }
    }

    /**
     * 拍照或相册选中的图片先存为本地文件，再交给页面显示，保存时上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == PhotoSelectorDialog.REQUEST_PHOTOGRAPH) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (requestCode == PhotoSelectorDialog.REQUEST_ALBUM) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            } else {
                return;
            }
        } catch (IOException e) {
            return;
        }
        mPersonFragment.setAvatar(file.getPath());
    }
}
