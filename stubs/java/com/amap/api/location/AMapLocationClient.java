// Stand-in for AMap's AMapLocationClient (com.amap.api.location), the device's location service.
// It keeps its options until destroyed. The code never starts it nor listens to it, so it locates
// nothing.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void onDestroy() {
        option = null;
    }
}
