/*
 * Loads avatars and other images into ImageView targets through Glide, choosing a bundled drawable
 * from a gender code when no URL is given and otherwise loading the URL with that drawable as
 * placeholder and error image. Most avatar methods share one pattern: an empty URL loads the
 * drawable as it is, while a URL load also clips the result with GlideCircleTransform. Gender "2"
 * (and, in one method, "女") selects the female drawable; any other value, including null, selects
 * the male one. The class also loads local files or URLs without clipping, and reads a file into a
 * Base64 string.
 */
package com.lorvivan.homesignuser.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.io.File;
import java.io.FileInputStream;

public class ImageUtil {
    /**
     * Unlike the other avatar methods, this one accepts "女" as well as "2" for female, and it
     * always applies the circle transform because there is no URL to load.
     */
    public static void setRoundDefaultAvatar(Context context, ImageView imageView, String gender) {

        if ("2".equals(gender) || "女".equals(gender)) {
            Glide.with(context)
                    .load(R.drawable.icon_women)
                    .transform(new GlideCircleTransform(context))
                    .into(imageView);

        } else {
            Glide.with(context).load(R.drawable.icon_man)
                    .transform(new GlideCircleTransform(context))
                    .into(imageView);
        }
    }

    /**
     * patientAvatar
     */
    public static void setCircleAvatar(Context context, ImageView imageView, LoginUser loginUser) {
        //设置头像
        if (TextUtils.isEmpty(loginUser.getPatientImageurl())) {
            // loginUser must be non-null; an empty or null image URL takes this branch, which
            // loads the drawable without the circle transform, so the default avatar keeps its own
            // shape.
            if ("2".equals(loginUser.getPatientGender())) {
                Glide.with(context)
                        .load(R.drawable.icon_women)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_man)
                        .into(imageView);
            }
        } else {
            // The placeholder shows while the URL loads, and the error drawable replaces it if
            // loading fails, so a broken URL still ends on the gender default.
            if ("2".equals(loginUser.getPatientGender())) {
                Glide.with(context)
                        .load(loginUser.getPatientImageurl())
                        .placeholder(R.drawable.icon_women)
                        .error(R.drawable.icon_women)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(loginUser.getPatientImageurl())
                        .placeholder(R.drawable.icon_man)
                        .error(R.drawable.icon_man)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            }

        }
    }

    /**
     * Same flow as setRoundAvatar but with doctor drawables; e.g. avatar "" and gender "2" load
     * icon_doctor_female unclipped, while a non-empty avatar with gender "1" loads the URL clipped
     * to a circle with icon_doctor_male as fallback.
     */
    public static void setRoundAvatarDoctor(Context context, ImageView imageView, String avatar, String gender) {
        if (TextUtils.isEmpty(avatar)) {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(R.drawable.icon_doctor_female)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_doctor_male)
                        .into(imageView);
            }
        } else {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_doctor_female)
                        .error(R.drawable.icon_doctor_female)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_doctor_male)
                        .error(R.drawable.icon_doctor_male)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            }

        }
    }

    /**
     * Takes the URL and gender directly instead of a LoginUser; TextUtils.isEmpty treats both null
     * and "" as a missing avatar.
     */
    public static void setRoundAvatar(Context context, ImageView imageView, String avatar, String gender) {

        if (TextUtils.isEmpty(avatar)) {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(R.drawable.icon_women)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_man)
                        .into(imageView);
            }
        } else {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_women)
                        .error(R.drawable.icon_women)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);

            } else {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_man)
                        .error(R.drawable.icon_man)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            }

        }
    }

    /**
     * Reads the URL and gender from the LoginUser, which must be non-null.
     */
    public static void setRoundAvatarAddBaseurl(Context context, ImageView imageView, LoginUser loginUser) {

        //设置头像
        if (TextUtils.isEmpty(loginUser.getPatientImageurl())) {
            if ("2".equals(loginUser.getPatientGender())) {
                Glide.with(context)
                        .load(R.drawable.icon_women)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_man)
                        .into(imageView);
            }
        } else {
            String photoHeadimg = loginUser.getPatientImageurl();

            // The stored URL is passed to Glide unchanged; nothing is prefixed to it.
            String url = photoHeadimg;
            if ("2".equals(loginUser.getPatientGender())) {
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.icon_women)
                        .placeholder(R.drawable.icon_women)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);

            } else {
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.icon_man)
                        .placeholder(R.drawable.icon_man)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            }

        }
    }

    /**
     * Behaves the same as setRoundAvatarDoctor for every input.
     */
    public static void setRoundDoctorAvatar(Context context, ImageView imageView, String avatar, String gender) {
        if (TextUtils.isEmpty(avatar)) {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(R.drawable.icon_doctor_female)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_doctor_male)
                        .into(imageView);
            }
        } else {
            if ("2".equals(gender)) {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_doctor_female)
                        .error(R.drawable.icon_doctor_female)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(avatar)
                        .placeholder(R.drawable.icon_doctor_male)
                        .error(R.drawable.icon_doctor_male)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            }

        }
    }

    /**
     * 加载本地图片
     *
     * @param photo
     */
    public static void loadImage(Context context, ImageView ivAlbum, String photo) {
        // photo must be a local file path; new File throws NullPointerException for null, and a
        // missing file shows the broken-image drawable through error.
        Uri uri = Uri.fromFile(new File(photo));
        // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full image
        // decodes, and centerCrop fills the view.
        Glide.with(context)
                .load(uri)
                .centerCrop()
                .thumbnail(0.1f)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                .into(ivAlbum);
    }

    /**
     * 加载网络图片
     */
    public static void loadImageUrl(Context context, ImageView imageView, String url) {
        // Glide is used only for non-empty URLs; an empty one sets the empty-image drawable
        // directly, which also replaces whatever the view showed before.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.bg_img_empty)
                    .error(R.drawable.bg_img_empty)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_img_empty);
        }
    }

    /**
     * Reads the whole file into a byte array sized by file.length() and encodes it with
     * Base64.DEFAULT, which wraps output lines. If opening or reading throws, the exception is
     * swallowed and the initial empty string is returned, so callers get "" rather than an error.
     */
    public static String toBaseFile(String fileName) {
        String imgBase64 = "";
        File file = new File(fileName);
        try {
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            //使用Base64进行编码
            imgBase64 = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return imgBase64;
    }
}
