/*
 * Downloads an APK from the URL passed in the intent extra "APK_DOWNLOAD_URL" into the app cache
 * directory, then starts the installer for it. onHandleIntent runs on the IntentService worker
 * thread and builds the notification builder and manager first; updateProgress and
 * installApkByNotifyManager depend on both. Every notification uses id 0, so each progress,
 * success or failure update replaces the one before. The finished file's path is stored on the
 * application object, and a DOWNLOAD_APK_PROGRESS event is posted through the event bus.
 */
package com.lorvivan.homesignuser.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.entity.DownloadApkProgress;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.MyUpdateFileProvider;
import com.lorvivan.homesignuser.util.StorageUtil;
import com.fenbetor.library.util.EventBusUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {
	private static final String TAG = "DownloadService";
	/**
	 * 缓存大小
	 */
	private static final int BUFFER_SIZE = 10240;

	private MaterialDialog downloadProgressDialog;
	/**
	 * Assigned anew at the start of each onHandleIntent, so the helper methods below only work
	 * after a download has begun.
	 */
	private NotificationCompat.Builder mBuilder;
	private NotificationManager mNotifyManager;

	public DownloadService() {
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mBuilder = new NotificationCompat.Builder(this);
		mBuilder.setContentTitle("").setSmallIcon(R.drawable.icon_app);
		String apkUrl = intent.getStringExtra("APK_DOWNLOAD_URL");
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		HttpURLConnection httpURLConnection = null;

		try {
			// A missing or malformed URL throws here and falls through to the failure notification
			// in the catch block.
			httpURLConnection = (HttpURLConnection) new URL(apkUrl).openConnection();
			httpURLConnection.setRequestMethod("GET");
			httpURLConnection.setDoOutput(false);
			httpURLConnection.setConnectTimeout(1000 * 10);
			httpURLConnection.setReadTimeout(1000 * 10);
			httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
			httpURLConnection.setRequestProperty("Charset", "UTF-8");
			// Asking for an unencoded body keeps the content length equal to the bytes actually
			// read, so the percentage below reaches 100.
			httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
			httpURLConnection.connect();

			// getContentLength gives -1 when the server sends no length; the zero guard in the
			// percent calculation covers that case.
			long bytetotal = httpURLConnection.getContentLength();
			long bytesum = 0;

			int lastPercent = 0;//因为要控制更新，所以上一次更新的时候，要保存原来下载的百分比

			inputStream = httpURLConnection.getInputStream();
			File cacheDir = StorageUtil.getCacheDirectory(this);
			String apkUrlString = apkUrl;
			// The file name is the text after the last slash, so ".../files/app-v2.apk" is saved
			// as "app-v2.apk" in the cache directory, replacing any earlier file with that name.
			String apkName = apkUrlString.substring(apkUrlString.lastIndexOf("/") + 1, apkUrlString.length());
			File apkFile = new File(cacheDir, apkName);
			fileOutputStream = new FileOutputStream(apkFile);
			byte[] buffer = new byte[BUFFER_SIZE];
			int len = 0;
			while ((len = (inputStream.read(buffer))) != -1) {
				bytesum += len;
				fileOutputStream.write(buffer, 0, len);
				// The multiplication is done in long arithmetic before dividing, e.g. 1,536,000 of
				// 3,072,000 bytes gives 153,600,000 / 3,072,000 = 50.
				int percent = bytetotal > 0 ? (int) ((bytesum * 100) / bytetotal) : 0;
				// With a 10 KB buffer a large file would otherwise post thousands of
				// notifications. Only a change in the whole percent triggers one, so there are at
				// most 100. When the length is unknown the percent stays 0 and no progress is ever
				// shown.
				if (percent != lastPercent) {//说明当前下载的百分比发生更新，做一个更新
					updateProgress(percent);
				}
				lastPercent = percent;//每次更新完更新lastPercent
			}
			// If the length was unknown, the bytes actually received become the total reported in
			// the event.
			if (bytetotal <= 0) {
				bytetotal = bytesum;
			}
			AppApplication.getInstance().setApkPath(apkFile.getAbsolutePath());
			//通知更新进度
			DownloadApkProgress downloadApkProgress = new DownloadApkProgress(bytetotal, bytesum * 100, 100);
			EventBusUtil.sendEvent("DOWNLOAD_APK_PROGRESS", downloadApkProgress);

			// This text is only posted when installApkByNotifyManager calls notify, not here.
			mBuilder.setContentText("下载成功").setProgress(0, 0, false);

			installApkByNotifyManager(apkFile);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The catch covers both network and file errors and resets the progress bar so the
			// failure text shows on its own.
			mBuilder.setContentText("下载失败").setProgress(0, 0, false);
			mNotifyManager.notify(0, mBuilder.build());
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
	}

	/**
	 * An empty intent is attached so that tapping the notification during the download opens
	 * nothing useful; FLAG_CANCEL_CURRENT replaces the previous PendingIntent each time.
	 */
	private void updateProgress(int i) {
		mBuilder.setContentText("正在下载:" + i + "%")
				.setProgress(100, i, false);
		Intent intentNull = new Intent();
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
				0, intentNull, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		mNotifyManager.notify(0, mBuilder.build());
	}

	/**
	 * 通知栏安装
	 *
	 * @param file APK文件
	 */
	public void installApkByNotifyManager(final File file) {

		try {
			// The chmod runs as a child process and is waited on, so the permission change is
			// finished before the installer is asked to open the file.
			ProcessBuilder processbuilder = new ProcessBuilder(new String[]{"chmod", "777", file.toString()});
			Process process = processbuilder.start();
			try {
				process.waitFor();
			} finally {
				process.destroy();
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (Build.VERSION.SDK_INT >= 24) {
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(MyUpdateFileProvider.getUriForFile(AppApplication.getInstance(),
						AppApplication.getInstance().getPackageName() + ".share", file),
						"application/vnd.android.package-archive");
			} else {
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			AppApplication.getInstance().startActivity(intent);

			// The same install intent is put on the final notification, which auto-cancels when
			// tapped, so the user can start the install again from there.
			PendingIntent intent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(intent1);
			Notification notification = mBuilder.build();
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			mNotifyManager.notify(0, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
