/*
 * Starts the program: one frame holding the title, the input panel, the output panel and the
 * impedance curves. It checks the expiry date first; past it, the frame shows only a notice.
 * It joins the input panel's controls to the outputs, and shows a range panel in the place of the
 * output panel when a Range button is pressed.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Acts as the single listener for every button, slider and checkbox it wires, telling sources
 * apart by identity.
 */
public class NewGuide extends Frame implements ActionListener, AdjustmentListener, ItemListener {

   NewGuide_State state;
   TitlePanel titlepanel;
   NewGuideInputPanel inputpanel;
   NewGuideOutputPanel outputpanel;
   NewGuideCanvas canvas;
   /**
    * The three range panels occupy the output panel's bounds; at most one of them or the output
    * panel is visible.
    */
   SetRangePanel rangeA, rangeF, rangeW;
   /**
    * Created on the first Instructions press and reused afterwards.
    */
   Frame instructions;

   public NewGuide() {
      super("Coaxial Line");
      // Closing the main frame ends the whole JVM, instructions window included.
      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) { System.exit(0); }
      });
      state = new NewGuide_State();
      state.sanSerifFont = new Font("SansSerif", Font.PLAIN, 12);
      state.serifFont = new Font("Serif", Font.PLAIN, 12);
      // Expired when the current year is past line.magicyear, or is that year with a later month;
      // setting magicyear to 2000 makes it expire.
      state.LicenseExpired = state.this_year > line.magicyear
         || (state.this_year == line.magicyear && state.this_month > line.magicmonth);

      Panel mainpanel = new Panel();
      // A null layout means every child is placed only by its setBounds call.
      mainpanel.setLayout(null);
      mainpanel.setBackground(Color.lightGray);
      mainpanel.setPreferredSize(new Dimension(990, 350));
      add(mainpanel);

      titlepanel = new TitlePanel(state.sanSerifFont.deriveFont(Font.BOLD, MaestroG.useBiggerFont ? 18f : 16f),
         "Coaxial Line", "Characteristic Impedance and Losses");
      mainpanel.add(titlepanel);
      titlepanel.setBounds(5, 5, 980, 45);

      // In the expired branch the panels, canvas and listeners are never created, so no handler
      // below can run.
      if (state.LicenseExpired) {
         Label notice = new Label("This version has expired.", Label.CENTER);
         notice.setFont(state.sanSerifFont.deriveFont(Font.BOLD, 16f));
         mainpanel.add(notice);
         notice.setBounds(5, 150, 980, 30);
      }
      else {
         // The static SetRangePanel fonts are set before the range panels are constructed.
         if (MaestroG.useBiggerFont) {
            SetRangePanel.labfont = state.sanSerifFont.deriveFont(14f);
            SetRangePanel.titlefont = state.sanSerifFont.deriveFont(Font.BOLD, 16f);
         }
         else {
            SetRangePanel.labfont = state.sanSerifFont.deriveFont(12f);
            SetRangePanel.titlefont = state.sanSerifFont.deriveFont(Font.BOLD, 14f);
         }
         inputpanel = new NewGuideInputPanel(state);
         mainpanel.add(inputpanel);
         inputpanel.setBounds(5, 55, 295, 290);

         outputpanel = new NewGuideOutputPanel(state);
         mainpanel.add(outputpanel);
         outputpanel.setBounds(305, 55, 295, 290);

         rangeA = new SetRangePanel("Range of shield radius b", "");
         rangeF = new SetRangePanel("Range of frequency", " [ Hz ] ");
         rangeW = new SetRangePanel("Range of inner radius a", "");
         // Every range panel starts hidden over the output panel, and its Update button b1 comes
         // back to actionPerformed.
         SetRangePanel[] ranges = {rangeA, rangeF, rangeW};
         for (SetRangePanel p : ranges) {
            mainpanel.add(p);
            p.setBounds(305, 55, 295, 290);
            p.setVisible(false);
            p.b1.addActionListener(this);
         }
         // Only the two size ranges take a length unit; frequency keeps its fixed Hz label.
         rangeA.setUnit(true);
         rangeW.setUnit(true);

         canvas = new NewGuideCanvas(state);
         mainpanel.add(canvas);
         canvas.setBounds(605, 55, 380, 290);

         // Registered only after every panel exists, because the handlers touch the output panel,
         // canvas and range panels.
         inputpanel.bupdate.addActionListener(this);
         inputpanel.b1.addActionListener(this);
         inputpanel.b2.addActionListener(this);
         inputpanel.b3.addActionListener(this);
         inputpanel.binstr.addActionListener(this);
         inputpanel.slider1.addAdjustmentListener(this);
         inputpanel.slider2.addAdjustmentListener(this);
         inputpanel.slider3.addAdjustmentListener(this);
         inputpanel.cmm.addItemListener(this);
         inputpanel.cmils.addItemListener(this);
      }
      // Sizes the frame from mainpanel's preferred 990 by 350 before it is fixed in size and
      // shown.
      pack();
      setResizable(false);
      setVisible(true);
   }

   public static void main(String[] args) {
      new NewGuide();
   }

   // The input panel has already written the state and run ignition; the curves and views follow.
   private void refresh() {
      // Rebuilds the curve arrays before repainting; both output canvases repaint even though only
      // one is visible.
      state.scan_coefficients();
      outputpanel.rwocA.repaint();
      outputpanel.rwocB.repaint();
      canvas.repaint();
   }

   // Fills the range panels from the state, in mils while IsMilsOn.
   private void fillRanges() {
      // The mils flag goes to each size panel before its limits, so the panel knows which unit the
      // numbers are in.
      rangeA.setMils(state.IsMilsOn);
      rangeW.setMils(state.IsMilsOn);
      if (state.IsMilsOn) {
         rangeA.setMinimum(state.a_mil_minimum);
         rangeA.setMaximum(state.a_mil_maximum);
         rangeW.setMinimum(state.w_mil_minimum);
         rangeW.setMaximum(state.w_mil_maximum);
      }
      else {
         rangeA.setMinimum(state.a_minimum);
         rangeA.setMaximum(state.a_maximum);
         rangeW.setMinimum(state.w_minimum);
         rangeW.setMaximum(state.w_maximum);
      }
      rangeF.setMinimum(state.frequency_minimum);
      rangeF.setMaximum(state.frequency_maximum);
      rangeA.repaint();
      rangeW.repaint();
   }

   private void showRange(SetRangePanel range) {
      // The panels are refilled on each opening, so they show the current limits, including after
      // a unit switch.
      fillRanges();
      rangeA.setVisible(range == rangeA);
      rangeF.setVisible(range == rangeF);
      rangeW.setVisible(range == rangeW);
      // The output panel is hidden because the visible range panel occupies the same area.
      outputpanel.setVisible(false);
   }

   // Returns value kept inside [min, max] after writing it to its field and slider.
   private double place(double value, double min, double max, TextField text, Scrollbar slider) {
      // Clamps into the new limits: value 10 with min 2 and max 8 becomes 8, the text reads "8.0"
      // and the slider goes to ScrollMax.
      value = Math.min(Math.max(value, min), max);
      // Seven decimals keep unit conversions readable, e.g. 10 mm shown as 393.7007874 mils.
      text.setText("" + MaestroA.rounder(value, 7));
      slider.setValue((int)(inputpanel.ScrollMax*(value-min)/(max-min)));
      return value;
   }

   private void closeRange(SetRangePanel range) {
      // Recomputes the line from the new limits and value before refresh redraws the curves.
      state.ignition();
      refresh();
      range.setVisible(false);
      outputpanel.setVisible(true);
   }

   public void actionPerformed(ActionEvent evt) {
      // Bupdate only refreshes; reading the typed fields happens in the input panel, which has run
      // ignition by then.
      if (evt.getSource() == inputpanel.bupdate) {
         refresh();
      }
      else if (evt.getSource() == inputpanel.b1) {
         showRange(rangeA);
      }
      else if (evt.getSource() == inputpanel.b2) {
         showRange(rangeF);
      }
      else if (evt.getSource() == inputpanel.b3) {
         showRange(rangeW);
      }
      else if (evt.getSource() == rangeA.b1) {
         // While IsMilsOn, the range and value are written to the mil fields only.
         if (state.IsMilsOn) {
            state.a_mil_minimum = rangeA.getMinimum();
            state.a_mil_maximum = rangeA.getMaximum();
            state.a_mil = place(state.a_mil, state.a_mil_minimum, state.a_mil_maximum, inputpanel.text1, inputpanel.slider1);
         }
         else {
            state.a_minimum = rangeA.getMinimum();
            state.a_maximum = rangeA.getMaximum();
            state.a = place(state.a, state.a_minimum, state.a_maximum, inputpanel.text1, inputpanel.slider1);
         }
         closeRange(rangeA);
      }
      else if (evt.getSource() == rangeW.b1) {
         if (state.IsMilsOn) {
            state.w_mil_minimum = rangeW.getMinimum();
            state.w_mil_maximum = rangeW.getMaximum();
            state.w_mil = place(state.w_mil, state.w_mil_minimum, state.w_mil_maximum, inputpanel.text6, inputpanel.slider3);
         }
         else {
            state.w_minimum = rangeW.getMinimum();
            state.w_maximum = rangeW.getMaximum();
            state.w = place(state.w, state.w_minimum, state.w_maximum, inputpanel.text6, inputpanel.slider3);
         }
         closeRange(rangeW);
      }
      else if (evt.getSource() == rangeF.b1) {
         // Frequency has no unit switch, so it has a single branch.
         state.frequency_minimum = rangeF.getMinimum();
         state.frequency_maximum = rangeF.getMaximum();
         state.frequency = place(state.frequency, state.frequency_minimum, state.frequency_maximum, inputpanel.text4, inputpanel.slider2);
         closeRange(rangeF);
      }
      else if (evt.getSource() == inputpanel.binstr) {
         showInstructions();
      }
   }

   public void adjustmentValueChanged(AdjustmentEvent evt) {
      // The slider's new value is already in the state when this runs, so only the derived views
      // are redrawn.
      if (evt.getSource() == inputpanel.slider1 || evt.getSource() == inputpanel.slider2
            || evt.getSource() == inputpanel.slider3) {
         refresh();
      }
   }

   public void itemStateChanged(ItemEvent evt) {
      // A unit change refills the range panels in the new unit and redraws the outputs.
      if (evt.getSource() == inputpanel.cmm || evt.getSource() == inputpanel.cmils) {
         fillRanges();
         refresh();
      }
   }

   private void showInstructions() {
      // Closing disposes the window, but the same Frame is kept; setVisible shows it again on a
      // later press.
      if (instructions == null) {
         instructions = new Frame("Instructions");
         TextArea text = new TextArea(
            "Shield radius b and Inner radius a: type a size and press Update, or move the slider.\n"
            + "mm / mils: choose the unit of both sizes.\n"
            + "Frequency: type a value in Hz and press Update, or move the slider.\n"
            + "\u03b5r, \u03c3 of the insulator and \u03c3c of the metal: type and press Update.\n"
            + "Range: set the minimum and maximum of the slider beside it, then press its Update.\n"
            + "Loss report / Parameters: switch the output view.\n"
            + "The curves show Z0 against each size with the other one fixed.\n",
            8, 70, TextArea.SCROLLBARS_NONE);
         text.setEditable(false);
         text.setFont(state.sanSerifFont.deriveFont(MaestroG.useBiggerFont ? 14f : 12f));
         instructions.add(text);
         instructions.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { instructions.dispose(); }
         });
         instructions.pack();
      }
      instructions.setVisible(true);
   }
}
