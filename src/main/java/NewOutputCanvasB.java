/*
 * Draws a fixed read-only report of loss figures taken from a shared NewGuide_State: substrate
 * loss tangent, metal skin depth, sheet resistance, the power-attenuation formula, and dielectric
 * and conductor attenuation. paint draws everything into an offscreen image and then copies that
 * image to the screen in one step. Rows are laid out top-down by advancing a baseline y. The two
 * fonts are static, so each constructor call resets them for every instance.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasB extends Canvas {
    
  /**
   * Static, so the font sizes chosen by the most recently constructed canvas apply to all
   * canvases.
   */
  private static Font normalfont;
  private static Font subfont;
                   
  /**
   * Read on every redraw, so the displayed values always reflect the state at paint time.
   */
  NewGuide_State state;
  
  /**
   * Created on the first paint at the canvas's size then, and only recreated if it is null, so it
   * keeps that first size.
   */
  private Image im;
  private Graphics buf;

  public NewOutputCanvasB(NewGuide_State state) {
    this.state = state;
    
       // Bigger mode uses 14/12 point instead of 12/10 for the normal and subscript fonts.
       if (MaestroG.useBiggerFont ) {
         normalfont  = state.sanSerifFont.deriveFont(14.0f);
         subfont  = state.sanSerifFont.deriveFont(12.0f);
       } else {
         normalfont  = state.sanSerifFont.deriveFont(12.0f);
         subfont  = state.sanSerifFont.deriveFont(10.0f);
       }    
  }

  public void paint(Graphics g)
  {
     if (im == null) {
	im = createImage(getSize().width, getSize().height);
        buf = im.getGraphics();
        drawCanvas(buf);
     }
     else {
	drawCanvas(buf);
     }
     g.drawImage(im, 0, 0, null);
   }

  public void update(Graphics g)
  {
    // Calling paint directly skips AWT's default background clear before painting, which avoids
    // flicker because the buffer repaints every pixel.
    paint(g);
  }

  public void clear()
  {
    // Erases the visible area at once; repaint then redraws the buffer from the current state.
    Graphics g = getGraphics();
    g.clearRect(0,0,getSize().width,getSize().height);
    g.dispose();
    repaint();
  }

  public void drawCanvas(Graphics g)
  {
    /* Turn on anti-aliasing */
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
  
    Color bgcolor = new Color(236,236,236);
    int x = 10,  y = 15;
    g.setFont(normalfont);
    FontMetrics fm = g.getFontMetrics();
    int dy = fm.getHeight();
    // Row step is the font height plus two pixels.
    int dyy = dy + 2;

    g.setColor(bgcolor);  // limpar area
    // The buffer is reused across paints, so the whole area is refilled to erase old values.
    g.fillRect(0,0,getSize().width,getSize().height);
    
    g.setColor(Color.blue);
    g.drawString("Substrate Loss Tangent",x,y);
    y += dyy;
    g.setColor(Color.black); 
    
    String stmp = "";  
    MaestroG.subscripterSanSym2("tan","","", "\u03B4", g, 12, x+20, y); 
      
      g.drawString("",x+175,y); 
      
    // Values at or below 1e-5 get precision argument 10 instead of 6, so that very small tangents
    // still show digits.
    if (state.loss_tangent > 1e-5)
      stmp = " = " + MaestroA.rounder(state.loss_tangent, 6);
    else
      stmp = " = " + MaestroA.rounder(state.loss_tangent, 10);        
    MaestroG.subscripter("","", stmp, g, 12, x+45, y);
    
    y = y + 4;
    g.setColor(Color.red);
    // Separator drawn a quarter row below the current baseline, spanning to 15 px from the right
    // edge.
    g.drawLine(5,y+dyy/4,getSize().width-15,y+dyy/4);
    y = y + 4;
    
    y += dyy;
    g.setColor(Color.blue);
    g.drawString("Metal Skin Depth  ",x,y);
    y += dyy;
    g.setColor(Color.black);  
    
    // skin_depth*1e3 is shown as mm, so the state holds metres; the mils branch divides mm by
    // 0.0254, e.g. 0.001 m gives 1 mm, or about 39.37 mils.
    if (!state.IsMilsOn){
      stmp = "";
      MaestroG.subscripterSymFirst2("\u03B4",  "s", stmp, g, 14, x+25, y);
      stmp = " = " + MaestroA.rounder(state.skin_depth*1e3, 7);
      MaestroG.subscripter("","", stmp, g, 12, x+45, y);
      g.drawString("[ mm ]",x+175,y);
    }    
    else {
      stmp = "";
      MaestroG.subscripterSymFirst2("\u03B4",  "s", stmp, g, 14, x+25, y);
      stmp = " = " + MaestroA.rounder(state.skin_depth*1e3/NewGuide_State.mil_factor, 7);
      MaestroG.subscripter("","", stmp, g, 12, x+45, y); 
      g.drawString("[ mils ]",x+175,y);
    } 
    y += dyy;
    g.setColor(Color.blue);
    g.drawString("Sheet Resistance",x,y);
    y += dyy;
    g.setColor(Color.black); 
    
    stmp = "";  
    
    MaestroG.subscripter("R",  "s", stmp,  g, 12, x+25, y);
    stmp = " = " + MaestroA.rounder(state.Resistance_surf,7);
    MaestroG.subscripter("","", stmp, g, 12, x+45, y);
    
    // The ohm sign is drawn in the serif font between "[ " at x+175 and " /sq ]" at x+190, and the
    // sans font is restored afterwards.
    if (MaestroG.useBiggerFont)
       g.setFont(state.serifFont.deriveFont(15.0f));
    else 
       g.setFont(state.serifFont.deriveFont(13.0f));
    g.drawString("\u03A9",x+180,y);     
    if (MaestroG.useBiggerFont)
       g.setFont(state.sanSerifFont.deriveFont(14.0f));
    else 
       g.setFont(state.sanSerifFont.deriveFont(12.0f));    
    g.drawString("[ ",x+175,y);
    g.drawString(" /sq ]",x+190,y);
    
    y += 5;
    g.setColor(Color.red);
    g.drawLine(5,y+dyy/4,getSize().width-15,y+dyy/4);
    y += dyy;
    
    y += 5;
    g.setColor(Color.blue);
    g.drawString("Power attenuation",x,y);
    g.setColor(Color.black);
    
    stmp = " z )";  
    MaestroG.subscripter("P(z) = P(0) exp(-2 \u03B1",  "tot", stmp,  g, 12, x+110, y);
    
    if (MaestroG.useBiggerFont)
       g.setFont(state.sanSerifFont.deriveFont(14.0f));
    else 
       g.setFont(state.sanSerifFont.deriveFont(12.0f));
        
    y += dyy;
    g.setColor(Color.blue);
    g.drawString("where", x+80,y);
    g.setColor(Color.black);
    
    stmp = " = ";
    // Builds "alpha_tot = alpha_d + alpha_c" from three subscripted pieces at fixed x offsets.
    MaestroG.subscripterSymFirst2("\u03B1",  "tot", stmp,  g, 12, x+125,y);
      
    stmp = " + ";
    MaestroG.subscripterSymFirst2("\u03B1",  "d", stmp,  g, 12, x+165, y);
    
    stmp = "";
    MaestroG.subscripterSymFirst2("\u03B1",  "c", stmp,  g, 12, x+195, y);
      
    y += dyy;
    g.setColor(Color.red);
    g.drawString("Dielectric loss attenuation",x,y);
    g.setColor(Color.black);
    
    y += dyy;  
    // 8.686 converts nepers to decibels (20/ln 10), e.g. 0.1 Ne/m shows as 0.8686 dB/m.
    stmp = " = " + MaestroA.rounder(state.alpha_d*8.686,6) + " dB/m = "+MaestroA.rounder(state.alpha_d,6)+" Ne/m";   
    MaestroG.subscripterSymFirst2("\u03B1",  "d", stmp,  g, 12, x+10, y);
    
    y += dyy;
    g.setColor(Color.red);
    g.drawString("Conductor loss attenuation",x,y);
    g.setColor(Color.black);    
    
    y += dyy;  
   
    // When w is exactly zero, an infinity form is drawn instead of a numeric conductor
    // attenuation.
    if (state.w == 0.0)
      MaestroG.subscripterInfinitySymFirst("\u03B1",  "c", " = ", "", "", g, 12, x+10, y); 
    else {  
      stmp = " = " + MaestroA.rounder(state.alpha_c*8.686,6) + " dB/m = " + MaestroA.rounder(state.alpha_c,6) + " Ne/m";
      MaestroG.subscripterSymFirst2("\u03B1",  "c", stmp,  g, 12, x+10, y);   
    }   
  }        
}
