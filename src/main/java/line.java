/**
 * Holds two public static integers, magicyear and magicmonth, and nothing else.
 */
public class line {                   
  
   public static int magicyear = 2100;           
   public static int magicmonth = 5;           
  
    line() {
    }
}
