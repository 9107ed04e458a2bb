/*
 * Shows one message text, received in the "tt" intent extra, and lets the user send it to
 * WhatsApp, share it with any app that accepts plain text, or copy it to the clipboard. Each of
 * those three buttons first calls Adsunit, as does every onStart. Adsunit builds a fresh
 * interstitial and shows it as soon as it loads, so an ad can appear on top while the text is
 * handed on. A native express ad is loaded into the layout once, in onCreate.
 */
package apps.baset.whatsap.maseg.halat;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class BindserverActivity extends AppCompatActivity {
ImageView whatsapp , faacpp;
    ImageView shar , iv_copy;
TextView tx;


    /**
     * Holds the interstitial from the latest Adsunit call; each call overwrites it, and the load
     * listener reads this field when it fires rather than keeping its own reference.
     */
    InterstitialAd mInterstitialAd;
    ClipboardManager clipboardManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindserver);
        final NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);


        iv_copy = (ImageView) findViewById(R.id.iv_copy);
        tx = (TextView) findViewById(R.id.tvtv);
        whatsapp =(ImageView) findViewById(R.id.whatsapp);

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Adsunit();
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // Naming the WhatsApp package means no chooser appears, and if that app is absent
                // startActivity throws, which the catch below turns into a long toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT,tx.getText());

                try
                {
                    startActivity(whatsappIntent);
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                }
            }
        });


        shar = (ImageView)findViewById(R.id.plas);



        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);


        shar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Adsunit();
                Intent iShare =new Intent(Intent.ACTION_SEND);
                iShare.putExtra(Intent.EXTRA_TEXT, tx.getText());
                iShare.setType("text/plain");
                // Unlike the WhatsApp button, this intent names no package, so the system picks or
                // offers any app that accepts plain text.
                BindserverActivity.this.startActivity(iShare);
            }
        });


        Typeface custom_font1 = Typeface.createFromAsset(getAssets(),  "fontawesome-webfont-4.3.0.ttf");

        tx.setTypeface(custom_font1);
        // The text comes from the "tt" extra that the list adapter sets when a row is tapped;
        // without that extra getStringExtra yields null and the view shows no text.
        tx.setText(this.getIntent().getStringExtra("tt"));

   iv_copy.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           Adsunit();
           clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", tx.getText()));
           Toast.makeText(getApplicationContext(), "تم النسخ", Toast.LENGTH_SHORT).show();
       }
   });

    }




    /**
     * Every call builds, requests and shows a new interstitial, so each button press and each
     * onStart asks for a separate ad; show waits for onAdLoaded because an interstitial can only
     * be shown once it has loaded.
     */
    public void  Adsunit(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id1));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Shows the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }
        });

    }
    @Override
    protected void onStart() {
        // Runs on first launch right after onCreate and again whenever the activity returns to the
        // foreground.
        Adsunit();
        super.onStart();

    }

}
