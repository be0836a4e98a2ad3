/*
 * Rounds a positive quotient up, e.g. ceilDivide(7, 3) = (7 + 2) / 3 = 3.
 */
package common;

public class NumberUtil {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
