/*
 * Serves as the base page class: each handler logs the call name under COM-ActTemplate with the
 * concrete subclass's simple name, then runs the callback so the activity's own implementation
 * happens. Void handlers discard the callback's result, and boolean handlers return it unchanged
 * as the event's answer. Subclasses override a handler, usually calling super first, then act
 * through notifyListener, for example setting a layout or content view. ActHostTest tells pages
 * apart by these log lines.
 */
package com.common.common.act.v2.template;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import bridge.NotifyListener;
import bridge.ResultCallback;

import com.common.common.utils.LogUtil;

/**
 * One page of the host activity. ActHost hands each activity call to the current template with a
 * callback that runs the activity's own implementation; by default a template just runs it.
 */
public abstract class ActTemplate {
    // Where the template asks for its layout or content view, and says it has finished.
    protected NotifyListener notifyListener;

    /**
     * Must be set before any handler that uses the listener; StartAct and GameAct call
     * notifyListener in onCreate, so a template getting onCreate first would hit a
     * NullPointerException.
     */
    public void setNotifyState(NotifyListener listener) {
        notifyListener = listener;
    }

    /**
     * Subclasses call this first, so the activity's onCreate has run before they supply a layout
     * or content view.
     */
    public void onCreate(Bundle savedInstanceState, ResultCallback<Object> callback) {
        trace("onCreate");
        callback.call();
    }

    public void onRestart(ResultCallback<Object> callback) {
        trace("onRestart");
        callback.call();
    }

    public void onStart(ResultCallback<Object> callback) {
        trace("onStart");
        callback.call();
    }

    public void onResume(ResultCallback<Object> callback) {
        trace("onResume");
        callback.call();
    }

    public void onPause(ResultCallback<Object> callback) {
        trace("onPause");
        callback.call();
    }

    public void onStop(ResultCallback<Object> callback) {
        trace("onStop");
        callback.call();
    }

    public void onDestroy(ResultCallback<Object> callback) {
        trace("onDestroy");
        callback.call();
    }

    public void onWindowFocusChanged(boolean hasFocus, ResultCallback<Object> callback) {
        trace("onWindowFocusChanged");
        callback.call();
    }

    public void onConfigurationChanged(@NonNull Configuration newConfig, ResultCallback<Object> callback) {
        trace("onConfigurationChanged");
        callback.call();
    }

    public void onPointerCaptureChanged(boolean hasCapture, ResultCallback<Object> callback) {
        trace("onPointerCaptureChanged");
        callback.call();
    }

    public void onNewIntent(Intent intent, ResultCallback<Object> callback) {
        trace("onNewIntent");
        callback.call();
    }

    public void onBackPressed(ResultCallback<Object> callback) {
        trace("onBackPressed");
        callback.call();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ResultCallback<Object> callback) {
        trace("onActivityResult");
        callback.call();
    }

    public void onLowMemory(ResultCallback<Object> callback) {
        trace("onLowMemory");
        callback.call();
    }

    public void onTrimMemory(int level, ResultCallback<Object> callback) {
        trace("onTrimMemory");
        callback.call();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, ResultCallback<Object> callback) {
        trace("onRequestPermissionsResult");
        callback.call();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState, ResultCallback<Object> callback) {
        trace("onRestoreInstanceState");
        callback.call();
    }

    public void onSaveInstanceState(Bundle outState, ResultCallback<Object> callback) {
        trace("onSaveInstanceState");
        callback.call();
    }

    /**
     * Returning the callback's result keeps the activity's own handled-or-not answer. An override
     * that returns without calling the callback also skips the default dispatch, so onKeyDown or
     * onTouchEvent would not follow.
     */
    public boolean dispatchTouchEvent(MotionEvent ev, ResultCallback<Boolean> callback) {
        trace("dispatchTouchEvent");
        return callback.call();
    }

    public boolean onTouchEvent(MotionEvent event, ResultCallback<Boolean> callback) {
        trace("onTouchEvent");
        return callback.call();
    }

    public boolean onGenericMotionEvent(MotionEvent event, ResultCallback<Boolean> callback) {
        trace("onGenericMotionEvent");
        return callback.call();
    }

    public boolean dispatchKeyEvent(KeyEvent event, ResultCallback<Boolean> callback) {
        trace("dispatchKeyEvent");
        return callback.call();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event, ResultCallback<Boolean> callback) {
        trace("onKeyDown");
        return callback.call();
    }

    public boolean onKeyUp(int keyCode, KeyEvent event, ResultCallback<Boolean> callback) {
        trace("onKeyUp");
        return callback.call();
    }

    /**
     * The message is "<SimpleName> <call>", for example "GameAct onKeyDown"; ActHostTest splits it
     * at that first space, so changing the format breaks those tests.
     */
    private void trace(String call) {
        LogUtil.log("COM-ActTemplate", getClass().getSimpleName() + " " + call);
    }
}
