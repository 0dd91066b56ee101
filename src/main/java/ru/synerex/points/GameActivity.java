/*
 * Runs one level of a connect-the-stars puzzle: the player drags from star to star, and each
 * finished stroke between two stars is checked against the level's links. A level comes from the
 * CSV asset named after level_num, or from the screen size alone when level_num is -1.
 * LineListener turns touches into path segments on the UI thread while DrawThread repaints the
 * scene in a loop, so the two threads share segments, segment and nooverlap. onCreate must compute
 * sizes, star matrices and the level before the surface view exists, because DrawThread's
 * constructor and loop read them. A win ends in end_game, which stores the play time and
 * relaunches this activity for the next level.
 */
package ru.synerex.points;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameActivity extends Activity {
	
List <String> lev_data;	
Level level;
MySurfaceView msf;
/**
 * Finished path segments in drawing order; the touch handler adds and removes them while
 * DrawThread reads them under the list's own lock.
 */
List <Segment> segments;
/**
 * Indices of the points visited by the path, in order; while a path exists its last entry is
 * last_point.
 */
List <Integer> points;
/**
 * Step codes seen since the last segment was added or removed; it is reset to [1] each time, and
 * its last entries decide whether moving back over prev_point removes the last segment.
 */
List <Integer> intersect;
boolean iswin;
volatile boolean nooverlap;//эта переменная чтобы закончить игру и переходить дальше, она true, если не пересеклись линии
LeaderBase sqh;
SQLiteDatabase sqdb;
boolean iscontinue;//true, если продолжаем уже начатый путь
/**
 * Index of the point the path currently ends at, or -1 when there is no path.
 */
int last_point;
/**
 * Point visited just before last_point; returning to it is the only move that can remove a
 * segment.
 */
int prev_point;
int x_touch;
int y_touch;
int x_start;
int y_start;
Paint paint;
boolean isdrawing;
/**
 * The live line from the last point to the finger, drawn every frame; after a release both ends
 * sit on the last point, so it draws as nothing.
 */
Segment segment;
int currentY;
int currentX;
int lastY;
int lastX;
Bitmap bottom;
Bitmap star1;
Bitmap star2;
Bitmap star11;
Bitmap moon;
Bitmap menu;
int star1_size;
int star2_size;
int[][] other_stars;
int small_stars_count;
int point_count;
Paint pathPaint;
Paint pathPaint_false;
int w_fil;//ширина линии
int w_em;//ширина эмулятора линии
Paint gradPaint;
Bitmap sound_bitmap;
float width;
float height;
int back_sound;
  SoundPool mSoundPool;
  long time1;
  long time2;
  long timeplay;
  int lev_num;
  /**
   * Time of the previous ACTION_DOWN in milliseconds, used to detect a double tap.
   */
  long taptime;
  Matrix[] other_matrix;
  float rad;
  Matrix matrix;
  /**
   * One matrix per level point: a random rotation, then a translation that centres the star bitmap
   * on the point.
   */
  Matrix[] star_matrix;
	/**
	 * Result of level.getPointLine: [point index or -1, step code].
	 */
	int[] next_point;
	Paint paintFinger;
	AssetManager assets;
private InterstitialAd interstitial;
private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  
@SuppressLint("NewApi")
@Override
    protected void onCreate(Bundle savedInstanceState) {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);

	Display display = getWindowManager().getDefaultDisplay();
	android.graphics.Point size = new android.graphics.Point();
	// Start of play time; end_game subtracts it to get the stored duration.
	time1=System.currentTimeMillis();
	gradPaint= new Paint();
	taptime=0;
	    mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
	    assets = this.getAssets();
	// A missing extra means level 1; -1 selects a level built from the screen size instead of a
	// CSV asset.
	lev_num=getIntent().getIntExtra("level_num",1);
	// Wrapped because DrawThread iterates it while the UI thread changes it.
	segments=Collections.synchronizedList(new ArrayList <Segment>());
	points=new ArrayList <Integer>();
	intersect=new ArrayList <Integer>();
	iswin=false;
	nooverlap=true;
	sqh=new LeaderBase(this);//создаю объект БД
	// The database stays open for the activity's life and is closed by end_game or by the menu
	// exit in ACTION_UP.
	sqdb=sqh.getWritableDatabase();
	iscontinue=false;
	last_point=-1;
	prev_point=-1;
	x_touch=0;
	y_touch=0;
	x_start=0;
	y_start=0;
	paint=new Paint();
	isdrawing=false;
	segment=new Segment(0,0,0,0,true);
	currentY=0;
	currentX=0;
	lastY=0;
	lastX=0;
	next_point=new int[2];
	w_em=1;//ширина эмулятора линии
	w_fil=3;//ширина линии
	pathPaint = new Paint();
	pathPaint.setColor(getResources().getColor(R.color.line_true));
	pathPaint.setStyle(Paint.Style.STROKE);
	pathPaint.setStrokeWidth(w_fil);
	pathPaint.setAntiAlias(true);
	pathPaint.setPathEffect(new CornerPathEffect(w_fil));
	
	pathPaint_false = new Paint();
	pathPaint_false.setColor(getResources().getColor(R.color.line_false));
	pathPaint_false.setStyle(Paint.Style.STROKE);
	pathPaint_false.setStrokeWidth(w_fil);
	pathPaint_false.setAntiAlias(true);
	pathPaint_false.setPathEffect(new CornerPathEffect(w_fil));
	
	paint.setColor(getResources().getColor(R.color.line_true));
	paint.setAntiAlias(true);
	
	paintFinger=new Paint();
	paintFinger.setColor(Color.BLUE);
	
	rad=10;
	// определяем размеры экрана; на старых API getSize отсутствует
	try{
		display.getSize(size);
	}catch(NoSuchMethodError e){
		size.x = display.getWidth();
	    size.y = display.getHeight();
	}
	width = size.x;
	height = size.y;
	if(lev_num==-1){
	level=new Level((int)width,(int)height);
	}else{
		try {
			// For example, lev_num 3 reads the asset "lev3.csv".
			lev_data=readLines("lev"+String.valueOf(lev_num)+".csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
	level=new Level((int)width,(int)height,lev_data);
	}
	point_count=level.points.length;
	star_matrix=new Matrix[point_count];
	// Both sizes follow screen width: at 1080 px, star1_size is 1080/4/5 = 54 and star2_size is
	// 1080/8/5 = 27.
	star1_size=((int)(width/4))/5;
	star2_size=((int)(width/8))/5;
	for(int i=0;i<point_count;i++){
		star_matrix[i]=new Matrix();
		int degree = new Random().nextInt(90);
		// Rotation of 0..89 degrees about the bitmap centre; a point at (300,500) with size 54
		// then gets its top-left corner at (273,473).
		star_matrix[i].postRotate(degree, star1_size/2, star1_size/2);
		star_matrix[i].postTranslate(level.points[i].x-star1_size/2, level.points[i].y-star1_size/2);
	}
	
	Random rand = new Random();
	small_stars_count=rand.nextInt(30);
	small_stars_count=40;
	other_matrix=new Matrix[small_stars_count];
	other_stars=new int[small_stars_count][2];
	for(int i=0;i<small_stars_count;i++){
		// Uniform in [0, height); the logistic curve below reshapes it.
		int y_uniform=rand.nextInt((int)height);
		other_stars[i][0]=rand.nextInt((int)width);
		// A logistic curve pulls star y toward the edges: y_uniform = height/2 maps to height/2,
		// while values far from the middle approach 0 or height. Stars below two thirds of the
		// height are mirrored upward, so none land in the bottom band.
		other_stars[i][1]=(int)(height/(1+Math.exp((height/2-y_uniform)/150)));
		if(other_stars[i][1]>(2*height)/3){
			other_stars[i][1]=(int)(height-other_stars[i][1]);
		}
		other_matrix[i]=new Matrix();
		int degree = new Random().nextInt(90);
		other_matrix[i].postRotate(degree, star2_size/2, star2_size/2);
		other_matrix[i].postTranslate(other_stars[i][0]-star2_size/2, other_stars[i][1]-star2_size/2);
	}
	
	// The activity's own setup runs before super.onCreate; setContentView follows it.
	super.onCreate(savedInstanceState);

	// The view's surfaceCreated callback starts the draw thread once the surface exists.
	msf=new MySurfaceView(this);
	setContentView(msf);
	msf.setOnTouchListener(new LineListener());
	
}

/**
 * Reads a text asset into a list with one entry per line, line terminators removed; an empty asset
 * gives an empty list, and a missing one throws IOException.
 */
public List<String> readLines(String filename) throws IOException {
    List<String> lines = new ArrayList<String>();
    
    AssetManager assets = getAssets();
    BufferedReader reader = new BufferedReader(
            new InputStreamReader(assets.open(filename)));

    while (true) {
        String line = reader.readLine();
        if (line == null) {
            break;
        }
        lines.add(line);
    }
    reader.close();

    return lines;
}

public void end_game(){
	time2=System.currentTimeMillis();
	// Elapsed milliseconds, e.g. time1 1000 and time2 46000 give 45000.
	timeplay=time2-time1;
if(lev_num>-1){//если это не случайный уровень записываю в базу
	insertBase();
}
	    // Called directly so the draw loop has exited before the next activity starts.
	    msf.surfaceDestroyed(msf.getHolder());
	    Intent intent = new Intent(GameActivity.this, GameActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    
		if(lev_num==-1){//если был случайный уровень вбиваем -1 для следующего случайного
			intent.putExtra("level_num", lev_num);
		}
		// Levels 1 to 19 advance by one; after level 20 no extra is put, so the new activity falls
		// back to its default of 1.
		if((lev_num>0)&&(lev_num<20)){//если был меньше 20 то идем на следующий
			intent.putExtra("level_num", lev_num+1);
		}
		if(lev_num==-1){//показываю сообщение о случайном уровне
			Toast.makeText(GameActivity.this, "Random level",
		            Toast.LENGTH_SHORT).show();
			intent.putExtra("level_num", -1);
		}

	    startActivity(intent);
	    sqdb.close();
	   sqh.close();
	    finish();
}

/**
 * Adds a row of level number and play time to contact_table; "level" is passed as the insert's
 * null-column argument.
 */
public void insertBase(){
	ContentValues cv=new ContentValues();		
	cv.put("level", lev_num);
	cv.put("time", timeplay);
	sqdb=sqh.getWritableDatabase();
	sqdb.insert("contact_table", "level", cv);
}

// загружаем звук
  private int loadSound(String fileName) {
    AssetFileDescriptor afd;
    try {
      afd = assets.openFd(fileName);
    } catch (IOException e) {
      e.printStackTrace();
      Toast.makeText(this,		
  	 		"Couldn't load file '" + fileName + "'",
	 		        Toast.LENGTH_SHORT).show();
      return -1;
    }
    // Gives the SoundPool sample id, or -1 when the asset cannot be opened.
    return mSoundPool.load(afd, 1);
  }

  // играем загруженный звук
  protected void playSound(int sound) {
    // Non-positive ids, such as the -1 from a failed load, play nothing; the call plays once at
    // full volume and normal rate.
    if (sound > 0)
      mSoundPool.play(sound, 1, 1, 1, 0, 1);
  }

  @Override
  public void onDestroy() {
 	    // Stops the draw loop before the sound pool and the database helper are released.
 	    msf.surfaceDestroyed(msf.getHolder());
 	    sqh.close();
 	    mSoundPool.release();
	  super.onDestroy();
	  }

@Override
public void onBackPressed() {
    msf.surfaceDestroyed(msf.getHolder());
    Intent intent = new Intent(GameActivity.this, GmenuActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.putExtra("level_number", lev_num);
    startActivity(intent);
    finish();
    // Covers levels up to 18, including the random level -1.
    if(lev_num<=18){
    showAd();
    }
}

  @Override
  public void onAttachedToWindow() {
	  super.onAttachedToWindow();
	  // Asks for 8 bits per colour channel, so the gradient background has full colour depth.
	  this.getWindow().setFormat(PixelFormat.RGBA_8888);
	    }

  public void showAd() {
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitial.loadAd(adRequest);
      // The ad is shown from the listener only after its load completes.
      interstitial.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
              displayInterstitial();
          }
      });
  }

  public void displayInterstitial() {
      if (interstitial.isLoaded()) {
          interstitial.show();
      }
  }

  @Override
  public void onPause() {
      // Stops the draw loop before the surface goes away.
      msf.surfaceDestroyed(msf.getHolder());
      super.onPause();
  }

  @Override
  public void onResume() {
      super.onResume();
      // A new view is built on every resume; its surface callback starts a fresh draw thread, and
      // the touch listener must be attached again.
      msf=new MySurfaceView(this);
      setContentView(msf);
      msf.setOnTouchListener(new LineListener());
  }

  public class LineListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
     int action = event.getAction();
     switch (action) {
     case MotionEvent.ACTION_DOWN:
    	 long taptime_now=System.currentTimeMillis();
    	 // Two downs under 300 ms apart clear the path: e.g. the previous tap at 1000 and this one
    	 // at 1250 give 250, so everything is reset and level.refreshLinks is called.
    	 if((taptime_now-taptime)<300){// двойной тап сбрасывает путь
	    		segments.clear();
	    		points.clear();
	    		last_point=-1;	  
	    		isdrawing=false;
	    		iscontinue=false;
	    		level.refreshLinks();
    	 }
    	 taptime=taptime_now;
    	 // Continuing a path: segment.x1/y1 still hold the last point, so only the free end
    	 // follows the finger.
    	 if(iscontinue){
    		 isdrawing=true;
    		 currentX = (int) event.getX();
 			 currentY = (int) event.getY();
 			 segment.x2 = currentX;
 			 segment.y2 = currentY;
    	 }else{
    	 int num_of_point;//индекс точки нажатой.если 0, то это первая вершина и т.д.-1 это если нажали мимо всех вершин
    	 num_of_point=level.isclose((int)event.getX(),(int)event.getY());
    	 
    	 // A press away from every point does nothing; a hit starts the path there and marks the
    	 // point used.
    	 if(num_of_point!=-1){
    	 segment.x1=level.points[num_of_point].x;
    	 segment.y1=level.points[num_of_point].y;
    	 
    	 segment.x2=(int) event.getX();
	 	 segment.y2=(int) event.getY();
    	 
    	 last_point=num_of_point;
    	 points.add(num_of_point);
		 intersect=new ArrayList <Integer> ();
		 intersect.add(1);
    	 isdrawing=true;
    	 level.points[num_of_point].isused=true;
    	 }
    	 }
    	 break;
     case MotionEvent.ACTION_MOVE:
         // An out-of-range index anywhere in this branch ends handling of this event, lastX/lastY
         // included.
         try{
      	 if(isdrawing){
      		currentX = (int) event.getX();
 			currentY = (int) event.getY();
 			segment.x2 = currentX;
 			segment.y2 = currentY;
      	 next_point[0]=-1;
 		 next_point[1]=-1;
      	 // Passes the current and previous finger positions with the end point; the returned code
      	 // tells whether a point was reached (1), passed partly (2) or crossed back fully (3).
      	 next_point=level.getPointLine(last_point,currentX,currentY,lastX,lastY);
      	 int np=next_point[0];
      	 if(next_point[1]==1){
      		 if(np>-1){
     			// Links number points from 1, so point index 0 is link end 1; a segment outside
     			// the links is kept but marked wrong, and nooverlap drops at once.
     			boolean iscorrect_seg=level.containLink(last_point+1, np+1);
     			Segment seg=new Segment(level.points[last_point].x, level.points[last_point].y, level.points[np].x, level.points[np].y, iscorrect_seg);
     			segments.add(seg);
     			if(!iscorrect_seg) nooverlap=false;
     			points.add(np);//запоминаем точку на пути
     			segment.x1 = level.points[np].x;
     	 		segment.y1 = level.points[np].y;
     	 		prev_point=last_point;
     	 		last_point=np;
     	 		intersect=new ArrayList <Integer> ();
     	 		intersect.add(1);
     	 		//ноль это просто старт
     	 		//единица это мы в добавление сегмента
     	 		//двойка это мы перешагнули точку офф
     	 		//тройка это мы перешагнули полностью вершину назад
     		 }	
      	 }
      	 if(next_point[1]==2){
      		 // A partial pass is recorded only when it concerns prev_point.
      		 if((points.size()>0)&&(prev_point==np)){
      			 intersect.add(2);
      		 }
      	 }
      	 if(next_point[1]==3){
      		 if(prev_point==np){
      	 boolean otcep=false;
      	 // Removal happens when the entry before last is 2, or the list is only [1] or empty. E.g.
      	 // [1,2] gets a 3 appended first, and the next code-3 event sees 2 before last and
      	 // removes.
      	 if(intersect.size()>1){
      		if(intersect.get(intersect.size()-2)==2) otcep=true;
      	 }
      	if((intersect.size()==1)&&(intersect.get(intersect.size()-1)==1)){
      		otcep=true;
      	}
      	if(intersect.size()==0){
      		otcep=true;
      	}

      	 if(otcep){// откатываем последний сегмент
      		if(np>-1){
	      		 // Undo order: segment, link, then point, so segments and points stay one entry
	      		 // apart.
	      		 segments.remove(segments.size()-1);
	      		level.removeLink(last_point+1,np+1);
	     		points.remove(points.size()-1);
	     		segment.x1 = level.points[np].x;
	      	 	segment.y1 = level.points[np].y;
	      	 	
	      	 	last_point=prev_point;
	      	 	
	      	 	// For path [2,4,7,9] going back to 7, points become [2,4,7] and prev_point is 4;
	      	 	// for [4,7,9] they become [4,7] and prev_point is points.get(0), 4.
	      	 	if(points.size()>2){	      	 		
	      	 	prev_point=points.get(points.size()-2);
	      	 	}else{
	      	 		prev_point=points.get(0);
	      	 	}
	      	 	intersect=new ArrayList <Integer> ();
	        	intersect.add(1);
      		}
      	 }else{
      		 intersect.add(3);
      	 }
      		 }
      	 }
         }
         // Kept for the next getPointLine call.
         lastX = (int) event.getX();
	     lastY = (int) event.getY();
         }catch(ArrayIndexOutOfBoundsException  e){}
         break;
     case MotionEvent.ACTION_UP:
    	 int x_up=(int)event.getX();
    	 int y_up=(int)event.getY();
    	    // Bottom-left menu area: on a 1080x1920 screen, x below 432 and y above 1650.
    	    if (x_up < width * 2 / 5 && y_up > height - width / 4) {//если меню внизу, переход
	    	    Intent intent = new Intent(GameActivity.this, MmenuActivity.class);
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    	    
	    	    intent.putExtra("level_number", lev_num);
	    	    
	    		startActivity(intent);
	    		msf.surfaceDestroyed(msf.getHolder());
	    		sqdb.close();
	    		sqh.close();
	    		finish();
    	    }else{
    	 // Ends the live line at the last point; with a path present the next down continues it.
    	 segment.x2 = segment.x1;
		 segment.y2 = segment.y1;
		 isdrawing = false;
		 if(points.size()>0) iscontinue=true;
		 iswin=level.iswin();
		 // Both are needed: level.iswin, and no wrong segment, as kept in nooverlap by the touch
		 // handler and by each frame.
		 if(iswin&&nooverlap){
			 end_game();
		 }
    	    }
     break;
     }
	// Returning true keeps later events of the same gesture coming to this listener.
	return true;
    }
  }
  
  public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback{
	  public DrawThread drawThread;//рисовалка
	  
	  public MySurfaceView(Context context) {
		    super(context);
		    getHolder().addCallback(this);
		  };
	  
	  @Override
	  public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {};
	  
	  @Override
	  public void surfaceCreated(SurfaceHolder holder) {
		    // Each new surface gets a new thread; the constructor decodes bitmaps on the calling
		    // thread.
		    drawThread = new DrawThread(getHolder(), getResources());		    
		    drawThread.setRunning(true);
		    drawThread.start();
	}
	  
	  @Override
	  public void surfaceDestroyed(SurfaceHolder holder) {
		    // Joining is retried until it succeeds, so the caller blocks until the draw loop
		    // exits; interrupts are ignored. This is called directly from several lifecycle paths,
		    // also before surfaceCreated has made a draw thread, which leaves nothing to stop.
		    if (drawThread == null) return;
		    boolean retry = true;
		    drawThread.setRunning(false);

		    while (retry) {
		      try {
		        drawThread.join();
		        retry = false;
		      } catch (InterruptedException e) {
		      }
		    }
		  }
  }

  public class DrawThread extends Thread {
	    private volatile boolean runFlag = false;
	    private SurfaceHolder surfaceHolder;
	    private long prevTime;

	    public DrawThread(SurfaceHolder surfaceHolder, Resources resources) {
	      this.surfaceHolder = surfaceHolder;

	 	  // Vertical gradient across the whole screen height, drawn as the background each frame.
	 	  gradPaint.setShader(new LinearGradient(0,0,0,height,getResources().getColor(R.color.back1_top),getResources().getColor(R.color.back1_bottom),Shader.TileMode.CLAMP));
	 	  gradPaint.setAntiAlias(true);
	 	  gradPaint.setDither(true);	      
	 	  
	 	  star1=BitmapFactory.decodeResource(getResources(), R.drawable.star3);
	 	  star1=Bitmap.createScaledBitmap(star1,star1_size,star1_size, true);
	 	  // Scaled from the already scaled star1 bitmap, not from the resource.
	 	  star2=Bitmap.createScaledBitmap(star1,star2_size,star2_size, true);
	 	  star11=Bitmap.createScaledBitmap(star1,star1_size*2,star1_size*2, true);
	 	  moon=BitmapFactory.decodeResource(getResources(), R.drawable.moon1);
	 	  moon=Bitmap.createScaledBitmap(moon,star1_size*2,star1_size*2, true);
	 	  bottom=BitmapFactory.decodeResource(getResources(), R.drawable.bot5);
	 	  // Full width and a third of it high, e.g. 1080x360 at width 1080.
	 	  bottom=Bitmap.createScaledBitmap(bottom,(int)width,(int)width/3, true);
	 	  menu=BitmapFactory.decodeResource(getResources(), R.drawable.menu_text2);
	 	  // At width 1080 this gives 347x154.
	 	  menu=Bitmap.createScaledBitmap(menu,(int)width*9/28,(int)width/7, true);
	 	  sound_bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.sound_text2);
	 	  sound_bitmap=Bitmap.createScaledBitmap(sound_bitmap,(int)width*9/28,(int)width/7, true);
	 	  
	      prevTime = System.currentTimeMillis();
	      
	    }

	    public void setRunning(boolean run) {
	      runFlag = run;
	    }

	    @Override
	    public void run() {
	      Canvas canvas;// очередная рисовалка
	      // Runs until surfaceDestroyed clears the flag; the loop has no sleep.
	      while (runFlag) {
	        long now = System.currentTimeMillis();
	        if (now - prevTime > 30) { 
	          prevTime = now;
	        };
	    	                     canvas = null;
	    
	          try {
	            canvas = surfaceHolder.lockCanvas(null);
	            synchronized (surfaceHolder) {
	            	// Drawn back to front: gradient, level links, live line, path segments, big
	            	// stars, small stars, bottom band, menu label.
	            	canvas.drawPaint(gradPaint);
	           	 // nooverlap is recomputed on every frame, while segments is locked, and set once the
	           	 // frame's segments are drawn: it is false when one of them has iscorrect false.
	           	 // ACTION_MOVE also sets it false as soon as it adds a wrong segment, and ACTION_UP
	           	 // reads it to decide whether a win ends the game.
	           	 boolean frame_nooverlap=true;
	           	 for(int i=0;i<level.links.length;i++){
	           		// Link ends are 1-based point numbers, hence the minus one.
	           		canvas.drawLine(level.points[level.links[i].a-1].x,level.points[level.links[i].a-1].y,level.points[level.links[i].b-1].x,level.points[level.links[i].b-1].y,paint);
	           	 }
	           	 canvas.drawLine(segment.x1,segment.y1,segment.x2,segment.y2,pathPaint);
	           	 synchronized(segments){
	           	 for(int i = 0;i<segments.size();i++){
	           		Segment cs=segments.get(i);
	           		if(cs.iscorrect){
	           			canvas.drawLine(cs.x1,cs.y1,cs.x2,cs.y2,pathPaint);
	           		}else{
	           			canvas.drawLine(cs.x1,cs.y1,cs.x2,cs.y2,pathPaint_false);
	           			frame_nooverlap=false;
	           		}
	           	 }
	           	 nooverlap=frame_nooverlap;
	           	 }
	           	 
	           	for(int i=0;i<point_count;i++){
		           	canvas.drawBitmap(star1, star_matrix[i], gradPaint);
		         }
	           	for(int i=0;i<small_stars_count;i++){
	           		canvas.drawBitmap(star2, other_matrix[i], gradPaint);
	             }
	           	 // At 1080x1920 the band starts at y 1563 and the menu label at (96, 1704).
	           	 canvas.drawBitmap(bottom, 0, height-width/3+3, pathPaint);
	           	canvas.drawBitmap(menu, (width*5)/56, height-width/5, pathPaint);//надпись меню
	            }
	          } finally {
	            if (canvas != null) {
	              // In finally, so a locked canvas is always posted and unlocked, even when
	              // drawing threw.
	              surfaceHolder.unlockCanvasAndPost(canvas);
	            }
	          }
	        }
	    }
	  }


 }
