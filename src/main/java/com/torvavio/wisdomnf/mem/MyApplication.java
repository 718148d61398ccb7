/*
 * Stores the application in a static field during onCreate, then sets up logging, the default
 * uncaught-exception handler, JPush and MMKV, in that order.
 */
package com.torvavio.wisdomnf.mem;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mmkv.MMKV;
import com.torvavio.wisdomnf.mem.exception.MyExceptionHandler;
import com.torvavio.wisdomnf.mem.util.LogUtil;

/**
 * The application: keeps the instance that the screens and utilities reach through getInstance().
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup calls so that code they trigger can reach getInstance().
        // Before onCreate runs, getInstance() returns null.
        instance = this;
        LogUtil.initLogger();
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        JPushInterface.init(this);
        MMKV.initialize(this);
    }
}
