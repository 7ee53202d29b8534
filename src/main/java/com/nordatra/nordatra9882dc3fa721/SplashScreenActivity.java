/*
 * Shows a splash screen whose look depends on the appPlane value in MyPhoneGapActivity's shared
 * preferences and on its reseller value: a branding image, the loadernew image, or a loading
 * dialog the user cannot cancel. A background thread then waits, checking TIMER_RUNTIME once a
 * second. Once it reads 0, the thread dismisses any dialog and finishes the activity.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class SplashScreenActivity extends Activity {

    private Thread mSplashThread;
    /**
     * Stays null when a branding image is shown instead of the dialog, which is why the splash
     * thread checks for null before dismissing.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so it is shared by all instances; the splash thread keeps sleeping in one-second
     * steps for as long as this is not 0.
     */
    protected static int TIMER_RUNTIME=10;
    private ImageView image;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
       //Remove title bar
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);

      //set content view AFTER ABOVE sequence
      this.setContentView(R.layout.activity_splash_screen);
      
      
	try {
		  // A missing appPlane reads as the empty string, so it counts as neither platinum nor
		  // free.
		  if( !MyPhoneGapActivity.sharedpreferences.getString("appPlane", "").equalsIgnoreCase("platinum") && MyPhoneGapActivity.resellerValue.equalsIgnoreCase("builder.example") ){
		        System.out.println("showing branding of builder");
		        
		        
		        ImageView brandingImage = findViewById(R.id.brandingImage);
		        brandingImage.setVisibility(View.VISIBLE);
		        
		        
		       

		    }else if( MyPhoneGapActivity.sharedpreferences.getString("appPlane", "").equalsIgnoreCase("free") && MyPhoneGapActivity.resellerValue.equalsIgnoreCase("reseller.example") ){
		        System.out.println("showing branding of reseller");
			    ImageView brandingImage = findViewById(R.id.brandingImage);
		        brandingImage.setImageResource(R.drawable.loadernew);
		        brandingImage.setVisibility(View.VISIBLE);
		    }else{
		    	  System.out.println("showing loader");
		    	  
		    	  progressDialog = new ProgressDialog(this);
		          progressDialog.show();
		  	      progressDialog.setCanceledOnTouchOutside(false);
		 	      progressDialog.setCancelable(false);
		    }
	} catch (Exception e) {
		  // Any exception while choosing the branding falls back to the same loading dialog the
		  // else branch shows.
		  progressDialog = new ProgressDialog(this);
          progressDialog.show();
  	      progressDialog.setCanceledOnTouchOutside(false);
 	      progressDialog.setCancelable(false);
	}
      
      mSplashThread =  new Thread(new Runnable() {
        @Override
      	public void run() {
      		// Keep waiting again if the sleep gets interrupted
      		while(true){
      		try {
      			//Wait until the timer runs out
      			while(TIMER_RUNTIME != 0){
      					Thread.sleep(1000);
      				}
      				if(progressDialog != null){
      					progressDialog.dismiss();
      				}
      				finish();
      				return;
      			
      		} catch (InterruptedException ex) {
      			ex.printStackTrace();
      		}
      		}

      	}
      });
      
      mSplashThread.start();
    }
    @Override
    protected void onDestroy() {
		super.onDestroy();
		try {
			// Only clears the reference; the running thread is not interrupted here.
			mSplashThread=null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
