/*
 * A complex number with the static and instance operations that EMF and NewGuide_State call.
 * Static forms return a new value; the instance Multiply changes this object.
 */
public class Complex {

   /**
    * Both parts are mutable, but only the instance Multiply writes them after construction; the
    * static operations leave their arguments alone.
    */
   private double re, im;

   public Complex(double re, double im) {
      this.re = re;
      this.im = im;
   }

   public double Real() { return re; }
   public double Imaginary() { return im; }
   public double Magnitude() { return Math.sqrt(Magnitude2()); }
   public double Magnitude2() { return re*re+im*im; }

   /**
    * Replaces this value with this times z, in place; any other holder of this object sees the
    * change.
    */
   public void Multiply(Complex z) {
      // The new real part is kept in r until the imaginary part, which needs the old re, is
      // computed; assigning re first would corrupt im.
      double r = re*z.re-im*z.im;
      im = re*z.im+im*z.re;
      re = r;
   }

   public static double Real(Complex z) { return z.re; }
   public static double Imaginary(Complex z) { return z.im; }
   public static double Magnitude(Complex z) { return z.Magnitude(); }
   public static double Magnitude2(Complex z) { return z.Magnitude2(); }

   // Phase in degrees, from -180 to 180; callers pass 1.
   public static double Arg2(Complex z, int mode) {
      return Math.toDegrees(Math.atan2(z.im,z.re));
   }

   public static Complex Conjugate(Complex z) { return new Complex(z.re,-z.im); }

   public static Complex Add(Complex a, Complex b) { return new Complex(a.re+b.re,a.im+b.im); }
   public static Complex Add(Complex a, double b) { return new Complex(a.re+b,a.im); }
   public static Complex Add(double a, Complex b) { return new Complex(a+b.re,b.im); }

   public static Complex Subtract(Complex a, Complex b) { return new Complex(a.re-b.re,a.im-b.im); }
   public static Complex Subtract(Complex a, double b) { return new Complex(a.re-b,a.im); }
   public static Complex Subtract(double a, Complex b) { return new Complex(a-b.re,-b.im); }

   /**
    * Same product as the instance Multiply, but into a new object: (1+j2)(3+j4) = 3-8 + j(4+6) =
    * -5+j10.
    */
   public static Complex Multiply(Complex a, Complex b) {
      return new Complex(a.re*b.re-a.im*b.im,a.re*b.im+a.im*b.re);
   }
   public static Complex Multiply(Complex a, double b) { return new Complex(a.re*b,a.im*b); }
   public static Complex Multiply(double a, Complex b) { return new Complex(a*b.re,a*b.im); }

   public static Complex Divide(Complex a, Complex b) {
      // Multiplies a by the conjugate of b and divides by |b|^2, e.g. (1+j)/(1-j): d = 2, re =
      // (1-1)/2 = 0, im = (1+1)/2 = 1, so j; a zero b makes d zero and both parts infinite or NaN.
      double d = b.Magnitude2();
      return new Complex((a.re*b.re+a.im*b.im)/d,(a.im*b.re-a.re*b.im)/d);
   }
   public static Complex Divide(Complex a, double b) { return new Complex(a.re/b,a.im/b); }
   public static Complex Divide(double a, Complex b) { return Divide(new Complex(a,0.0),b); }

   // Principal power: magnitude to the power p, phase times p.
   public static Complex Pow(Complex z, double p) {
      // Uses the principal angle from atan2, so Pow(-4, 0.5) gives m = 2, t = pi/2 and about 2j,
      // not -2j.
      double m = Math.pow(z.Magnitude(),p);
      double t = p*Math.atan2(z.im,z.re);
      return new Complex(m*Math.cos(t),m*Math.sin(t));
   }

   @Override
   public boolean equals(Object o) {
      // Exact double comparison: 0.0 equals -0.0, and a NaN part never equals anything.
      return (o instanceof Complex) && ((Complex)o).re == re && ((Complex)o).im == im;
   }

   /**
    * Adding 0.0 turns -0.0 into 0.0, so values that equals treats as equal also hash alike.
    */
   @Override
   public int hashCode() { return Double.hashCode(re+0.0)*31+Double.hashCode(im+0.0); }
}
