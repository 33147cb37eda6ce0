import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NewGuide_StateTest {

   @Test
   void defaultsGiveImpedanceAndCurveLimits() {
      NewGuide_State state = new NewGuide_State();
      // ln(10/1.5) * eta0/sqrt(2.3) / (2 pi) = 75.06 ohm
      double eta = Math.sqrt(NewGuide_State.mu0/(NewGuide_State.epsilon0*2.3));
      assertEquals(Math.log(10/1.5)*eta/(2*Math.PI), state.Z0.Real(), 0.01);
      // a from 1 to 20 with w 1.5: 0 up to a = w, ln(20/1.5)*39.56 = 102.5 at the end
      assertEquals(0.0, state.Z0f_min);
      assertEquals(103.0, state.Z0f_max);
      // w from 0 to 10 with a 10: the first sample copies w = 0.001 (364.4), the last is 0
      assertEquals(365.0, state.Z0g_max);
      assertEquals(0.0, state.Z0g_min);
      assertEquals(20.0, state.x_geom1[10000], 1e-9);
   }

   @Test
   void outerSizeAtOrBelowInnerGivesZeroImpedance() {
      NewGuide_State state = new NewGuide_State();
      state.a = 1.5;
      state.ignition();
      assertEquals(new Complex(0, 0), state.Z0);
   }
}
