/*
 * Sets up process-wide state when the app starts. It stores itself in the static instance,
 * initialises DialogX and builds the Room database "calculator.db", keeping its history DAO. It
 * then configures the shared SoundPlayer's audio manager and maximum music volume before a
 * background thread runs SoundLoader. Finally it starts the SDKs once the first-launch flag reads
 * false. Other classes reach the app through holder.getInstance(), and MainActivity reads point
 * for its touch check.
 */
package com.sylenor.xiaodong;

import android.content.Context;
import android.media.AudioManager;

import androidx.room.Room;

import app.calc.AppBootstrap;
import app.calc.SoundLoader;
import app.calc.SoundPlayer;
import app.config.StartupConfig;
import app.dialog.AppConfig;
import app.startup.AppInitializer;

import com.sylenor.xiaodong.data.CalDatabase;
import com.sylenor.xiaodong.data.HistoryEntityDao;
import com.sylenor.xiaodong.data.Ponit;
import com.kongzue.dialogx.interfaces.BaseDialog;

public final class MainApplication extends Hilt_MainApplication {
    public static MainApplication instance;
    public static final InstanceHolder holder = new InstanceHolder();
    public HistoryEntityDao historyDao;
    /**
     * Read by MainActivity.dispatchTouchEvent; while it is null, that touch check does nothing.
     */
    public Ponit point;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must be set first, because the code below reads MainApplication.instance.
        instance = this;
        // Reading this static field loads AppInitializer
        StartupConfig startupConfig = AppInitializer.config;
        BaseDialog.init(instance);
        HistoryEntityDao dao = ((CalDatabase) Room.databaseBuilder(this, CalDatabase.class, "calculator.db").build()).historyDao();
        this.historyDao = dao;

        SoundPlayer player = SoundPlayer.getInstance2();
        Context ctx = MainApplication.instance;
        // Both fields are set before Thread.start, so the loader thread is guaranteed to see them.
        player.audioManager = (AudioManager) ctx.getSystemService("audio");
        player.maxVolume = player.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        new Thread(new SoundLoader(player)).start();

        // The default is TRUE, so a fresh install skips SDK start-up until false is stored under
        // firstLaunchKey.
        if (!AppConfig.INSTANCE.getRepository().get(AppConfig.firstLaunchKey, Boolean.TRUE).booleanValue()) {
            AppBootstrap.initSdks();
        }
    }

    /**
     * Throws NullPointerException if onCreate has not yet assigned the DAO.
     */
    public final HistoryEntityDao getHistoryDao() {
        HistoryEntityDao dao = this.historyDao;
        if (dao != null) return dao;
        throw null;
    }

    public static final class InstanceHolder {
        public final MainApplication getInstance() {
            MainApplication app = MainApplication.instance;
            if (app != null) return app;
            throw null;
        }
    }
}
