/*
 * Process-wide holder for one AMap location client and its options. The options are created
 * eagerly with the singleton and request continuous, high-accuracy updates that include address
 * information. getLocationClient creates the client lazily with the first context it receives, and
 * applies the options on every call. destroyLocation releases the client and clears both fields,
 * so the next getLocationClient call builds a new client and new options.
 */
package com.fenbetor.library.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class LocationUtil {

    /**
     * Created eagerly when the class loads, so init() runs once before any caller uses it.
     */
    private static LocationUtil mInstance = new LocationUtil();

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private LocationUtil(){
        init();
    }

    public static LocationUtil getInstance(){
        return mInstance;
    }

    private void init(){
        mLocationOption = new AMapLocationClientOption();
        //启间高精度定位类型
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息
        // false means repeating updates at the interval below, rather than a single fix.
        mLocationOption.setOnceLocation(false);//可选，设置是否单次定位
        mLocationOption.setWifiActiveScan(true);//可选，设置是否开启WIFI主动扫描
        mLocationOption.setMockEnable(false);//可选，设置是否允许模拟位置
        mLocationOption.setInterval(2000);//可选，设置定位间隔
    }

    public AMapLocationClient getLocationClient(Context context){

        if (null == mLocationClient){
            // Only the first context passed in is used; later calls reuse the client whatever
            // context they pass.
            mLocationClient = new AMapLocationClient(context);
        }
        // The options are null only after destroyLocation, which clears them together with the
        // client.
        if (null == mLocationOption){
            init();
        }
        // Reapplied on every call, so any changes made through the public mLocationOption field
        // take effect.
        mLocationClient.setLocationOption(mLocationOption);

        return mLocationClient;
    }

    public void destroyLocation(){
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }



}
