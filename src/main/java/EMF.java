public class EMF {
    
    private static final double epsilon0 = 8.8419412860e-12;
    private static final double mu0 = 1.25663706144e-6;
    public static final double beta = 2.0*Math.PI;
    
    EMF(){}
    
    public static final Complex computeZ(Complex Gamma){
        return Complex.Divide(Complex.Add(1.0, Gamma), Complex.Subtract(1.0, Gamma));
    }
    
    public static final Complex computeZ(Complex Gamma, double Z0){
        return Complex.Multiply(computeZ(Gamma),Z0);
    }
    
    public static final Complex computeZ(Complex Gamma, Complex Z0){
        return Complex.Multiply(computeZ(Gamma),Z0);
    }
    
    public static final Complex computeGamma(Complex ZL, Complex Z0){
        return Complex.Divide(Complex.Subtract(ZL, Z0), Complex.Add(ZL, Z0));
    }
    
    public static final Complex computeGamma(Complex ZL, double Z0){    
        return Complex.Divide(Complex.Subtract(ZL, Z0), Complex.Add(ZL, Z0));
    }
    public static final Complex computeGamma(Complex ZL){
        return computeGamma(ZL,1.0);
    }

    
    /* Function Name: computeGamma () Overloaded (3)
     * Purpose: Calculate Reflection Coefficient
     * Input Parameters: Normalized Impedance or Normalized Admitance (Complex), 
     * boolean isImpedance
     * Return value: Complex, Reflection Coefficient
     */
    public static final Complex computeGamma(Complex Z, boolean isImpedance){
        
        if (isImpedance){
            return computeGamma(Z,1.0);
        }
        return computeGamma(Z,1.0,false);
    }
    
    /* Function Name: computeGamma () Overloaded (3)
     * Purpose: Calculate Reflection Coefficient
     * Input Parameters: Impedance or Admitance, Normalized Impedance or Normalized Admitance (all Complex), 
     * boolean isImpedance
     * Return value: Complex, Reflection Coefficient
     */
    public static final Complex computeGamma(Complex Z, Complex Z0, boolean isImpedance){
        
        if (isImpedance){
            return Complex.Divide(Complex.Subtract(Z, Z0), Complex.Add(Z, Z0));
        }else{ // Admitance
           return Complex.Divide(Complex.Subtract(1.0, Complex.Multiply(Z, Z0)), Complex.Add(1.0, Complex.Multiply(Z, Z0)));
        }
    }
    
    /* Function Name: Overloaded computeGamma()
     * Purpose: Calculate Reflection Coefficient
     * Input Parameters: Impedance or Admitance, Normalized Impedance or Normalized Admitance (all Complex, Real), 
     * boolean isImpedance
     * Return value: Complex, Reflection Coefficient
     */
    public static final Complex computeGamma(Complex Z, double Z0, boolean isImpedance){
        
        if (isImpedance){
            return Complex.Divide(Complex.Subtract(Z, Z0), Complex.Add(Z, Z0));
        }else{ // Admitance
           return Complex.Divide(Complex.Subtract(1.0,Complex.Multiply(Z, Z0)),Complex.Add(1.0, Complex.Multiply(Z, Z0)));
        }
    }
    
    /* Function Name: computeZShortStub
     * Purpose: Calculate Input Impedance of Electrically Short-Circuited Stub
     * Input Parameters (double)
     * Return value: Complex, Short Stub Impedance
     */
    public static final Complex computeZShortStub(double x){
        return new Complex (0.0, Math.tan(beta * x));
    }
    
    /* Function Name: computeZShortStub
     * Purpose: Calculate Input Impedance of Electrically Short-Circuited Stub
     * Input Parameters (double, double)
     * Return value: Complex, Short Stub Impedance
     */
    public static final Complex computeZShortStub(double x, double Z0){
        return new Complex (0.0, Z0 * Math.tan(beta * x));
    }
    
    /* Function Name: computeZShortStub
     * Purpose: Calculate Input Impedance of Electrically Short-Circuited Stub
     * Input Parameters (double, Complex)
     * Return value: Complex, Short Stub Impedance
     */
    public static final Complex computeZShortStub(double x, Complex Z0){
        Complex tmp = new Complex (0.0, Math.tan(beta * x));
        tmp.Multiply(Z0);
        return tmp; 
    }
    
    
    /* Function Name: computeZOpenStub
     * Purpose: Calculate Input Impedance of Electrically Open Stub
     * Input Parameters (double)
     * Return value: Complex, Open Stub Impedance
     */
    public static final Complex computeZOpenStub(double x){
        return new Complex (0.0, -1.0/Math.tan(beta * x));
    }
    
    /* Function Name: computeZOpenStub
     * Purpose: Calculate Input Impedance of Electrically Open Stub
     * Input Parameters (double, double)
     * Return value: Complex, Open Stub Impedance
     */
    public static final Complex computeZOpenStub(double x, double Z0){
        return new Complex (0.0, -Z0/Math.tan(beta * x));
    }
    
    /* Function Name: computeZOpenStub
     * Purpose: Calculate Input Impedance of Electrically Open Stub
     * Input Parameters (double, Complex)
     * Return value: Complex, Open Stub Impedance
     */
    public static final Complex computeZOpenStub(double x, Complex Z0){
        Complex tmp = new Complex (0.0, -1.0/Math.tan(beta * x));
        tmp.Multiply(Z0);
        return tmp; 
    }
    
    /* Function Name: computeGammaAt
     * Purpose: Calculate Reflection Coefficient Along Lossless Line
     * Input Parameters: Complex, double
     * Return value: Complex, Reflection Coefficient at a distance x
     */
    public static final Complex computeGammaAt(Complex GammaL, double x){
        double farg = 2.0*beta*x;
        return Complex.Multiply(new Complex(Math.cos(farg),-Math.sin(farg)),GammaL);
    }
    /*Function Name: computeGammaAt
     * Purpose: Calculate Reflection Coefficient Along Lossy Line 
     * Input Parameters: Complex, double, double 
     * Return Value: Complex , Reflection Coefficient at a distance x
     */
    public static final Complex computeGammaAt(Complex GammaL, double alpha, double x){
        return Complex.Multiply(computeGammaAt(GammaL, x),Math.exp(-2.0*alpha*x)); 
    }
    
    /* Function Name: computeZinAt
     * Purpose: Calculate Input Impedance of Lossless Line Along Lossless Line
     * Input Parameters (Complex, double, double)
     * Return value: Complex (Z-Parameter at a distance x)
     */
    private static final Complex computeZinAt(Complex GammaL, double Z0, double x){
        Complex GammaShort = new Complex(-1.0,0.0);
        Complex GammaOpen  = new Complex(1.0, 0.0);
        Complex Small = new Complex(0.0, 0.0);
        Complex Large = new Complex(0.0, -0.2e141);
        double farg = 2.0*beta*x;
        double farg2 = beta*x;
        double fcos = Math.cos(farg2);
        double fsin = Math.sin(farg2);
        double ftan = fsin/fcos;
        double fcotan = fcos/fsin;
        if (GammaL.equals(GammaShort)){
             Complex tmp = new Complex(0.0,ftan);
             Complex refl = computeGammaAt(GammaL, x);
             double phase = Complex.Arg2(refl, 1);
             double dif_phase= Math.abs(phase) - 180.0;
             if (Math.abs(phase) < 1.0e-5){
                 return Large;
             }
             if (Math.abs(dif_phase) < 1.0e-5){
                 return Small;
             }
             return   Complex.Multiply(tmp,Z0);
        }
        if (GammaL.equals(GammaOpen)){
             Complex tmp = new Complex(0.0,-fcotan);
             Complex refl = computeGammaAt(GammaL, x);
             double phase = Complex.Arg2(refl, 1);
             double dif_phase = Math.abs(phase) - 180.0;
             if (Math.abs(phase) < 1.0e-5){
                  return Large;
             }
             if (Math.abs(dif_phase) < 1.0e-5){
                  return Small;
             }
             return Complex.Multiply(tmp,Z0);
        }
        Complex tmp = Complex.Multiply(new Complex(Math.cos(farg),-Math.sin(farg)),GammaL);
        return Complex.Multiply(Complex.Divide(Complex.Add(1.0,tmp), Complex.Subtract(1.0,tmp)),Z0);
    }
    
    /* Function Name: computeZinAt
     * Purpose: Calculate Input Impedance of Lossy Line Along Lossless Line
     * Input Parameters (Complex, Complex, double)
     * Return value: Complex (Z-Parameter at a distance x)
     */
    private static final Complex computeZinAt(Complex GammaL, Complex Z0, double x){
        double farg = 2.0*beta*x;
        Complex tmp = Complex.Multiply(new Complex(Math.cos(farg),-Math.sin(farg)),GammaL);
        return Complex.Multiply(Complex.Divide(Complex.Add(1.0,tmp), Complex.Subtract(1.0,tmp)),Z0);
    }  
    
    /* Function Name: Overloaded computeZinAt
     * Purpose: Calculate Input Impedance of Lossy Line Along Lossless Line
     * Input Parameters (Complex, double, double, boolean)
     * Return value: Complex (Z-Parameter at a distance x)
     */
    public static final Complex computeZinAt(Complex load, double Z0, double x, boolean method){
        if(method){
            return computeZinAt(load,Z0,x);
        }else{
            return computeZinAt(computeGamma(load,Z0),Z0,x);  
        }
    } 
    
    /* Function Name: Overloaded computeZinAt
     * Purpose: Calculate Input Impedance of Lossy Line Along Lossless Line
     * Input Parameters (Complex, Complex, double, boolean)
     * Return value: Complex (Z-Parameter at a distance x)
     */
    public static final Complex computeZinAt(Complex load, Complex Z0, double x, boolean method){
        if(method){
           return computeZinAt(load,Z0,x);
        }else{
           return computeZinAt(computeGamma(load,Z0,true),Z0,x);
        } 
    } 
    
    /* Function Name: computeYinAt
     * Purpose: Calculate Input Admittance of Lossless Line Along Lossless Line
     * Input Parameters (Complex, double, double)
     * Return value: Complex (Y-Parameter at a distance x)
     */
    private static final Complex computeYinAt(Complex GammaL, double Z0, double x){
        Complex GammaShort = new Complex(-1.0,0.0);
        Complex GammaOpen = new Complex(1.0,0.0);
        Complex Small = new Complex(0.0,0.0);
        Complex Large = new Complex(0.0,-0.2e141);
        double farg = 2.0*beta*x;
        double farg2 = beta*x;
        double fcos = Math.cos(farg2);
        double fsin = Math.sin(farg2);
        double ftan = fsin/fcos;
        double fcotan = fcos/fsin;
        if (GammaL.equals(GammaShort)){
             Complex tmp = new Complex(0.0,-fcotan);
             Complex refl = computeGammaAt(GammaL, x);
             double phase = Complex.Arg2(refl, 1);
             double dif_phase= Math.abs(phase) - 180.0;
             if (Math.abs(phase) < 1.0e-5){
                 return Small;
             }
             if (Math.abs(dif_phase) < 1.0e-5){
                 return Large;
             }
             return  Complex.Divide(tmp, Z0);
        }
        if (GammaL.equals(GammaOpen)){
             Complex tmp = new Complex(0.0,ftan);
             Complex refl = computeGammaAt(GammaL, x);
             double phase = Complex.Arg2(refl, 1);
             double dif_phase= Math.abs(phase) - 180.0;
             if (Math.abs(phase) < 1.0e-5){
                  return Small;
             }
             if (Math.abs(dif_phase) < 1.0e-5){
                  return Large;
             }
             return Complex.Divide(tmp, Z0);
        }
        Complex tmp = Complex.Multiply(new Complex(Math.cos(farg),-Math.sin(farg)),GammaL);
        return Complex.Divide(Complex.Divide(Complex.Subtract(1.0,tmp), Complex.Add(1.0,tmp)),Z0);
    }
    
    /* Function Name: computeYinAt
     * Purpose: Calculate Input Admittance of Lossless Line Along Lossless Line
     * Input Parameters (Complex, Complex, double)
     * Return value: Complex (Y-Parameter at a distance x)
     */
    private static final Complex computeYinAt(Complex GammaL, Complex Z0, double x){
        double farg = 2.0*beta*x;
        Complex tmp = Complex.Multiply(new Complex(Math.cos(farg),-Math.sin(farg)),GammaL);
        return Complex.Divide(Complex.Divide(Complex.Subtract(1.0,tmp), Complex.Add(1.0,tmp)),Z0);
    }  
    
    /* Function Name: Overloaded computeYinAt
     * Purpose: Calculate Input Admittance of Lossless Line Along Lossless Line
     * Input Parameters (Complex, double, double, boolean)
     * Return value: Complex (Y-Parameter at a distance x)
     */
    public static final Complex computeYinAt(Complex load, double Z0, double x, boolean method){
        if(method){
               return computeYinAt(load,Z0,x);
        }else{
               return computeYinAt(computeGamma(load,Z0,false),Z0,x);  
        }
    } 
    
    /* Function Name: Overloaded computeYinAt
     * Purpose: Calculate Input Admittance of Lossless Line Along Lossless Line
     * Input Parameters (Complex, Complex, double, boolean)
     * Return value: Complex (Y-Parameter at a distance x)
     */
    public static final Complex computeYinAt(Complex load, Complex Z0, double x, boolean method){
        if(method){
           return computeYinAt(load,Z0,x);
        }else{
           return computeYinAt(computeGamma(load,Z0),Z0,x);
        } 
    } 
    
    
    /*Function Name: computeVat
     * Purpose: Compute Voltage at a distance x (Complex, double, Complex, double)
     * Return Value: Complex (Voltage at a distance x)
     */
    public static final Complex computeVat(Complex ZL, double Z0, Complex VPlus, double x){
        Complex GammaL = computeGamma(ZL, Z0);
        double farg = beta*x;
        Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
        Complex tmp2 = Complex.Conjugate(tmp1);
        tmp2.Multiply(GammaL);
        return Complex.Multiply(Complex.Add(tmp1, tmp2),VPlus);
    }
    
    /*Function Name: computeVat
     * Purpose: Compute Voltage at a distance x (Complex, double, Complex, double, boolean)
     * Return Value: Complex (Voltage at a distance x)
     */
    public static final Complex computeVat(Complex GammaL, double Z0, Complex VPlus, double x, boolean method){
        if (method){
            double farg = beta*x;
            Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
            Complex tmp2 = Complex.Multiply(Complex.Conjugate(tmp1),GammaL);
            return Complex.Multiply(Complex.Add(tmp1, tmp2),VPlus);
        }else{
            return computeVat(GammaL,Z0,VPlus,x);
        }
    }
    
    /*
    * Function Name: computeIat
    * Purpose: Compute Current at a distance x (Complex, double, Complex, double, boolean)
    * Input Parameters: Complex Reflection Coefficient, double Z0, Complex Incident Wave Voltage,
    * double distance, boolean method
    * Return Value: Complex (Current at a distance x)
    */
    public static final Complex computeIat(Complex GammaL, double Z0, Complex VPlus, double x, boolean method){
        if (method){
           double farg = beta*x;
           Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
           Complex tmp2 = Complex.Multiply(Complex.Conjugate(tmp1),GammaL);
           return Complex.Divide(Complex.Multiply(Complex.Subtract(tmp1, tmp2),VPlus), Z0);
        }else{
            return computeIat(GammaL,Z0,VPlus,x);
        }
    }
    
    /*
    * Function Name: computeIat
    * Purpose: Compute Current at a distance x (Complex, double, Complex, double)
    * Input Parameters: Complex Load, double Z0, Complex Incident Wave Voltage,
    * double distance
    * Return Value: Complex (Current at a distance x)
    */
    public static final Complex computeIat(Complex ZL, double Z0, Complex VPlus, double x){
        Complex GammaL = computeGamma(ZL, Z0);
        double farg = beta*x;
        Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
        Complex tmp2 = Complex.Conjugate(tmp1);
        tmp2.Multiply(GammaL);
        return Complex.Divide(Complex.Multiply(Complex.Subtract(tmp1, tmp2), VPlus), Z0);
    }
    
    /*
    * Function Name: computeVat
    * Purpose: Compute Voltage at a distance x (Complex, Complex, Complex, double)
    * Input Parameters: Complex Load, Complex Z0, Complex Incident Wave Voltage, double distance 
    * Return Value: Complex (Voltage at a distance x)
    */
    public static final Complex computeVat(Complex ZL, Complex Z0, Complex VPlus, double x){
        Complex GammaL = computeGamma(ZL, Z0);
        double farg = beta*x;
        Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
        Complex tmp2 = Complex.Conjugate(tmp1);
        tmp2.Multiply(GammaL);
        return Complex.Multiply(Complex.Add(tmp1, tmp2),VPlus);
    }
    
    /*
    * Function Name: computeVat
    * Purpose: Compute Complex Voltage at a distance x (Complex, Complex Z0, Complex, double, boolean)
    * Input Parameters: Complex , Complex Z0 Impedance, Complex Incident Wave Voltage, double distance 
    * voltage output method 
    * Return Value: Complex (Voltage at a distance x)
    */
    public static final Complex computeVat(Complex GammaL, Complex Z0, Complex VPlus, double x, boolean method){
        if (method){
            double farg = beta*x;
            Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
            Complex tmp2 = Complex.Multiply(Complex.Conjugate(tmp1),GammaL);
            return Complex.Multiply(Complex.Add(tmp1, tmp2),VPlus);
        }else{
            return computeVat(GammaL,Z0,VPlus,x);
        }
    }
    
    /* 
     * Function Name: computeIat
     * Purpose: Calculate Current at a Distance from the load
     * Input Parameters: Complex Reflection Coefficient , Complex characteristic
     * input Impedance, Complex Incident Wave Voltage, double distance, 
     * method used to compute final Current
     * Return Value: Complex Current at a distance x
     */
    public static final Complex computeIat(Complex GammaL, Complex Z0, Complex VPlus, double x, boolean method){
        if (method){
           double farg = beta*x;
           Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
           Complex tmp2 = Complex.Multiply(Complex.Conjugate(tmp1),GammaL);
           return Complex.Divide(Complex.Multiply(Complex.Subtract(tmp1, tmp2),VPlus), Z0);
        }else{
            return computeIat(GammaL,Z0,VPlus,x);
        }
    }
    
    public static final Complex computeIat(Complex ZL, Complex Z0, Complex VPlus, double x){
        Complex GammaL = computeGamma(ZL, Z0);
        double farg = beta*x;
        Complex tmp1 = new Complex(Math.cos(farg),Math.sin(farg));
        Complex tmp2 = Complex.Conjugate(tmp1);
        tmp2.Multiply(GammaL);
        return Complex.Divide(Complex.Multiply(Complex.Subtract(tmp1, tmp2), VPlus), Z0);
    }
    
    public static final Complex computeVPlus(Generator g, Complex ZL, double Z0, double lineLength){
        Complex one = new Complex(1.0,0.0);
        Complex Zin = computeZinAt(ZL,  Z0,  lineLength, false);
        if (Zin.Magnitude2() > 0){
             return   Complex.Divide(Complex.Divide(Complex.Multiply(g.getVg(), Zin), Complex.Add(g.getZg(), Zin)),computeVat(ZL, Z0, one, lineLength));
        }else{
             return   Complex.Divide(Complex.Divide(g.getVg(), g.getZg()),computeIat(ZL, Z0, one, lineLength));
        }
    }
    
    public static final Complex computeVPlus(Generator g, Complex ZL, Complex Z0, double lineLength){
        Complex one = new Complex(1.0,0.0);
        Complex Zin = computeZinAt(ZL,  Z0,  lineLength, false);
        if (Zin.Magnitude2() > 0){
            return   Complex.Divide(Complex.Divide(Complex.Multiply(g.getVg(), Zin), Complex.Add(g.getZg(), Zin)),computeVat(ZL, Z0, one, lineLength));
        }else{
            return   Complex.Divide(Complex.Divide(g.getVg(), g.getZg()),computeIat(ZL, Z0, one, lineLength));   
        }
    }
    
    /* Function Name: voltageDivider (Complex)
     * Purpose: Calculate Voltage Across Load Zx
     * Input Parameters(Generator with Vg,Zg, Complex Load, Z Impedance)
     * Return value: Complex (Voltage Drop Across Load Zx)
     */
    public static final Complex voltageDivider(Generator g, Complex Zx){
        return Complex.Divide(Complex.Multiply(g.getVg(),Zx),Complex.Add(Zx,g.getZg()));
    }
    
    public static final Complex voltageDivider(Complex Vg, Complex Zg, Complex Zx){
        return Complex.Divide(Complex.Multiply(Vg, Zx ),Complex.Add(Zx, Zg));
    }

    public static final Complex Inv(Complex Z){
        Complex Y;
        if ((Z.Imaginary()== 0.0 && Z.Real()!=0.0)){
            Y = new Complex (1.0/Z.Real(),0.0);
            return Y;
        }else if (Z.Real()== 0.0 && Z.Imaginary()!=0.0){
            Y = new Complex ( 0.0,-1.0/Z.Imaginary());
            return Y;
        }else{
            double mag2 = Z.Magnitude2();
            if (mag2>0.0){
                Y = new Complex (Z.Real()/mag2, -Z.Imaginary()/mag2); 
            }else{
                Y = new Complex (0.0, -2.0e140);
            }
            return Y;
        }
    }
    
    public static final Complex Series(Complex Z1, Complex Z2){
        return Complex.Add(Z1, Z2);
    }
    
    public static final Complex Parallel(Complex Z1, Complex Z2){
        return Inv(Complex.Add(Inv(Z1),Inv(Z2)));
    }
    
    public static final double computeSWR(Complex Gamma){
        return (1.0+Gamma.Magnitude())/(1.0-Gamma.Magnitude());
    }
    
    public static final double PowerDelivered(Generator g, Complex ZL, double Z0, double length){
        Complex Zin = computeZinAt(ZL, Z0, length, false);
        return 0.5*Complex.Magnitude2(g.getVg())*Zin.Real()/(Math.pow(Zin.Real()+Complex.Real(g.getZg()),2.0)+Math.pow(Zin.Imaginary()+Complex.Imaginary(g.getZg()),2.0));
    }
    
    public static final Complex computePropagator(double R, double L, double G, double C, double w, boolean isLowLoss){
        Complex gamma;
        if (!isLowLoss){
             gamma = Complex.Pow(Complex.Multiply(new Complex(R,w*L), new Complex(G, w*C)),0.5);
        }else{
            gamma = new Complex(0.5*(R*Math.sqrt(C/L) + G*Math.sqrt(L/C)),w*Math.sqrt(L*C));
        }
        return gamma;
    }
    
    public static final double[] PowerDelivered(Generator g, Complex VPlus, Complex ZL, double alpha, double Z0, double length){
        double[] P = new double[7];
        Complex GammaL = computeGamma(ZL,Z0);
        Complex Zin = computeZinAt(ZL, Z0, length, false);
        Complex Ztot= Complex.Add(Zin,g.getZg());
        Complex Iin = Complex.Divide(g.getVg(),Ztot);
        P[0] = ((VPlus.Magnitude2()/(2.0*Z0))*(Math.exp(2.0*alpha*length)-GammaL.Magnitude2()*Math.exp(-2.0*alpha*length)));
        P[1] = (VPlus.Magnitude2()/(2.0*Z0))*(1.0-GammaL.Magnitude2());
        P[2] = P[0] - P[1];
        P[3] = (VPlus.Magnitude2()/(2.0*Z0))*Math.exp(2.0*alpha*length);
        P[4] = (VPlus.Magnitude2()/(2.0*Z0))*GammaL.Magnitude2()*Math.exp(-2.0*alpha*length);
        P[5] = 0.5 * Complex.Real(Complex.Multiply(Complex.Multiply(g.getZg(),Iin),Complex.Conjugate(Iin)));
        P[6] = 0.5 * Complex.Real(Complex.Multiply(g.getVg(),Complex.Conjugate(Iin)));
        return P;
    }
    
    public static final double TimeAveragedPower(Complex V, Complex I){
        return 0.5*Complex.Real(Complex.Multiply(V,Complex.Conjugate(I)));
    }
    
    public static final Complex Power(Complex V, Complex I){
        return Complex.Multiply(V,Complex.Conjugate(I));
    }
    
    public static final double getPhaseVelocity(double epsilon_r, double mu_r, double conductivity, double angular_frequency){
        return Math.sqrt(2.0/(mu0*mu_r*epsilon_r*epsilon0))*Math.pow((Math.pow(1.0+Math.pow(conductivity/(angular_frequency*epsilon_r*epsilon0),2.0),0.5)+1.0),-0.5);
    }
    
    public static final double getWaveLength(double epsilon_r, double mu_r, double conductivity, double angular_frequency){
        return 2.0*Math.PI/angular_frequency*getPhaseVelocity(epsilon_r, mu_r, conductivity, angular_frequency);
    }
    
    public static final double getAlpha(double epsilon_r, double mu_r, double conductivity, double angular_frequency){
        return angular_frequency*Math.sqrt(mu0*mu_r*epsilon_r*epsilon0/2.0)*Math.pow((Math.pow(1.0+Math.pow(conductivity/(angular_frequency*epsilon_r*epsilon0),2.0),0.5)-1.0),0.5);
    }
    
    public static final double getBeta(double epsilon_r, double mu_r, double conductivity, double angular_frequency){
        return angular_frequency*Math.sqrt(mu0*mu_r*epsilon_r*epsilon0/2.0)*Math.pow((Math.pow(1.0+Math.pow(conductivity/(angular_frequency*epsilon_r*epsilon0),2.0),0.5)+1.0),0.5);
    }
    
    public static final Complex getWaveImpedance(double epsilon_r, double mu_r, double conductivity, double angular_frequency){
        Complex tmp1 = new Complex(0.0,angular_frequency*mu_r*mu0);
        Complex tmp2 = new Complex(conductivity,angular_frequency*epsilon_r*epsilon0);
        return Complex.Pow(Complex.Divide(tmp1,tmp2),0.5);
    }
    
    public static final Complex getOblique_Reflection_Coefficient(double theta1, double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double conductivity1, double conductivity2, double angular_frequency, boolean parallel){
        Complex wave_impedance1 = getWaveImpedance(epsilon_r1, mu_r1, conductivity1, angular_frequency);
        Complex wave_impedance2 = getWaveImpedance(epsilon_r2, mu_r2, conductivity2, angular_frequency);
        Complex tmp;
        double factor1 = Math.sqrt((mu_r1*epsilon_r1)/(mu_r2*epsilon_r2));
        double theta2 = Math.asin(Math.sin(theta1)*factor1);
        if (parallel){
            tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
        }else{
            tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))));
        }
        if((mu_r1*epsilon_r1)<=(mu_r2*epsilon_r2)){
            return tmp;
        }else{
            double factor2 = Math.sin(theta1)*factor1;
            if (factor2 > 1){
                Complex costheta2 = new Complex(0.0, Math.sqrt(Math.sin(theta1)*Math.sin(theta1)*factor1*factor1 - 1.0));
                if (parallel){
                    tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,costheta2),Complex.Multiply(wave_impedance1,Math.cos(theta1))),Complex.Add(Complex.Multiply(wave_impedance2,costheta2),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
                }else{
                    tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,costheta2)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,costheta2)));
                }
                return tmp;
            }else{
                return tmp;
            }
        } 
    }
    
    public static final Complex getOblique_Transmission_Coefficient(double theta1, double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double conductivity1, double conductivity2, double angular_frequency, boolean parallel){
        Complex wave_impedance1 = getWaveImpedance(epsilon_r1, mu_r1, conductivity1, angular_frequency);
        Complex wave_impedance2 = getWaveImpedance(epsilon_r2, mu_r2, conductivity2, angular_frequency);
        Complex tmp;
        double factor1 = Math.sqrt((mu_r1*epsilon_r1)/(mu_r2*epsilon_r2));
        double theta2 = Math.asin(Math.sin(theta1)*factor1);
        if (parallel){
            tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
        }else{
            tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))));
        }
        if((mu_r1*epsilon_r1)<=(mu_r2*epsilon_r2)){
            return tmp;
        }else{
            double factor2 = Math.sin(theta1)*factor1;
            if (factor2 > 1){
                Complex costheta2 = new Complex(0.0, Math.sqrt(Math.sin(theta1)*Math.sin(theta1)*factor1*factor1 - 1.0));
                if (parallel){
                    tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,costheta2),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
                }else{
                    tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,costheta2)));
                }
                return tmp;
            }else{
                return tmp;
            }
        } 
    }
    
    public static final void getOblique_Reflection_Coefficient(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double conductivity1, double conductivity2, double angular_frequency, boolean parallel, double[] array, double[] x){
        Complex wave_impedance1 = getWaveImpedance(epsilon_r1, mu_r1, conductivity1, angular_frequency);
        Complex wave_impedance2 = getWaveImpedance(epsilon_r2, mu_r2, conductivity2, angular_frequency);
        double theta1, theta2;
        Complex tmp;
        double factor1 = Math.sqrt((mu_r1*epsilon_r1)/(mu_r2*epsilon_r2));
       
        for (int i=0; i < x.length; i++){
            theta1 = (Math.PI*i)/180.0;
            theta2 = Math.asin(Math.sin(theta1)*factor1);
            x[i] = theta1;
            if (parallel){
                tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
            }else{
                tmp = Complex.Divide(Complex.Subtract(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))));
            }
            if((mu_r1*epsilon_r1)<=(mu_r2*epsilon_r2)){
                array[i] = (tmp.Magnitude()*tmp.Magnitude());
            }else{
                double factor2 = Math.sin(theta1)*factor1;
                if (factor2 > 1){
                    array[i] = 1.0;
                }else{
                    array[i] = (tmp.Magnitude()*tmp.Magnitude());
                }
            }  
        }
    }
    
     public static final void getOblique_Transmission_Coefficient(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double conductivity1, double conductivity2, double angular_frequency, boolean parallel, double[] array, double[] x){
        Complex wave_impedance1 = getWaveImpedance(epsilon_r1, mu_r1, conductivity1, angular_frequency);
        Complex wave_impedance2 = getWaveImpedance(epsilon_r2, mu_r2, conductivity2, angular_frequency);
        double theta1, theta2;
        Complex tmp;
        double factor1 = Math.sqrt((mu_r1*epsilon_r1)/(mu_r2*epsilon_r2));
        
        for (int i=0; i < x.length; i++){
            theta1 = (Math.PI*i)/180.0;
            x[i] = theta1;
            theta2 = Math.asin(Math.sin(theta1)*factor1);
            if (parallel){
                tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta2)),Complex.Multiply(wave_impedance1,Math.cos(theta1))));
            }else{
                tmp = Complex.Divide(Complex.Multiply(wave_impedance2,2.0*Math.cos(theta1)),Complex.Add(Complex.Multiply(wave_impedance2,Math.cos(theta1)),Complex.Multiply(wave_impedance1,Math.cos(theta2))));
            }
            double tmp2 = tmp.Magnitude()*tmp.Magnitude()*Complex.Magnitude(Complex.Divide(wave_impedance1,wave_impedance2))*Math.abs(Math.cos(theta2)/Math.cos(theta1));
            if((mu_r1*epsilon_r1)<=(mu_r2*epsilon_r2)){
                array[i] = tmp2;
            }else{
                double factor2 = Math.sin(theta1)*factor1;
                if (factor2 > 1){
                    array[i] = 0.0;
                }else{
                    array[i] = tmp2;
                }
            }  
        }
    }
}
