/*
 * Edits and prepares the text of a calculator display. appendToExpression looks at the last two
 * tokens of the current text and decides whether to append a key, replace the text with it, drop
 * it or rewrite it. For example, a minus after an operator becomes "(-", and digits typed inside a
 * trig call in degree mode stay in front of a trailing "°". appendWithWrap then adds the key and
 * breaks long lines with "\n". removeLastToken and removeLastFunctionName delete from the end,
 * closeBrackets balances parentheses, and toEvaluable rewrites the display text as a plain
 * arithmetic string. Most methods split text with tokenize, using the static delimiter arrays.
 */
package app.calc;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class CalculatorUtils {
    /**
     * Delimiters for tokenize in toEvaluable and endsWithOperator. tokenize wraps delimiters in
     * list order and "(" comes first, so "sin(" comes out as the two tokens "sin" and "(".
     */
    public static final String[] symbols = {"(", ")", "+", "-", "×", "÷", "!", "^", "%", "π", "e", "√", "sin(", "cos(", "tan(", "asin(", "acos(", "atan(", "lg(", "ln("};
    /**
     * Functions written before their argument. toEvaluable inserts "*" in front of these and loops
     * over exactly these nine entries.
     */
    public static final String[] prefixFunctions = new String[]{"√", "sin(", "cos(", "tan(", "asin(", "acos(", "atan(", "lg(", "ln("};
    /**
     * Tokens after which toEvaluable treats a "-" as unary and rewrites it to "0-". They match the
     * "sin" and "(" pieces that tokenizing with symbols produces.
     */
    public static final String[] bracketAndFunctionNames = new String[]{"(", "sin", "cos", "tan", "asin", "acos", "atan", "lg", "ln"};
    public static final String[] formatTokens = new String[]{"\n", "°", "(", ")", "+", "-", "×", "÷", "!", "^", "%", "π", "e", "√", "sin", "cos", "tan", "asin", "acos", "atan", "lg", "ln"};
    public static final String[] newlines = {"\n"};
    /**
     * Delimiters used by removeLastToken to find the number in front of a trailing degree sign.
     */
    public static final String[] degreeTokens = new String[]{"°", "\n", "°", "(", ")", "+", "-", "×", "÷", "!", "^", "%", "π", "e", "√", "sin", "cos", "tan", "asin", "acos", "atan", "lg", "ln"};
    /**
     * Delimiters for appendToExpression, which picks its action from the last two pieces these
     * produce.
     */
    public static final String[] operatorTokens = new String[]{"+", "-", "×", "÷", "!", "^", "%", "π", "e", "√", "sin(", "cos(", "tan(", "asin(", "acos(", "atan(", "lg(", "ln("};

    public CalculatorUtils() {
    }

    /**
     * Returns the new display text after typing token. When ep is empty or "0" and token is not
     * one of the listed keys, token replaces ep. So with ep "0", token "7" gives "7", while token
     * "+" gives "0+". If ep yields no tokens, ep is returned unchanged and the key is dropped.
     */
    public static String appendToExpression(String ep, String token, ExpressionEvaluator evaluator) {
        String sign = token;
        if (!"".equals(ep) && !"0".equals(ep) || ".".equals(token) || "^(-1)".equals(token) || "^".equals(token)
                || "!".equals(token) || "+".equals(token) || "×".equals(token) || "÷".equals(token) || "%".equals(token)) {
            StringBuffer exp = new StringBuffer();
            exp.append(ep);
            String[] tokens = tokenize(ep, operatorTokens);
            if (tokens.length > 0) {
                String last = tokens[tokens.length - 1];
                String lastLast = tokens.length > 1 ? tokens[tokens.length - 2] : "$";
                Log.i("CalculatorUtils", "last " + last + "sign " + token);
                String expression;
                // The label lets the 15-character check below leave the whole switch without
                // appending anything.
                handled:
                switch (last) {
                    case "%":
                        expression = ep;
                        // Digits typed right after a percent sign are ignored; any other key is
                        // appended.
                        if (!isDigits(token)) {
                            appendWithWrap(expression, sign, last, lastLast, exp);
                        }
                        break;
                    case "+":
                    case "-":
                    case "×":
                    case "÷":
                        expression = ep;
                        // A minus after another operator opens a negative group, e.g. "3×" plus
                        // "-" gives "3×(-".
                        if ("-".equals(token)) {
                            sign = "(-";
                            appendWithWrap(expression, sign, last, lastLast, exp);
                            break;
                        }
                        // Any other key containing +, ×, ÷, ), %, ! or ^ is blanked, so "3+" plus
                        // "×" stays "3+". Digits and other keys pass through.
                        appendWithWrap(ep, emptyIfContainsAny(token, new String[]{"+", "×", "÷", ")", "%", "!", "^"}), last, lastLast, exp);
                        break;
                    case "cos(":
                    case "sin(":
                    case "tan(":
                    case "acos(":
                    case "asin(":
                    case "atan(": {
                        String[] filterSigns = {"+", "×", "÷", ")", "%", "!", "^"};
                        // In degree mode without shift, the first digit or point after a trig call
                        // is followed by "°", e.g. "sin(" plus "3" gives "sin(3°". The stripped
                        // expression only feeds the line-length check, since exp still starts from
                        // ep.
                        if (evaluator.degreeMode && !evaluator.shiftMode && (isNumber(token) || ".".equals(token))) {
                            expression = ep.replace("°", "");
                            sign = emptyIfContainsAny(token, filterSigns) + "°";
                            appendWithWrap(expression, sign, last, lastLast, exp);
                            break;
                        }
                        expression = ep;
                        sign = emptyIfContainsAny(token, filterSigns);
                        appendWithWrap(expression, sign, last, lastLast, exp);
                        break;
                    }
                    default: {
                        expression = ep;
                        Log.i("CalculatorUtils", "default " + last + "default " + token);
                        // A second decimal point in the same number is ignored.
                        if (last.contains(".") && token.equals(".")) {
                            break;
                        }
                        // Line breaks and the degree sign are stripped so that "12°" still counts
                        // as the number 12.
                        String number = last.replace("\n", "").replace("°", "");
                        if (isNumber(number)) {
                            switch (lastLast) {
                                case "cos(":
                                case "sin(":
                                case "tan(":
                                case "acos(":
                                case "asin(":
                                case "atan(":
                                    // For further digits inside a degree-mode trig argument,
                                    // appendWithWrap sees the trailing "°" in exp and keeps it
                                    // after the new digit. So "sin(3°" plus "4" gives "sin(34°".
                                    if (evaluator.degreeMode && !evaluator.shiftMode && (isNumber(token) || ".".equals(token))) {
                                        expression = ep.replace("°", "");
                                    }
                                    break;
                                default:
                                    // numbers are limited to 15 characters
                                    if (isNumber(token) && number.length() >= 15) {
                                        // Leaves the outer switch and returns ep unchanged. The
                                        // length counts a point or a leading minus as well as
                                        // digits.
                                        break handled;
                                    }
                                    break;
                            }
                        }
                        appendWithWrap(expression, sign, last, lastLast, exp);
                        break;
                    }
                }
            }
            // A wrap can insert a break next to one already in the text, so doubled line breaks
            // are collapsed.
            return exp.toString().replace("\n\n", "\n");
        }
        return token;
    }

    /**
     * Converts display text into a plain arithmetic string in four steps. π and e become numbers
     * at the evaluator's scale, implicit multiplications get an explicit "*", a minus right after
     * "(" becomes "0-", and × and ÷ become * and /. For example, "2π" becomes "2*" followed by π's
     * digits.
     */
    public static String toEvaluable(String ep, ExpressionEvaluator evaluator) {
        StringBuffer exp = new StringBuffer();
        if (!ep.contains("π") && !ep.contains("e")) {
            exp.append(ep);
        } else {
            // Copies the text with a one-character lag. Each step appends the previous character
            // unless it was π (character code 960) or e, which were expanded on their own step.
            // The final character is added on the last step.
            for (int i = 0; i < ep.length(); ++i) {
                if (i - 1 >= 0 && 960 != ep.charAt(i - 1) && 'e' != ep.charAt(i - 1)) {
                    exp.append(ep.charAt(i - 1));
                }

                if (960 == ep.charAt(i) || 'e' == ep.charAt(i)) {
                    // A "*" goes before the constant when it follows a digit, π, e or ")". Another
                    // goes after it when a digit or "(" comes next.
                    if (i - 1 >= 0 && (isDigits(String.valueOf(ep.charAt(i - 1))) || ep.charAt(i - 1) == 960 || ep.charAt(i - 1) == 'e' || ep.charAt(i - 1) == ')')) {
                        exp.append("*");
                    }

                    if (960 == ep.charAt(i)) {
                        exp.append(MathFunctions.PI.setScale(evaluator.mathFunctions.scale, 6).toPlainString());
                    }

                    if ('e' == ep.charAt(i)) {
                        exp.append(MathFunctions.E.setScale(evaluator.mathFunctions.scale, 6).toPlainString());
                    }

                    if (i + 1 <= ep.length() - 1 && (isDigits(String.valueOf(ep.charAt(i + 1))) || ep.charAt(i + 1) == '(')) {
                        exp.append("*");
                    }
                }

                Log.i("transferSign", " " + exp.toString());
                if (960 != ep.charAt(i) && 'e' != ep.charAt(i) && i == ep.length() - 1) {
                    exp.append(ep.charAt(i));
                }
            }
        }

        // Second pass: a prefix function preceded by a digit or ")" gets a "*" before it, e.g.
        // "3√4" becomes "3*√4".
        String[] tokens = tokenize(exp.toString(), prefixFunctions);

        String result;
        for (int i = 0; i < tokens.length; ++i) {
            for (int k = 0; k < 9; ++k) {
                result = prefixFunctions[k];
                if (result.equals(tokens[i]) && i > 0) {
                    String res = tokens[i - 1];
                    if (!TextUtils.isEmpty(res)) {
                        char last = res.charAt(res.length() - 1);
                        if (isDigits(String.valueOf(last)) || ')' == last) {
                            tokens[i - 1] = tokens[i - 1] + "*";
                        }
                    }
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        if (tokens.length > 0) {
            sb.append(tokens[0]);

            for (int i = 1; i < tokens.length; ++i) {
                sb.append("").append(tokens[i]);
            }
        }

        result = sb.toString();
        Log.i("CalculatorUtils", "addMulit " + result);
        int kx;
        char last;
        // Third pass: a factorial directly followed by a digit or "(" gets a "*", e.g. "3!2"
        // becomes "3!*2".
        if (result.contains("!")) {
            tokens = tokenize(result, symbols);

            for (kx = 0; kx < tokens.length; ++kx) {
                if ("!".equals(tokens[kx]) && kx + 1 < tokens.length) {
                    String nx = tokens[kx + 1];
                    if (!TextUtils.isEmpty(nx)) {
                        last = nx.charAt(0);
                        if (isDigits(String.valueOf(last)) || '(' == last) {
                            tokens[kx] = tokens[kx] + "*";
                        }
                    }
                }
            }

            sb = new StringBuilder();
            if (tokens.length > 0) {
                sb.append(tokens[0]);

                for (kx = 1; kx < tokens.length; ++kx) {
                    sb.append("").append(tokens[kx]);
                }
            }

            result = sb.toString();
        }

        Log.i("CalculatorUtils", "addMulit2 " + result);
        // Fourth pass: a minus right after "(" or a function name is unary and becomes "0-", e.g.
        // "(-5)" becomes "(0-5)". A minus at the very start is left alone.
        if (result.contains("-")) {
            tokens = tokenize(result, symbols);

            for (kx = 0; kx < tokens.length; ++kx) {
                if ("-".equals(tokens[kx])) {
                    boolean isFirst = kx - 1 < 0;
                    if (!isFirst) {
                        for (int i = 0; i < bracketAndFunctionNames.length; ++i) {
                            if (tokens[kx - 1].equals(bracketAndFunctionNames[i])) {
                                tokens[kx] = "0-";
                                break;
                            }
                        }
                    }
                }
            }

            sb = new StringBuilder();
            if (tokens.length > 0) {
                sb.append(tokens[0]);

                for (kx = 1; kx < tokens.length; ++kx) {
                    sb.append("").append(tokens[kx]);
                }
            }

            result = sb.toString();
        }

        result = result.replace("×", "*").replace("÷", "/");
        return result;
    }

    /**
     * Appends one ")" for each unmatched "(", e.g. "sin(2×(3" becomes "sin(2×(3))". Surplus ")"
     * are left as they are.
     */
    public static String closeBrackets(String str) {
        StringBuffer sb = new StringBuffer(str);
        int leftBracket = str.length() - str.replace("(", "").length();
        int rightBracket = str.length() - str.replace(")", "").length();
        int diff = leftBracket - rightBracket;
        if (diff > 0) {
            for (int i = 0; i < diff; ++i) {
                sb.append(")");
            }
        }
        return sb.toString();
    }

    /**
     * Appends token to exp, which starts as the full text, and inserts "\n" once a display line
     * would pass 15 characters. ep supplies the lines for the length check, and last and lastLast
     * locate where the break goes. If ep has no characters, nothing is appended.
     */
    public static void appendWithWrap(String ep, String token, String last, String lastLast, StringBuffer exp) {
        // A trailing "°" is removed before a digit or point is added and put back afterwards, so
        // the digits land inside the degree value.
        boolean isCursorToRight = exp.toString().endsWith("°");
        if (isCursorToRight && (isNumber(token) || ".".equals(token))) {
            exp.deleteCharAt(exp.length() - 1);
        }

        String[] lines = tokenize(ep, newlines);
        if (lines.length > 0) {
            String lastStart = lines[lines.length - 1];
            int lastIndex = exp.lastIndexOf(last);
            int lastLastIndex = exp.lastIndexOf(lastLast);
            int toothAddLength;
            // The last piece is "\n" itself when ep ends with a break, and then no wrap check is
            // made.
            if (!lastStart.equals("\n")) {
                if (isNumber(last)) {
                    // An operator after a number goes on a new line when the current line plus the
                    // token would exceed 15 characters.
                    if (!isNumber(token) && !".".equals(token)) {
                        toothAddLength = lastStart.length() + token.length();
                        if (toothAddLength > 15) {
                            exp.append("\n");
                        }
                    } else {
                        // Another digit moves the number, together with the token before it, to a
                        // new line. For example, last line "12345678901+234" plus "5" gives
                        // "12345678901\n+2345".
                        toothAddLength = lastStart.length() + token.length();
                        if (toothAddLength > 15 && lastLastIndex != -1) {
                            exp.insert(lastLastIndex, "\n");
                        }
                    }
                } else {
                    // Otherwise the break goes before the last occurrence of the last token,
                    // unless that occurrence is at the very start.
                    toothAddLength = lastStart.length() + token.length();
                    if (toothAddLength > 15 && lastIndex > 0) {
                        exp.insert(lastIndex, "\n");
                    }
                }
            }

            exp.append(token);
        }

        if (isCursorToRight && (isNumber(token) || ".".equals(token))) {
            exp.append("°");
        }
    }

    /**
     * Deletes the last key's worth of text: a whole function opener such as "asin(" at once,
     * otherwise one character. The longer names are checked first because "asin(" also ends with
     * "sin(". ep must be non-empty, or substring gets a negative end and throws.
     */
    public static String removeLastToken(String ep) {
        int index;
        if (!ep.endsWith("asin(") && !ep.endsWith("acos(") && !ep.endsWith("atan(")) {
            if (!ep.endsWith("sin(") && !ep.endsWith("cos(") && !ep.endsWith("tan(")) {
                if (!ep.endsWith("lg(") && !ep.endsWith("ln(")) {
                    index = ep.length() - 1;
                    // With a trailing "°", the last character of a multi-character number is
                    // removed and the "°" kept, e.g. "sin(45°" becomes "sin(4°". A one-character
                    // number goes together with its "°", so "sin(4°" becomes "sin(".
                    if (ep.endsWith("°")) {
                        String[] arr = tokenize(ep, degreeTokens);
                        if (arr.length > 1) {
                            String lastToken = arr[arr.length - 2];
                            if (lastToken.length() > 1 && (isNumber(lastToken) || lastToken.endsWith("."))) {
                                index = ep.length() - 2;
                                return ep.substring(0, index) + "°";
                            }
                        }

                        index = ep.length() - 2;
                    }
                } else {
                    index = ep.length() - 3;
                }
            } else {
                index = ep.length() - 4;
            }
        } else {
            index = ep.length() - 5;
        }

        return ep.substring(0, index);
    }

    /**
     * Works like removeLastToken for function names without "(", checking "asin" before "sin". An
     * empty ep yields "".
     */
    public static String removeLastFunctionName(String ep) {
        int index;
        if (!ep.endsWith("asin") && !ep.endsWith("acos") && !ep.endsWith("atan")) {
            if (!ep.endsWith("sin") && !ep.endsWith("cos") && !ep.endsWith("tan")) {
                if (!ep.endsWith("lg") && !ep.endsWith("ln")) {
                    index = ep.length() - 1;
                } else {
                    index = ep.length() - 2;
                }
            } else {
                index = ep.length() - 3;
            }
        } else {
            index = ep.length() - 4;
        }

        return index >= 0 ? ep.substring(0, index) : "";
    }

    /**
     * Returns "" if str contains any element of arr as a substring, otherwise str. For example,
     * "^(-1)" is blanked because it contains "^".
     */
    public static String emptyIfContainsAny(String str, String[] arr) {
        for (String part : arr) {
            if (str.contains(part)) {
                str = "";
                break;
            }
        }

        return str;
    }

    /**
     * True when the text ends with "(", +, -, ×, ÷ or a function opener. A trailing ")", "!", "%"
     * or number gives false.
     */
    public static boolean endsWithOperator(String expression) {
        String[] tokens = tokenize(expression, symbols);
        boolean isPlusMinus3 = false;
        if (tokens.length > 0) {
            String last = tokens[tokens.length - 1];
            switch (last) {
                case "(":
                case "+":
                case "-":
                case "×":
                case "÷":
                case "lg(":
                case "ln(":
                case "cos(":
                case "sin(":
                case "tan(":
                case "acos(":
                case "asin(":
                case "atan(":
                    isPlusMinus3 = true;
                    break;
                default:
                    break;
            }
        }

        return isPlusMinus3;
    }

    /**
     * Matches ASCII digits only, so any "." or "-" makes it fail.
     */
    public static boolean isDigits(String str) {
        return Pattern.matches("^[0-9]*$", str);
    }

    /**
     * Accepts an integer, or a decimal with digits on both sides of the point, optionally
     * negative. "-2.5" passes but "3." and ".5" do not, which is why callers test "." separately.
     */
    public static boolean isNumber(String str) {
        if (str.startsWith("-")) {
            str = str.substring(1);
        }

        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    /**
     * Splits text on the given delimiters and keeps each delimiter as a token of its own, e.g.
     * "12+3" gives "12", "+", "3". Each delimiter is wrapped in "$" in list order, so an earlier
     * delimiter breaks up a later one that contains it. Empty pieces are dropped, and any "$"
     * already in the text also splits it.
     */
    public static String[] tokenize(String toTokenize, String[] delims) {
        String be4Split = toTokenize;

        for (String dlim : delims) {
            if (toTokenize.contains(dlim)) {
                be4Split = be4Split.replace(dlim, "$" + dlim + "$");
            }
        }

        String[] toks = be4Split.split("\\$");
        List<String> finalTokens = new ArrayList<>();

        for (String s : toks) {
            if (!TextUtils.isEmpty(s)) {
                finalTokens.add(s);
            }
        }

        String[] tokens = finalTokens.toArray(new String[finalTokens.size()]);
        return tokens;
    }
}
