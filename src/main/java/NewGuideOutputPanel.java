/*
 * Lays out the output area by hand: a title label and two output canvases that share one
 * rectangle, with only the first shown at the start. It also paints a raised border two pixels
 * wide around itself. Fonts follow the large-font setting. The constructor ends by having the
 * shared state recompute its derived values.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NewGuideOutputPanel extends Panel implements ActionListener {

   NewGuide_State state;

   private static final Color bgcolor = new Color(236,236,236);
   /**
    * These fonts are static, so each new panel overwrites the fonts that every instance uses.
    */
   private static Font labfont;
   private static Font titlefont;
   
   Label titlelabel;
   public Button bswitch; // shows the other canvas; its label names that canvas
   
   public NewOutputCanvasA rwocA;
   public NewOutputCanvasB rwocB;

   public NewGuideOutputPanel(NewGuide_State state) {
      // With a null layout, every child is placed by the explicit setBounds calls below.
      setLayout(null);
      this.state = state;
      
      if (MaestroG.useBiggerFont) {
         labfont = state.sanSerifFont.deriveFont(14f);
         titlefont = state.sanSerifFont.deriveFont(Font.BOLD,18f);
      }
      else {
         labfont = state.sanSerifFont.deriveFont(12f);         
         titlefont = state.sanSerifFont.deriveFont(Font.BOLD,16f);
      }
        
      this.setFont(labfont);
      setBackground(bgcolor);

      titlelabel = new Label("   Output",Label.LEFT);
      add(titlelabel);
      titlelabel.setBounds(5,10,95,20);
      titlelabel.setFont(titlefont);
 
      bswitch = new Button("Loss report");
      bswitch.setBackground(Color.white);
      add(bswitch);
      bswitch.setBounds(154,5,102,22);
      bswitch.addActionListener(this);

      Panel ps1 = new Panel();
      ps1.setBackground(Color.cyan);
      ps1.setBounds(153,4,104,24);
      add(ps1);
      
      Panel ps2 = new Panel();
      ps2.setBackground(Color.black);
      ps2.setBounds(152,3,106,26);   
      add(ps2);
      
      rwocA = new NewOutputCanvasA(state);
      add(rwocA);
      rwocA.setBounds(5,40,285,242);
      
      rwocB = new NewOutputCanvasB(state);
      add(rwocB);
      // This canvas has the same bounds as rwocA, so the two overlap and the visibility flags
      // decide which one is seen.
      rwocB.setBounds(5,40,285,242);
      
      rwocA.setVisible(true);
      rwocB.setVisible(false);
           
      state.ignition();
   }

   public void actionPerformed(ActionEvent evt) {
      if (evt.getSource() == bswitch) {
         boolean showB = rwocA.isVisible();
         rwocA.setVisible(!showB);
         rwocB.setVisible(showB);
         bswitch.setLabel(showB ? "Parameters" : "Loss report");
      }
   }

   @Override
   public  void paint(Graphics g) {     
      // A darker bottom and right edge with a brighter top and left edge give the raised look.
      g.setColor(bgcolor.darker());
      g.fillRect(0,getSize().height-2,getSize().width,2);
      g.fillRect(getSize().width-2,0,2,getSize().height);
      g.setColor(bgcolor.brighter());
      g.fillRect(0,0,2,getSize().height-1);
      g.fillRect(0,0,getSize().width-2,2);
   }
}
