/*
 * Main menu screen. It loads the activity_mmenu layout and styles its Play and Help labels with a
 * font from assets. Play opens GmenuActivity and Help opens HelpActivity. Each switch is made
 * without a transition animation and finishes this activity, so Back from those screens is handled
 * there rather than by returning here.
 */
package ru.synerex.points;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class MmenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmenu);
        
        // The font is read from assets on each create, so fonts/airheads.otf must ship with the
        // app.
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/airheads.otf");
        
        TextView tvplay = (TextView) findViewById(R.id.textViewPlay);        
        TextView tvhelp = (TextView) findViewById(R.id.textViewHelp);
        
        tvplay.setTypeface(typeFace);
        tvhelp.setTypeface(typeFace);
        
        tvplay.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			
    			Intent intent = new Intent(MmenuActivity.this,GmenuActivity.class); 
    			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    			startActivity(intent); 
    			// Finishing removes the main menu from the back stack, which is why the other
    			// screens open it again on Back.
    			finish();
    		}
    		
    	});
        
        tvhelp.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			
    			Intent intent = new Intent(MmenuActivity.this,HelpActivity.class); 
    			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    			startActivity(intent); 
    			finish();
    		}
    		
    	});
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has nothing in it.
        return true;
    }
}
