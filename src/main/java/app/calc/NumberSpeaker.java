package app.calc;

import java.math.BigDecimal;

/**
 * Speaks text with key sounds. Text that is not a valid number makes BigDecimal throw, which is
 * caught, so nothing plays.
 */
public final class NumberSpeaker implements Runnable {
    public final String text;
    public final SoundPlayer player;

    public NumberSpeaker(SoundPlayer soundPlayer, String text) {
        this.player = soundPlayer;
        this.text = text;
    }

    @Override
    public final void run() {
        try {
            BigDecimal bigDecimal = new BigDecimal(this.text);
            // At or above 10^16 in size, or in E form, the number is read character by character
            // with "-" read as "f": "1.5E-8" plays 1 . 5 E f 8.
            if (this.text.contains("E") || bigDecimal.abs().compareTo(new BigDecimal("10000000000000000")) >= 0) {
                // exponent form or very large numbers are read out character by character
                String characters = this.text.replace("-", "f");
                int i = 0;
                while (i < characters.length()) {
                    if (this.player.suppressed) {
                        break;
                    }
                    SoundPlayer.play(this.player, "" + characters.charAt(i), true);
                    i++;
                }
            } else {
                if (this.text.startsWith("-")) {
                    // The sign is spoken once, then stripped before conversion.
                    SoundPlayer.play(this.player, "f", true);
                }
                String[] parts = this.text.split("\\.");
                // map the Chinese numerals and units to the keys of the sound table
                String integerKeys = AppBootstrap.toChineseMoney(parts[0].replace("-", "")).replace("零", "0").replace("壹", "1").replace("贰", "2").replace("叁", "3").replace("肆", "4").replace("伍", "5").replace("陆", "6").replace("柒", "7").replace("捌", "8").replace("玖", "9").replace("拾", "s").replace("佰", "b").replace("仟", "q").replace("万", "w").replace("亿", "y").replace("兆", "z");
                int integerIndex = 0;
                while (integerIndex < integerKeys.length()) {
                    if (this.player.suppressed) {
                        break;
                    }
                    SoundPlayer.play(this.player, "" + integerKeys.charAt(integerIndex), true);
                    integerIndex++;
                }
                if (parts.length > 1) {
                    // Played without the 500 ms pause.
                    SoundPlayer.play(this.player, ".", false);
                    int fractionIndex = 0;
                    while (fractionIndex < parts[1].length()) {
                        if (this.player.suppressed) {
                            break;
                        }
                        SoundPlayer.play(this.player, "" + parts[1].charAt(fractionIndex), true);
                        fractionIndex++;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
