package curve;

/**
 * The two-peak curve of the simulated chromatogram: each peak is h·exp(−d²/(2σ²))·exp(τd/σ²) with
 * d = x − centre, as in DoubleEMGView.
 */
public class EmgCurveCalculator {
    private EmgCurveCalculator() {
    }

    public static double evaluate(double x, float height1, float centre1, float sigma1, float tau1,
                                  float height2, float centre2, float sigma2, float tau2) {
        return peak(x, height1, centre1, sigma1, tau1) + peak(x, height2, centre2, sigma2, tau2);
    }

    private static double peak(double x, float height, float centre, float sigma, float tau) {
        double d = x - centre;
        return height * Math.exp(-d * d / (2 * sigma * sigma)) * Math.exp(tau * d / (sigma * sigma));
    }
}
