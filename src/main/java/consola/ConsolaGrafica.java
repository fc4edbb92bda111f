/*
 * Swing applet console that shows the robots' latest snapshot and lets the user pick one robot to
 * monitor, then send it a new goal, position or leader over CORBA, load a new scenario and switch
 * the broadcast channel. The constructor takes the name-service host, port and IIOP port from its
 * arguments and starts a thread running run(). That thread builds the ConsolaInt_impl servant,
 * assembles the ORB arguments and hands both to ConsolaCORBA, while the constructor goes on to
 * build a fixed-pixel layout. The servant's receiving thread calls actualizar() after each
 * snapshot, which refreshes the labels and repaints DrawingPanel. Every robot command re-resolves
 * the IOR stored by ActualizarRobotMonitorizado and narrows it to RobotSeguidorInt.
 */
package consola;

import corba.instantanea.EstadoRobotD;
import corba.khepera.robot.PosicionD;
import corba.robot.RobotSeguidorInt;
import corba.robot.RobotSeguidorIntHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import khepera.escenario.Escenario;

/**
 * GUI del robot. Se ejecuta como application Java normal
 * Lanza dos threads:
 *   
 *   1 - Monitoriza continuamente la camara para recibir las instantaneas de 
 *       estado de los robots
 *   
 *   2 - Recibe los comandos desde la interfaz Swing
 * 
 * Asimismo se suscribe a la camara como observador para lo cual crea un 
 * objeto CORBA de la interfaz ConsolaInt.idl
 * 
 */
public class ConsolaGrafica extends JApplet implements Runnable {
	
	private static final long serialVersionUID = 1L;

// Por CORBA 	
// Hay que actuar sobre el servidor	
	org.omg.CORBA.Object obj = null;
	
	/**
	 * Shared by the applet and its inner DrawingPanel and assigned only in run(), so it is null
	 * until that thread starts; paint and ActualizarObjetivoRobot return early in that case.
	 */
	static ConsolaInt_impl consolaImpl;
	static ConsolaCORBA consolaCORBA;

	/**
	 * -1 means no robot is monitored. ActualizarPosicion refuses to act while it is -1, and
	 * ActualizarEtiqueta resets it to -1 when the robot drops out of the snapshot.
	 */
	int IDRobotMonitorizado = -1;
	/**
	 * Kept as a string and turned back into an object reference on every command, so each command
	 * resolves it again.
	 */
	String IORRobotMonitorizado = null;
	int indexRobotMonitorizado = -1;
	
	EscenarioGrafico eg = null;
	
	/**
	 * Width shared by the header panel and the drawing panel so both line up.
	 */
	int anchoApplet = 860;
	int altoApplet = 820;
	
    /**
     * Defaults, overridden first by command-line arguments in the constructor and then by applet
     * parameters in run().
     */
    String m_nshost = "localhost";
    String m_nsport = "900";
    String m_iiopport = "1180";
	
	private JTextField E_X;
	private JTextField E_Y;
	private JTextField E_OAX;
	private JTextField E_OAY;
	private JTextField E_mon;
	private JTextField E_Seg;
	private JTextField E_EscenBar;
	 
	private JLabel E_status;
	private JLabel L_PosAct;
	private JLabel L_ObjDist;
	
	private JPanel panel1;
	private JRadioButton rdbtnJms;
	final JFileChooser fc = new JFileChooser();
	   
	
// ------------- Funciones para conectarse con el objeto CORBA	--------------
//	
	public synchronized void ActualizaCanalDifusion() {
		if (rdbtnJms.isSelected()){
			rdbtnJms.setText("Usando JMS");
			consolaImpl.setDifusionJMS(true);
		}
		else{
			rdbtnJms.setText("Usando UDP");
			consolaImpl.setDifusionJMS(false);
		}
	}
	
    /**
     * Any failure to resolve the stored IOR, narrow it or make the remote call is caught and shown
     * in the status label and on stderr, and the robot keeps its old goal.
     */
    public synchronized void ActualizarObjetivo(PosicionD objetivo) {
            try {
            	obj = consolaImpl.orb.string_to_object(IORRobotMonitorizado);
                RobotSeguidorInt rs = RobotSeguidorIntHelper.narrow(obj);
                rs.ModificarObjetivo(objetivo);
            } catch(Exception e) {
                E_status.setText("Error: imposible cambiar objetivo a robot: " + IDRobotMonitorizado);
                System.err.println("CONSOLA: Error: imposible cambiar objetivo a robot: " + IDRobotMonitorizado);
           }
    }	
	
    /**
     * Asks the monitored robot to follow robot id, but only if id is present in the current
     * snapshot and is not the monitored robot itself. If no snapshot has arrived yet, the list is
     * null and the exception reaches the Seguir handler, which reports it as an invalid robot.
     */
    public synchronized void ActualizarObjetivoRobot(int id) {
    	EstadoRobotD sr = null;
    	boolean liderEncontrado = false;
    	
		if (consolaImpl == null)
			return;
		
		ArrayList<EstadoRobotD> listaRobots = consolaImpl.getInstantanea();
			
		/* Chequea si el id del controlador es la de alguno de los robots */
		for (EstadoRobotD estRobot : listaRobots) {
			if (estRobot.id == id) {
				liderEncontrado = true;
				sr = estRobot;
				break;
			}
		}
		/* Si el robot controlador es valido cambia el lider del robot monitorizado */
		if (liderEncontrado == true && sr.id != IDRobotMonitorizado){
			try {
				obj = consolaImpl.orb.string_to_object(IORRobotMonitorizado);
                RobotSeguidorInt rs = RobotSeguidorIntHelper.narrow(obj);
                rs.ModificarLider(id);
                E_status.setText("Nuevo Lider de: "+IDRobotMonitorizado +" -> "+id);
                System.out.println("Nuevo Lider de: "+IDRobotMonitorizado +" -> "+id);
           } catch(Exception e) {
                E_status.setText("Error: imposible cambiar lider a: " + IDRobotMonitorizado);
                System.err.println("CONSOLA: Error: imposible cambiar lider a: " + IDRobotMonitorizado);
           }			
		} else{
            E_status.setText("Error: imposible cambiar lider a: " + IDRobotMonitorizado);
            System.err.println("CONSOLA: Error: lider invalido -> " + id);
		}
    }
    
	
    /**
     * Not synchronized, unlike the other commands. Only the -1 check guards it, so a robot that
     * has left the snapshot but is still selected is contacted through its last known IOR.
     */
    public void ActualizarPosicion(PosicionD posicion) {   	
    	if(IDRobotMonitorizado != -1) {
    		try {
    			obj = consolaImpl.orb.string_to_object(IORRobotMonitorizado);
    			RobotSeguidorInt rs = RobotSeguidorIntHelper.narrow(obj);
    			rs.ModificarPosicion(posicion);
    		} catch(Exception e) {
                E_status.setText("Error: imposible cambiar posicion a robot: " + IDRobotMonitorizado);
                System.err.println("CONSOLA: Error: imposible cambiar posicion a robot: " + IDRobotMonitorizado);
    		}
    	} else {
            E_status.setText("Error: seleccione antes monitorizar un robot.");
    	}
    }

//------------- Botones -----------------
    
    // Monitoriza el robot con id = id. A partir de aquí se dibujan los datos de ese robot
    
    public synchronized void ActualizarRobotMonitorizado(int id) {	
    	EstadoRobotD sr = null;
    	boolean encontrado = false;    	
    	
		ArrayList<EstadoRobotD> listaRobots = consolaImpl.getInstantanea();
		
    	for(int i =0;i<listaRobots.size();i++) {
           	sr = listaRobots.get(i);
            if(sr.id == id) {
                encontrado =true;
                indexRobotMonitorizado = i;
                IDRobotMonitorizado = id;
                IORRobotMonitorizado = sr.IORrob;
                break;
            }        		
    	}

    	if(!encontrado) {
            E_status.setText("Error: Robot a monitorizar invalido-> " + id);
            System.err.println("CONSOLA: Error: Robot a monitorizar invalido-> " + id);
    	}
    }

    /**
     * Called from the broadcast thread through actualizar(). It shows the monitored robot's
     * rounded centre and its rounded Euclidean distance to its goal. For example, centre (10,20)
     * and goal (13,24) give "(10,20)" and sqrt(9+16) = 5.
     */
    public void ActualizarEtiqueta() {
    	int id,flag=0;
   	    EstadoRobotD er1;

    	// Si se ha encontrado el robot a monitorizar, se muestran sus datos
   	    id=IDRobotMonitorizado;

		ArrayList<EstadoRobotD> listaRobots = consolaImpl.getInstantanea();	   	    
   	    
   	    for(int i =0;i<listaRobots.size();i++) {
   	        er1= listaRobots.get(i);
	    	if(er1.id==id) {
	            flag=1;
    		    String posicion = "("+Math.round(er1.puntrob.centro.x)+","+Math.round(er1.puntrob.centro.y)+")";
    		    L_PosAct.setText(posicion);
	            posicion = ""+Math.round((Math.sqrt(Math.pow(er1.posObj.x-er1.puntrob.centro.x,2)+Math.pow(er1.posObj.y-er1.puntrob.centro.y,2))));
    		    L_ObjDist.setText(posicion);
	    	}
    	}
   	    
    	// When the monitored robot is not in the snapshot, the labels are cleared and the
    	// selection is dropped. This also disables position commands and the highlight in
    	// DrawingPanel.
    	if(flag==0) {
    		L_PosAct.setText("");
    		L_ObjDist.setText("");
    		IDRobotMonitorizado=-1;
    	}	    
    }



	/**
	 * Loads the file into the servant's local scenario first and then pushes it to the camera as
	 * an EscenarioD. If the camera call fails, the local scenario has already been replaced.
	 */
	public void ActualizarEscenario(String ruta) {
		try {
			consolaImpl.escenario = new Escenario(ruta);
			consolaImpl.camara.ModificarEscenario(consolaImpl.escenario.toEscenarioD()); 	    
		}catch (FileNotFoundException ex) {
            E_status.setText("Error: fichero de escenario no encontrado en directorio de trabajo");
            System.err.println("CONSOLA: Error: fichero de escenario no encontrado en directorio de trabajo");
		}catch (Exception ex) {
            E_status.setText("Error: escenario incorrecto o imposible contactar con la camara para cambiar el escenario");
            System.err.println("CONSOLA: Error: escenario incorrecto o imposible contactar con la camara para cambiar el escenario");
            ex.printStackTrace();
		}
	}
	
       
    /**
     * No-argument form used when the class is loaded as an applet; all connection settings keep
     * their defaults.
     */
    public ConsolaGrafica() {
    	this(null);
    }
    
    /**
     * Arguments are positional: name-service host, name-service port, IIOP port. Missing ones keep
     * their defaults.
     */
    public ConsolaGrafica(String args[]) {
        
    	if(args != null) {
    		if(args.length>0) {
                m_nshost = args[0];
    		}
    		if(args.length>1) {
                m_nsport = args[1];
    		}
    		if(args.length>2) {
                m_iiopport = args[2];
    		}
    	}
    	
    	Thread hiloCorba = new Thread(this,"HiloCorba");
    	// Waits one second before starting the CORBA thread. run() then reads the fields set above
    	// and builds the servant that the GUI relies on.
    	try{Thread.sleep(1000);}catch(InterruptedException e){}
    	hiloCorba.start();
    	fc.setCurrentDirectory(new File(System.getProperty("user.dir")));
    	getContentPane().setBackground(Color.LIGHT_GRAY);
    	getContentPane().setEnabled(false);
    	
    	getContentPane().setSize(100, 100);
    	// With no layout manager, each component's place comes only from its setBounds call in
    	// pixels. The drawing panel starts at y = 91, right below the 91-pixel header.
    	getContentPane().setLayout(null);
    		
    	panel1 = new DrawingPanel();
    	panel1.setBorder(new LineBorder(new Color(0, 0, 0)));
    	panel1.setBackground(new Color(255, 255, 204));
    	panel1.setBounds(0, 91, anchoApplet, 706);
    	getContentPane().add(panel1);
    	
    	JPanel panel2 = new JPanel();
    	panel2.setBackground(new Color(255, 255, 153));
    	panel2.setBorder(new LineBorder(new Color(0, 0, 0)));
    	panel2.setBounds(0, 0, anchoApplet, 91);
    	getContentPane().add(panel2);
    	panel2.setLayout(null);
 	
    	JButton B_Salir = new JButton("Salir");
    	B_Salir.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) {System.exit(0);}
    	});
    	B_Salir.setBounds(756, 65, 74, 16);
    	panel2.add(B_Salir);

    	E_status = new JLabel(" Status:");
    	E_status.setBorder(new LineBorder(new Color(0, 0, 0)));
    	E_status.setBounds(10, 65, 616, 16);
    	panel2.add(E_status);

    	JButton B_mon = new JButton("Monitorizar");
    	// A non-numeric id fails parseInt and is reported here; a numeric id that matches no robot
    	// is reported inside ActualizarRobotMonitorizado.
    	B_mon.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) {
    	    		//Cuando se hace click en monitorizar
    	    		String s = E_mon.getText();
    	    		try{
    	    			int id = Integer.parseInt(s);
    	    			ActualizarRobotMonitorizado(id);
    	    		}catch(Exception ex) {
    	                E_status.setText("Error: robot monitorizado invalido");
    	                System.err.println("CONSOLA Error: robot monitorizado invalido");
    	    		}
    		}
    	});
    	B_mon.setBounds(10, 11, 101, 23);
    	panel2.add(B_mon);
    	
    	JButton B_seg = new JButton("Seguir");
    	// Same parsing as Monitorizar. Leader validation and its messages happen inside
    	// ActualizarObjetivoRobot.
    	B_seg.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) { 
    			//Cuando se hace click en seguir
        		String s = E_Seg.getText();
        		try{
        			int id = Integer.parseInt(s);
        			ActualizarObjetivoRobot(id);
        		}catch(Exception ex) {
                    E_status.setText("Error: robot a seguir invalido");
                    System.err.println("CONSOLA Error: robot a seguir invalido");
        		}
    		}
    	});
    	B_seg.setBounds(10, 35, 101, 23);
    	panel2.add(B_seg);

    	JButton B_Escen = new JButton("Cambiar Escenario");
    	// Only an approved dialog changes the scenario. The chosen path is shown in the text field
    	// and then read back from it.
    	B_Escen.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) { 
    			
    			int opt = fc.showDialog(panel1.getParent(), "Cambiar escenario");
				if (opt == JFileChooser.APPROVE_OPTION){
				    E_EscenBar.setText(fc.getSelectedFile().getAbsolutePath());
		    		String s = E_EscenBar.getText();    		
		    		ActualizarEscenario(s);
				}    			
    		}
    	});
    	B_Escen.setBounds(169, 11, 284, 23);
    	panel2.add(B_Escen);

    	JButton B_ObjAL = new JButton("Cambiar Objetivo");
    	// Both coordinates must parse as floats, otherwise no goal is sent. ActualizarObjetivo
    	// contacts whichever robot is currently monitored.
    	B_ObjAL.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) { 
    			//Cuando se hace click en objetivo
        		String s = E_OAX.getText();
        		String s2 = E_OAY.getText();
        		try{
        			float nxo = Float.parseFloat(s);
        			float nyo = Float.parseFloat(s2);
        			ActualizarObjetivo(new PosicionD(nxo,nyo));
        		}catch(Exception ex) {
                    E_status.setText("Error: Objetivo invalido");
                    System.err.println("CONSOLA Error: Objetivo invalido");
        		}
    		}
    	});
    	B_ObjAL.setBounds(476, 35, 138, 23);
    	panel2.add(B_ObjAL);
    
    	JButton B_CamPos = new JButton("Cambiar Posici\u00f3n");
    	B_CamPos.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) { 
    			//Cuando se hace click en posición
        		String s = E_X.getText();
        		String s2 = E_Y.getText();

        		try{
        			float nx = Float.parseFloat(s);
        			float ny = Float.parseFloat(s2);
        			
        			PosicionD p = new PosicionD(nx,ny);
        			ActualizarPosicion(p);
        		}catch(Exception ex) {
                    E_status.setText("Error: Posicion invalida");
                    System.err.println("CONSOLA Error: Posicion invalida");
        		}
    		}
    	});
    	B_CamPos.setBounds(476, 11, 138, 23);
    	panel2.add(B_CamPos);

    	JLabel L1_PosAct = new JLabel("Posici\u00f3n:");
    	L1_PosAct.setHorizontalAlignment(SwingConstants.RIGHT);
    	L1_PosAct.setAlignmentX(0.5f);
    	L1_PosAct.setBounds(690, 15, 63, 14);
    	panel2.add(L1_PosAct);
    	
    	JLabel L1_ObjDist = new JLabel("Distancia:");
    	L1_ObjDist.setHorizontalAlignment(SwingConstants.RIGHT);
    	L1_ObjDist.setBounds(690, 38, 63, 16);
    	panel2.add(L1_ObjDist);
    	
    	L_PosAct = new JLabel("");
    	L_PosAct.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    	L_PosAct.setBounds(756, 15, 74, 14);
    	panel2.add(L_PosAct);

    	L_ObjDist = new JLabel("");
    	L_ObjDist.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    	L_ObjDist.setBounds(756, 40, 74, 14);
    	panel2.add(L_ObjDist);
    	
    	JSeparator separator = new JSeparator();
    	separator.setOrientation(SwingConstants.VERTICAL);
    	separator.setBounds(159, 10, 1, 44);
    	panel2.add(separator);
    	
    	E_X = new JTextField();
    	E_X.setBounds(624, 12, 30, 20);
    	panel2.add(E_X);
    	E_X.setColumns(10);
    	
    	JLabel coma1 = new JLabel(" ,");
    	coma1.setBounds(655, 20, 10, 14);
    	panel2.add(coma1);
    	
    	E_Y = new JTextField();
    	E_Y.setBounds(664, 12, 30, 20);
    	panel2.add(E_Y);
    	E_Y.setColumns(10);
    	
    	E_OAX = new JTextField();
    	E_OAX.setBounds(624, 36, 30, 20);
    	panel2.add(E_OAX);
    	E_OAX.setColumns(10);
    	
    	JLabel coma2 = new JLabel(" ,");
    	coma2.setBounds(655, 39, 10, 14);
    	panel2.add(coma2);
    	
    	E_OAY = new JTextField();
    	E_OAY.setBounds(665, 36, 30, 20);
    	panel2.add(E_OAY);
    	E_OAY.setColumns(10);
    	
    	E_mon = new JTextField();
    	E_mon.setBounds(121, 12, 28, 20);
    	panel2.add(E_mon);
    	E_mon.setColumns(10);
    	
    	E_Seg = new JTextField();
    	E_Seg.setBounds(121, 38, 28, 20);
    	panel2.add(E_Seg);
    	E_Seg.setColumns(10);
    	
    	JSeparator separator_1 = new JSeparator();
    	separator_1.setOrientation(SwingConstants.VERTICAL);
    	separator_1.setBounds(465, 11, 1, 43);
    	panel2.add(separator_1);
    	
    	E_EscenBar = new JTextField();
    	E_EscenBar.setBounds(169, 36, 284, 20);
    	panel2.add(E_EscenBar);
    	E_EscenBar.setColumns(10);
    	
    		    	
     	rdbtnJms = new JRadioButton("Usando JMS");
    	// Starts selected, which matches the JMS default in ConsolaInt_impl, so no restart happens
    	// at startup.
    	rdbtnJms.setSelected(true);
    	rdbtnJms.addChangeListener(new ChangeListener() {
    		public void stateChanged(ChangeEvent e) {
    			// CAMBIAR EL CANAL DE DIFUSION
    			ActualizaCanalDifusion();
    		}
    	});
    	
    	rdbtnJms.setBounds(641, 62, 101, 23);
    	panel2.add(rdbtnJms);
    	
    }

    /**
     * Entry point for the servant's receiving thread after each new snapshot. It refreshes the
     * labels before the asynchronous repaint.
     */
    public void actualizar() {
    	ActualizarEtiqueta();
    	repaint();
    }
   
 
    
    /**
     * Draws from a fresh copy of the snapshot on every paint, building a new RobotGrafico for each
     * robot. The monitored robot is highlighted, and a red 6-pixel dot centred on the goal is
     * drawn for robots whose idLider is -1. The scenario is drawn last, and only once a snapshot
     * exists.
     */
    public class DrawingPanel extends JPanel {
   
    	private static final long serialVersionUID = 1L;
   	   
		public void paint(Graphics g){
			super.paint(g);
			Graphics2D g2d = (Graphics2D)g;
			g2d.clipRect(-1*getX(), -1*getY(), getWidth(), getHeight());

			if (consolaImpl == null)
				return;
			
			ArrayList<EstadoRobotD> listaRobots = consolaImpl.getInstantanea();
				
			if (listaRobots != null){
				for (EstadoRobotD estRobot : listaRobots) {
					RobotGrafico rg = new RobotGrafico(estRobot.puntrob,estRobot.id,estRobot.nombre);
					if (IDRobotMonitorizado == estRobot.id)
						rg.monitorizar(true);
						
					rg.paint(g2d);
					
					if (estRobot.idLider == -1){
						g2d.setColor(Color.red);
	                    g2d.fillOval(Math.round(estRobot.posObj.x)-3,Math.round(estRobot.posObj.y)-3, 6, 6);					
					}
				}
					
				eg = new EscenarioGrafico(consolaImpl.escenario);
				eg.paint(g2d);
			}
		}
    }
    
	/**
	 * Body of the HiloCorba thread. The servant is created first so the GUI can use it at once.
	 * Outside a browser there is no applet stub, so getParameter fails and the catch leaves all
	 * three values null, which are then filled from the fields.
	 */
	public void run() {
		
		String nshost = null;
	    String nsport = null;
	    String iiopport = null;

    	String[] args = new String[3];
    	
           
    	consolaImpl = new ConsolaInt_impl(this);
  
		System.out.println("CONSOLA : Parámetros NSHOST [localhost|host] / NSPORT [900|port] / IIOPPORT[1180|port]");
		
		try {
			nshost = getParameter("NSHOST");
			nsport = getParameter("NSPORT");
			iiopport = getParameter("IIOPPORT");
			System.out.println("CONSOLA: NSHOST: " + nshost + ", NSPORT: " + nsport + ", IIOPPORT: " + iiopport);
		}catch (Exception e) {
			System.err.println("CONSOLA : Parámteros NSHOST / NSPORT / IIOPPORT no proporcionados como parametros del Applet");
		}
		
		
		if (nshost == null)
			nshost = m_nshost;
		
		if (nsport == null)
			nsport = m_nsport;
		
		if (iiopport == null)
			iiopport = m_iiopport;
		
		
		// ORB arguments: an initial reference for the NameService as a corbaloc URL, with the bare
		// IIOP port appended as the third element for ConsolaCORBA. The defaults give
		// "NameService=corbaloc::localhost:900/NameService" and "1180".
		args[0] = "-ORBInitRef";
		args[1] = "NameService=corbaloc::"+nshost+":"+nsport+"/NameService";
		args[2] = iiopport;

		repaint();

    	consolaCORBA = new ConsolaCORBA(args,consolaImpl);
 
	}

	   /**
	    * Runs the applet as an ordinary component inside an AWT Frame, passing the command-line
	    * arguments on as connection settings. The frame is slightly larger than the 860x820
	    * content area.
	    */
	   public static void main (String[] args){
   	    	Frame f = new Frame();
	        f.setTitle("Consola del Robot Khepera");
	        ConsolaGrafica cg = new ConsolaGrafica(args);
	        
	        f.add(cg, BorderLayout.CENTER);
	        
	        f.setSize(870, 833);
	        f.setVisible(true);                            		
	    }
}
