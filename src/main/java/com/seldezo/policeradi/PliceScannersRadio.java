/*
 * A single screen that shows a full-screen interstitial ad once it finishes loading, adds a banner
 * ad to a layout container, and wires sixteen text views so that each tap plays one raw audio
 * clip. Each click handler creates a new MediaPlayer, stores it in the shared field ses, then
 * calls playSound, which reads ses and so must run after that assignment. The banner follows the
 * activity lifecycle: it is paused in onPause, resumed in onResume and destroyed in onDestroy,
 * where the player last held in ses is also released.
 */
package com.seldezo.policeradi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PliceScannersRadio extends Activity {
	/**
	 * Used by onCreate, displayInterstitial and the getter and setter at the end of the class.
	 */
	private InterstitialAd interstitial;
	private InterstitialAd interstitial1;
	private AdView adView;
	/**
	 * Holds only the most recently created player, because each tap overwrites it; onDestroy can
	 * reach only that one.
	 */
	MediaPlayer ses;
	/**
	 * Shows the ad only if loading has completed, so an earlier call does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanner);
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// This check runs right after loadAd starts, so it logs the state at that moment; a load
		// that finishes later is handled by the listener below.
		if (!interstitial.isLoaded()) {
			Log.d("#", "Load ad error!");
		} else {
			Log.d("#", "Load ad ok!");
		}

		// Set the ad listener.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

		});
		interstitial.show();
		// Create the banner AdView in code and add it to the layout.
		adView = new AdView(PliceScannersRadio.this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		// SMART_BANNER lets the ad's width follow the screen width.
		adView.setAdSize(AdSize.SMART_BANNER); // Or whichever AdSize you
												// prefer.

		LinearLayout reklam = this.findViewById(R.id.reklam);
		reklam.addView(adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);
		// These lookups depend on setContentView having run first; each text view serves as a
		// tappable button.
		TextView button01 = this.findViewById(R.id.Button01);
		TextView button02 = this.findViewById(R.id.Button02);
		TextView button03 = this.findViewById(R.id.Button03);
		TextView button04 = this.findViewById(R.id.Button04);
		TextView button05 = this.findViewById(R.id.Button05);
		TextView button06 = this.findViewById(R.id.Button06);
		TextView button07 = this.findViewById(R.id.Button07);
		TextView button08 = this.findViewById(R.id.Button08);
		TextView button09 = this.findViewById(R.id.Button09);
		TextView button10 = this.findViewById(R.id.Button10);
		TextView button12 = this.findViewById(R.id.Button12);
		TextView button11 = this.findViewById(R.id.Button11);
		TextView button13 = this.findViewById(R.id.Button13);
		TextView button14 = this.findViewById(R.id.Button14);
		TextView button15 = this.findViewById(R.id.Button15);
		TextView button16 = this.findViewById(R.id.Button16);

		// Every handler below follows the same two steps: assign a new player to ses, then call
		// playSound.
		button01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// MediaPlayer.create returns null if the raw resource cannot be prepared, so
			// playSound would then throw on ses.
			ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s1);
			playSound();
			}
		});
		button02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s2);
				playSound();
			}
		});
		button03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s3);
				playSound();
			}
		});
		button04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s4);
				playSound();
			}
		});
		button05.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s5);
				playSound();
			}
		});
		button06.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s6);
				playSound();
			}
		});
		button07.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s7);
				playSound();
			}
		});
		button08.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s8);
				playSound();
			}
		});
		button09.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s9);
				playSound();
			}
		});
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Button10 plays s14 and Button14 plays s10. The button-to-sound mapping does not
				// follow the id order.
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s14);
				playSound();
			}
		});
		button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s12);
				playSound();
			}
		});
		button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s11);
				playSound();
			}
		});
		button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s13);
				playSound();
			}
		});
		button14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s10);
				playSound();
			}
		});
		button15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s15);
				playSound();
			}
		});
		button16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ses = MediaPlayer.create(PliceScannersRadio.this, R.raw.s16);
				playSound();
			}
		});
	}

/**
 * Precondition: ses holds a freshly created player that has not started. For example, tapping
 * Button03 stores a player for s3, attaches the release listener and starts playback.
 */
protected void playSound() {
		// Release the player once the sound has finished.
	 ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	     public void onCompletion(MediaPlayer mp) {
	    	mp.release();
	     }});
	ses.start();
	}

	
	@Override
	public void onPause() {
		// The banner is paused before the activity's own pause handling runs.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes only after the activity has resumed.
		adView.resume();
	}

	@Override
	public void onDestroy() {
		// Destroy the AdView.
		adView.destroy();
		// ses stays null if no button was ever tapped, so this check avoids calling release on
		// null.
		if (ses != null) {
			ses.release();
		}
		super.onDestroy();

	}

	public InterstitialAd getInterstitial() {
		return interstitial;
	}

	/**
	 * Replaces the instance that displayInterstitial checks and shows.
	 */
	public void setInterstitial(InterstitialAd interstitial) {
		this.interstitial = interstitial;
	}

}
