/*
 * Rebuilds the shared SoundPlayer's sound pool and fills its key-to-sound-id table with one loaded
 * clip per key, covering keypad keys, digits, operators, functions and the letters used to read
 * numbers aloud. SoundPool.load returns an id at once while decoding goes on, so a clip played
 * before its load finishes stays silent. Each load call makes its own sound id, even where several
 * keys reuse one raw resource.
 */
package app.calc;

import android.media.AudioManager;
import android.media.SoundPool;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.R;

public final class SoundLoader implements Runnable {
    public final SoundPlayer player;

    @Override
    public final void run() {
        SoundPlayer soundPlayer = this.player;
        // The old pool is kept only so it can be released once the new pool is in the field; from
        // then on, play calls that read soundPool use the new pool.
        SoundPool previousPool = soundPlayer.soundPool;
        // Up to 3 simultaneous streams on the music stream, the same type SoundPlayer reads volume
        // from, so its volume ratio refers to this stream.
        soundPlayer.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        // Releasing frees the clips of the pool being replaced, such as the one-stream pool
        // SoundPlayer starts with, so repeated runs do not pile up pools.
        if (previousPool != null) {
            previousPool.release();
        }
        // These four keys share the dada clip, so they sound alike while each holds its own id.
        soundPlayer.soundIds.put("jianpan", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        soundPlayer.soundIds.put("biaozhun", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        soundPlayer.soundIds.put("gaoji", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        soundPlayer.soundIds.put("guanyu", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        // Digit keys 0 to 9 match single characters of number text, because NumberSpeaker plays
        // each character of a value through SoundPlayer.play.
        soundPlayer.soundIds.put("0", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num0, 1));
        soundPlayer.soundIds.put("1", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num1, 1));
        soundPlayer.soundIds.put("2", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num2, 1));
        soundPlayer.soundIds.put("3", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num3, 1));
        soundPlayer.soundIds.put("4", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num4, 1));
        soundPlayer.soundIds.put("5", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num5, 1));
        soundPlayer.soundIds.put("6", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num6, 1));
        soundPlayer.soundIds.put("7", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num7, 1));
        soundPlayer.soundIds.put("8", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num8, 1));
        soundPlayer.soundIds.put("9", soundPlayer.soundPool.load(MainApplication.instance, R.raw.num9, 1));
        // Operator keys are the literal symbols, including × rather than *, so a caller must pass
        // that exact character; for a key missing from this table, play does nothing.
        soundPlayer.soundIds.put("+", soundPlayer.soundPool.load(MainApplication.instance, R.raw.plus, 1));
        soundPlayer.soundIds.put("-", soundPlayer.soundPool.load(MainApplication.instance, R.raw.minus, 1));
        soundPlayer.soundIds.put("×", soundPlayer.soundPool.load(MainApplication.instance, R.raw.multiply, 1));
        soundPlayer.soundIds.put("/", soundPlayer.soundPool.load(MainApplication.instance, R.raw.divide, 1));
        soundPlayer.soundIds.put(".", soundPlayer.soundPool.load(MainApplication.instance, R.raw.point, 1));
        soundPlayer.soundIds.put("^", soundPlayer.soundPool.load(MainApplication.instance, R.raw.chengfang, 1));
        soundPlayer.soundIds.put("√", soundPlayer.soundPool.load(MainApplication.instance, R.raw.kaifang, 1));
        soundPlayer.soundIds.put("C", soundPlayer.soundPool.load(MainApplication.instance, R.raw.clear, 1));
        soundPlayer.soundIds.put("del", soundPlayer.soundPool.load(MainApplication.instance, R.raw.delete, 1));
        soundPlayer.soundIds.put("%", soundPlayer.soundPool.load(MainApplication.instance, R.raw.baifenhao, 1));
        soundPlayer.soundIds.put("sin", soundPlayer.soundPool.load(MainApplication.instance, R.raw.sin, 1));
        soundPlayer.soundIds.put("log", soundPlayer.soundPool.load(MainApplication.instance, R.raw.log, 1));
        // ln reuses the log clip.
        soundPlayer.soundIds.put("ln", soundPlayer.soundPool.load(MainApplication.instance, R.raw.log, 1));
        soundPlayer.soundIds.put("tan", soundPlayer.soundPool.load(MainApplication.instance, R.raw.tan, 1));
        soundPlayer.soundIds.put("cos", soundPlayer.soundPool.load(MainApplication.instance, R.raw.cos, 1));
        soundPlayer.soundIds.put("asin", soundPlayer.soundPool.load(MainApplication.instance, R.raw.asin, 1));
        soundPlayer.soundIds.put("atan", soundPlayer.soundPool.load(MainApplication.instance, R.raw.atan, 1));
        soundPlayer.soundIds.put("acos", soundPlayer.soundPool.load(MainApplication.instance, R.raw.acos, 1));
        // Both parentheses play the generic dada clip.
        soundPlayer.soundIds.put(")", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        soundPlayer.soundIds.put("(", soundPlayer.soundPool.load(MainApplication.instance, R.raw.dada, 1));
        soundPlayer.soundIds.put("π", soundPlayer.soundPool.load(MainApplication.instance, R.raw.pi, 1));
        soundPlayer.soundIds.put("!", soundPlayer.soundPool.load(MainApplication.instance, R.raw.leicheng, 1));
        soundPlayer.soundIds.put("=", soundPlayer.soundPool.load(MainApplication.instance, R.raw.equal, 1));
        // s, b, q, w, y and z are the letters NumberSpeaker puts in place of 拾, 佰, 仟, 万, 亿 and 兆,
        // so each unit character plays its own clip between digits.
        soundPlayer.soundIds.put("s", soundPlayer.soundPool.load(MainApplication.instance, R.raw.shi, 1));
        soundPlayer.soundIds.put("b", soundPlayer.soundPool.load(MainApplication.instance, R.raw.bai, 1));
        soundPlayer.soundIds.put("q", soundPlayer.soundPool.load(MainApplication.instance, R.raw.qian, 1));
        soundPlayer.soundIds.put("w", soundPlayer.soundPool.load(MainApplication.instance, R.raw.wan, 1));
        soundPlayer.soundIds.put("y", soundPlayer.soundPool.load(MainApplication.instance, R.raw.yi, 1));
        soundPlayer.soundIds.put("z", soundPlayer.soundPool.load(MainApplication.instance, R.raw.zhao, 1));
        // Lower and upper e share one clip, so exponent text such as 1.5E8, read character by
        // character, plays E with this sound.
        soundPlayer.soundIds.put("e", soundPlayer.soundPool.load(MainApplication.instance, R.raw.e, 1));
        soundPlayer.soundIds.put("E", soundPlayer.soundPool.load(MainApplication.instance, R.raw.e, 1));
        // f is the sign key: NumberSpeaker turns each "-" of a number into f, so a negative value
        // plays this clip rather than the minus operator clip.
        soundPlayer.soundIds.put("f", soundPlayer.soundPool.load(MainApplication.instance, R.raw.fu, 1));
        // d is the one key SoundPlayer.playDelayed plays without setting suppressed, so it does
        // not cut off a number being read.
        soundPlayer.soundIds.put("d", soundPlayer.soundPool.load(MainApplication.instance, R.raw.tock, 1));
    }

    public SoundLoader(SoundPlayer soundPlayer) {
        this.player = soundPlayer;
    }
}
