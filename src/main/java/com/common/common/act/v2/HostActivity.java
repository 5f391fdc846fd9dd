/*
 * Launches as the app's entry activity and hands every overridden lifecycle, result and input call
 * to the ActHost singleton, together with a callback that runs this activity's own implementation.
 * ActHost and its current template decide whether and when that callback runs. For the void calls
 * the callback's result is dropped. For the event calls the boolean that comes back through
 * ActHost is returned as this activity's answer. onCreate sets up ActHost before forwarding
 * anything, and onStop also tells OnlineTimeAgent once the host has finished.
 */
package com.common.common.act.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.onlinetime.OnlineTimeAgent;
import bridge.ResultCallback;

/**
 * The launcher activity: hands its lifecycle and events to ActHost, each with a callback that
 * runs this activity's own implementation.
 */
public class HostActivity extends Activity {

    /**
     * Looked up on every call rather than kept in a field, so each call goes to the instance
     * ActHost.getInstance returns at that moment.
     */
    private static ActHost host() {
        return ActHost.getInstance();
    }

    /**
     * Turns a void super call into the ResultCallback shape that ActTemplate's void handlers take;
     * they ignore the null result. Android requires the lifecycle methods to call through to
     * super, so a template that never runs this callback makes the activity fail.
     */
    private static ResultCallback<Object> callback(Runnable superCall) {
        return () -> {
            superCall.run();
            return null;
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the forwarded onCreate, because templates such as GameAct read
        // ActHost.getInstance().getActivity() inside their onCreate to build views.
        ActHost.init(this);
        host().onCreate2(savedInstanceState, callback(() -> super.onCreate(savedInstanceState)));
    }

    @Override
    protected void onRestart() {
        host().onRestart2(callback(super::onRestart));
    }

    @Override
    protected void onStart() {
        host().onStart2(callback(super::onStart));
    }

    @Override
    protected void onResume() {
        host().onResume2(callback(super::onResume));
    }

    @Override
    protected void onPause() {
        host().onPause2(callback(super::onPause));
    }

    @Override
    protected void onStop() {
        host().onStop2(callback(super::onStop));
        // Runs only after onStop2 returns, that is, after the template has handled onStop and, if
        // it ran its callback, after the activity's own onStop.
        OnlineTimeAgent.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        host().onDestroy2(callback(super::onDestroy));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        host().onWindowFocusChanged2(hasFocus, callback(() -> super.onWindowFocusChanged(hasFocus)));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        host().onConfigurationChanged2(newConfig, callback(() -> super.onConfigurationChanged(newConfig)));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        host().onPointerCaptureChanged2(hasCapture, callback(() -> super.onPointerCaptureChanged(hasCapture)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        host().onNewIntent2(intent, callback(() -> super.onNewIntent(intent)));
    }

    @Override
    public void onBackPressed() {
        host().onBackPressed2(callback(super::onBackPressed));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        host().onActivityResult2(requestCode, resultCode, data,
                callback(() -> super.onActivityResult(requestCode, resultCode, data)));
    }

    @Override
    public void onLowMemory() {
        host().onLowMemory2(callback(super::onLowMemory));
    }

    @Override
    public void onTrimMemory(int level) {
        host().onTrimMemory2(level, callback(() -> super.onTrimMemory(level)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        host().onRequestPermissionsResult2(requestCode, permissions, grantResults,
                callback(() -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        host().onRestoreInstanceState2(savedInstanceState, callback(() -> super.onRestoreInstanceState(savedInstanceState)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        host().onSaveInstanceState2(outState, callback(() -> super.onSaveInstanceState(outState)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Activity's default dispatchTouchEvent calls onTouchEvent when no view consumed the
        // event, so that second call also passes through the override below and reaches the
        // template.
        return host().dispatchTouchEvent2(ev, () -> super.dispatchTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return host().onTouchEvent2(event, () -> super.onTouchEvent(event));
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return host().onGenericMotionEvent2(event, () -> super.onGenericMotionEvent(event));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Activity's default dispatchKeyEvent calls onKeyDown or onKeyUp. A key press therefore
        // reaches the template twice, first as dispatchKeyEvent and then as onKeyDown, which is
        // the order ActHostTest expects.
        return host().dispatchKeyEvent2(event, () -> super.dispatchKeyEvent(event));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return host().onKeyDown2(keyCode, event, () -> super.onKeyDown(keyCode, event));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return host().onKeyUp2(keyCode, event, () -> super.onKeyUp(keyCode, event));
    }
}
