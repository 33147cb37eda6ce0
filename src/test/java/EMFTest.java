import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

// Each expected value is worked out by hand in the comment beside it.
class EMFTest {

   static final double EPS = 1e-9;

   static void assertComplex(double re, double im, Complex z, double tol) {
      assertEquals(re, z.Real(), tol, "real part");
      assertEquals(im, z.Imaginary(), tol, "imaginary part");
   }

   @Test
   void impedanceAndReflectionBothWaysWithSWR() {
      // (100-50)/(100+50) = 1/3, and back 50(1+1/3)/(1-1/3) = 100; SWR (4/3)/(2/3) = 2
      Complex gamma = EMF.computeGamma(new Complex(100, 0), 50.0);
      assertComplex(1.0/3, 0, gamma, EPS);
      assertComplex(100, 0, EMF.computeZ(gamma, 50.0), EPS);
      assertEquals(2.0, EMF.computeSWR(gamma), EPS);
      // j50/(100+j50) = 0.2 + j0.4
      assertComplex(0.2, 0.4, EMF.computeGamma(new Complex(50, 50), new Complex(50, 0)), EPS);
      // admittance 0.01 S on 50 ohm: (1-0.5)/(1+0.5) = 1/3
      assertComplex(1.0/3, 0, EMF.computeGamma(new Complex(0.01, 0), 50.0, false), EPS);
   }

   @Test
   void shortAndOpenStubs() {
      // eighth wave: tan(pi/4) = 1, so +j50 shorted and -j50 open
      assertComplex(0, 50, EMF.computeZShortStub(0.125, 50.0), EPS);
      assertComplex(0, 50, EMF.computeZShortStub(0.125, new Complex(50, 0)), EPS);
      assertComplex(0, -50, EMF.computeZOpenStub(0.125, new Complex(50, 0)), EPS);
   }

   @Test
   void reflectionImpedanceAndAdmittanceAlongTheLine() {
      // eighth wave turns 0.5 by -90 degrees; with alpha 1 it also shrinks by exp(-0.25)
      assertComplex(0, -0.5, EMF.computeGammaAt(new Complex(0.5, 0), 0.125), EPS);
      assertComplex(0, -0.5*Math.exp(-0.25), EMF.computeGammaAt(new Complex(0.5, 0), 1.0, 0.125), EPS);
      // quarter wave: 50^2/100 = 25 ohm; the admittance form takes the load as 0.01 S and gives 0.04 S
      assertComplex(25, 0, EMF.computeZinAt(new Complex(100, 0), 50.0, 0.25, false), EPS);
      assertComplex(25, 0, EMF.computeZinAt(new Complex(100, 0), new Complex(50, 0), 0.25, false), EPS);
      assertComplex(0.04, 0, EMF.computeYinAt(new Complex(0.01, 0), 50.0, 0.25, false), EPS);
   }

   @Test
   void shortAndOpenLoadsAtZeroEighthAndQuarterWave() {
      Complex zero = new Complex(0, 0), large = new Complex(0, -0.2e141);
      // short load (0 ohm gives gamma -1): 0 at the load, j50 at an eighth, "infinite" at a quarter
      assertEquals(zero, EMF.computeZinAt(new Complex(0, 0), 50.0, 0.0, false));
      assertComplex(0, 50, EMF.computeZinAt(new Complex(0, 0), 50.0, 0.125, false), EPS);
      assertEquals(large, EMF.computeZinAt(new Complex(0, 0), 50.0, 0.25, false));
      assertEquals(large, EMF.computeYinAt(new Complex(-1, 0), 50.0, 0.0, true));
      assertComplex(0, -0.02, EMF.computeYinAt(new Complex(-1, 0), 50.0, 0.125, true), EPS);
      assertEquals(zero, EMF.computeYinAt(new Complex(-1, 0), 50.0, 0.25, true));
      // open load (gamma 1): the reverse
      assertEquals(large, EMF.computeZinAt(new Complex(1, 0), 50.0, 0.0, true));
      assertEquals(zero, EMF.computeZinAt(new Complex(1, 0), 50.0, 0.25, true));
      assertEquals(zero, EMF.computeYinAt(new Complex(1, 0), 50.0, 0.0, true));
      assertEquals(large, EMF.computeYinAt(new Complex(1, 0), 50.0, 0.25, true));
   }

   @Test
   void voltageCurrentAndIncidentVoltageFromAGenerator() {
      Generator g = new Generator(new Complex(10, 0), new Complex(50, 0));
      // matched quarter-wave line: 5 V at the input, e^{j pi/2} V+ = 5 gives V+ = -j5, I = 0.1 A
      Complex vplus = EMF.computeVPlus(g, new Complex(50, 0), 50.0, 0.25);
      assertComplex(0, -5, vplus, EPS);
      assertComplex(5, 0, EMF.computeVat(new Complex(50, 0), 50.0, vplus, 0.25), EPS);
      assertComplex(0.1, 0, EMF.computeIat(new Complex(50, 0), 50.0, vplus, 0.25), EPS);
      // 100 ohm at the input: Vin = 10*100/150, V+(1+1/3) = Vin gives V+ = 5, I = 5(2/3)/50
      Complex vplus2 = EMF.computeVPlus(g, new Complex(100, 0), new Complex(50, 0), 0.0);
      assertComplex(5, 0, vplus2, EPS);
      assertComplex(20.0/3, 0, EMF.computeVat(new Complex(100, 0), new Complex(50, 0), vplus2, 0.0), EPS);
      assertComplex(1.0/15, 0, EMF.computeIat(new Complex(1.0/3, 0), 50.0, vplus2, 0.0, true), EPS);
      // shorted at the input: I = Vg/Zg = 0.2 = 2V+/50, so V+ = 5
      assertComplex(5, 0, EMF.computeVPlus(g, new Complex(0, 0), 50.0, 0.0), EPS);
      // 10*50/(50+50) = 5 both ways
      assertComplex(5, 0, EMF.voltageDivider(g, new Complex(50, 0)), EPS);
      assertComplex(5, 0, EMF.voltageDivider(new Complex(10, 0), new Complex(50, 0), new Complex(50, 0)), EPS);
   }

   @Test
   void inverseSeriesAndParallel() {
      assertComplex(0.5, 0, EMF.Inv(new Complex(2, 0)), EPS);
      assertComplex(0, -0.5, EMF.Inv(new Complex(0, 2)), EPS);
      assertComplex(0.5, -0.5, EMF.Inv(new Complex(1, 1)), EPS);
      assertComplex(0, -2.0e140, EMF.Inv(new Complex(0, 0)), 0);
      assertComplex(4, 6, EMF.Series(new Complex(1, 2), new Complex(3, 4)), EPS);
      assertComplex(50, 0, EMF.Parallel(new Complex(100, 0), new Complex(100, 0)), EPS);
   }

   @Test
   void powerDeliveredBothFormsAndTimeAveragedPower() {
      Generator g = new Generator(new Complex(10, 0), new Complex(50, 0));
      // matched: 0.5*100*50/100^2 = 0.25 W
      assertEquals(0.25, EMF.PowerDelivered(g, new Complex(50, 0), 50.0, 0.25), EPS);
      // 100 ohm load, V+ = 5, gamma 1/3: incident 25/100 = 0.25, reflected 0.25/9,
      // Iin = 10/150, source loss 0.5*50*Iin^2, source gives 0.5*10*Iin
      double[] p = EMF.PowerDelivered(g, new Complex(5, 0), new Complex(100, 0), 0.0, 50.0, 0.0);
      double[] expected = {2.0/9, 2.0/9, 0, 0.25, 0.25/9, 1.0/9, 1.0/3};
      for (int i = 0; i < 7; i++) assertEquals(expected[i], p[i], EPS, "P[" + i + "]");
      assertEquals(5.0, EMF.TimeAveragedPower(new Complex(10, 0), new Complex(1, 1)), EPS);
   }

   @Test
   void propagationConstantLossyAndLowLoss() {
      // L = 1e-6, C = 1e-10, w = 1e8: beta = w sqrt(LC) = 1; R = 1 gives alpha = 0.5 R sqrt(C/L) = 0.005
      assertComplex(0, 1, EMF.computePropagator(0, 1e-6, 0, 1e-10, 1e8, false), EPS);
      assertComplex(0.005, 1, EMF.computePropagator(1, 1e-6, 0, 1e-10, 1e8, true), EPS);
      assertComplex(0.005, 1, EMF.computePropagator(1, 1e-6, 0, 1e-10, 1e8, false), 1e-4);
   }

   @Test
   void planeWaveInAMedium() {
      double c = 1.0/Math.sqrt(8.8419412860e-12*1.25663706144e-6); // 3e8 with the program's constants
      double w = 2*Math.PI*1e9;
      // eps_r 4: half the speed of light, 0.15 m at 1 GHz, eta0/2
      assertEquals(c/2, EMF.getPhaseVelocity(4, 1, 0, w), 1e-3);
      assertEquals(c/2/1e9, EMF.getWaveLength(4, 1, 0, w), 1e-9);
      assertEquals(0.0, EMF.getAlpha(4, 1, 0, w), EPS);
      assertEquals(2*w/c, EMF.getBeta(4, 1, 0, w), 1e-9);
      assertComplex(1.25663706144e-6*c/2, 0, EMF.getWaveImpedance(4, 1, 0, w), 1e-6);
      // loss tangent sqrt(3): sqrt(1+3) = 2, alpha = (w/c) sqrt(1/2), beta = (w/c) sqrt(3/2)
      double sigma = Math.sqrt(3)*w*8.8419412860e-12;
      assertEquals(w/c*Math.sqrt(0.5), EMF.getAlpha(1, 1, sigma, w), 1e-9);
      assertEquals(w/c*Math.sqrt(1.5), EMF.getBeta(1, 1, sigma, w), 1e-9);
   }

   @Test
   void obliqueReflectionAndTransmission() {
      double w = 2*Math.PI*1e9;
      // air to eps_r 4 at normal incidence: (1/2-1)/(1/2+1) = -1/3, 2(1/2)/(3/2) = 2/3
      assertComplex(-1.0/3, 0, EMF.getOblique_Reflection_Coefficient(0, 1, 4, 1, 1, 0, 0, w, false), EPS);
      assertComplex(-1.0/3, 0, EMF.getOblique_Reflection_Coefficient(0, 1, 4, 1, 1, 0, 0, w, true), EPS);
      assertComplex(2.0/3, 0, EMF.getOblique_Transmission_Coefficient(0, 1, 4, 1, 1, 0, 0, w, false), EPS);
      // Brewster angle atan(2): no parallel reflection
      assertEquals(0.0, EMF.getOblique_Reflection_Coefficient(Math.atan(2), 1, 4, 1, 1, 0, 0, w, true).Magnitude(), EPS);
      // eps_r 4 to air, critical angle 30 degrees: at 60 degrees all is reflected
      assertEquals(1.0, EMF.getOblique_Reflection_Coefficient(Math.PI/3, 4, 1, 1, 1, 0, 0, w, false).Magnitude(), EPS);
      assertEquals(1.0, EMF.getOblique_Reflection_Coefficient(Math.PI/3, 4, 1, 1, 1, 0, 0, w, true).Magnitude(), EPS);

      // sweep by degree: |gamma|^2 = 1/9 and T = (4/3)^2 (1/2) = 8/9 at 0; past 30 degrees 1 and 0
      double[] r = new double[91], t = new double[91], x = new double[91];
      EMF.getOblique_Reflection_Coefficient(4, 1, 1, 1, 0, 0, w, false, r, x);
      EMF.getOblique_Transmission_Coefficient(4, 1, 1, 1, 0, 0, w, false, t, x);
      assertEquals(Math.PI/2, x[90], EPS);
      assertEquals(1.0/9, r[0], EPS);
      assertEquals(8.0/9, t[0], EPS);
      assertEquals(1.0, r[20]+t[20], EPS);
      assertEquals(1.0, r[45], EPS);
      assertEquals(0.0, t[45], EPS);
   }
}
