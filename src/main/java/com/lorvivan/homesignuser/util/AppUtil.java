/*
 * Static helpers shared across the app: label and icon lookups for doctor types and sex codes,
 * checks that tell which packaged build of the app is running, an APK install launcher, a Base64
 * signed token built with HMAC-SHA1, and manifest meta-data readers. Most methods reach the
 * Context through the AppApplication singleton, so they need the application to be created first.
 * generateSign calls jointSign, which calls randomTen, to build the string that is signed.
 */
package com.lorvivan.homesignuser.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.ToastUtil;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppUtil {
    /**
     * Index 0 is an empty placeholder, so the valid codes run from 1 to 6.
     */
    public static final String[] DOCTOR_TYPE = {"","健康管理师","专科医生","全科医生","医技人员","公卫医师","社区护士"};

    /**
     * Codes 0, negative numbers and anything at or above the array length all give an empty
     * string, never an exception.
     */
    public static String getDoctorType(int index){
        if (index>0&&index<DOCTOR_TYPE.length){
            return DOCTOR_TYPE[index];
        }else {
            return "";
        }
    }

    /**
     * 安装APK
     *
     * @param file APK文件
     */
    public static void installApk(File file) {
        // A missing file returns silently. Otherwise the intent is built the same way as in the
        // download service: a content URI from the ".share" provider on API 24 and up, and a file
        // URI below that.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(MyUpdateFileProvider.getUriForFile(
                    AppApplication.getInstance(), AppApplication.getInstance().getPackageName() + ".share", file),
                    "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        AppApplication.getInstance().startActivity(intent);

    }


    /**
     * Only "1" and "2" are mapped; null or any other code gives an empty string.
     */
    public static String getSexCh(String sex) {
        String sexStr = "";
        if ("2".equals(sex)) {
            sexStr = "女";
        }
        if ("1".equals(sex)) {
            sexStr = "男";
        }
        return sexStr;


    }

    /**
     * Anything other than "1", including null or "2", falls back to the women's icon.
     */
    public static int getAvatarBySex(String sex) {
        if ("1".equals(sex)) {
            return R.drawable.icon_man;
        } else {
            return R.drawable.icon_women;
        }
    }

    /**
     * A true result means the user has no ID number on record, and this method has already opened
     * CompleteDataActivity and shown a toast; callers should stop their current action when it
     * returns true.
     */
    public static boolean isCompeleteInfo(Context context) {
        if (TextUtils.isEmpty(MainController.getInstance().getCurrentUser().getPatientIdno())) {
            Intent intent = new Intent(context, CompleteDataActivity.class);
            intent.putExtra("intent_idcard_null", "idcard_null");
            context.startActivity(intent);
            ToastUtil.showShort("请先完善个人资料");
            return true;
        }
        return false;

    }

    /**
     * The check is a plain substring match on the app_name resource, so any build whose name
     * contains "TV" counts.
     */
    public static boolean isTvApp(Context context) {
        String appName = context.getString(R.string.app_name);
        return appName.contains("TV");
    }

    /**
     * This and the following is...App checks compare the running package name with fixed names.
     * Several accept both a release name and a name ending in "test", so a test build gets the
     * same behaviour.
     */
    public static boolean isGlyApp() {
        if ("com.lorvivan.homesignusergly".equals(AppApplication.getInstance().getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isFzApp() {
        if ("com.fenbetor.homesignuserfz".equals(AppApplication.getInstance().getPackageName())||
                "com.fenbetor.homesignuserfztest".equals(AppApplication.getInstance().getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isPaymentApp() {
        if ("com.fenbetor.ylzpayment".equals(AppApplication.getInstance().getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isGpApp() {
        if ("com.fenbetor.homesignusergp".equals(AppApplication.getInstance().getPackageName()) ||
                "com.fenbetor.homesignusergptest".equals(AppApplication.getInstance().getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isZezhouApp() {
        if ("com.lorvivan.homesignuserzz".equals(AppApplication.getInstance().getPackageName()) ||
                "com.lorvivan.homesignuserzztest".equals(AppApplication.getInstance().getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 生成鉴权签名
     */
    public static String generateSign() {
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA1");
            SecretKeySpec secretKey = new SecretKeySpec("YOUR_SECRET_KEY".getBytes(), mac.getAlgorithm());
            mac.init(secretKey);
            // The joined string is built once and kept because it holds the current time and a
            // random part. Calling jointSign again would give a different string from the one that
            // was hashed.
            String joinedSign = jointSign();
            byte[] hmacSha1 = mac.doFinal(joinedSign.getBytes());
            // The result is the 20-byte HMAC-SHA1 digest followed by the raw bytes of the signed
            // string, e.g. 20 + 80 bytes for an 80-byte string, and then Base64 encoded without
            // line breaks.
            byte[] ret = new byte[hmacSha1.length + joinedSign.getBytes().length];
            // 返回值：原始签名串的 utf-8 字节串，即 hash 签名的前n个字节+原始签名串连接而成的字节串。
            System.arraycopy(hmacSha1, 0, ret, 0, hmacSha1.length);
            System.arraycopy(joinedSign.getBytes(), 0, ret, hmacSha1.length, joinedSign.getBytes().length);

            // Both exception branches return null, so callers must handle a missing signature.
            return Base64.encodeToString(ret, Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 生成签名用的拼接字符串
     */
    public static String jointSign() {

        // t is the timestamp divided by 1000, and e is that value plus 2,592,000 (30 × 24 × 60 ×
        // 60), so e always lies 30 days of seconds after t. The two timestamp calls are separate,
        // and the string ends with an empty f field.
        return "&u=" + "YOUR_USER_ID"+
                "&a=" + "YOUR_APP_ID"+
                "&k=" + "YOUR_SECRET_ID"+
                "&e=" + (DateUtils.getTimestamp() / 1000 + 30 * 24 * 60 * 60) +// 30*24*60*60
                "&t=" + (DateUtils.getTimestamp() / 1000)+
                "&r=" + randomTen()+
                "&f=";
    }

    /**
     * 生成十位随机数字串
     */
    public static String randomTen() {
        // Each of the ten positions is an independent digit from 0 to 9, so leading zeros can
        // appear, e.g. "0381947205".
        Random random = new Random();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 10; i++) {
            int n = random.nextInt(10);

            sb.append(n);
        }
        return sb.toString();
    }

    /**
     * 获取AndroidManifest里面的meta-data信息
     */
    public static String getAppName(Context context) {
        // Reads the "APP_NAME" entry from the application's manifest meta-data and returns null if
        // the package lookup fails.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            String myAppkey = appInfo.metaData.getString("APP_NAME");
            return myAppkey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAppMetaDataString(String key,String defaultValue) {
        try {
            ApplicationInfo appInfo = AppApplication.getInstance().getPackageManager()
                    .getApplicationInfo(AppApplication.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);
            // The default value is returned both when the key is absent and when the package
            // lookup fails.
            String myAppkey = appInfo.metaData.getString(key,defaultValue);
            return myAppkey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }

    }
}
