package com.sylenor.xiaodong;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact fraction, kept reduced with a positive denominator. The mixed form splits it into a whole
 * part (getDfs), a remaining numerator (getDfsFz) and the denominator (getDfsFm); both parts carry
 * the fraction's sign, e.g. -3/2 gives -1, -1 and 2.
 */
public class Fraction {
    private final int numerator;
    private final int denominator;

    public Fraction(int numerator, int denominator) {
        this((long) numerator, (long) denominator);
    }

    private Fraction(long numerator, long denominator) {
        if (denominator == 0) {
            throw new ArithmeticException("denominator is zero");
        }
        if (denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
        long gcd = gcd(Math.abs(numerator), denominator);
        this.numerator = (int) (numerator / gcd);
        this.denominator = (int) (denominator / gcd);
    }

    private static long gcd(long a, long b) {
        while (b != 0) {
            long t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    public Fraction add(Fraction f) {
        return new Fraction((long) numerator * f.denominator + (long) f.numerator * denominator,
                (long) denominator * f.denominator);
    }

    public Fraction minus(Fraction f) {
        return new Fraction((long) numerator * f.denominator - (long) f.numerator * denominator,
                (long) denominator * f.denominator);
    }

    public Fraction multiply(Fraction f) {
        return new Fraction((long) numerator * f.numerator, (long) denominator * f.denominator);
    }

    public Fraction divide(Fraction f) {
        return new Fraction((long) numerator * f.denominator, (long) denominator * f.numerator);
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    /**
     * 带分数的整数部分
     */
    public int getDfs() {
        return numerator / denominator;
    }

    /**
     * 带分数的分子
     */
    public int getDfsFz() {
        return numerator % denominator;
    }

    /**
     * 带分数的分母
     */
    public int getDfsFm() {
        return denominator;
    }

    /**
     * The value as a decimal, rounded half up to 6 places without trailing zeros: 11/6 gives
     * "1.833333".
     */
    public String getXiaoShu() {
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), 6, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
