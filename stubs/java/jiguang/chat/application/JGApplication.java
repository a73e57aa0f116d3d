// Stand-in for the chat UI helpers' JGApplication (jiguang.chat.application): the Application that
// the app's AppApplication extends. It extends the library's BaseApplication, so all three
// getInstance() give the running app. It sets up the image loader and holds the avatar display
// options, each with its placeholder (plain, doctor and resident, male and female).
package jiguang.chat.application;

import com.fenbetor.library.application.BaseApplication;
import com.lorvivan.homesignuser.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class JGApplication extends BaseApplication {
    private static JGApplication instance;

    public static JGApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    private static DisplayImageOptions options(int placeholder) {
        return new DisplayImageOptions.Builder().showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder).showImageOnFail(placeholder)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    public DisplayImageOptions getOptions() {
        return options(R.drawable.lib_ease_default_avatar);
    }

    public DisplayImageOptions getOptionsDoctorMale() {
        return options(R.drawable.icon_doctor_male);
    }

    public DisplayImageOptions getOptionsDoctorFeMale() {
        return options(R.drawable.icon_doctor_female);
    }

    public DisplayImageOptions getOptionsDwellerMale() {
        return options(R.drawable.icon_dweller_man);
    }

    public DisplayImageOptions getOptionsDwellerFeMale() {
        return options(R.drawable.icon_dweller_women);
    }
}
