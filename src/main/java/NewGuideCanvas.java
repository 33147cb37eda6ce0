/*
 * Draws the two impedance curves that NewGuide_State.scan_coefficients fills: F_array against the
 * outer size (shown as "Shield radius b") and G_array against the inner size (shown as "Inner
 * radius a"), each in its own frame with the state's axis limits and the ends of its x range, in
 * mm or in mils while IsMilsOn. paint draws into an offscreen image, as NewOutputCanvasB does.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewGuideCanvas extends Canvas {

  private static Font normalfont;

  NewGuide_State state;

  private Image im;
  private Graphics buf;

  public NewGuideCanvas(NewGuide_State state) {
    this.state = state;
    if (MaestroG.useBiggerFont)
      normalfont = state.sanSerifFont.deriveFont(14.0f);
    else
      normalfont = state.sanSerifFont.deriveFont(12.0f);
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

  public void update(Graphics g)
  {
    paint(g);
  }

  public void drawCanvas(Graphics g)
  {
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(new Color(236,236,236));
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setFont(normalfont);

    int half = getSize().height/2;
    boolean mils = state.IsMilsOn;
    String unit = mils ? " [ mils ]" : " [ mm ]";
    drawCurve(g, 0, half, state.F_array, state.Z0f_min, state.Z0f_max,
        mils ? state.a_mil_minimum : state.a_minimum, mils ? state.a_mil_maximum : state.a_maximum,
        "Shield radius b" + unit);
    drawCurve(g, half, half, state.G_array, state.Z0g_min, state.Z0g_max,
        mils ? state.w_mil_minimum : state.w_minimum, mils ? state.w_mil_maximum : state.w_maximum,
        "Inner radius a" + unit);
  }

  // One frame at y0 of height h: Z0 limits on the left, x range ends and title below.
  private void drawCurve(Graphics g, int y0, int h, double[] data, double zmin, double zmax,
      double xmin, double xmax, String xtitle)
  {
    int left = 50, right = getSize().width-20, top = y0+25, bottom = y0+h-35;
    g.setColor(Color.black);
    MaestroG.subscripter("Z","0"," [ \u03A9 ]", g, 12, 10, y0+15);
    g.drawString(""+MaestroA.rounder(zmax,2), 5, top+10);
    g.drawString(""+MaestroA.rounder(zmin,2), 5, bottom);
    g.drawString(""+MaestroA.rounder(xmin,3), left, bottom+15);
    String smax = ""+MaestroA.rounder(xmax,3);
    g.drawString(smax, right-g.getFontMetrics().stringWidth(smax), bottom+15);
    g.setColor(Color.blue);
    g.drawString(xtitle, (left+right-g.getFontMetrics().stringWidth(xtitle))/2, bottom+28);

    g.setColor(Color.white);
    g.fillRect(left, top, right-left, bottom-top);
    g.setColor(Color.black);
    g.drawRect(left, top, right-left, bottom-top);

    int n = data.length;
    int[] px = new int[n];
    int[] py = new int[n];
    double range = (zmax > zmin) ? zmax-zmin : 1.0;
    for (int i = 0; i < n; i++) {
      px[i] = left + (int)((right-left)*(double)i/(n-1));
      py[i] = bottom - (int)((bottom-top)*(data[i]-zmin)/range);
    }
    g.setClip(left, top, right-left+1, bottom-top+1);
    g.setColor(Color.red);
    g.drawPolyline(px, py, n);
    g.setClip(null);
  }
}
