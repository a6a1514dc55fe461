/*
 * Tests Fraction directly: reduction, moving the sign onto the numerator, the four operations, the
 * mixed-number parts, the decimal text and the rejection of a zero denominator. text and mixed
 * turn the getters into strings so that each rule needs one comparison.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The rules of Fraction, which both fraction screens compute with. */
public class FractionTest {
    private static String text(Fraction f) {
        return f.getNumerator() + "/" + f.getDenominator();
    }

    private static String mixed(Fraction f) {
        return f.getDfs() + " " + f.getDfsFz() + "/" + f.getDfsFm();
    }

    @Test
    public void reducesKeepsSignOnNumeratorAndRejectsZeroDenominator() {
        // 6/-8 reduces by 2 to 3/-4, and the sign then moves to the numerator.
        assertEquals("-3/4", text(new Fraction(6, -8)));
        assertEquals("3/4", text(new Fraction(-6, -8)));
        // Zero is stored as 0/1 whatever the denominator.
        assertEquals("0/1", text(new Fraction(0, 5)));
        Fraction half = new Fraction(1, 2);
        assertEquals("5/6", text(half.add(new Fraction(1, 3))));
        assertEquals("-1/3", text(half.minus(new Fraction(5, 6))));
        assertEquals("1/2", text(new Fraction(2, 3).multiply(new Fraction(3, 4))));
        // An integer result keeps a denominator of 1.
        assertEquals("-2/1", text(half.divide(new Fraction(-1, 4))));
        // mixed form: both parts carry the sign (the screens show their absolute values)
        assertEquals("-2 -1/3", mixed(new Fraction(-7, 3)));
        assertEquals("0 -1/2", mixed(new Fraction(-1, 2)));
        // The decimal has six places, and a whole value such as 5 is printed without decimals.
        assertEquals("-2.333333", new Fraction(-7, 3).getXiaoShu());
        assertEquals("5", new Fraction(10, 2).getXiaoShu());
        assertThrows(ArithmeticException.class, () -> new Fraction(1, 0));
        assertThrows(ArithmeticException.class, () -> half.divide(new Fraction(0, 5)));
    }
}
