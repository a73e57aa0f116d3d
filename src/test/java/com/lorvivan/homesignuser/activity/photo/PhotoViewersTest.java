/*
 * Checks two picture viewers. A picture kept in MainController's added list opens from
 * AddPictureActivity's grid into PhotoBroswerActivity, where a tap closes it. PhotoViewActivity,
 * given server URLs and a selected index, opens at that page and loads the picture over HTTP from
 * the test server. The bytes of the picture from FamilyScreensTest.picture are reused for both
 * server uploads.
 */
package com.lorvivan.homesignuser.activity.photo;

import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.idleUntil;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.activity.profile.family.FamilyScreensTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.other.PhotoViewActivity;
import com.lorvivan.homesignuser.activity.profile.family.AddPictureActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.PictureInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

/** J38: a kept picture opened full screen from the picture grid; a list of server pictures opened at the one chosen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewersTest {

    @Test
    public void pictureGridOpensTheBrowserAndServerPicturesOpenAtTheChosenOne() throws Exception {
        String photo = picture("签约凭证");
        // The grid reads its pictures from the controller, so the list must be set before the
        // screen starts.
        MainController.getInstance().setAddedPictureList(new ArrayList<>(Arrays.asList(new PictureInfo(photo, 0))));
        AddPictureActivity grid = start(AddPictureActivity.class, new Intent()); // as the signing screen opens it, a picture kept
        click(((RecyclerView) grid.findViewById(R.id.lib_recycler)).getChildAt(0).findViewById(R.id.iv));
        Intent open = shadowOf(grid).getNextStartedActivity();
        // The grid sends file paths in the PHOTOS extra.
        assertEquals(photo, open.getStringArrayExtra("PHOTOS")[0]);
        PhotoBroswerActivity browser = start(PhotoBroswerActivity.class, open);
        ViewPager pager = browser.findViewById(R.id.pager);
        ImageView page = (ImageView) pager.getChildAt(0);
        // Image loading is asynchronous, so the test polls until the page has a drawable before
        // tapping it.
        idleUntil("the picture", () -> page.getDrawable() != null);
        click(page); // a tap closes it
        assertTrue(browser.isFinishing());

        byte[] png = Files.readAllBytes(Paths.get(photo));
        server().store.files.put("/upload/j38_a.png", png);
        server().store.files.put("/upload/j38_b.png", png);
        // The URLs name the files put in the Store just above, and intent_photo_selected 1 chooses
        // the second of them.
        Intent urls = new Intent().putStringArrayListExtra("intent_photo_url", new ArrayList<>(Arrays.asList(
                server().url() + "/upload/j38_a.png", server().url() + "/upload/j38_b.png"))).putExtra("intent_photo_selected", 1);
        PhotoViewActivity viewer = start(PhotoViewActivity.class, urls);
        ViewPager pages = viewer.findViewById(R.id.view_page);
        assertEquals(1, pages.getCurrentItem());
        // Child index 1 is the chosen page, which relies on the pager having laid out both pages.
        ImageView shown = (ImageView) pages.getChildAt(1);
        // the placeholder (and the error picture) is a plain BitmapDrawable, the loaded picture Glide's own
        idleUntil("the server's picture", () -> shown.getDrawable() != null && !(shown.getDrawable() instanceof BitmapDrawable));
    }
}
