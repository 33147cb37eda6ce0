/*
 * Paints a title bar: a raised gray frame with a sunken inner border and a light background fill.
 * The first title is drawn in black at the left. The second is centred in the remaining width,
 * with a light gray copy offset one pixel as a shadow. Anti-aliasing is on only while the text is
 * drawn.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel{
  
    private static final Color bgcolor = new Color(236,236,236);
    
    String titulo, titulo2;                                 
    Font titleFont;   
    
    public TitlePanel() {                     
      super();                          
      
      // The no-argument form uses a bold 14-point sans font and placeholder titles.
      titleFont     = new Font("SansSerif", Font.BOLD, 14);            
      
      titulo =  "Unknown Title";
      titulo2 =  "Unknown Title";                   
    }        
    
    public TitlePanel(Font titleFont, String titulo, String titulo2) {                     
      super();                         
      
      this.titulo = titulo;
      this.titulo2 = titulo2;
      this.titleFont = titleFont;                    
    }        
    
    public void paint (Graphics g) {        
      
      // These metrics are for the incoming font; they are taken again after setFont, before any
      // measuring.
      FontMetrics fmetrics = g.getFontMetrics();      
      g.setColor(Color.gray);
      g.fillRect(0,0,getSize().width-1,getSize().height-1);
      
      g.setColor(Color.black);
      // Black bottom/right and white top/left edges make the outer frame look raised; the inner
      // lines at 5 px reverse this, so the inner area looks sunken.
      g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
      g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
      g.setColor(Color.white);
      g.drawLine(0,0,getSize().width-1,0);
      g.drawLine(0,0,0,getSize().height-1);
      
      g.setColor(Color.black);
      g.drawLine(5,5,getSize().width - 6,5);
      g.drawLine(5,5,5,getSize().height - 6);
      g.setColor(Color.white);
      g.drawLine(5,getSize().height-5,getSize().width-5,getSize().height-5);
      g.drawLine(getSize().width -5,5,getSize().width-5,getSize().height-5);
      
      g.setColor(bgcolor);        
      g.fillRect(6,6,getSize().width-11,getSize().height - 11);  
       
      /*** Turn on anti-aliasing ***/
       Graphics2D g2d = (Graphics2D)g;
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
      /*** End anti-aliasing ***/
      
      g.setFont(titleFont);
      
      fmetrics = g.getFontMetrics();
      
      g.setColor(Color.black);
      // Baseline at 31 px (15+11+5) for both titles.
      g.drawString(titulo,14,15+11+5);              
                        
      // Centring example: width 400, titulo 100 px wide gives nextCol 114 and avail 286; titulo2
      // 86 px wide gives border 100, so x is 214. A titulo2 wider than avail gives a negative
      // border and shifts it left.
      int nextCol = 14 + fmetrics.stringWidth(titulo);
      int availWidth = getSize().width  - nextCol;      
      int border = (availWidth - fmetrics.stringWidth(titulo2)) /2;
      nextCol += border;      
      
      // The light gray copy sits one pixel right of the dark red text, acting as its shadow.
      g.setColor(Color.lightGray);
      g.drawString(titulo2,nextCol,15+11+5);
      g.setColor(Color.red.darker());
      g.drawString(titulo2,nextCol-1,15+11+5);
      
      /*** Turn off anti-aliasing ***/
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
          RenderingHints.VALUE_ANTIALIAS_OFF);
      /*** End anti-aliasing ***/
         
    }            
}
