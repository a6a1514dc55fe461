/*
 * Plays calculator key clips from a SoundPool by key name, scaling volume by the music stream's
 * current level, with one shared instance held by a lazy holder class. play paces spoken sequences
 * and keeps at most one of its own streams sounding. playDelayed fires a clip on a new thread and
 * raises the suppressed flag that ends reading loops.
 */
package app.calc;

import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public final class SoundPlayer {
    public AudioManager audioManager;
    public HashMap<String, Integer> soundIds = new HashMap<>();
    public SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    /**
     * -1 means play has started no stream yet; play stops this stream before starting each new
     * one.
     */
    public Integer currentStreamId = -1;
    public int maxVolume;
    /**
     * Volatile because playDelayed writes it on the caller's thread while NumberSpeaker loops and
     * play read it on other threads.
     */
    public volatile boolean suppressed = false;

    /**
     * The JVM runs this static block on the first access, the first getInstance2 call, and class
     * loading makes that creation happen once.
     */
    public static final class Instance {
        public static SoundPlayer instance;

        static {
            System.out.println("instance = new SingletonTest()");
            instance = new SoundPlayer();
        }
    }

    public static void play(SoundPlayer player, String key, boolean sync) {
        if (sync) {
            try {
                // With sync set, each clip waits 500 ms first, so a digit-by-digit readout sounds
                // at about two clips per second.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (!player.suppressed && app.dialog.AppConfig.INSTANCE.getRepository().get(app.dialog.AppConfig.voiceKey, Boolean.TRUE) && !TextUtils.isEmpty(key)) {
            // Volume is the stream level over maxVolume, so a level of 6 out of 15 plays at 0.4 in
            // both channels.
            final float rate = ((float) player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) player.maxVolume);
            Log.i("==PlayKey==", key);
            Integer soundId = player.soundIds.get(key);
            if (soundId != null) {
                // stop the sound that is still playing before starting the next one
                if (player.currentStreamId.intValue() != -1) {
                    player.soundPool.stop(player.currentStreamId.intValue());
                    StringBuilder sb = new StringBuilder();
                    sb.append("当前播放的音乐curIndex");
                    sb.append(player.currentStreamId);
                    Log.e("111111", sb.toString());
                }
                player.currentStreamId = player.soundPool.play(soundId, rate, rate, 0, 0, 1.0f);
            }
        }
    }

    public static SoundPlayer getInstance2() {
        System.out.println("SingletonTest getInstance()");
        return SoundPlayer.Instance.instance;
    }

    public SoundPlayer() {
        System.out.println("private SingletonTest()");
    }

    /**
     * Any key but d raises suppressed, which ends NumberSpeaker readouts and makes play skip. This
     * method ignores the flag, and its streams are neither stopped nor recorded, so they can
     * overlap up to the pool's stream limit.
     */
    public final void playDelayed(final String key) {
        if (!"d".equals(key)) {
            suppressed = true;
        }
        new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    Thread.sleep(50);
                    if (app.dialog.AppConfig.INSTANCE.getRepository().get(app.dialog.AppConfig.voiceKey, Boolean.TRUE) && !TextUtils.isEmpty(key)) {
                        float rate = ((float) SoundPlayer.this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) SoundPlayer.this.maxVolume);
                        Log.i("==PlayKey==", key);
                        Integer soundId = SoundPlayer.this.soundIds.get(key);
                        if (soundId != null) {
                            SoundPlayer.this.soundPool.play(soundId, rate, rate, 0, 0, 1.0f);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
