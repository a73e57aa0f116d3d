/*
 * Checks the labels and colors that BloodSugarPressureUtil gives for blood sugar, which depend on
 * the meal, and for blood pressure, which depend on whether the reading is systolic or diastolic.
 * Labels are compared as literal Chinese strings, and colors as ints read from the app's own
 * resources.
 */
package com.lorvivan.homesignuser.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.constant.BloodConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application and its Resources, so the color checks run without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarPressureUtilTest {

    @Test
    public void sugarLevelsDependOnTheMeal() {
        // Expected colors come from the app's color resources rather than fixed ints, so a change
        // to a color value needs no change here.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // 8.0 is high before a meal but normal after one
        assertEquals("高", BloodSugarPressureUtil.getBlSugarStatus(8.0f, BloodConstant.PRE_MEAL));
        assertEquals("正常", BloodSugarPressureUtil.getBlSugarStatus(8.0f, BloodConstant.AFTER_MEAL));
        // A low sugar reading is labelled 偏低, not the 低 used for low pressure below.
        assertEquals("偏低", BloodSugarPressureUtil.getBlSugarStatus(3.0f, BloodConstant.AFTER_MEAL));
        assertEquals(res.getColor(R.color.sugar_red),
                BloodSugarPressureUtil.getBlSugarColor(res, 8.0f, BloodConstant.PRE_MEAL));
        // A null meal type is expected to be accepted, and 3.0 still gives the yellow color.
        assertEquals(res.getColor(R.color.sugar_yellow),
                BloodSugarPressureUtil.getBlSugarColor(res, 3.0f, null));
    }

    @Test
    public void pressureBandsAreSystolicOrDiastolic() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // 95 is a normal systolic value but a high diastolic one
        assertEquals("正常", BloodSugarPressureUtil.getBlPressureStatus(95, BloodConstant.SBP));
        assertEquals("高", BloodSugarPressureUtil.getBlPressureStatus(95, BloodConstant.DBP));
        // 80 is expected to be low for a systolic reading.
        assertEquals("低", BloodSugarPressureUtil.getBlPressureStatus(80, BloodConstant.SBP));
        // With the last argument true, a 120 systolic reading is expected in white and a 150 one
        // in red.
        assertEquals(res.getColor(R.color.lib_white),
                BloodSugarPressureUtil.getBlPressureColor(res, 120, BloodConstant.SBP, true));
        assertEquals(res.getColor(R.color.sugar_red),
                BloodSugarPressureUtil.getBlPressureColor(res, 150, BloodConstant.SBP, true));
    }
}
