/*
 * Checks ExpressionEvaluator's precedence, angle modes and domain errors, and the display
 * rewriting done by CalculatorUtils. Results are compared as plain strings with trailing zeros
 * stripped. Math errors are compared by the ArithmeticException message, which is one of
 * AppConfig's display texts.
 */
package app.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppUtils;
import app.dialog.AppConfig;

/** The evaluator's rules and error paths, and the display-to-evaluable rewriting it relies on. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluatorTest {
    /**
     * JUnit creates a new test object for each test method, so turning degreeMode off in one test
     * leaves the other tests in the default degree mode.
     */
    private final ExpressionEvaluator ev = new ExpressionEvaluator();

    /**
     * Stripping zeros alone can give "3E+10"; toPlainString turns that into "30000000000", and
     * "2.50" becomes "2.5".
     */
    private String eval(String s) {
        return ev.evaluate(s).stripTrailingZeros().toPlainString();
    }

    private String error(String s) {
        return assertThrows(ArithmeticException.class, () -> ev.evaluate(s)).getMessage();
    }

    @Test
    public void precedenceAndBrackets() {
        assertEquals("14", eval("2+3*4"));
        assertEquals("20", eval("(2+3)*4"));
        assertEquals("18", eval("2*3^2"));
        // Power is right-associative: 2^(3^2) = 2^9 = 512, where left-to-right grouping would give
        // 64.
        assertEquals("512", eval("2^3^2"));
        // Unary minus binds looser than power, so this is -(2^2) = -4.
        assertEquals("-4", eval("-2^2"));
        assertEquals("-6", eval("2*-3"));
        assertEquals("6", eval("2(3)"));
        // 50% is 0.5, so 5*50% = 2.5.
        assertEquals("2.5", eval("5*50%"));
        assertEquals("30000000000", eval("1.5E10*2"));
        // Syntax faults throw IllegalArgumentException, unlike the ArithmeticException thrown for
        // math errors.
        assertThrows(IllegalArgumentException.class, () -> ev.evaluate("(2+3"));
        assertThrows(IllegalArgumentException.class, () -> ev.evaluate("2+*3"));
    }

    @Test
    public void degreesRadiansAndInverse() {
        assertEquals("0.5", eval("sin(30°)"));
        assertEquals("1", eval("tan(45)"));
        assertEquals("0", eval("sin(180)"));
        assertEquals("30", eval("asin(0.5)"));
        assertEquals(AppConfig.infinitySymbol, error("tan(90)"));
        ev.degreeMode = false;
        assertEquals("1", eval("sin(1.5707963267948966)"));
        assertEquals("0.785398163397448", eval("atan(1)"));
    }

    @Test
    public void factorialDivisionByZeroAndDomains() {
        assertEquals("120", eval("5!"));
        assertEquals("1", eval("0!"));
        error("2.5!");
        assertEquals(AppConfig.divideByZeroMessage, error("8/0"));
        // Zero raised to a negative power reports the division-by-zero message.
        assertEquals(AppConfig.divideByZeroMessage, error("0^(-1)"));
        assertEquals("3", eval("lg(1000)"));
        assertEquals(AppConfig.infinitySymbol, error("ln(0)"));
        error("√(0-4)");
    }

    @Test
    public void displayRewriting() {
        // toEvaluable turns "(-5)" into "(0-5)" and adds "*" where the display implies
        // multiplication, both before √ and after !.
        assertEquals("-1", eval(CalculatorUtils.toEvaluable("(2)-3", ev)));
        assertEquals("(0-5)+2", CalculatorUtils.toEvaluable("(-5)+2", ev));
        assertEquals("2*√9", CalculatorUtils.toEvaluable("2√9", ev));
        assertEquals("3!*2", CalculatorUtils.toEvaluable("3!2", ev));
        assertEquals("6.2831853", ev.evaluate(CalculatorUtils.toEvaluable("2π", ev)).toPlainString().substring(0, 9));
        // closeBrackets appends one ")" for each unclosed "(", so two are added here.
        assertEquals("sin(2×(3))", CalculatorUtils.closeBrackets("sin(2×(3"));
        assertEquals("-123,456.5", AppUtils.formatWithCommas("-123456.5"));
    }
}
