/*
 * A source feeding a line: its voltage Vg and its internal impedance Zg.
 */
public class Generator {

   private Complex Vg, Zg;

   public Generator(Complex Vg, Complex Zg) {
      this.Vg = Vg;
      this.Zg = Zg;
   }

   public Complex getVg() { return Vg; }
   public Complex getZg() { return Zg; }
}
