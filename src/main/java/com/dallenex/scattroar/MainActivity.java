/*
 * Plays three roar clips from three buttons that unlock in a fixed order: omega, then beta, then
 * alfa. Each click pauses any other clip before handling its own, and beta or alfa only play once
 * the previous step has set its flag. The beta and alfa buttons start transparent and get a
 * drawable background when the previous button is pressed. An interstitial ad loads at startup and
 * is shown as soon as it finishes loading. The players are created in onCreate and released in
 * onDestroy.
 */
package com.dallenex.scattroar;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * One player per raw clip; all three click handlers pause and start these directly, so they
     * must not be released before onDestroy.
     */
    MediaPlayer alfaa,betaa,omegaa;
    Button alfa,beta,omega,reklam;
    // Unlock steps: omega sets sayac, beta then sets sayac2, alfa needs sayac2
    int sayac=0;
    int sayac2=0;
   TextView omegaLabel,betaLabel,alfaLabel;
    private InterstitialAd interstitial;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees each player's media resources; a released player cannot be started again.
        alfaa.release();
        betaa.release();
        omegaa.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        alfa=findViewById(R.id.button3);
        beta=findViewById(R.id.button2);
        omega=findViewById(R.id.button) ;


        omegaLabel=findViewById(R.id.textView);
        betaLabel=findViewById(R.id.textView2);
        alfaLabel=findViewById(R.id.textView3);


        alfaa=MediaPlayer.create(this,R.raw.roar3alpha);
        betaa=MediaPlayer.create(this,R.raw.roar2beta);
        omegaa=MediaPlayer.create(this,R.raw.roar1omega);





        // Color 0 is fully transparent, so these two buttons have no visible background until a
        // click sets their drawable.
        beta.setBackgroundColor(0);
        alfa.setBackgroundColor(0);

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        // The listener shows the ad the moment loading completes, so it appears over the screen
        // shortly after launch.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });



        omega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (betaa.isPlaying()) {
                    betaa.pause();
                }
                if (alfaa.isPlaying()) {
                    alfaa.pause();
                }
                omegaa.start();
                // Reveals the beta button and label on every omega click, not only the first.
                beta.setBackgroundResource(R.drawable.sari);
                betaLabel.setTextColor(Color.WHITE);
                // sayac only moves from 0 to 1 and is never reset, so one omega click unlocks beta
                // for the rest of the activity's life.
                if(sayac==0){
                    sayac=1;
                }


            }


        });

        beta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(omegaa.isPlaying()){
                    omegaa.pause();
                }
                if(alfaa.isPlaying()){
                    alfaa.pause();
                }
                // A click while beta is playing pauses it; if beta is unlocked, start then resumes
                // from that point rather than from the beginning.
                if(betaa.isPlaying()){
                    betaa.pause();
                }
                // Alfa is revealed on any beta click, even before beta is unlocked, but it only
                // plays once sayac2 is set below.
                alfa.setBackgroundResource(R.drawable.k);
                alfaLabel.setTextColor(Color.WHITE);
                if (sayac==1){
                    betaa.start();
                    sayac2=1;
                }



            }



        });



        alfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(omegaa.isPlaying()){
                    omegaa.pause();
                }
                if(betaa.isPlaying()){
                    betaa.pause();
                }
                if(alfaa.isPlaying()){
                    alfaa.pause();
                }
                if(sayac2==1){
                    // The duration is in milliseconds, so each unlocked alfa click vibrates for
                    // two seconds while the alfa clip starts.
                    Vibrator vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(2000);
                    alfaa.start();
                }


                }


        });








    }}
