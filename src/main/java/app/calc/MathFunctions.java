package app.calc;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

import app.dialog.AppConfig;

/**
 * The constants and functions of the calculator. Sums, products, quotients and whole powers are
 * exact BigDecimal arithmetic (quotients to 34 digits); the transcendental functions and roots go
 * through double and are rounded to 15 significant digits, the sines and cosines also to 15
 * decimals so that sin(180°) is 0 and tan(90°) has no value. Values without a result throw
 * ArithmeticException: a zero divisor with AppConfig.divideByZeroMessage, an infinite value with
 * AppConfig.infinitySymbol.
 */
public final class MathFunctions {

    public static final BigDecimal PI = new BigDecimal("3.14159265358979323846264338327950288419716939937510");

    public static final BigDecimal E = new BigDecimal("2.71828182845904523536028747135266249775724709369995");

    public static final MathContext CONTEXT = MathContext.DECIMAL128;

    private static final MathContext DIGITS_15 = new MathContext(15, RoundingMode.HALF_UP);

    private static final BigDecimal FULL_TURN = BigDecimal.valueOf(360);

    /** Decimals of π and e written into an expression for evaluation. */
    public int scale = 32;

    public BigDecimal divide(BigDecimal a, BigDecimal b) {
        if (b.signum() == 0) {
            throw new ArithmeticException(AppConfig.divideByZeroMessage);
        }
        return a.divide(b, CONTEXT);
    }

    public BigDecimal percent(BigDecimal x) {
        return x.movePointLeft(2);
    }

    public BigDecimal power(BigDecimal x, BigDecimal y) {
        if (isWhole(y) && y.abs().compareTo(BigDecimal.valueOf(999999999)) <= 0) {
            int n = y.intValueExact();
            if (n < 0 && x.signum() == 0) {
                throw new ArithmeticException(AppConfig.divideByZeroMessage);
            }
            return x.pow(n, CONTEXT);
        }
        return significant(Math.pow(x.doubleValue(), y.doubleValue()));
    }

    public BigDecimal sqrt(BigDecimal x) {
        return significant(Math.sqrt(x.doubleValue()));
    }

    /** n! of a whole n from 0 to 10000; larger values have no finite display. */
    public BigDecimal factorial(BigDecimal x) {
        if (!isWhole(x) || x.signum() < 0) {
            throw new ArithmeticException("factorial of " + x.toPlainString());
        }
        if (x.compareTo(BigDecimal.valueOf(10000)) > 0) {
            throw new ArithmeticException(AppConfig.infinitySymbol);
        }
        BigInteger result = BigInteger.ONE;
        for (int i = 2, n = x.intValueExact(); i <= n; i++) {
            result = result.multiply(BigInteger.valueOf(i));
        }
        return new BigDecimal(result);
    }

    public BigDecimal sin(BigDecimal x, boolean degrees) {
        return trig(Math.sin(radians(x, degrees)));
    }

    public BigDecimal cos(BigDecimal x, boolean degrees) {
        return trig(Math.cos(radians(x, degrees)));
    }

    public BigDecimal tan(BigDecimal x, boolean degrees) {
        double r = radians(x, degrees);
        if (trig(Math.cos(r)).signum() == 0) {
            throw new ArithmeticException(AppConfig.infinitySymbol);
        }
        return trig(Math.tan(r)).round(DIGITS_15);
    }

    public BigDecimal asin(BigDecimal x, boolean degrees) {
        return angle(Math.asin(x.doubleValue()), degrees);
    }

    public BigDecimal acos(BigDecimal x, boolean degrees) {
        return angle(Math.acos(x.doubleValue()), degrees);
    }

    public BigDecimal atan(BigDecimal x, boolean degrees) {
        return angle(Math.atan(x.doubleValue()), degrees);
    }

    public BigDecimal ln(BigDecimal x) {
        return significant(Math.log(x.doubleValue()));
    }

    public BigDecimal lg(BigDecimal x) {
        return significant(Math.log10(x.doubleValue()));
    }

    private static boolean isWhole(BigDecimal x) {
        return x.signum() == 0 || x.stripTrailingZeros().scale() <= 0;
    }

    /** Degrees are first reduced to one turn, so large angles keep their exact remainder. */
    private static double radians(BigDecimal x, boolean degrees) {
        return degrees ? Math.toRadians(x.remainder(FULL_TURN).doubleValue()) : x.doubleValue();
    }

    private static BigDecimal angle(double radians, boolean degrees) {
        return significant(degrees ? Math.toDegrees(radians) : radians);
    }

    private static BigDecimal trig(double d) {
        return checked(d).setScale(15, RoundingMode.HALF_UP);
    }

    private static BigDecimal significant(double d) {
        return checked(d).round(DIGITS_15);
    }

    private static BigDecimal checked(double d) {
        if (Double.isNaN(d)) {
            throw new ArithmeticException("no real value");
        }
        if (Double.isInfinite(d)) {
            throw new ArithmeticException(AppConfig.infinitySymbol);
        }
        return BigDecimal.valueOf(d);
    }
}
