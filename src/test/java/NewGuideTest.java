/*
 * Drives the real program end to end: each test starts it through main on the AWT event thread,
 * fires buttons, sliders and checkboxes by dispatching events to them, and checks the shared
 * state, the text fields and which panels are visible. The helpers run on the event thread with
 * invokeAndWait, so by the time they return the program's handlers have finished. Every frame is
 * disposed after each test, and the expiry test restores the year it changes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Runs under a display (xvfb-run): each test starts the program through main.
class NewGuideTest {

   NewGuide app;

   /**
    * Frame.getFrames still lists frames disposed by earlier tests, so only the displayable
    * NewGuide is taken.
    */
   void start() throws Exception {
      EventQueue.invokeAndWait(() -> NewGuide.main(new String[0]));
      for (Frame f : Frame.getFrames()) {
         if (f instanceof NewGuide && f.isDisplayable()) app = (NewGuide)f;
      }
   }

   @AfterEach
   void close() {
      // Disposes the instructions window as well as the main frame.
      for (Frame f : Frame.getFrames()) f.dispose();
   }

   static void press(Button b) throws Exception {
      // dispatchEvent hands the event straight to the button's listeners, as a real click would.
      EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
   }

   static void slide(Scrollbar s, int v) throws Exception {
      EventQueue.invokeAndWait(() -> {
         // The bar is moved first so its position agrees with the value the event carries.
         s.setValue(v);
         s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, v));
      });
   }

   static void check(Checkbox c) throws Exception {
      EventQueue.invokeAndWait(() -> {
         // Setting a checkbox's state from code fires no ItemEvent, so one is dispatched by hand.
         c.setState(true);
         c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
      });
   }

   /**
    * Searches nested containers depth first for any component of the given type.
    */
   static boolean holds(Container c, Class<?> type) {
      for (Component k : c.getComponents()) {
         if (type.isInstance(k) || (k instanceof Container && holds((Container)k, type))) return true;
      }
      return false;
   }

   @Test
   void startShowsDefaultOutputs() throws Exception {
      start();
      assertTrue(app.isVisible());
      assertEquals(75.06, app.state.Z0.Real(), 0.01);
      assertTrue(app.outputpanel.rwocA.isVisible());
      assertFalse(app.outputpanel.rwocB.isVisible());
   }

   @Test
   void updateAndSliderChangeImpedanceAndCurves() throws Exception {
      start();
      app.inputpanel.text1.setText("8");
      app.inputpanel.text6.setText("2");
      app.inputpanel.text3.setText("4");
      app.inputpanel.text4.setText("2e9");
      press(app.inputpanel.bupdate);
      // ln(8/2) * 60 / sqrt(4) = 41.6 ohm
      assertEquals(41.59, app.state.Z0.Real(), 0.01);
      assertEquals(2e9, app.state.frequency);
      // Axis limits of the two curves after the update, before the slider moves a.
      assertEquals(70.0, app.state.Z0f_max);
      assertEquals(270.0, app.state.Z0g_max);
      // a changes (ln(10.5/2) * 30 = 49.75 ohm) and the w-curve follows it
      slide(app.inputpanel.slider1, 5000);
      assertEquals(10.5, app.state.a, 1e-9);
      assertEquals("10.5", app.inputpanel.text1.getText());
      assertEquals(49.75, app.state.Z0.Real(), 0.01);
      assertNotEquals(270.0, app.state.Z0g_max);
      // an entry that is not a number gives 1, as the panel says
      app.inputpanel.text3.setText("abc");
      press(app.inputpanel.bupdate);
      assertEquals(1.0, app.state.epsilon_r);
   }

   @Test
   void rangeForOuterSizeMovesTheCurveAndClampsTheValue() throws Exception {
      start();
      press(app.inputpanel.b1);
      assertTrue(app.rangeA.isVisible());
      assertFalse(app.outputpanel.isVisible());
      // text1 is taken as the maximum and text2 as the minimum, so the default a is clamped down
      // to 8.
      app.rangeA.text1.setText("8");
      app.rangeA.text2.setText("2");
      press(app.rangeA.b1);
      assertEquals(8.0, app.state.a_maximum);
      assertEquals(8.0, app.state.a);
      assertEquals("8.0", app.inputpanel.text1.getText());
      // The last point of the outer-size scan sits on the new maximum.
      assertEquals(8.0, app.state.x_geom1[10000], 1e-9);
      assertTrue(app.outputpanel.isVisible());
      assertFalse(app.rangeA.isVisible());
   }

   @Test
   void instructionsOpenTheirWindow() throws Exception {
      start();
      press(app.inputpanel.binstr);
      assertTrue(app.instructions.isVisible());
      assertEquals("Instructions", app.instructions.getTitle());
   }

   @Test
   void pastTheExpiryOnlyTheNoticeShows() throws Exception {
      // Any year before the current one forces expiry; the finally block puts the value back for
      // later tests.
      int year = line.magicyear;
      line.magicyear = 2000;
      try {
         start();
         assertTrue(app.state.LicenseExpired);
         // Only the notice label is added, so no input panel exists anywhere in the frame.
         assertFalse(holds(app, NewGuideInputPanel.class));
         assertTrue(holds(app, Label.class));
      }
      finally {
         line.magicyear = year;
      }
   }

   @Test
   void millimetresAndMilsSwitchBothWays() throws Exception {
      start();
      check(app.inputpanel.cmils);
      assertTrue(app.state.IsMilsOn);
      // Default 10 mm is 10/0.0254 = 393.70078740157 mils, shown to seven places.
      assertEquals("393.7007874", app.inputpanel.text1.getText());
      press(app.inputpanel.b1);
      // The range panel is refilled in mils; 787.4 mils is 20 mm.
      assertEquals(787.4, app.rangeA.getMaximum(), 0.1);
      press(app.rangeA.b1);
      app.inputpanel.text1.setText("400");
      press(app.inputpanel.bupdate);
      // 400 mils times 0.0254 gives 10.16 mm in the millimetre field.
      assertEquals(10.16, app.state.a, 1e-9);
      check(app.inputpanel.cmm);
      assertFalse(app.state.IsMilsOn);
      assertEquals("10.16", app.inputpanel.text1.getText());
   }

   @Test
   void outputButtonSwitchesTheLossReport() throws Exception {
      start();
      // The same button toggles between the two output canvases on each press.
      press(app.outputpanel.bswitch);
      assertTrue(app.outputpanel.rwocB.isVisible());
      assertFalse(app.outputpanel.rwocA.isVisible());
      press(app.outputpanel.bswitch);
      assertTrue(app.outputpanel.rwocA.isVisible());
      assertFalse(app.outputpanel.rwocB.isVisible());
   }
}
