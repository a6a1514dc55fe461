/*
 * A recursive-descent parser reads the text once, with one method per precedence level: expression
 * takes + and -, term takes * and / and implied products, factor takes a sign and ^, prefix takes
 * √ and the postfix ! and %, and primary reads brackets, numbers and function calls. Each
 * operation that can fail goes through mathFunctions, while sums, differences and products are
 * plain BigDecimal arithmetic. Each evaluate builds a new Parser, so the only state kept between
 * calls is the two flags and mathFunctions.
 */
package app.calc;

import java.math.BigDecimal;

/**
 * Evaluates the calculator's expression as CalculatorUtils.toEvaluable leaves it: numbers (also
 * with an "E" exponent), + - * / (× ÷ too), ^ (right-associative), leading minus, prefix √,
 * postfix ! and %, brackets, and sin( cos( tan( asin( acos( atan( lg( ln( ... ). A number or
 * bracket right after a complete operand multiplies ("2(3)" is 6). Line breaks and the display's
 * degree sign are skipped. In degree mode the trigonometric functions take degrees and the
 * inverse ones give degrees; otherwise radians. Faults throw: ArithmeticException for values
 * without a result (see MathFunctions), IllegalArgumentException for text that isn't an
 * expression.
 */
public final class ExpressionEvaluator {

    /** Degrees (true, the calculator's start state) or radians. */
    public boolean degreeMode = true;

    /** The 2nd key: the trigonometric keys type the inverse functions. */
    public boolean shiftMode;

    public MathFunctions mathFunctions = new MathFunctions();

    public BigDecimal evaluate(String expression) {
        return new Parser(expression).parse();
    }

    /**
     * An inner class, so it reads degreeMode and mathFunctions of its evaluator at the moment each
     * function runs.
     */
    private final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        BigDecimal parse() {
            BigDecimal value = expression();
            // Input left over after a full expression is an error, so "2)" fails at ')' instead of
            // giving 2.
            if (peek() != 0) {
                throw unexpected();
            }
            return value;
        }

        /** The next character that isn't a line break, space or degree sign; 0 at the end. */
        private char peek() {
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c != ' ' && c != '\n' && c != '°') {
                    return c;
                }
                // peek consumes skipped characters, so once it returns a character, pos points at
                // it and one pos++ takes it.
                pos++;
            }
            return 0;
        }

        private boolean take(char c) {
            if (peek() == c) {
                pos++;
                return true;
            }
            return false;
        }

        private IllegalArgumentException unexpected() {
            return new IllegalArgumentException(pos < text.length()
                    ? "unexpected '" + text.charAt(pos) + "' at " + pos + " in " + text
                    : "unexpected end of " + text);
        }

        /**
         * Left-associative: "8-3-2" computes 8-3 first and gives 3.
         */
        private BigDecimal expression() {
            BigDecimal value = term();
            while (true) {
                if (take('+')) {
                    value = value.add(term());
                } else if (take('-')) {
                    value = value.subtract(term());
                } else {
                    return value;
                }
            }
        }

        private BigDecimal term() {
            BigDecimal value = factor();
            while (true) {
                char c = peek();
                if (c == '*' || c == '×') {
                    pos++;
                    value = value.multiply(factor());
                } else if (c == '/' || c == '÷') {
                    pos++;
                    value = mathFunctions.divide(value, factor());
                } else if (c == '(' || c == '.' || c == '√' || Character.isDigit(c) || Character.isLetter(c) && c != 'E') {
                    value = value.multiply(factor());
                } else {
                    return value;
                }
            }
        }

        private BigDecimal factor() {
            // A sign binds looser than ^ but tighter than * and /: "-2^2" computes 2^2 first and
            // gives -4, and "2*-3" is -6.
            if (take('-')) {
                return factor().negate();
            }
            if (take('+')) {
                return factor();
            }
            BigDecimal base = prefix();
            // The exponent is a whole new factor, which makes ^ right-associative: "2^3^2" is 2^9
            // = 512, and "2^-1" is 0.5.
            if (take('^')) {
                return mathFunctions.power(base, factor());
            }
            return base;
        }

        private BigDecimal prefix() {
            if (take('√')) {
                // √ takes its operand from prefix, so postfix operators bind first: "√4!" is √24
                // and "√√16" is 2.0.
                return mathFunctions.sqrt(prefix());
            }
            BigDecimal value = primary();
            while (true) {
                // Postfix operators apply left to right to the same value: "3!!" is 720 and "50%"
                // is 0.50.
                if (take('!')) {
                    value = mathFunctions.factorial(value);
                } else if (take('%')) {
                    value = mathFunctions.percent(value);
                } else {
                    return value;
                }
            }
        }

        private BigDecimal primary() {
            char c = peek();
            if (c == '(') {
                pos++;
                BigDecimal value = expression();
                if (!take(')')) {
                    throw unexpected();
                }
                return value;
            }
            if (Character.isDigit(c) || c == '.') {
                return number();
            }
            if (Character.isLetter(c)) {
                int start = pos;
                // The whole letter run is read first, so "asin" is one name, not "a" followed by
                // "sin".
                while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
                    pos++;
                }
                String name = text.substring(start, pos);
                if (!take('(')) {
                    // pos goes back to the name's start so the error message points at the name.
                    pos = start;
                    throw unexpected();
                }
                BigDecimal x = expression();
                if (!take(')')) {
                    throw unexpected();
                }
                // The name is checked only after its argument has been evaluated, so "foo(1/0)"
                // reports the division by zero, not the unknown name.
                return function(name, x, start);
            }
            throw unexpected();
        }

        private BigDecimal function(String name, BigDecimal x, int at) {
            switch (name) {
                case "sin":
                    return mathFunctions.sin(x, degreeMode);
                case "cos":
                    return mathFunctions.cos(x, degreeMode);
                case "tan":
                    return mathFunctions.tan(x, degreeMode);
                case "asin":
                    return mathFunctions.asin(x, degreeMode);
                case "acos":
                    return mathFunctions.acos(x, degreeMode);
                case "atan":
                    return mathFunctions.atan(x, degreeMode);
                case "lg":
                    return mathFunctions.lg(x);
                case "ln":
                    return mathFunctions.ln(x);
                default:
                    throw new IllegalArgumentException("unknown function " + name + " at " + at + " in " + text);
            }
        }

        private BigDecimal number() {
            int start = pos;
            // Digits and dots are read without skipping spaces; several dots, as in "1.2.3", are
            // taken in and then rejected by BigDecimal below.
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // an exponent as a formatted result carries it: 1.5E10, 2E-11
            if (pos < text.length() && text.charAt(pos) == 'E') {
                int mark = pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                    pos++;
                }
                if (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                        pos++;
                    }
                } else {
                    // With no digit after the E or its sign, the E is given back, so "2E" reads 2
                    // and then fails at 'E'.
                    pos = mark;
                }
            }
            try {
                return new BigDecimal(text.substring(start, pos));
            } catch (NumberFormatException e) {
                // pos goes back to the number's start so the message shows where the bad number
                // began.
                pos = start;
                throw unexpected();
            }
        }
    }
}
