/*
 * Layout and drawing helpers shared by the panels and canvases. The subscripter methods draw a
 * text, a smaller lowered subscript and the rest of the text in the Graphics' current font family
 * at the given size, and leave the Graphics' font as they found it.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;

public class MaestroG {

   public static boolean useBiggerFont = false;

   public static void addComponent(Container container, Component component, int gridx, int gridy,
         int gridwidth, int gridheight, int fill, int anchor) {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth = gridwidth;
      gbc.gridheight = gridheight;
      gbc.fill = fill;
      gbc.anchor = anchor;
      container.add(component, gbc);
   }

   // Draws s at x and returns the x after it.
   private static int draw(String s, Font font, Graphics g, int x, int y) {
      g.setFont(font);
      g.drawString(s, x, y);
      return x + g.getFontMetrics().stringWidth(s);
   }

   public static void subscripter(String text, String sub, String rest, Graphics g, int size, int x, int y) {
      Font old = g.getFont();
      Font font = old.deriveFont((float)size);
      x = draw(text, font, g, x, y);
      x = draw(sub, font.deriveFont(size*0.75f), g, x, y + size/3);
      draw(rest, font, g, x, y);
      g.setFont(old);
   }

   public static void subscripterSymFirst2(String sym, String sub, String rest, Graphics g, int size, int x, int y) {
      subscripter(sym, sub, rest, g, size, x, y);
   }

   public static void subscripterSanSym2(String text, String sub, String rest, String sym, Graphics g, int size, int x, int y) {
      Font old = g.getFont();
      x = draw(text, old.deriveFont((float)size), g, x, y);
      g.setFont(old);
      subscripter(sym, sub, rest, g, size, x + 2, y);
   }

   public static void subscripterInfinitySymFirst(String sym, String sub, String s1, String s2, String s3, Graphics g, int size, int x, int y) {
      subscripter(sym, sub, s1 + s2 + "\u221e" + s3, g, size, x, y);
   }
}
