/*
 * Number helpers shared by the panels and canvases.
 */
public class MaestroA {

   // Rounds value to the given number of decimal places, e.g. rounder(393.70078740157, 7).
   public static double rounder(double value, int places) {
      double p = Math.pow(10.0,places);
      return Math.rint(value*p)/p;
   }
}
