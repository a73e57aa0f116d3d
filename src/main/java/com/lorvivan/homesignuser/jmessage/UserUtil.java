/*
 * Shows an avatar for a chat participant, choosing the fallback image from the participant's type
 * and gender. The Glide overload loads the image URL with a circle transform and doctor or
 * resident placeholders. The ImageLoader overload uses display options from JGApplication,
 * selected the same way.
 */
package com.lorvivan.homesignuser.jmessage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvivan.homesignuser.R;
import com.fenbetor.library.glide.GlideCircleTransform;

import jiguang.chat.application.JGApplication;

public class UserUtil {

    /**
     * When the info, gender or type is missing, only the default avatar is shown and the URL is
     * not loaded.
     */
    public static void setUserAvatar(Context context, ChatInfo userInfo, ImageView imageView) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserGender())
                || TextUtils.isEmpty(userInfo.getUserType())) {
                Glide.with(context)
                        .load(R.drawable.lib_ease_default_avatar)
                        .transform(new GlideCircleTransform(context))
                        .into(imageView);
            return;
        }
        int maleResId;
        int femaleResId;

        // Type 2 selects doctor images; any other non-empty type falls back to resident images.
        if ("2".equals(userInfo.getUserType())) {   //医生
            maleResId = R.drawable.icon_doctor_male;
            femaleResId = R.drawable.icon_doctor_female;
        } else {    //居民
            maleResId = R.drawable.icon_dweller_man;
            femaleResId = R.drawable.icon_dweller_women;
        }
        // Gender 2 is female and every other value is male. Example: type 2 with gender 1 loads
        // the URL with icon_doctor_male as both placeholder and error image.
        if ("2".equals(userInfo.getUserGender())) {  //女
            Glide.with(context)
                    .load(userInfo.getUserImageUrl())
                    .placeholder(femaleResId)
                    .error(femaleResId)
                    .transform(new GlideCircleTransform(context))
                    .into(imageView);
        } else {     //男
            Glide.with(context)
                    .load(userInfo.getUserImageUrl())
                    .placeholder(maleResId)
                    .error(maleResId)
                    .transform(new GlideCircleTransform(context))
                    .into(imageView);
        }
    }

    /**
     * Unlike the Glide overload, missing info, gender or type still loads the URL, using the
     * default options; a null info passes a null URL.
     */
    public static void setUserAvatar(ChatInfo userInfo, ImageView imageView) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserGender())
                || TextUtils.isEmpty(userInfo.getUserType())) {
            ImageLoader.getInstance().displayImage(
                    userInfo == null ? null : userInfo.getUserImageUrl(), imageView,
                    JGApplication.getInstance().getOptions());
            return;
        }
        // Same mapping as above: type 2 means doctor and gender 2 means female, and each pair
        // picks its own display options.
        if ("2".equals(userInfo.getUserType())) {   //医生
            if ("2".equals(userInfo.getUserGender())) {
                ImageLoader.getInstance().displayImage(
                        userInfo.getUserImageUrl(), imageView,
                        JGApplication.getInstance().getOptionsDoctorFeMale());
            } else {
                ImageLoader.getInstance().displayImage(
                        userInfo.getUserImageUrl(), imageView,
                        JGApplication.getInstance().getOptionsDoctorMale());
            }
        } else {
            if ("2".equals(userInfo.getUserGender())) {
                ImageLoader.getInstance().displayImage(
                        userInfo.getUserImageUrl(), imageView,
                        JGApplication.getInstance().getOptionsDwellerFeMale());
            } else {
                ImageLoader.getInstance().displayImage(
                        userInfo.getUserImageUrl(), imageView,
                        JGApplication.getInstance().getOptionsDwellerMale());
            }
        }

    }

}
