/*
 * Holds every input and derived value of a two-conductor line whose impedance follows the log of
 * the outer-to-inner size ratio, plus the sampled curves used for plotting. The constructor sets
 * defaults. ignition then turns geometry, medium, metal and frequency into R, L, G and C per
 * length, the complex characteristic impedance, attenuation, the phase constant and a cutoff
 * frequency. scan_coefficients sweeps the outer size a with the inner size w fixed, and then w
 * with a fixed, each over 10001 points. It fills F_array and G_array and rounds axis limits from
 * the ends of each curve. Callers change the public fields, then rerun ignition, and rerun
 * scan_coefficients when the curves must follow.
 */
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class NewGuide_State {

   //fixed mil factor
   public static final double mil_factor = 0.0254;

   //fixed physical constants
   public static final double epsilon0 = 8.841941286e-12;
   public static final double mu0 = 1.25663706144e-06;

   //nominal medium properties
   public double epsilon_r;
   public double mu_r;
   public double mu_r0;
   public double loss_tangent;
   public double sigma2;


   //geometry
   public double a, a_minimum, a_maximum;


   /**
    * These are the mil equivalents of a and its limits; sizes are kept in millimetres, so a = 10
    * gives about 393.7 mil. IsMilsOn in ignition decides which side is the source.
    */
   public double a_mil,a_mil_minimum, a_mil_maximum; 

   public double b;
   public double b_minimum;
   public double b_maximum;
   /**
    * The mil copies of b are set only in the constructor; ignition never resyncs them.
    */
   public double b_mil; 
   public double b_mil_minimum;
   public double b_mil_maximum; 
   public double maximum_h;

   public double w;
   public double w_minimum;
   public double w_maximum;
   public double w_mil;
   public double w_mil_minimum;
   public double w_mil_maximum;


   //metal properties
   public double rho_metal;
   public double sigma_metal;
   public double skin_depth;

   //nominal wave properties
   public double frequency, frequency_minimum, frequency_maximum;
   public double frequency_c;
   public double lambda_0,guide_wavelength0, guide_wavelength;
   public double angular_frequency;
   public double light_velocity, light_velocity0, phase_velocity, phase_velocity0;

   //loss coefficients
   public double alpha_c, alpha_c1, alpha_c2, alpha_d, alpha_r, alpha_total;
   public double factor_less, factor_more;
   public double Resistance, Resistance_surf;
   public double Conductance;

   public double Capacitance1, Capacitance2, Capacitance;
   public double Inductance;

   //complex impedances
   public double medium_impedance,Z0_0,ratio;
   public Complex Z0, ZeroC;

   //geometry parameters
   public double Aprime,Qprime,DeltaZ, xprime, K;
   public double delta_geometry1, delta_geometry2;

   //constants
   public double beta_total;

   //constants for x graph;
   public double[] x,F_array,G_array,x_geom1,x_geom2;
   /**
    * These axis limits come from the end samples of F_array; the Z0g pair does the same for
    * G_array.
    */
   public double Z0f_min,Z0f_max;
   public double Z0g_min,Z0g_max;

   //options
   public boolean IsMilsOn = false;
   public boolean IsWZero=false;
   public boolean OptionOne,OptionTwo;

   public boolean LicenseExpired = false;
   GregorianCalendar Greg = new GregorianCalendar();
   public int this_month = Greg.get(Calendar.MONTH);//0..11
   public int today_week = Greg.get(Calendar.DAY_OF_WEEK); 
   public int this_year = Greg.get(Calendar.YEAR);
   public int this_hour = Greg.get(Calendar.HOUR_OF_DAY);//0..23
   public int this_minute = Greg.get(Calendar.MINUTE);
   public int today_month = Greg.get(Calendar.DATE);//1..31
   public int today_year = Greg.get(Calendar.DAY_OF_YEAR);//1..366
   public int this_zone= Greg.get(Calendar.ZONE_OFFSET);
   public int saving_time= Greg.get(Calendar.DST_OFFSET);
  
   //font
   public Font ttfFont;
   public Font sanSerifFont;
   public Font serifFont;
   public Font symbolFont;
   
   /**
    * Sets the defaults (a = 10, w = 1.5, relative permittivity 2.3, 1 GHz) and their mil copies.
    * It then runs ignition before scan_coefficients, because the sweep reads the step sizes and
    * angular frequency that ignition refreshes.
    */
   public NewGuide_State() {
      //constructor - initialize state variables
      a = 10.0;
      a_minimum = 1.0;
      a_maximum = 20.0;

      b = 0.005;

      b_minimum = 0.0;
      b_maximum = 0.5;

      w = 1.5;

      w_minimum = 0.0;
      w_maximum = 10.0;

      a_mil= a/mil_factor;
      a_mil_minimum = a_minimum/mil_factor; 
      a_mil_maximum = a_maximum/mil_factor; 

      b_mil= b/mil_factor;
      b_mil_minimum = b_minimum/mil_factor; 
      b_mil_maximum = b_maximum/mil_factor;

      w_mil= w/mil_factor;
      w_mil_minimum = w_minimum/mil_factor;
      w_mil_maximum = w_maximum/mil_factor; 

      epsilon_r = 2.3; //default Teflon value         
      mu_r = 1;
      loss_tangent = 0.0;
      
      rho_metal = 1.725e-08;
      sigma_metal = 1.0/rho_metal;
      sigma2 = 0.0;//default no conduction in the substrate
      
      medium_impedance = Math.sqrt((mu0*mu_r)/(epsilon0*epsilon_r));
      
      frequency = 1.0e9;
      frequency_minimum = 0.0e9;
      frequency_maximum = 20.0e9;

      angular_frequency = 2.0*Math.PI*frequency;
      frequency_c = 0.0e9;
      // With sigma2 at zero this gives zero, so the earlier loss_tangent assignment does not last.
      loss_tangent = sigma2/(angular_frequency*epsilon_r*epsilon0);
      skin_depth = 1.0/(Math.sqrt(Math.PI*frequency*mu0*sigma_metal));
      delta_geometry2 = (w_maximum-w_minimum)/10000.0;
      delta_geometry1 = (a_maximum-a_minimum)/10000.0;
      // This is the lossless value ln(a/w)·η/(2π); ignition replaces Z0 with the full complex
      // result.
      Z0_0 = (0.5*Math.log(a/w))*medium_impedance/Math.PI;
      Z0 = new Complex(Z0_0,0.0);
      
      lambda_0 = 1.0/Math.sqrt(epsilon0*mu0)/frequency; //c/frequency
      ZeroC = new Complex(0.0,0.0); 
      IsMilsOn = false;
      IsWZero = false;
      OptionOne = true;
      OptionTwo = false;
      
//initialization
ignition();
scan_coefficients();
}
   
   /**
    * Recomputes every derived value from the current inputs. It must run after any input changes,
    * and before scan_coefficients, so that the step sizes match the ranges.
    */
   public void ignition(){
      angular_frequency = 2.0*Math.PI*frequency;
      light_velocity = 1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
      light_velocity0 = 1.0/Math.sqrt(epsilon0*mu0);
      lambda_0 = light_velocity0/frequency; //c/frequency
      sigma_metal = 1.0/rho_metal;
      
      // With mils off, the millimetre fields are the source and the mil fields are rebuilt; with
      // mils on it is the reverse, so a_mil = 400 gives a = 10.16.
      if (!IsMilsOn) {
         a_mil= a/mil_factor;
         a_mil_minimum = a_minimum/mil_factor; 
         a_mil_maximum = a_maximum/mil_factor; 

         w_mil= w/mil_factor;
         w_mil_minimum = w_minimum/mil_factor;
         w_mil_maximum = w_maximum/mil_factor; 
      }
      if (IsMilsOn) {
         a = a_mil*mil_factor;
         a_minimum= a_mil_minimum*mil_factor; 
         a_maximum= a_mil_maximum*mil_factor; 

         w = w_mil*mil_factor;
         w_minimum= w_mil_minimum*mil_factor;
         w_maximum= w_mil_maximum*mil_factor; 
      }
      // The range is split into 10000 intervals, so sample 10000 lands on the maximum; a from 1 to
      // 20 gives a step of 0.0019.
      delta_geometry2 = (w_maximum-w_minimum)/10000.0;
      delta_geometry1 = (a_maximum-a_minimum)/10000.0;
      
      //Compute inductance/resistance/capacitance/conductance
		   Inductance = mu_r*mu0*Math.log(a/w)/(2*Math.PI);
      Capacitance = (epsilon_r*2*Math.PI*epsilon0)/(Math.log(a/w));
      Conductance = (sigma2*2*Math.PI)/(Math.log(a/w));
      
		   Resistance_surf = Math.sqrt(Math.PI*frequency*mu0*rho_metal);
      // Conductor resistance per length is the surface resistance over 2π times (1/a + 1/w), with
      // the millimetre sizes converted to metres.
      Resistance = (Resistance_surf/Math.PI)*0.5*((1/(a*1.0e-3))+(1/(w*1.0e-3)));

Complex factor1 = new Complex(Resistance,angular_frequency*Inductance);
Complex factor2 = new Complex(Conductance,angular_frequency*Capacitance);
         
      if (a<=w) {
         Z0 = new Complex(0.0,0.0);
      }
      else {	     
         // R is zero only when the frequency or the metal resistivity is zero, and G only when
         // sigma2 is zero. When both are zero, the real value sqrt(L/C) is used instead of the
         // complex quotient.
         if ((Conductance == 0.0) && (Resistance == 0.0)) {
            Z0 = new Complex(Math.sqrt(Inductance / Capacitance),0.0);
         }
         else {
            Z0 = Complex.Pow(Complex.Divide(factor1,factor2),0.5);
         }
	  }

      loss_tangent = sigma2/(angular_frequency*epsilon_r*epsilon0);
      skin_depth = 1.0/(Math.sqrt(Math.PI*frequency*mu0*sigma_metal));
	  
      // The cutoff uses the mean circumference π(a+w) in metres. With the defaults, a+w = 11.5 mm
      // and a velocity near 2e8 m/s give roughly 5.5 GHz.
      frequency_c = light_velocity/(Math.PI*((a+w)*1.0e-3));//cutoff frequency

	  // calculate attenuation (Np/m)
      alpha_c = 0.5*Resistance*Math.sqrt(Capacitance/Inductance); //Attenuation: Conductor
      alpha_d = 0.5*Conductance*Math.sqrt(Inductance/Capacitance); //Attenuation: dielectric
      
      //Computing attenuation constant and phase constant
      alpha_total = Complex.Real(Complex.Pow(Complex.Multiply(factor1,factor2),0.5)); //alpha
      beta_total = Complex.Imaginary(Complex.Pow(Complex.Multiply(factor1,factor2),0.5)); //beta
      
if (w==0.0) {IsWZero=true;}
      else {IsWZero=false;}
   }//ignition
   
   
   /**
    * Rebuilds all five 10001-element arrays on each call, using the step sizes, ranges and angular
    * frequency that ignition last set.
    */
   public void scan_coefficients() {
      x = new double[10001];
      x_geom1 = new double[10001];
      x_geom2 = new double[10001];
      F_array = new double[10001];
      G_array = new double[10001];
 
      //set the range as graph limiter 
      for (int ix=0;ix<10001;ix++) {
         x_geom1[ix] = a_minimum+(ix*delta_geometry1); 
         x_geom2[ix] = w_minimum+(ix*delta_geometry2);
      }

      //actually compute over the range the F_array
      double tResistance;
      double tInductance;
      double tCapacitance;
      double tConductance;
 
      Complex Impedance;
      Complex tfactor1;
      Complex tfactor2;

      for (int ix=0;ix<10001;ix++) {

         tInductance = mu_r*mu0*Math.log(x_geom1[ix]/w)/(2*Math.PI);
         tCapacitance = (epsilon_r*2*Math.PI*epsilon0)/(Math.log(x_geom1[ix]/w));
         tConductance = (sigma2*2*Math.PI)/(Math.log(x_geom1[ix]/w));

         // Per-length resistance as in ignition: the surface resistance over 2π times (1/a + 1/w).
         tResistance = (Math.sqrt(Math.PI*frequency*mu0*rho_metal)/Math.PI)*0.5*((1/(x_geom1[ix]*1.0e-3))+(1/(w*1.0e-3)));
    
         // Outer sizes no larger than w give zero impedance, so the curve sits at zero up to a =
         // w.
         if (x_geom1[ix]<=w) {
            Impedance = new Complex(0.0,0.0);
         }

         else {
            if ((tConductance == 0.0) && (tResistance == 0.0)) {
               Impedance = new Complex(Math.sqrt(tInductance / tCapacitance),0.0);
            }
            else {

               tfactor1 = new Complex(tResistance,angular_frequency*tInductance);
               tfactor2 = new Complex(tConductance,angular_frequency*tCapacitance);
               Impedance = Complex.Pow(Complex.Divide(tfactor1,tfactor2),0.5);
            }
         }
         
         if (Impedance != Impedance) {
            Impedance = new Complex(0.0,0.0); 
         }
         
         // Assign the coordinates for the F_array and array x
         x[ix] = x_geom1[ix]; 
         F_array[ix] = Complex.Real(Impedance);            
      }

      // With w at zero every ln(a/w) is infinite, so the curve becomes a flat 1.0 on a 0 to 1
      // axis.
      if (w==0.0) {
         for (int ix=0;ix<10001;ix++) {F_array[ix]=1.0;}
         Z0f_max = 1.0;
         Z0f_min = 0.0; 
	   }
      else {
         if (a_minimum == 0.0) {
            Z0f_min = 0.0;
	   }
	   else {
               // Truncates the first sample and steps one down, clamped at zero, so 2.7 gives 1.0
               // and 0.4 gives 0.0. The maximum truncates the last sample and steps one up, so
               // 98.3 gives 99.0.
               Z0f_min = Math.max((int)F_array[0]-1.0,0.0); 
	   }
         Z0f_max = (int)F_array[10000]+1.0; 
      }	 


      //Geometry Iterator per index to produce G_array
      for (int ix=0;ix<10001;ix++) {

         // The second sweep holds a fixed and varies w, so the impedance falls as w grows toward
         // a.
         tInductance = mu_r*mu0*Math.log(a/x_geom2[ix])/(2*Math.PI); 
         tCapacitance = (epsilon_r*2*Math.PI*epsilon0)/(Math.log(a/x_geom2[ix]));
         tConductance = (sigma2*2*Math.PI)/(Math.log(a/x_geom2[ix]));

         tResistance = (Math.sqrt(Math.PI*frequency*mu0*rho_metal)/Math.PI)*0.5*((1/(a*1.0e-3))+(1/(x_geom2[ix]*1.0e-3)));
   
         if (a<=x_geom2[ix]) {
            Impedance = new Complex(0.0,0.0);
         }

         else {
            if ((tConductance == 0.0) && (tResistance == 0.0)) {
               Impedance = new Complex(Math.sqrt(tInductance / tCapacitance),0.0);
            }
            else {
               tfactor1 = new Complex(tResistance,angular_frequency*tInductance);
               tfactor2 = new Complex(tConductance,angular_frequency*tCapacitance);
               Impedance = Complex.Pow(Complex.Divide(tfactor1,tfactor2),0.5);
	         }
         }         

         if (Impedance != Impedance) {
            Impedance = new Complex(0.0,0.0); 
         }

         x[ix] = x_geom2[ix]; 
         G_array[ix] = Complex.Real(Impedance);   
      }

      // At w = 0 the log is infinite, so the first sample copies its neighbour to keep the top of
      // the axis finite.
      if (w_minimum == 0.0) {G_array[0] = G_array[1];}
      
      //crop it       
      Z0g_max = (int) G_array[0]+1.0; 

      // If the last sample is at or below zero, it is only truncated; with the defaults w_maximum
      // equals a, which gives zero. Otherwise it is truncated and lowered by one.
      if (G_array[10000] <= 0.0) {Z0g_min = (int) G_array[10000]; } 
		else { Z0g_min = (int)G_array[10000]-1.0; }  
   } //end scan_coefficients



}
