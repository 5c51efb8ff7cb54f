/*
 * Contract for starting an image chooser and reading the chosen URIs back from its result intent.
 */
package com.lt.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface ImagePicker {

    void openImagePicker(Activity activity, int maxCount, int requestCode);

    Uri[] parseResult(Intent data);
}
