import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

public class NewGuideInputPanel extends Panel implements ActionListener, AdjustmentListener, ItemListener {
	
	private NewGuide_State state;
	private static final Color bgcolor = new Color(236,236,236); //Outer panel background color.
	private static Font labfont;
	private static Font normalfont;
	private static Font smallfont;
	public int ScrollMax = 10000;
	
	private Label titlelabel;
	private Label lab1;  // "Shield radius b"
	private Label lab2;  // "Insulator" (not added to the panel)
	private Label lab3;  // "Relative \u03bc"
	private Label lab4;  // "Frequency = ..."
	private Label lab5;  // "Strip thickness"
	private Label lab6;  // "Inner radius a"
	private Label lab7;  // "Metal"
	private Label ulab1; //"[mm]" for lab1
	private Label ulab2; // "[mm] for lab2" (not added to the panel)
	private Label ulab3; // "[mm] for lab3"
	private Label ulab4; // "[Hz] for lab4"
	private Label ulab5; //"[S/m] for text7
	private Label ulab6; //"[S/m] for text8
	
	public TextField text1; //b
	public TextField text2;
	public TextField text3; //Dielectric constant
	public TextField text4; //Frequency
	public TextField text5; //Shield radius
	public TextField text6; //Inner radius
	public TextField text7; //Insulator conductivity
	public TextField text8; //Metal conductivity
	
	public Scrollbar slider1; //b slider
	public Scrollbar slider2; //f slider
	public Scrollbar slider3; //inner radius slider
	public Scrollbar slider5; //b' slider
	public CheckboxGroup cgrp;
	public Checkbox cmm, cmils; // unit switch in cgrp
	public Button b1;  // "Range " button for b slider
	public Button b2;  // "Range " button for f slider
	public Button b3;  // "Range " button for inner radius slider
	public Button b5;
	public Button bupdate;
	public Button binstr;
	
	public NewGuideInputPanel(NewGuide_State state){
		setLayout(null);
		setBackground(bgcolor);
		this.state=state;

		if(MaestroG.useBiggerFont){
			labfont=state.sanSerifFont.deriveFont(14F); //LabelFont.
			normalfont=state.sanSerifFont.deriveFont(14F);
			smallfont=state.sanSerifFont.deriveFont(12F);
		}
		else{
			labfont=state.sanSerifFont.deriveFont(12F); //LabelFont.
			normalfont=state.sanSerifFont.deriveFont(12F);
			smallfont=state.sanSerifFont.deriveFont(10F);
		}
		setFont(normalfont); //All text will be in normalfont; "U" is the widest letter so consider this during your layout.

		//Main "Input" label:
		titlelabel=new Label("Input",Label.CENTER); 
		if(MaestroG.useBiggerFont){
			titlelabel.setFont(state.sanSerifFont.deriveFont(Font.BOLD,18F));
		}
		else{
			titlelabel.setFont(state.sanSerifFont.deriveFont(Font.BOLD,16F));
		}

		//Parameter description labels:
		lab1=new Label("Shield radius b =  ",Label.RIGHT); //b shield radius
		lab2=new Label("Insulator ",Label.LEFT);
		lab2.setFont(labfont);
		lab3=new Label("Relative \u03bc = ",Label.RIGHT);
		lab3.setFont(labfont);
		lab4=new Label("Frequency   f  =  ",Label.RIGHT);
		lab5=new Label("Strip thickness t  =  ",Label.RIGHT);
		lab6=new Label("Inner radius a  =  ",Label.RIGHT);
		lab7=new Label("Metal",Label.RIGHT);

		//TextField parameter editing fields:
		text1=new TextField(""+state.a,8);//Shield radius.
		text3=new TextField(""+state.epsilon_r,8); //Dielectric constant of the insulator.
		text4=new TextField(""+state.frequency,8); //Frequency.
		text5=new TextField(""+state.b,8); //Conductor diameter.
		text6=new TextField(""+state.w,8); //Inner radius.
		text7=new TextField(""+state.sigma2,8); //Conductivity of insulator.
		DecimalFormat dec = new DecimalFormat("0.###E0");
		text8=new TextField(""+dec.format(state.sigma_metal),8); //Conductivity of metal.
		text1.setFont(labfont);
		text3.setFont(labfont);
		text4.setFont(labfont);
		text5.setFont(labfont);
		text6.setFont(labfont);
		text7.setFont(labfont);
		text8.setFont(labfont);

		//Unit labels:
		ulab1=new Label(" [ mm ]",Label.LEFT);
		ulab2=new Label(" [ mm ]",Label.LEFT);
		ulab3=new Label(" [ mm ]",Label.LEFT);
		ulab4=new Label(" [ Hz ]",Label.LEFT);
		ulab5=new Label(" [ S/m ]",Label.LEFT);
		ulab6=new Label(" [ S/m ]",Label.LEFT);

		//Scrollbars:
		slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
		slider2=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
		slider3=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
		slider5=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
		//Install scrollbar values:
		slider1.setBackground(Color.white);
		slider2.setBackground(Color.white);
		slider3.setBackground(Color.white);
		slider5.setBackground(Color.white);
		slider1.setValue((int)((state.a-state.a_minimum)*ScrollMax/(state.a_maximum-state.a_minimum)));
		slider2.setValue((int)((state.frequency-state.frequency_minimum)*ScrollMax/(state.frequency_maximum-state.frequency_minimum)));
		slider3.setValue((int)((state.w-state.w_minimum)*ScrollMax/(state.w_maximum-state.w_minimum)));
		slider5.setValue((int)((state.b-state.b_minimum)*ScrollMax/(state.b_maximum-state.b_minimum)));

		//Range buttons:
		FontMetrics fmSmall=getFontMetrics(smallfont);
		int buttonWidth=fmSmall.stringWidth("XRangeX");
		b1 = new Button("Range");
		b2 = new Button("Range");
		b3 = new Button("Range");
		b5 = new Button("Range");
		bupdate=new Button("Update");
		b1.setBackground(Color.white);
		b2.setBackground(Color.white);
		b3.setBackground(Color.white);
		b5.setBackground(Color.white);
		bupdate.setBackground(Color.white);

		binstr=new Button("Instructions");
		binstr.setBackground(Color.white);
		add(binstr);
		int buttonx=175, buttony=10, buttonwide=100, buttonheight=22;
		binstr.setBounds(buttonx, buttony, buttonwide, buttonheight);
		Panel pin=new Panel(); pin.setBackground(Color.black);
		add(pin);
		pin.setBounds(buttonx-1, buttony-1, buttonwide+2, buttonheight+2); 
				
		
		cgrp=new CheckboxGroup();
		cmm=new Checkbox("mm",cgrp,true);
		cmils=new Checkbox("mils",cgrp,false);
		add(cmm); cmm.setBounds(70,10,48,22);
		add(cmils); cmils.setBounds(118,10,52,22);

		add(titlelabel);
		add(lab1);//lab1 = b shield radius label		
		add(lab3);//lab3 = Relative \u03bc = 
		add(lab4);//lab4 = Frequency label 
		add(lab6);//lab6 = Inner radius a  =  
		add(lab7);//lab7 = "Metal"
		add(text1);//text1 = textfield for shield radius

		
		add(text3);//text3 = Dielectric constant of the insulator
		add(text4);//text4 = frequency 

		add(text6);//text6 = textfield for inner radius
		add(text7);//text7 = textfield for conductivity of insulator
		add(text8);//text8 = textfield for conductivity of metal
		add(ulab4);//ulab4 = "[Hz]" units for frequency label
		add(ulab5);//ulab5 = "[S/m]" units for conductivity of insulator;
		add(ulab6);//ulab6 = "[S/m]" units for conductivity of conductors;
		add(slider1);//slider1 = scroll bar for shield radius
		add(slider2);//slider2 = scroll bar for frequency 

		add(slider3);//slider3 = scroll bar for inner radius
		add(b1);//b1 =  button for shield radius
		add(b2);//b2 =  button for frequency 
		add(b3);//b3 =  button for inner radius
		add(bupdate);//bupdate =  button to update textfields

		
		//Define locations of labels etc using setBounds(x_top_left, y_top_left, x_side, y_side)
			
		titlelabel.setBounds(15,10,50,18+0);	
		int vPosInit=50, vHeight=15, vPos=vPosInit, y_wide=vPos+18; 
		lab6.setBounds(20,y_wide-vHeight-10,150,vHeight);		//inner radius label
		text6.setBounds(170,y_wide-vHeight-10,80,vHeight+3);	//textfield for inner radius
		slider3.setBounds(80,y_wide,196,vHeight);			//scroll bar for inner radius slider 3
		Panel ps1=new Panel(); ps1.setBackground(Color.cyan);
		add(ps1); ps1.setBounds(79,y_wide-1,198,vHeight+2); //light blue background for slider 3
		Panel ps2=new Panel(); ps2.setBackground(Color.black);
		add(ps2); ps2.setBounds(78,y_wide-2,200,vHeight+4); //black frame for light blue slider 3
		b3.setBounds(15,y_wide-2,buttonWidth,20);			//inner radius Range button
		Panel p3=new Panel(); p3.setBackground(Color.black);
		add(p3); p3.setBounds(14,y_wide-3,buttonWidth+2,22);//black frame for inner radius range button
	
		int y_sub=y_wide+56;									//starting y position
		lab1.setBounds(20,y_sub-vHeight-10,150,vHeight);	//shield radius label
		text1.setBounds(170,y_sub-vHeight-10,80,vHeight+3);	//textfield for a
		slider1.setBounds(80,y_sub,196,vHeight);			//scroll bar for shield radius a
		Panel ps9=new Panel(); ps9.setBackground(Color.cyan);
		add(ps9); ps9.setBounds(79,y_sub-1,198,vHeight+2);	//light blue background for slider 1	
		Panel ps10=new Panel(); ps10.setBackground(Color.black);
		add(ps10); ps10.setBounds(78,y_sub-2,200,vHeight+4); //black frame for light blue slider 1
		b1.setBounds(15,y_sub-2,buttonWidth,20);		//a Range button
		Panel p1=new Panel(); p1.setBackground(Color.black);
		add(p1); p1.setBounds(14,y_sub-3,buttonWidth+2,22);	//black frame for a range button
		
		int y_frequency=y_sub+56;							//starting y position
		lab4.setBounds(20,y_frequency-vHeight-10,150,vHeight);	//frequency label
		text4.setBounds(170,y_frequency-vHeight-10,80,vHeight+3);//textfield for freq.
		ulab4.setBounds(247,y_frequency-vHeight-10,40,vHeight);	//units for frquency label   
		slider2.setBounds(80,y_frequency,196,vHeight);		//scroll bar for frequency 
		Panel ps5=new Panel(); ps5.setBackground(Color.cyan);
		add(ps5); ps5.setBounds(79,y_frequency-1,198,vHeight+2); //light blue background for slider 2		
		Panel ps6=new Panel(); ps6.setBackground(Color.black);
		add(ps6); ps6.setBounds(78,y_frequency-2,200,vHeight+4); //black frame for light blue slider 2
		b2.setBounds(15,y_frequency-2,buttonWidth,20); //frequency Range button
		Panel p2=new Panel(); p2.setBackground(Color.black);
		add(p2); p2.setBounds(14,y_frequency-3,buttonWidth+2,22); //black frame for frquency range button
		
		int y_material=y_frequency+44;						//starting y position
		text3.setBounds(20,y_material,70,vHeight+3);		//dielectric constant of the insulator
		text7.setBounds(105,y_material,80,vHeight+3);		//textfield for conductivity of insulator
		text8.setBounds(200,y_material,80,vHeight+3);		//textfield for conductivity of metal conductors
		ulab5.setBounds(133,y_material-18,50,vHeight);	//units label [S/m] above text7
		ulab6.setBounds(230,y_material-18,50,vHeight);	//units label [S/m] above text8		
		
		int y_update=y_material+31;							//starting y position for bupdate button
		bupdate.setBounds(20,y_update,260,20);			//bupdate button
		Panel ps7=new Panel(); ps7.setBackground(Color.cyan);		
		add(ps7); ps7.setBounds(19,y_update-1,262,22);		//light blue frame for update button
		Panel ps8=new Panel(); ps8.setBackground(Color.black);
		add(ps8); ps8.setBounds(18,y_update-2,264,24);		//black frame for the blue frame
		
		bupdate.addActionListener(this);
		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		slider3.addAdjustmentListener(this);
		cmm.addItemListener(this);
		cmils.addItemListener(this);
		
	}

	public void itemStateChanged(ItemEvent evt) {
		if (evt.getSource()==cmm || evt.getSource()==cmils) {
			state.IsMilsOn=cmils.getState();
			if (state.IsMilsOn) {
				text1.setText(""+MaestroA.rounder(state.a_mil,7));
				text6.setText(""+MaestroA.rounder(state.w_mil,7));
			}
			else {
				text1.setText(""+MaestroA.rounder(state.a,7));
				text6.setText(""+MaestroA.rounder(state.w,7));
			}
			state.ignition();
			repaint();
		}
	}

	public void paint(Graphics g){
		Graphics2D g2D=(Graphics2D)g; //Enables setRenderingHints, for preventing aliasing.
		g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0,0,getSize().width-1,getSize().height-1); //Clear canvas.
		g.setColor(bgcolor.darker()); //Bottom & right frame sides.
		g.fillRect(0,getSize().height-2,getSize().width,2); //Bottom frame side.
		g.fillRect(getSize().width-2,0,2,getSize().height); //Right frame side.
		g.setColor(bgcolor.brighter()); //Top & left frame sides (highlighted ones).
		g.fillRect(0,0,2,getSize().height-1); //Left frame side.
		g.fillRect(0,0,getSize().width-2,2); //Top frame side.
		int vPosInit=30, dvPos=2, vHeight=20, vPos=vPosInit+9*vHeight+8*dvPos;
		//Key: \u03b5 = epsilon; \u03bd = nu; \u03b8 = theta; \u03c1 = rho;
		//     \u00b5 = mu; \u03c0 = pi; \u00b0 = degrees; \u03c6 = phi;
		//     \u03c3 = sigma; \u03a9 = Ohms; \u221e = infinity;
		g.setColor(Color.red);
		if(MaestroG.useBiggerFont)g.setFont(state.serifFont.deriveFont(16F));
		else g.setFont(state.serifFont.deriveFont(14F));
		g.drawString("\u03b5",  32,vPos-10);
		g.drawString("\u03c3", 115,vPos-10); //"\u03c3"
		g.drawString("\u03c3", 202,vPos-10); //"\u03c3"
		if(MaestroG.useBiggerFont)g.setFont(state.sanSerifFont.deriveFont(16F));
		else g.setFont(state.sanSerifFont.deriveFont(14F));
		MaestroG.subscripter("","r","",g, 14,40,vPos-10);
		MaestroG.subscripter("","c","",g,14,210,vPos-10);

		if(MaestroG.useBiggerFont)g.setFont(state.sanSerifFont.deriveFont(14F));
		else g.setFont(state.sanSerifFont.deriveFont(12F));
		g.setColor(Color.black);
		if(state.IsMilsOn){
			g.drawString("[mils]",252,54);
			g.drawString("[mils]",252,110);
			}
		else {
			g.drawString("[mm]",252,54);
			g.drawString("[mm]",252,110);
			}
	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource()==bupdate) {
			if(state.IsMilsOn==false){
			//Check user has entered a within range.
			try{
			
				if(Double.valueOf(text1.getText())<=state.a_maximum 
						&& Double.valueOf(text1.getText())>=state.a_minimum && Double.valueOf(text1.getText())>=state.w){
					state.a=Double.valueOf(text1.getText());
					slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
				}
				
				else if(Double.valueOf(text1.getText())>state.a_maximum){
						state.a=state.a_maximum;
						text1.setText(""+state.a_maximum);
						slider1.setValue(ScrollMax);
				}		
				else if(Double.valueOf(text1.getText())<state.a_minimum){
					state.a=state.a_minimum;
					text1.setText(""+state.a_minimum);
					slider1.setValue(0);
				}		
				else if(Double.valueOf(text1.getText())<state.w){
					state.a=state.w;
					text1.setText(""+state.a);
					slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
					}
				}//end try(a)

			catch(NumberFormatException e){
				text1.setText(""+state.a); //Keeps a if the input is not a number.
			}
			
			try{
			if(Double.valueOf(text6.getText())<=state.w_maximum
					&& Double.valueOf(text6.getText())>=state.w_minimum && Double.valueOf(text6.getText())<=state.a){
				state.w=Double.valueOf(text6.getText());
				slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));	
			}
			else if(Double.valueOf(text6.getText())>state.w_maximum){
				state.w=state.w_maximum;
				text6.setText(""+state.w_maximum);
				slider3.setValue(ScrollMax);
			}		
			else if(Double.valueOf(text6.getText())<state.w_minimum){
					state.w=state.w_minimum;
					text6.setText(""+state.w_minimum);
					slider3.setValue(0);
				}
			else if(Double.valueOf(text6.getText())>state.a){
				state.w=state.a;
				text6.setText(""+state.w);
				slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));
			}

			}//end try(w)

			catch(NumberFormatException e){
			text6.setText(""+state.w); //Keeps w if the input is not a number.
			}
			
		
			}
			//______________________Begin MILS on if statement
			else {
				try{				
					if(Double.valueOf(text1.getText())<=state.a_mil_maximum 
							&& Double.valueOf(text1.getText())>=state.a_mil_minimum && Double.valueOf(text1.getText())>=state.w_mil){
						state.a_mil=Double.valueOf(text1.getText());
						slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
					}
					
					else if(Double.valueOf(text1.getText())>state.a_mil_maximum){
							state.a_mil=state.a_mil_maximum;
							text1.setText(""+state.a_mil_maximum);
							slider1.setValue(ScrollMax);
					}		
					else if(Double.valueOf(text1.getText())<state.a_mil_minimum){
						state.a_mil=state.a_mil_minimum;
						text1.setText(""+state.a_mil_minimum);
						slider1.setValue(0);
					}		
					else if(Double.valueOf(text1.getText())<state.w_mil){
						state.a_mil=state.w_mil;
						text1.setText(""+state.a_mil);
						slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
						}
					}//end try(a_mil)

				catch(NumberFormatException e){
					text1.setText(""+state.a_mil); //Keeps a_mil if the input is not a number.
				}

				try{
				if(Double.valueOf(text6.getText())<=state.w_mil_maximum
						&& Double.valueOf(text6.getText())>=state.w_mil_minimum && Double.valueOf(text6.getText())<=state.a_mil){
					state.w_mil=Double.valueOf(text6.getText());
					slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));	
				}
				else if(Double.valueOf(text6.getText())>state.w_mil_maximum){
					state.w_mil=state.w_mil_maximum;
					text6.setText(""+state.w_mil_maximum);
					slider3.setValue(ScrollMax);
				}		
				else if(Double.valueOf(text6.getText())<state.w_mil_minimum){
						state.w_mil=state.w_mil_minimum;
						text6.setText(""+state.w_mil_minimum);
						slider3.setValue(0);
					}
				else if(Double.valueOf(text6.getText())>state.a_mil){
					state.w_mil=state.a_mil;
					text6.setText(""+state.w_mil);
					slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));
				}

				}//end try(w_mil)

				catch(NumberFormatException e){
				text6.setText(""+state.w_mil); //Keeps w_mil if the input is not a number.
				}

			}

			//_______________________End MILS on if statement
			
			
			//Check user has not entered epsilon_r<1.
			try{
				if(Double.valueOf(text3.getText())>=1){
					state.epsilon_r=Double.valueOf(text3.getText());
				}
				else{
					state.epsilon_r=1;
					text3.setText(""+state.epsilon_r); //Set to one if the number entered is less than that.
				}
			}
			catch(NumberFormatException e){
				state.epsilon_r=1; //Sets back to one if the input is not a number, ie. 123"s".
			}

			//Check user has not entered sigma2<0.
			try{
				if(Double.valueOf(text7.getText())>=0){
					state.sigma2=Double.valueOf(text7.getText());
				}
				else{
					state.sigma2=0;
					text7.setText(""+state.sigma2); //When negative, insulator --> air; i.e. sigma2=0.
				}
			}
			catch(NumberFormatException e){
				state.sigma2=0.0; //Sets back to zero if the input is not a number, ie. 123"s".
			}

			//Check user has not entered sigma_metal<0.
			try{
				if(Double.valueOf(text8.getText())>=0){
					state.sigma_metal=Double.valueOf(text8.getText()); //For user to enter the conductivity of the metal.
					state.rho_metal=1/state.sigma_metal;
				}
				else{
					state.sigma_metal=1e-99;
					state.rho_metal=1/state.sigma_metal; //When negative, the metal conductivity is set to nearly zero.
				}
			}
			catch(NumberFormatException e){
				text8.setText(new DecimalFormat("0.###E0").format(state.sigma_metal)); //Keeps the metal if the input is not a number, ie. 123"s".
			}

			//Check user has entered frequency within range.
			try{
				if(Double.valueOf(text4.getText())<=state.frequency_maximum 
						&& Double.valueOf(text4.getText())>=state.frequency_minimum){
					state.frequency=Double.valueOf(text4.getText());
					slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
				}
				else {
					if (Double.valueOf(text4.getText())>state.frequency_maximum) {
						state.frequency=state.frequency_maximum;
						text4.setText(""+state.frequency_maximum);
						slider2.setValue(ScrollMax);
					}
					else if (Double.valueOf(text4.getText())<state.frequency_minimum){
						state.frequency=state.frequency_minimum;
						text4.setText(""+state.frequency_minimum);
						slider2.setValue(0);
					}
				}
			}
			catch(NumberFormatException e){
				text4.setText(""+state.frequency); //Keeps the frequency if the input is not a number, ie. 123"s".
			}		

		}
		state.ignition();	
	}

	public void adjustmentValueChanged(AdjustmentEvent evt) {
		if(evt.getSource()==slider2){
			
			if(slider2.getValue()>=ScrollMax){
				state.frequency=state.frequency_maximum;
				slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
			}
			else
				state.frequency=state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider2.getValue()/ScrollMax;
				text4.setText(""+state.frequency);
				state.ignition();
		}
		else if(evt.getSource()==slider1){

			if(state.IsMilsOn==false){
			
										
					if(slider1.getValue()>=ScrollMax){
						state.a=state.a_maximum;
						slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
					}
					else
						state.a=state.a_minimum+(state.a_maximum-state.a_minimum)*slider1.getValue()/ScrollMax;
						text1.setText(""+MaestroA.rounder(state.a,7));
						state.ignition();
						if(state.a<=state.w){
							state.a=state.w;
							slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
							text1.setText(""+MaestroA.rounder(state.a,7));
							state.ignition();					
						}
					
				}		
			//__________________________Begin MILS on else statement		
			else {
					if(slider1.getValue()>=ScrollMax){
						state.a_mil=state.a_mil_maximum;
						slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
					}
					else
						state.a_mil=state.a_mil_minimum+(state.a_mil_maximum-state.a_mil_minimum)*slider1.getValue()/ScrollMax;
						text1.setText(""+MaestroA.rounder(state.a_mil,7));
						state.ignition();
						if(state.a_mil<=state.w_mil){
							state.a_mil=state.w_mil;
							slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
							text1.setText(""+MaestroA.rounder(state.a_mil,7));
							state.ignition();					
						}
					
				}	
			//__________________________End MILS on else statement	
		}
		else if (evt.getSource()==slider3) {

			if(state.IsMilsOn==false){
			
			
					if(slider3.getValue()>=ScrollMax){
						state.w=state.w_maximum;
						slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));
					}		
					else
						state.w=state.w_minimum+(state.w_maximum-state.w_minimum)*slider3.getValue()/ScrollMax;
						text6.setText(""+MaestroA.rounder(state.w,7));
						state.ignition();
						if(state.w>state.a){
							state.w=state.a;
							slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));	
							text6.setText(""+MaestroA.rounder(state.w,7));
							state.ignition();					
						}
					
				}//End update for non-MILS mode
				//Begin update for MILS mode
			else {
								
					
					if(slider3.getValue()>=ScrollMax){
						state.w_mil=state.w_mil_maximum;
						slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));
					}		
					else
						state.w_mil=state.w_mil_minimum+(state.w_mil_maximum-state.w_mil_minimum)*slider3.getValue()/ScrollMax;
						text6.setText(""+MaestroA.rounder(state.w_mil,7));
						state.ignition();
						if(state.w_mil>state.a_mil){
							state.w_mil=state.a_mil;
							slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));	
							text6.setText(""+MaestroA.rounder(state.w_mil,7));
							state.ignition();					
						}
				
				
				//End Update for MILS mode								
					}
			
		}
				
		
		}
}
