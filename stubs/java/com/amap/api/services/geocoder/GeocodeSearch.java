// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder), which asks AMap's map server.
// It answers from the small table below: every place whose name appears in the query's city and
// place name, most specific first, with code 1000 (success) on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    /** Name, full address, latitude, longitude; smaller places before the cities holding them. */
    private static final Object[][] PLACES = {
            {"高平市", "山西省晋城市高平市", 35.7978, 112.9235},
            {"小店区", "山西省太原市小店区", 37.7365, 112.5652},
            {"晋城市", "山西省晋城市", 35.4907, 112.8513},
            {"太原市", "山西省太原市", 37.8706, 112.5489},
            {"北京市", "北京市", 39.9042, 116.4074},
            {"上海市", "上海市", 31.2304, 121.4737},
            {"广州市", "广东省广州市", 23.1291, 113.2644},
    };

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String text = (query.city == null ? "" : query.city) + (query.locationName == null ? "" : query.locationName);
        List<GeocodeAddress> found = new ArrayList<>();
        for (Object[] p : PLACES) {
            if (text.contains((String) p[0])) {
                found.add(new GeocodeAddress((String) p[1], new LatLonPoint((Double) p[2], (Double) p[3])));
            }
        }
        final OnGeocodeSearchListener l = listener;
        final GeocodeResult result = new GeocodeResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onGeocodeSearched(result, 1000);
            }
        });
    }
}
