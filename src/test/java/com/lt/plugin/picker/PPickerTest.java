/*
 * Robolectric tests of PPicker. They check that opening the picker starts a get-content request
 * for any image type, with multiple selection asked for when two images are allowed but not when
 * one is. They also check that parsing a result gives the URI from the intent's data, gives null
 * for no intent, and gives both URIs of two clip-data items in order.
 */
package com.lt.plugin.picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PPickerTest {

    final PPicker picker = new PPicker();

    @Test
    public void opensImagePicker() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        picker.openImagePicker(activity, 1, 7);
        // Each call takes the next recorded launch, so the later check sees only the intent from
        // the second open.
        Intent one = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, one.getAction());
        assertEquals("image/*", one.getType());
        assertFalse(one.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        picker.openImagePicker(activity, 2, 7);
        assertTrue(shadowOf(activity).getNextStartedActivityForResult().intent
                .getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void readsPickedUris() {
        Uri a = Uri.parse("content://a"), b = Uri.parse("content://b");
        assertArrayEquals(new Uri[]{a}, picker.parseResult(new Intent().setData(a)));
        // A missing intent must give null, not an empty array.
        assertNull(picker.parseResult(null));
        Intent two = new Intent();
        // A raw-URI clip with a null label holds a as its first item; b is appended after it, so
        // the expected array keeps that order.
        two.setClipData(ClipData.newRawUri(null, a));
        two.getClipData().addItem(new ClipData.Item(b));
        // The SDK level is forced to 19 only now, after the single-URI and null checks, just
        // before the clip-data case is parsed.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 19);
        assertArrayEquals(new Uri[]{a, b}, picker.parseResult(two));
    }
}
