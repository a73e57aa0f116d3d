/*
 * ImageView that shifts its content sideways as the accelerometer's x reading changes, within a
 * small bound tied to the view's width. The owner must call onResume to start receiving readings
 * and onPasue to stop. Each reading scrolls the view by that x value, unless the result would
 * leave the allowed range.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 使用传感器器的图片视图
 */
public class SensorImageView extends ImageView {

    private SensorManager sensorManager;
    private Sensor sensor;
    private SensorEventListener sensorListener;

    private float x;
    private float y;
    private float z;

    public SensorImageView(Context context) {
        this(context, null);
    }

    public SensorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SensorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                x = sensorEvent.values[SensorManager.DATA_X];
                y = sensorEvent.values[SensorManager.DATA_Y];
                z = sensorEvent.values[SensorManager.DATA_Z];
                // Only the x component drives movement, passed as the horizontal step.
                doTranslate(x,0);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
    }

    /**
     * A step is applied only if the scroll after it stays within plus or minus width/30, and a
     * step that would cross is skipped rather than clamped. Example: width 300 gives a bound of
     * 10, so at scrollX 8 a step of 3 (total 11) is skipped. The step is truncated to int, so an x
     * of 0.7 scrolls 0 pixels.
     */
    public void doTranslate(float x,float y){
         synchronized(this){
             if(this.getScrollX()+x<=getWidth()/30.0f
                     &&this.getScrollX()+x>=0-getWidth()/30.0f){
                 scrollBy((int)x,0);
             }
        }
    }

    /**
     * Registration is not automatic; without this call no sensor events arrive. SENSOR_DELAY_GAME
     * sets how often readings are delivered.
     */
    public void onResume() {//不要忘了在onResume中把listener注册了
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Stops the readings.
     */
    public void onPasue() {
        sensorManager.unregisterListener(sensorListener);//同样，不要忘了在onPause中把注册的listener释放了
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


}
