/*
 * Tests of the two photo viewers: PhotoViewActivity loads an image from a URL served by
 * TestBackend, and PhotoNewViewActivity shows a local file path. Each test calls the viewer's
 * static start from a LoginActivity used only as the caller. It then captures the started intent
 * and builds the viewer from that intent, so the extras are the ones start actually put there.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.PhotoNewViewActivity;
import ercs.com.ercshouseresources.activity.PhotoViewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhotoViewTest {

    @Test
    public void photoViewShowsTheImageAtItsUrl() throws Exception {
        // The image is served by the backend started here, so the load goes over HTTP to it.
        String url = TestBackend.start().url() + "/images/house1.png";
        Activity caller = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhotoViewActivity.start(caller, url);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        Activity photo = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        final ImageView image = (ImageView) photo.findViewById(R.id.iv_photo);
        // The remote image arrives asynchronously, so the test waits for a drawable before
        // asserting.
        TestBackend.waitFor(() -> image.getDrawable() != null);
        // start passes the URL unchanged in the "url" extra.
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void photoNewViewShowsTheLocalFile() throws Exception {
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG is written to a temp file, so the width of 40 checked below ties the
            // shown bitmap to this file's pixels.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity caller = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhotoNewViewActivity.start(caller, file.getPath());

        Activity photo = Robolectric.buildActivity(PhotoNewViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // No wait is used here: the test expects the local file to be decoded during setup.
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) photo.findViewById(R.id.iv_photo)).getDrawable();
        assertNotNull(shown);
        assertEquals(40, shown.getBitmap().getWidth());
    }
}
