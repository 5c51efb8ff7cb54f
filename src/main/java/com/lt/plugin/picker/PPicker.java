/*
 * Launches the system content picker for images and turns the Intent it returns into an array of
 * Uris. openImagePicker starts an ACTION_GET_CONTENT activity, and its result comes back to the
 * caller's onActivityResult under requestCode. The caller then passes that Intent to parseResult.
 * Multiple selection is only requested on API 19+ when maxCount exceeds 1, and the count itself is
 * never enforced here.
 */
package com.lt.plugin.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebChromeClient;

import com.lt.plugin.ImagePicker;

public class PPicker implements ImagePicker {

    /**
     * maxCount仅当大于1且sdk版本大于18时有效
     */
    @Override
    public void openImagePicker(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        // CATEGORY_OPENABLE and EXTRA_ALLOW_MULTIPLE are only set from API 19, so older devices
        // get a single-image picker whatever maxCount is.
        if (Build.VERSION.SDK_INT >= 19) {
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (maxCount > 1)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);

        Log.d("YM", intent.getAction());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Uri[] parseResult(Intent data) {
        // A null Intent gives a null array, not an empty one.
        Uri[] uris = null;
        if (data != null) {
            // On API 21+ the ClipData branch is always taken. On 19–20 it is taken only when
            // ClipData exists; otherwise getData() supplies the single Uri.
            if (Build.VERSION.SDK_INT >= 21 || Build.VERSION.SDK_INT >= 19 && data.getClipData() != null) {
                // 获取到图片的集合
                ClipData result = data.getClipData();
                // 判断是否获取到了，并且进行非空判断
                if (result != null && result.getItemCount() > 0) {
                    // 按集合中图片的数量创建数组
                    uris = new Uri[result.getItemCount()];
                    for (int i = 0; i < result.getItemCount(); i++) {
                        // 遍历集合
                        uris[i] = result.getItemAt(i).getUri();
                    }
                } else {
                    // 单选时从 data 中解析结果
                    uris = WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, data);
                }
            } else {
                // If the intent carries no data, this gives an array holding one null.
                uris = new Uri[]{data.getData()};
            }
        }
        return uris;
    }

}
