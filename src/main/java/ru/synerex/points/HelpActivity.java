/*
 * Shows six help pages in a ViewPager. Each page comes from the same layout and is filled, by
 * resource name, with drawable hN and string helpN for N from 1 to 6. The first page hides its
 * left arrow and the last its right arrow. Tapping the table on the last page opens the level
 * menu, while Back opens the main menu.
 */
package ru.synerex.points;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends Activity {
	
	TextView[] myViews;
	Typeface typeFace;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        typeFace = Typeface.createFromAsset(getAssets(),"fonts/airheads.otf");

        myViews = new TextView[80];
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> pages = new ArrayList<View>();
        // The bound 6 must match the last-page checks at i==5 below; changing the page count means
        // changing all three.
        for (int i=0;i<6;i++){
        	View page = inflater.inflate(R.layout.helppage, null);
        	
        	ImageView imv_l1 = ((ImageView)page.findViewById(R.id.imageView_l));
        	ImageView imv_r1 = ((ImageView)page.findViewById(R.id.imageView_r));
        	// The first page hides its left arrow and the last its right arrow.
        	if (i==0) imv_l1.setVisibility(View.INVISIBLE);
        	if (i==5) imv_r1.setVisibility(View.INVISIBLE);
        	
        	String hstr = "h" + String.valueOf(i+1);
        	// getIdentifier resolves names h1 to h6 at run time, and returns 0 when a name has no
        	// drawable.
        	int resID1 = getResources().getIdentifier(hstr, "drawable", getPackageName());	        	
            
        	ImageView imv1 = ((ImageView)page.findViewById(R.id.imageView1));
            imv1.setImageResource(resID1);
            TextView tvs1 = ((TextView)page.findViewById(R.id.textViewSlide));
            tvs1.setTypeface(typeFace);
            TextView tvHelp = ((TextView)page.findViewById(R.id.textViewHelp));
            tvHelp.setTypeface(typeFace);
        	
            String helpstr = "help" + String.valueOf(i+1);
            int resID2 = getResources().getIdentifier(helpstr, "string", getPackageName());
            // Each of help1 to help6 must exist as a string, since getString cannot resolve an id
            // of 0.
            String mystring = getResources().getString(resID2);
            tvHelp.setText(mystring);
        	
	        pages.add(page);
	        
	        if (i==5) {
	        	//Если закладка последняя - сделать кнопку GO Back
	        	TableLayout tl1 = ((TableLayout)page.findViewById(R.id.TableLayout1));
	        	tl1.setOnClickListener(new View.OnClickListener() {	         
	        		@Override
	        		public void onClick(View v) {
	        			// The end of the help leads on to the level menu, unlike Back, which
	        			// returns to the main menu.
	        			Intent intent = new Intent(HelpActivity.this, GmenuActivity.class);
	        			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	        			startActivity(intent);
	        			finish();
	        		}
	        	});
	        }
	    }
	    

        
        SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(pagerAdapter);
        // Always opens on the first page, whose left arrow is hidden.
        viewPager.setCurrentItem(0);
        setContentView(viewPager);
	}
    
	@Override
	public void onBackPressed() {

	   Intent intent = new Intent(this, MmenuActivity.class);
	   intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
       startActivity(intent);
       finish();
	   
	}

}
