/*
 * Provides a panel for entering a numeric range, with a Maximum field above a Minimum field, unit
 * labels and an Update button. Pressing Update parses both fields into the stored maximum and
 * minimum, which callers read back through the getters. setMaximum and setMinimum push values the
 * other way, into both the field and the stored value. paint draws a bevelled background and, when
 * enabled, a mm or mils unit text at fixed pixel positions.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SetRangePanel extends Panel implements ActionListener  {
    
    /**
     * Used both for the painted background and as the label background passed to setBackg.
     */
    protected Color bgcolor = new Color(236,236,221);
    
    /**
     * text1 carries the maximum and text2 the minimum.
     */
    protected TextField text1, text2;
    
    protected Label lab1, lab2;    
  
    private Label titlelabel, unitlabel1, unitlabel2;
    
    public Button b1;
    
    protected String titulo = "Unknown Title";    
    protected String unidade = "Unknown Unit";
    
    /**
     * Start as 0 and 1; the same defaults are restored when parsing fails.
     */
    private double minimum, maximum; 
    
    /**
     * Read in the constructor, so they must be assigned before a panel is built for the labels to
     * get these fonts.
     */
    public static Font labfont, titlefont;    
    
    /**
     * Both flags only affect paint, and their setters do not repaint.
     */
    private boolean setUnit = false;
    private boolean IsMilsOn = false;   
        
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    
    public SetRangePanel(String titulo, String unidade) {                        
     
      setLayout(gb);   
      
      setBackground(bgcolor);
       
      titlelabel = new Label(titulo,Label.CENTER);   
      titlelabel.setFont(titlefont);      
      unitlabel1 = new Label(unidade, Label.CENTER);       
      unitlabel1.setFont(labfont);   
      unitlabel2 = new Label(unidade, Label.CENTER);       
      unitlabel2.setFont(labfont); 
      lab1 = new Label("Maximum : ", Label.LEFT);         
      lab1.setFont(labfont);
      lab2 = new Label("Minimum : ", Label.LEFT);         
      lab2.setFont(labfont); 
      
      // Eight columns wide and initially empty until a setter or failed parse writes text.
      text1 = new TextField("", 8);    
      text2 = new TextField("", 8);    
                  
      maximum = 1.0;
      minimum = 0.0;      
      
      try {    
        MaestroG.addComponent(this, titlelabel,0,0,3,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }
      
      
      try {    
        MaestroG.addComponent(this, lab1,0,1,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }
      
      
      try {    
        MaestroG.addComponent(this, lab2,0,2,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }   
            
      try {    
        MaestroG.addComponent(this, text1,1,1,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }      
            
      
      try {    
        MaestroG.addComponent(this, text2,1,2,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }         
      
      try {    
        MaestroG.addComponent(this, unitlabel1,2,1,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }    
            
      try {    
        MaestroG.addComponent(this, unitlabel2,2,2,1,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); }
              
      b1 = new Button("Update");      
      
      
      try {    
        MaestroG.addComponent(this, b1,0,3,3,1,1,GridBagConstraints.CENTER);
      }
      catch(Exception e) { e.printStackTrace(); } 
      
      // The panel handles its own button clicks in actionPerformed.
      b1.addActionListener(this); 
     
    }
    
    /**
     * Both getters return the last parsed or set values, not whatever is currently typed in the
     * fields.
     */
    public double getMinimum() { return minimum; }
    public double getMaximum() { return maximum; }
    
    /**
     * Updates the field too, so the displayed text matches the stored value.
     */
    public synchronized void setMinimum(double minimum ) { 
      this.minimum = minimum;   
      text2.setText("" + minimum); 
    }
    public synchronized void setUnit(boolean setUnit ) { 
      this.setUnit = setUnit;     
    }
    
    public synchronized void setMils(boolean IsMilsOn ) { 
      this.IsMilsOn = IsMilsOn;   
    }
    
        
    public synchronized void setMaximum(double maximum ) { 
      this.maximum = maximum;   
      text1.setText("" + maximum); 
    }
    
    /**
     * Draws a two-pixel bevel, darker along the bottom and right and brighter along the top and
     * left, giving a raised look.
     */
    public void paint(Graphics g) {
      g.setColor(bgcolor);
      g.fillRect(0,0,getSize().width,getSize().height);                                                   
      
      g.setColor(bgcolor.darker());
      g.fillRect(0,getSize().height-2,getSize().width,2);                        
      g.fillRect(getSize().width-2,0,2,getSize().height);
      
      g.setColor(bgcolor.brighter());
      g.fillRect(0,0,2,getSize().height-1);                        
      g.fillRect(0,0,getSize().width-2,2);
            
      g.setColor(Color.black);              
      // Drawn at absolute coordinates (245,137) and (245,157), independent of where the layout
      // places the fields.
      if (setUnit )
      {     
        if (IsMilsOn)  {
          g.drawString("[ mils ]",245,137);
          g.drawString("[ mils ]",245,157);
        } else {
          g.drawString("[ mm ]",245,137);
          g.drawString("[ mm ]",245,157);
        }
      }         
    } 
    
    /**
     * Labels take the new colour while fields stay white; any NullPointerException from these
     * calls is swallowed and the repaint still happens.
     */
    public synchronized void setBackg(Color bgcolor) {
      
      this.bgcolor = bgcolor;
      
      try {
        
        b1.setBackground(Color.lightGray);  
        
        lab1.setBackground(this.bgcolor);  
        lab2.setBackground(this.bgcolor);  
        text1.setBackground(Color.white);  
        text2.setBackground(Color.white); 
        
        titlelabel.setBackground(bgcolor);
        unitlabel1.setBackground(bgcolor);
        unitlabel2.setBackground(bgcolor);
      }
      catch (NullPointerException e) {}
      
      repaint();
      
    }
    
    public void actionPerformed(ActionEvent evt) {
      if (evt.getSource() == b1) {
        try {
          // If max is below min, max becomes 2*min+1, e.g. min 3 and max 1 gives max 7, while
          // text1 keeps the typed text.
          maximum = Double.valueOf(text1.getText()).doubleValue();
          minimum = Double.valueOf(text2.getText()).doubleValue();
          if (maximum<minimum) maximum = 2*minimum+1;
        }
        catch(NumberFormatException e) {
          // If either field fails to parse, both values reset to 0 and 1 and both fields are
          // rewritten to match.
          maximum = 1.0;
          minimum = 0.0;
          text1.setText(""+maximum);
          text2.setText(""+minimum);
        }
      }      
    }        
  }
