/*
 * Builds the level-selection screen as a two-page ViewPager. Page one has twenty numbered labels
 * that each start GameActivity with their level, and page two has one label that starts it with
 * -1. The highest level stored in the leaderboard table, read through LeaderBase, decides how many
 * labels stay enabled. The database is opened and closed within onCreate, and every way out of
 * this screen finishes it.
 */
package ru.synerex.points;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GmenuActivity extends Activity{
	
	TextView[] myViews;
	Typeface typeFace;
	SQLiteDatabase sqdb;
	LeaderBase sqh;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        typeFace = Typeface.createFromAsset(getAssets(),"fonts/airheads.otf");
        
        sqh = new LeaderBase(this);
        sqdb = sqh.getWritableDatabase();
        
        // Rows come in ascending level order, so the loop's last assignment leaves the largest
        // stored level in maxlevel.
        String query = "SELECT _id, level FROM contact_table ORDER BY level";
        Cursor cursor = sqdb.rawQuery(query, null);
        int maxlevel = 0;
        while (cursor.moveToNext()) {
        	maxlevel = Integer.parseInt(cursor.getString(cursor.getColumnIndex(LeaderBase.LEVEL)));
        }
          
        cursor.close();
        // Unlocks the level after the best one recorded: stored levels 3 and 5 give 6, and an
        // empty table gives 1, so only level 1 opens.
        maxlevel++;
        
        
        // The level number defaults to 1 when the starting intent has no "level_number" extra.
        int lev_num = getIntent().getIntExtra("level_number", 1);
        // Если номер уровня больше 18, то предлагаем оценить.
        if (lev_num>18)
        AppRater.appLaunched(this);
        
        // Only the first 20 of the 80 slots are filled, by the loop below.
        myViews = new TextView[80];
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> pages = new ArrayList<View>();
        View page1 = inflater.inflate(R.layout.gamepage, null);
        ImageView imv_l1 = ((ImageView)page1.findViewById(R.id.imageView_l));
        ImageView imv_r1 = ((ImageView)page1.findViewById(R.id.imageView_r));
        // The first page has no left arrow.
        imv_l1.setVisibility(View.INVISIBLE);
        imv_r1.setVisibility(View.VISIBLE);
        TextView tvs1 = ((TextView)page1.findViewById(R.id.textViewSlide));
        tvs1.setTypeface(typeFace);
        TextView tvl1 = ((TextView)page1.findViewById(R.id.textViewLogo));
        tvl1.setTypeface(typeFace);
        
        for (int i=0;i<20;i++){
        	String tvstr = "textView" + String.valueOf(i+1);
        	// Ids are looked up by name, so the gamepage layout must hold views named textView1 to
        	// textView20.
        	int resID = getResources().getIdentifier(tvstr, "id", getPackageName());
        	myViews[i] = (TextView)page1.findViewById(resID);
        	myViews[i].getPaint().setAntiAlias(true);
        	// An inner blur of radius 1 softens the edges of each number's glyphs.
        	myViews[i].getPaint().setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER));
        	myViews[i].setText(String.valueOf(i+1));
        	myViews[i].setTypeface(typeFace);
        	
        	final int level = i+1; //фунция обработки прерывания, присваиваемый переменной, должна быть инициализирована
        	// The level goes to GameActivity under the key "level_num", which is not the
        	// "level_number" key read above.
        	myViews[i].setOnClickListener(new View.OnClickListener() {	         
	    		@Override
	    		public void onClick(View v) {
	    			Intent intent = new Intent(GmenuActivity.this, GameActivity.class);
	    			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    			intent.putExtra("level_num", level);
	    			startActivity(intent);
	    			// Finishing keeps this menu from staying under GameActivity.
	    			finish();
	    		}	    		
        	});
        }
        
        //Page 2
        View page2 = inflater.inflate(R.layout.randpage, null);
        TextView tvs2 = (TextView)page2.findViewById(R.id.textViewSlide);
        tvs2.setTypeface(typeFace);
        TextView tvr = (TextView)page2.findViewById(R.id.textView1);
        tvr.setTypeface(typeFace);
        tvr.setOnClickListener(new View.OnClickListener() {	         
    		@Override
    		public void onClick(View v) {
    			Intent intent = new Intent(GmenuActivity.this, GameActivity.class);
    			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    			// Passes -1 instead of a number in the 1 to 20 range used on page one.
    			intent.putExtra("level_num", -1);
    			startActivity(intent);
    			finish();
    		}	    		
    	});
        
	    for (int i=0;i<20;i++){
	    	// Index i shows level i+1, so the check leaves levels 1 to maxlevel enabled; e.g.
	    	// maxlevel 5 disables indices 5 and up, i.e. levels 6 to 20.
	    	if (i>=maxlevel) myViews[i].setEnabled(false);
	    }
	    // The order added here sets the page indices, so setCurrentItem(0) opens the level grid.
	    pages.add(page1);	   
	    pages.add(page2);	   
	    
        SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        setContentView(viewPager);
        
        // The cursor was already closed after the scan. Nothing else in this activity queries the
        // database, so both the database and its helper are released here.
        sqdb.close();
        sqh.close();
        
	}
	
	@Override
	public void onBackPressed() {

	   // Back skips any earlier screen and goes straight to the main menu.
	   Intent intent = new Intent(this, MmenuActivity.class);
	   intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
       startActivity(intent);
       finish();
	   
	}
	
}
