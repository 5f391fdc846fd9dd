/*
 * Hosts one Android Activity and forwards each of its lifecycle, input and state callbacks to
 * whichever page template is current: the start template first, then the game template. init
 * creates the shared instance and loads both templates by class name from the app's package. The
 * start template's listener triggers the switch to the game template when it reports that it has
 * finished. Both templates send layout requests back here, where they become setContentView calls
 * on the stored activity. The forwarding methods dereference the current template directly, so
 * init or loadTemplates must run before any of them is called.
 */
package com.common.common.act.v2;

import bridge.HostContext;
import bridge.NotifyListener;
import bridge.ParentComponent;
import bridge.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.common.common.ContextHolder;
import com.common.common.act.v2.template.ActTemplate;
import com.common.common.act.v2.template.GameActTemplate;
import com.common.common.act.v2.template.StartActTemplate;

import java.lang.ref.WeakReference;

public class ActHost {

    /**
     * Single shared host. Each init call replaces it, while getInstance lazily creates an empty
     * one with no activity or templates.
     */
    private static ActHost instance;
    private Activity activity;
    private StartActTemplate startTemplate;
    private GameActTemplate gameTemplate;
    /**
     * Holds either startTemplate or gameTemplate, and every forwarding method ending in 2 sends
     * its call here.
     */
    private ActTemplate currentTemplate;
    /**
     * Held weakly so that this reference does not keep the parent from being collected; getHost
     * returns null once the parent is gone.
     */
    private WeakReference<ParentComponent> parentRef;
    /**
     * Set true by loadTemplates and cleared whenever setContext or setParent receives an object
     * that is also an Android Context.
     */
    private boolean active = false;
    private HostContext context;
    /**
     * Bundle from the last onCreate2, reused when the game template is created during the switch.
     */
    private Bundle savedState;

    private ActHost() {
    }

    /**
     * Acts only while the start template is current. It pauses that template and drops the
     * reference to it, then drives the game template through onCreate, onStart, onResume and focus
     * gain, so the game template reaches the resumed, focused state of the running activity. The
     * callbacks passed here return null and their results are ignored.
     */
    private void switchToGameAct() {
        if (getCurrentTemplate() == startTemplate) {
            currentTemplate.onPause(new ResultCallback<Object>() {
                @Override
                public Object call() {
                    return null;
                }
            });
            currentTemplate = gameTemplate;
            // After this, a second onStartFinished does nothing, because the current template (the
            // game one) no longer equals the now-null start field.
            startTemplate = null;
            // Uses the bundle captured by onCreate2, so the game template sees the same restored
            // state that the activity was created with.
            currentTemplate.onCreate(savedState, new ResultCallback<Object>() {
                @Override
                public Object call() {
                    return null;
                }
            });
            currentTemplate.onStart(new ResultCallback<Object>() {
                @Override
                public Object call() {
                    return null;
                }
            });
            currentTemplate.onResume(new ResultCallback<Object>() {
                @Override
                public Object call() {
                    return null;
                }
            });
            currentTemplate.onWindowFocusChanged(true, new ResultCallback<Object>() {
                @Override
                public Object call() {
                    return null;
                }
            });
        }
    }

    /**
     * Applies a layout resource id supplied by a template, and is skipped when no activity is
     * stored, as with an instance that came from getInstance without init.
     */
    private void setLayout(int res) {
        Activity a = getActivityOrNull();
        if (a != null) {
            a.setContentView(res);
        }
    }

    private Activity getActivityOrNull() {
        return activity;
    }

    /**
     * Package-private entry point. It replaces any previous instance, so the templates and state
     * of an earlier activity are discarded, and it throws if either template class cannot be
     * loaded.
     */
    static void init(Activity activity) {
        instance = new ActHost();
        instance.activity = activity;
        instance.loadTemplates();
    }

    /**
     * When init has not run, this creates a bare host with no activity and no templates.
     */
    public static ActHost getInstance() {
        if (instance == null) {
            instance = new ActHost();
        }
        return instance;
    }

    private void setContentView(View view) {
        Activity a = getActivityOrNull();
        if (a != null) {
            a.setContentView(view);
        }
    }

    public void onRestart2(ResultCallback<Object> callback) {
        getCurrentTemplate().onRestart(callback);
    }

    public void onConfigurationChanged2(@NonNull Configuration newConfig, ResultCallback<Object> callback) {
        getCurrentTemplate().onConfigurationChanged(newConfig, callback);
    }

    public ParentComponent getHost() {
        return parentRef == null ? null : parentRef.get();
    }

    public void onPointerCaptureChanged2(boolean hasCapture, ResultCallback<Object> callback) {
        getCurrentTemplate().onPointerCaptureChanged(hasCapture, callback);
    }

    public void onDestroy2(ResultCallback<Object> callback) {
        getCurrentTemplate().onDestroy(callback);
    }

    public void onNewIntent2(Intent intent, ResultCallback<Object> callback) {
        getCurrentTemplate().onNewIntent(intent, callback);
    }

    /**
     * A context that is also an Android Context marks the host inactive; any other implementation
     * leaves the flag unchanged.
     */
    public void setContext(HostContext context) {
        if (context instanceof Context) {
            active = false;
        }
        this.context = context;
    }

    /**
     * Boolean forwards return the template's answer unchanged as the activity's event-consumed
     * result.
     */
    public boolean onTouchEvent2(MotionEvent event, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().onTouchEvent(event, callback);
    }

    public void onBackPressed2(ResultCallback<Object> callback) {
        getCurrentTemplate().onBackPressed(callback);
    }

    public void onResume2(ResultCallback<Object> callback) {
        getCurrentTemplate().onResume(callback);
    }

    /**
     * Template class names follow a convention: for package com.example.app it instantiates
     * com.example.app.StartAct and com.example.app.GameAct by reflection. If either one fails to
     * load, it aborts with a RuntimeException.
     */
    public void loadTemplates() {
        active = true;
        String packageName = ContextHolder.getContext().getPackageName();
        startTemplate = (StartActTemplate) loadTemplate(packageName + ".StartAct");
        gameTemplate = (GameActTemplate) loadTemplate(packageName + ".GameAct");
        if (startTemplate == null || gameTemplate == null) {
            throw new RuntimeException("Act 页面模板加载异常，请联系平台开发");
        }

        // The start template can both set content and hand control over to the game template.
        startTemplate.setNotifyState(new NotifyListener() {
            @Override
            public void onStartFinished() {
                switchToGameAct();
            }

            @Override
            public void onLayoutResource(int res) {
                setLayout(res);
            }

            @Override
            public void onContentView(View view) {
                setContentView(view);
            }
        });

        // The game template is the last stage, so its finish notification is ignored.
        gameTemplate.setNotifyState(new NotifyListener() {
            @Override
            public void onStartFinished() {
            }

            @Override
            public void onLayoutResource(int res) {
                setLayout(res);
            }

            @Override
            public void onContentView(View view) {
                setContentView(view);
            }
        });
        // The start template is shown first, and preInit lets the game template prepare before it
        // becomes current.
        currentTemplate = startTemplate;
        gameTemplate.preInit();
    }

    public Activity getActivity() {
        return activity;
    }

    public void onActivityResult2(int requestCode, int resultCode, Intent data, ResultCallback<Object> callback) {
        getCurrentTemplate().onActivityResult(requestCode, resultCode, data, callback);
    }

    public boolean onGenericMotionEvent2(MotionEvent event, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().onGenericMotionEvent(event, callback);
    }

    public void onLowMemory2(ResultCallback<Object> callback) {
        getCurrentTemplate().onLowMemory(callback);
    }

    public HostContext getContext() {
        return context;
    }

    public boolean onKeyDown2(int keyCode, KeyEvent event, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().onKeyDown(keyCode, event, callback);
    }

    public void onRequestPermissionsResult2(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, ResultCallback<Object> callback) {
        getCurrentTemplate().onRequestPermissionsResult(requestCode, permissions, grantResults, callback);
    }

    public void onWindowFocusChanged2(boolean hasFocus, ResultCallback<Object> callback) {
        getCurrentTemplate().onWindowFocusChanged(hasFocus, callback);
    }

    public boolean onKeyUp2(int keyCode, KeyEvent event, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().onKeyUp(keyCode, event, callback);
    }

    public ActTemplate getCurrentTemplate() {
        return currentTemplate;
    }

    public boolean dispatchTouchEvent2(MotionEvent ev, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().dispatchTouchEvent(ev, callback);
    }

    public void onStop2(ResultCallback<Object> callback) {
        getCurrentTemplate().onStop(callback);
    }

    public void onTrimMemory2(int level, ResultCallback<Object> callback) {
        getCurrentTemplate().onTrimMemory(level, callback);
    }

    public boolean isActive() {
        return active;
    }

    public void onPause2(ResultCallback<Object> callback) {
        getCurrentTemplate().onPause(callback);
    }

    public void onRestoreInstanceState2(Bundle savedInstanceState, ResultCallback<Object> callback) {
        getCurrentTemplate().onRestoreInstanceState(savedInstanceState, callback);
    }

    public void onSaveInstanceState2(Bundle outState, ResultCallback<Object> callback) {
        getCurrentTemplate().onSaveInstanceState(outState, callback);
    }

    /**
     * Follows the same Context rule as setContext.
     */
    public void setParent(ParentComponent parent) {
        if (parent instanceof Context) {
            active = false;
        }
        parentRef = new WeakReference<>(parent);
    }

    public void onStart2(ResultCallback<Object> callback) {
        getCurrentTemplate().onStart(callback);
    }

    /**
     * Returns null instead of throwing when the class is absent, cannot be instantiated through an
     * accessible no-argument constructor, or is not an ActTemplate. In each of these cases only
     * the stack trace is printed.
     */
    ActTemplate loadTemplate(String custom) {
        ActTemplate customTemplate = null;
        try {
            Class<?> clazz = Class.forName(custom);
            customTemplate = (ActTemplate) clazz.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            e.printStackTrace();
        }
        return customTemplate;
    }

    public void onCreate2(Bundle savedInstanceState, ResultCallback<Object> callback) {
        // Stored so that switchToGameAct can later create the game template with the same bundle.
        savedState = savedInstanceState;
        // While the start template is shown, the game template is prepared around its creation
        if (gameTemplate != null && getCurrentTemplate() == startTemplate) {
            gameTemplate.preOnCreateBeforeSuper(savedInstanceState);
        }
        // Runs between the game template's two pre-create hooks, so the game template can prepare
        // both before and after the start template's onCreate.
        getCurrentTemplate().onCreate(savedInstanceState, callback);
        if (gameTemplate != null && getCurrentTemplate() == startTemplate) {
            gameTemplate.preOnCreate(savedInstanceState);
        }
    }

    public boolean dispatchKeyEvent2(KeyEvent event, ResultCallback<Boolean> callback) {
        return getCurrentTemplate().dispatchKeyEvent(event, callback);
    }
}
