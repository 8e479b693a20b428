/*
 * Double-buffered AWT drawing surface behind a static drawing API that acts on one shared
 * instance. openWindow builds the frame and calls initialize to set that instance. Drawing calls
 * paint into the back buffer through g. swap flips the buffers, clears the new back buffer, works
 * out key press and release edges, and asks for a repaint, so paint shows the frame that was just
 * finished. Input and most drawing calls go through checkWindow and throw until a window exists.
 */
package weltetor.lib;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;

import javax.swing.JFrame;

import weltetor.common.ObjectScope;
import weltetor.common.Util;

public class Game2DWindow extends Component implements ImageObserver,KeyListener {
	private static final long serialVersionUID = 6636658458779815604L;

	/**
	 * Two RGB images; index picks the one being drawn into (current), and the other (view) is the
	 * one painted on screen.
	 */
	private BufferedImage[] buffer = null;
	private BufferedImage current;
	private BufferedImage view;
	private int width;
	private int height;
	private int index;
	/**
	 * Graphics of current, replaced on every swap, so stroke and clip set on it do not carry over
	 * and colour restarts as white.
	 */
	private Graphics2D g;
	private Color clearColor;
	
	private static int keyCodeNum = 256;
	/**
	 * keys holds the live state from key events; pre is the state at the previous swap; ons and
	 * offs are the edges found at the last swap. Codes must be 0..255.
	 */
	private boolean [] keys = new boolean[keyCodeNum];
	private boolean [] ons  = new boolean[keyCodeNum];
	private boolean [] offs = new boolean[keyCodeNum];
	private boolean [] pre  = new boolean[keyCodeNum];
	
	private static Game2DWindow window = null;
	
	/**
	 * The final swapBuffer moves index from 0 to 1, makes buffer[1] current, creates g and clears
	 * it; without it g would stay null.
	 */
	public Game2DWindow(int w,int h){
		buffer = new BufferedImage[2];
		buffer[0] = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		buffer[1] = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		current = buffer[0];
		view = buffer[1];
		index = 0;
		width = w;
		height = h;
		clearColor = Color.BLACK;
		
		swapBuffer();
	}
	
	private static void checkWindow(String name){
		if(window==null){
			throw new RuntimeException("method "+name+" cannot be invoked before initialize game window");
		}
	}
	
	public BufferedImage getCurrent(){
		return current;
	}
	public BufferedImage getViewBuffer(){
		return view;
	}
	
	/**
	 * Overrides Component.getGraphics to return the back buffer's graphics, not an on-screen
	 * context.
	 */
	public Graphics2D getGraphics(){
		return g;
	}
	
	public boolean isKeyPressed(int code){
		return keys[code];
	}
	
	public boolean isKeyOn(int code){
		return ons[code];
	}
	
	public boolean isKeyOff(int code){
		return offs[code];
	}
	
	/**
	 * Synchronized with paint so view is not swapped while it is being drawn. Example: a key
	 * pressed between two swaps gives pre=false and keys=true, so ons is true for one frame and is
	 * false again at the next swap. A press and release that both happen between swaps produce no
	 * edge.
	 */
	public synchronized void swapBuffer(){
				 index = 1 - index;
			   current = buffer[  index];
			      view = buffer[1-index];
			         g = (Graphics2D)current.getGraphics();
			         g.setColor(clearColor);
			   		 g.fillRect(0,0,width,height);
			   		 g.setColor(Color.WHITE);
			   		 
			   		 for(int i=0;i<keyCodeNum;i++){
			   			  ons[i]=(pre[i]==false&&keys[i]==true);
			   			 offs[i]=(pre[i]==true &&keys[i]==false);
			   			  pre[i]=keys[i];
			   		 }
			   		 
	}
	
	public void setClearColor(Color c){
		clearColor = c;
	}
	
	public synchronized void paint(Graphics g){
		g.drawImage(view,0,0,this);
	}
	 
	public void keyTyped(KeyEvent k){
		
	}
	/**
	 * Key codes outside 0..255 are ignored.
	 */
	public void keyPressed(KeyEvent k){
		int code = k.getKeyCode();
		if(0<=code && code<keys.length){
			keys[code] = true;
		}
	}
	public void keyReleased(KeyEvent k){
		int code = k.getKeyCode();
		if(0<=code && code<keys.length){
			keys[code] = false;
		}
	}

	
	/**
	 * Replaces the shared instance but does not place it in a frame; openWindow does that.
	 */
	public static void initialize(int w,int h){
		window = new Game2DWindow(w,h);
		
	}

	/**
	 * After swapBuffer, view holds the frame just drawn; repaint only schedules paint on the AWT
	 * thread.
	 */
	public static void swap(){
		checkWindow("swap");
		window.swapBuffer();
		window.repaint();
	}
	
	public static boolean isPressed(int code){
		checkWindow("isPressed");
		return window.isKeyPressed(code);
	}
	
	public static boolean isOn(int code){
		checkWindow("isOn");
		return window.isKeyOn(code);
	}
	
	public static boolean isOff(int code){
		checkWindow("isOff");
		return window.isKeyOff(code);
	}

	/**
	 * Only values above 255 are clamped. The Color constructor rejects negatives with
	 * IllegalArgumentException.
	 */
	public static void setColor(int r,int g,int b){
		checkWindow("setColor");
		r=Math.min(255,r);
		g=Math.min(255,g);
		b=Math.min(255,b);
		window.getGraphics().setColor(new Color(r,g,b));
	}
	
	public static void setLineWidth(int p){
		checkWindow("setLineWidth");
		window.getGraphics().setStroke(new BasicStroke(p,BasicStroke.CAP_ROUND , BasicStroke.JOIN_ROUND));
	}
	
	/**
	 * Takes effect at the next swap, when the new back buffer is cleared.
	 */
	public static void setClearColor(int r,int g,int b){
		checkWindow("setClearColor");
		window.setClearColor(new Color(r,g,b));
	}
	
	public static void drawLine(double x0,double y0, double x1, double y1){
		checkWindow("drawLine");
		Graphics g =window.getGraphics();
		g.drawLine((int)x0,(int)y0,(int)x1,(int)y1);
	}
	
	/**
	 * (x,y) is the rear notch, the tip lies size away along rad (radians, y down), and the wings
	 * lie at ±138°. Example: (50,50), rad 0, size 10 gives tip (60,50) and wings (42,56) and
	 * (42,43) after truncation. The dart outline is stroked, not filled.
	 */
	public static void drawArrowhead(double x,double y, double rad,double size){
		checkWindow("drawArrowhead");
		double cos = Math.cos(rad);
		double sin = Math.sin(rad);

		// angle of the two rear wing points relative to the tip direction
		double cos2  = Math.cos(rad+Math.PI*138/180);
		double sin2  = Math.sin(rad+Math.PI*138/180);
		double cos3  = Math.cos(rad-Math.PI*138/180);
		double sin3  = Math.sin(rad-Math.PI*138/180);
		double x0,y0,x1,y1,x2,y2;
		x0= x+cos*size;
		y0= y+sin*size;
		x1= x+cos2 *size;
		y1= y+sin2 *size;

		x2= x+cos3 *size;
		y2= y+sin3 *size;
		

		GeneralPath s = new GeneralPath();
		
		s.moveTo((int)x0,(int)y0);
		s.lineTo((int)x1,(int)y1);
		s.lineTo((int)x,(int)y);
		s.lineTo((int)x2,(int)y2);
		s.lineTo((int)x0,(int)y0);
		
		window.getGraphics().draw(s);
	}
	
	/**
	 * (x,y) is the front end; the line runs len back, opposite rad.
	 */
	public static void drawArrowline(double x,double y, double rad,double len){
		checkWindow("drawArrowline");
		double cos = Math.cos(rad);
		double sin = Math.sin(rad);
		double x0,y0;
		
		x0 = x-cos*len;
		y0 = y-sin*len;

		
		drawLine((int)x,(int)y,(int)x0,(int)y0);
	}
	
	/**
	 * Three random lines with both ends in a size×size square centred on (x,y), so the shape
	 * changes on every call.
	 */
	public static void drawBang(double x,double y, double size){
		checkWindow("drawBang");
		for(int i=0;i<3;i++){
			double x0=Math.random()*size-size/2+x,y0=Math.random()*size-size/2+y;
			double x1=Math.random()*size-size/2+x,y1=Math.random()*size-size/2+y;
			drawLine((int)x0,(int)y0,(int)x1,(int)y1);
		}
	}
	
	
	
	/**
	 * Filled and centred on (x,y); drawCircle does the same with size as diameter, while fillRect
	 * uses (x,y) as the top-left corner.
	 */
	public static void drawSquare(double x,double y, double size){
		checkWindow("drawSquare");
		Graphics g = window.getGraphics();
		g.fillRect((int)(x-size/2),(int)(y-size/2),(int)size,(int)size);
	}
	public static void fillRect(double x,double y, double w,double h){
		checkWindow("fillRect");
		Graphics g = window.getGraphics();
		g.fillRect((int)(x),(int)(y),(int)w,(int)h);
	}


	public static void drawCircle(double x,double y, double size){
		checkWindow("drawCircle");
		Graphics g = window.getGraphics();
		g.fillOval((int)(x-size/2),(int)(y-size/2),(int)size,(int)size);
	}
	
	/**
	 * The frame gets 16 and 32 extra pixels to fit its decorations, and the key listener is
	 * attached to the frame.
	 */
	public static void openWindow(int w,int h) {
		JFrame f = new JFrame();
		f.setPreferredSize(new Dimension(w+16, h+32));
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		Game2DWindow.initialize(w,h);
		f.getContentPane().add(window);
		f.pack();
		f.addKeyListener(window);
		f.setVisible(true);
	}
	
	
	/**
	 * Shadows are drawn first in grey, shifted 3 right and 5 down, so the coloured shape is drawn
	 * over them.
	 */
	private static final int SHADOW_R = 60, SHADOW_G = 60, SHADOW_B =60;
	private static final int SOFS_X = 3, SOFS_Y = 5;
	
	
	/**
	 * Leaves line width 2 and the given colour set for any later drawing.
	 */
	public static void drawShip(double x,double y, double dir,int wr,int wg,int wb){
		checkWindow("drawShip");
		setLineWidth(4);
		setColor(SHADOW_R, SHADOW_G, SHADOW_B);
		drawArrowhead(x + SOFS_X, y + SOFS_Y, dir, 15);
		
		setLineWidth(2);
		setColor(wr,wg,wb);
		drawArrowhead(x - 1, y - 1, dir, 15);
		
	}

	public static void drawMissile(double x,double y, double dir,int r, int g, int b){
		checkWindow("drawMissile");
		setLineWidth(5);
		setColor(SHADOW_R, SHADOW_G, SHADOW_B);
		drawArrowline(x + SOFS_X, y + SOFS_Y, dir, 14);
		setColor(r,g,b);
		drawArrowline(x, y, dir, 14);
		
	}
	
	private static final String OBJ_IMAGE_FIELD = "*image*";
	
	/**
	 * On IOException a 1×1 image stands in and the error is printed. Toolkit images can load
	 * lazily, so early draws may show nothing.
	 */
	public static ObjectScope loadImage(String path){
		Image img = null;
		try {
			byte[] imagedata = Util.read(path);
			img = Toolkit.getDefaultToolkit().createImage(imagedata);
		} 
		catch (IOException e) {
			img = new BufferedImage(1,1,BufferedImage.TYPE_3BYTE_BGR);
			System.err.println("cannot load image:"+path);
		}
		
		ObjectScope obj = new ObjectScope(null);
		obj.put(OBJ_IMAGE_FIELD, img);
		return obj;
	}
	
	/**
	 * Returns null with a warning for a null object, a missing image field or a non-Image value;
	 * callers then skip drawing.
	 */
	private static Image getImageObject(ObjectScope obj){
		if(obj==null){
			System.err.println("WARN:image object is nil");
			return null;
		}
		
		if(obj.containsKey(OBJ_IMAGE_FIELD)){
			Object o = obj.get(OBJ_IMAGE_FIELD);
			if(o instanceof Image){
				return (Image)o;
			}
			else System.err.println("WARN:specified object is not an image.");
		}
		else System.err.println("WARN:specified object is not an image (no image field).");
		return null;
	}
	
	/**
	 * Draws at its natural size with (x,y) as the top-left corner; drawScaledImage stretches it to
	 * w×h.
	 */
	public static void drawImage(double x,double y, ObjectScope obj){
		Image img = getImageObject(obj);
		if(img!=null){
			Graphics g = window.getGraphics();
			g.drawImage(img, (int)x, (int)y,null);
		}
	}
	
	public static void drawScaledImage(double x,double y, double w,double h,ObjectScope obj){
		Image img = getImageObject(obj);
		if(img!=null){
			Graphics g = window.getGraphics();
			g.drawImage(img, (int)x, (int)y, (int)w,(int)h,null);
		}
	}

	
	/**
	 * Each multiple of step gets dark lines at i-1 and i and light lines at i+1 and i+2, giving a
	 * bevelled grid. Example, step 32: dark at 31 and 32, light at 33 and 34. The horizontal loops
	 * reuse the colour left by the vertical loop before them. step must be positive or the loops
	 * never end.
	 */
	public static void drawTiledBackground(int width,int height,int step){
		checkWindow("drawTiledBackground");
		for(int i=0;i<width;i+=step){
			setColor(210,210,210);
			drawLine(i+1,0,i+1,height);
			drawLine(i+2,0,i+2,height);
		}
		for(int i=0;i<height;i+=step){
			drawLine(0,i+1,width,i+1);
			drawLine(0,i+2,width,i+2);
		}
		for(int i=0;i<width;i+=step){
			setColor(120,120,120);
			drawLine(i-1,0,i-1,height);
			drawLine(i,0,i,height);
		}
		for(int i=0;i<height;i+=step){
			drawLine(0,i-1,width,i-1);
			drawLine(0,i-0,width,i-0);
		}

	}
	
	public static void drawPowerFood(double x,double y,double size,int r, int g, int b){
		checkWindow("drawPowerFood");
		setColor(SHADOW_R, SHADOW_G, SHADOW_B);
		drawSquare(x+SOFS_X,y+SOFS_Y,size);
		setColor(r,g,b);
		drawSquare(x,y,size);
	}

	/**
	 * The clip lasts only until the next swap, because swap replaces g.
	 */
	public static void setClip(double x,double y, double w,double h){
		Graphics g = window.getGraphics();
		g.setClip((int)x,(int)y,(int)w,(int)h);
	}
	public static void clearClip(){
		Graphics g = window.getGraphics();
		g.setClip(0,0,window.width,window.height);
	}
	
	/**
	 * Demo: the arrowhead alternates between red and blue each frame, r grows 5 radians per frame,
	 * and the 30 ms sleep caps the loop near 33 frames per second.
	 */
	public static void main(String [] args){
		System.out.println("start!");
		Game2DWindow.openWindow(512,512);
		
		Thread t = new Thread(new Runnable() {
			public void run(){
				boolean b=false;
				int r=0;
				while(true){
					b = !b;
					if(b){
						Game2DWindow.setColor(255,0,0);
						Game2DWindow.drawArrowhead(50,50, r, 10);
						Game2DWindow.setColor(0,255,0);
						Game2DWindow.drawSquare(100, 80, 5);
						Game2DWindow.drawCircle(70, 120, 12);
						Game2DWindow.drawArrowline(200,200,r,15);
						
					}
					else{
						Game2DWindow.setColor(0,0,255);
						Game2DWindow.drawArrowhead(50,50,r,10);
						Game2DWindow.setColor(0,255,0);
						Game2DWindow.drawSquare(100, 80, 5);
						Game2DWindow.drawCircle(70, 120, 12);
						Game2DWindow.drawArrowline(200,200,r,15);
					}
					r+=5;
					Game2DWindow.swap();
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				
			}
		});
		
		t.start();
		
	}


}
