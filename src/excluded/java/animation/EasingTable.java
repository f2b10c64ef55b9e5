/*
 * Precomputes 101 samples of an easing curve and answers fling queries by linear interpolation
 * between neighbouring samples, giving both the value and the slope.
 */
package animation;

public abstract class EasingTable {
    /**
     * Index i holds the curve sampled at step i/100; entry 100 is set to exactly 1.
     */
    public static final float[] table = new float[101];

    // Samples the cubic spline by bisection for each of the 100 steps
    static {
        float[] times = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        // xMin and yMin are not reset between steps: alpha only grows and both cubics rise with x,
        // so each search resumes above the previous root.
        for(int i = 0; i < 100; i++) {
            float alpha = ((float)i) / 100;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coefX;
            float cubeX;
            while(true) {
                x = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - x;
                coefX = x * 3.0f * oneMinusX;
                cubeX = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefX + cubeX;
                // Bisection halves [xMin, xMax] until the first cubic lies within 1e-05 of alpha;
                // that x then feeds the second cubic to give the table value.
                if(Math.abs(tx - alpha) < 1e-05) {
                    break;
                }
                if(tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            EasingTable.table[i] = (oneMinusX * 0.5f + x) * coefX + cubeX;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float coefY;
            float cubeY;
            while(true) {
                y = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - y;
                coefY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * coefY + cubeY;
                if(Math.abs(dy - alpha) < 1e-05) {
                    break;
                }
                if(dy > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            times[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefY + cubeY;
        }
        times[100] = 1.0f;
        EasingTable.table[100] = 1.0f;
    }

    public static FlingResult fling(float time) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float clamped = k.c_2.f(time, 0.0f, 1.0f);
        float steps = 100;
        // Example: time 0.255 gives index 25, so the result interpolates between table[25] and
        // table[26].
        int index = (int)(steps * clamped);
        // At time 1 or above, index is 100, no segment exists, and the result is distance 1 with
        // velocity 0.
        if(index < 100) {
            float tInf = index / steps;
            int next = index + 1;
            float[] samples = EasingTable.table;
            float dInf = samples[index];
            // Slope of the segment, about (table[next] − table[index]) × 100, since each step is
            // 0.01 wide.
            velocityCoefficient = (samples[next] - dInf) / (next / steps - tInf);
            distanceCoefficient = (clamped - tInf) * velocityCoefficient + dInf;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
