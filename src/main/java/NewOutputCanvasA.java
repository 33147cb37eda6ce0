/*
 * Draws the first output view from a shared NewGuide_State: the complex characteristic impedance,
 * R, L, G and C per metre, the total attenuation, the phase constant and the cutoff frequency.
 * Like NewOutputCanvasB, paint draws into an offscreen image and copies it to the screen, and the
 * values are read from the state at each paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Each paint redraws the whole view from the state, so a repaint after the state changes is enough
 * to show new values.
 */
class NewOutputCanvasA extends Canvas {

  /**
   * Static, so every instance shares one font; each constructor overwrites it with the size for
   * the current useBiggerFont.
   */
  private static Font normalfont;

  NewGuide_State state;

  /**
   * The offscreen image is made at the first paint, at the canvas size of that moment, and reused
   * afterwards.
   */
  private Image im;
  private Graphics buf;

  public NewOutputCanvasA(NewGuide_State state) {
    this.state = state;

       if (MaestroG.useBiggerFont )
         normalfont  = state.sanSerifFont.deriveFont(14.0f);
       else
         normalfont  = state.sanSerifFont.deriveFont(12.0f);
  }

  public void paint(Graphics g)
  {
     if (im == null) {
        im = createImage(getSize().width, getSize().height);
        buf = im.getGraphics();
     }
     drawCanvas(buf);
     g.drawImage(im, 0, 0, null);
  }

  /**
   * Skips AWT's default clearing; drawCanvas fills the whole image, so clearing would only add
   * flicker.
   */
  public void update(Graphics g)
  {
    paint(g);
  }

  public void drawCanvas(Graphics g)
  {
    // Antialiasing needs the Graphics2D view of the image's graphics.
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);

    Color bgcolor = new Color(236,236,236);
    int x = 10,  y = 15;
    g.setFont(normalfont);
    FontMetrics fm = g.getFontMetrics();
    // Line step for every row below: the font height plus 2 pixels.
    int dyy = fm.getHeight() + 2;

    g.setColor(bgcolor);
    g.fillRect(0,0,getSize().width,getSize().height);

    g.setColor(Color.blue);
    g.drawString("Characteristic Impedance",x,y);
    y += dyy;
    g.setColor(Color.black);
    // The sign is tested on the already rounded value, so -0.00001 rounds to -0.0, fails im0 < 0
    // and prints as " + j 0.0".
    double im0 = MaestroA.rounder(state.Z0.Imaginary(),4);
    String stmp = " = " + MaestroA.rounder(state.Z0.Real(),4)
        + (im0 < 0 ? " - j " : " + j ") + Math.abs(im0) + "  [ \u03A9 ]";
    MaestroG.subscripter("Z","0", stmp, g, 12, x+10, y);

    // Each separator sits a quarter line below the last row, with 4 pixels of space above and
    // below it.
    y += 4;
    g.setColor(Color.red);
    g.drawLine(5,y+dyy/4,getSize().width-15,y+dyy/4);
    y += 4 + dyy;

    g.setColor(Color.blue);
    g.drawString("Line Parameters per Unit Length",x,y);
    g.setColor(Color.black);
    y += dyy;
    g.drawString("R = " + MaestroA.rounder(state.Resistance,6),x+10,y);
    g.drawString("[ \u03A9/m ]",x+175,y);
    y += dyy;
    // Henries shown as nH by the factor 1e9; C below uses 1e12 for pF.
    g.drawString("L = " + MaestroA.rounder(state.Inductance*1e9,6),x+10,y);
    g.drawString("[ nH/m ]",x+175,y);
    y += dyy;
    g.drawString("G = " + MaestroA.rounder(state.Conductance,6),x+10,y);
    g.drawString("[ S/m ]",x+175,y);
    y += dyy;
    g.drawString("C = " + MaestroA.rounder(state.Capacitance*1e12,6),x+10,y);
    g.drawString("[ pF/m ]",x+175,y);

    y += 4;
    g.setColor(Color.red);
    g.drawLine(5,y+dyy/4,getSize().width-15,y+dyy/4);
    y += 4 + dyy;

    g.setColor(Color.blue);
    g.drawString("Propagation",x,y);
    g.setColor(Color.black);
    y += dyy;
    // 8.686 is about 20/ln 10, converting nepers to decibels: 0.1 Ne/m shows as 0.8686 dB/m.
    stmp = " = " + MaestroA.rounder(state.alpha_total*8.686,6) + " dB/m = " + MaestroA.rounder(state.alpha_total,6) + " Ne/m";
    MaestroG.subscripterSymFirst2("\u03B1",  "tot", stmp,  g, 12, x+10, y);
    y += dyy;
    stmp = " = " + MaestroA.rounder(state.beta_total,6);
    MaestroG.subscripterSymFirst2("\u03B2",  "", stmp,  g, 12, x+10, y);
    g.drawString("[ rad/m ]",x+175,y);
    y += dyy;
    // Hertz shown as GHz: 2.5e9 Hz prints as 2.5.
    stmp = " = " + MaestroA.rounder(state.frequency_c*1e-9,6);
    MaestroG.subscripter("f",  "c", stmp,  g, 12, x+10, y);
    g.drawString("[ GHz ]",x+175,y);
  }
}
