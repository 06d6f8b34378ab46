/*
 * Runs a menu screen that bounces five promo images, fills a native ad slot and a banner slot, and
 * opens DataAllActivity with a "name" and an "upper" extra from five buttons. Each
 * Google-or-Facebook choice is read from MyPreference string flags at the moment it is needed, and
 * Google is checked before Facebook, so a flag change affects the next tap. onCreate preloads one
 * Google interstitial into ad and one Facebook interstitial into interstitialAd. The iv2, iv4 and
 * iv6 handlers later show or reload those same objects, and the close or error callbacks of their
 * listeners do the navigation. iv3 and iv5 open the next screen at once, and the back key leaves
 * normally; each of these adds a StartApp ad only when its flag is "1".
 */
package com.talriza.hdjaka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class FirstMainDisplayActivity extends Activity {
/**
 * iv2, iv4 and iv6 wait behind the card overlay and an interstitial step, while iv3 and iv5
 * navigate immediately.
 */
Button iv2,iv3,iv4,iv5,iv6;
    /**
     * Overlay shown during the one-second pause between a tap on iv2, iv4 or iv6 and the ad step.
     * The delayed runnable hides it again.
     */
    CardView card;
    /**
     * Promo images. All of them bounce through initView, but Glide shows and fills them only when
     * the enable flag is "1". Each one opens the custom tab wired in Picclick.
     */
    ImageView img1,img2,img3,img4,img5;
    /**
     * Inflated Facebook native ad layout, reassigned on every inflateAd call.
     */
    private LinearLayout adView;
    /**
     * Current Facebook native ad. onAdLoaded compares the callback's ad against this reference and
     * ignores any other request.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    /**
     * Google interstitial, created and first loaded in onCreate, then shown or reloaded by
     * GoogleAdsShow.
     */
    InterstitialAd ad;
    AdView bads;
    com.facebook.ads.AdView bannerads;
    /**
     * Facebook interstitial created in onCreate. The button handlers reload it with a listener,
     * and FacebookAdsShow shows it only when it is loaded and not invalidated.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Field initializer, so this preference is read when the activity object is constructed,
     * before onCreate runs.
     */
    String url= MyPreference.getGoogleReward();
    MyPreference myPreference;
    TemplateView template;
    /**
     * bounce is a single Animation object that initView starts on all five images, so they move in
     * step.
     */
    Animation animSlide_left,bounce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the findViewById lookups below depend on this layout supplying each id, so they must
        // come after setContentView.
        setContentView(R.layout.match_guide_activity);
          img1=findViewById(R.id.img1);
          img2=findViewById(R.id.img2);
          img3=findViewById(R.id.img3);
          img4=findViewById(R.id.img4);
          img5=findViewById(R.id.img5);
        iv2=findViewById(R.id.iv2);
        iv3=findViewById(R.id.iv3);
        iv4=findViewById(R.id.iv4);
        iv5=findViewById(R.id.iv5);
        iv6=findViewById(R.id.iv6);
        template=findViewById(R.id.my_template);
        card=findViewById(R.id.card);


        // Must follow the image lookups above, because it starts animations on img1 to img5.
        initView();

        try {
            // Failures are only printed, and setup continues either way. The MyPreference ad ids
            // are read after this call.
            Api.ad_id();
        }catch (Exception e){
            e.printStackTrace();
        }
try {
    // Built with the Facebook interstitial placement id from MyPreference. A failure is printed
    // and setup goes on.
    interstitialAd = new com.facebook.ads.InterstitialAd(FirstMainDisplayActivity.this, MyPreference.getinFacebookidid());
}catch (Exception e){
    e.printStackTrace();
}
        // Starts the first Facebook load now so an ad may be ready before any button is tapped.
        // This load has no listener, so it neither shows an ad nor navigates by itself.
        interstitialAd.loadAd();
        // One request object serves both the first Google interstitial load and the Google banner
        // below.
        final AdRequest adRequest = new AdRequest.Builder().build();

        try {
            // The Google interstitial is created and loaded whatever the Google flag says; only
            // showing it is gated later.
            ad = new InterstitialAd(FirstMainDisplayActivity.this);
            ad.setAdUnitId(MyPreference.getGoogleInter());
            ad.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The promo images are made visible only when this flag is "1". Otherwise their visibility
        // stays as the layout sets it, and nothing is loaded into them.
        if (MyPreference.getenable_appnext_id().equals("1")){
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
            img5.setVisibility(View.VISIBLE);
            // Chooses one of two artwork sets. Flag "0" puts animated raw GIFs on img1 and img4
            // and static drawables on the rest; any other value uses raw resources on all five.
            if (MyPreference.getImg_change_swich().equals("0")){
                Glide.with(FirstMainDisplayActivity.this).asGif().load(R.raw.crikrt__cone).into(img1);
                Glide.with(FirstMainDisplayActivity.this).asGif().load(R.raw.crikrt__ctwo).into(img4);
                Glide.with(FirstMainDisplayActivity.this).load(R.drawable.cricket___match___cthree).into(img3);
                Glide.with(FirstMainDisplayActivity.this).load(R.drawable.cricket___match___cfour).into(img2);
                Glide.with(FirstMainDisplayActivity.this).load(R.drawable.cricket___match___cfive).into(img5);
            }else {
                // asGif is applied to img1 to img3, while img4 and img5 load their raw resources
                // without it.
                Glide.with(FirstMainDisplayActivity.this).asGif().load(R.raw.crikrt__imgone).into(img1);
                Glide.with(FirstMainDisplayActivity.this).asGif().load(R.raw.crikrt__two).into(img2);
                Glide.with(FirstMainDisplayActivity.this).asGif().load(R.raw.crikrt__three).into(img3);
                Glide.with(FirstMainDisplayActivity.this).load(R.raw.crikrt__five).into(img4);
                Glide.with(FirstMainDisplayActivity.this).load(R.raw.crikrt__four).into(img5);
            }
        }
        // Click handlers are attached even when the images stay hidden.
        Picclick();
        try {
            // The Google native template wins when both flags are "1". Facebook native loads only
            // when the Google flag is not "1", and neither loads when both are off.
            if (MyPreference.getGoogle().equals("1")) {
                template.setVisibility(View.VISIBLE);
                // Requests one native ad for the Google native placement id and binds it to the
                // TemplateView once it arrives.
                AdLoader adLoader = new AdLoader.Builder(FirstMainDisplayActivity.this, MyPreference.getGoogleNativ())
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            private ColorDrawable background;
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                // A new style is built for each loaded ad from the listener's
                                // background field, then applied before the ad is bound.
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                                template.setStyles(styles);
                                template.setNativeAd(ad);


                            }
                        })
                        .build();
                // Uses a fresh request, separate from adRequest above.
                adLoader.loadAd(new AdRequest.Builder().build());
            }else if (MyPreference.getFacebook().equals("1")){
                loadNativeAd();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Same Google-first order as the native slot. Both banner types go into
            // banner_container, which is made visible only for the chosen network.
            if (MyPreference.getGoogle().equals("1")){
                bads = new AdView(FirstMainDisplayActivity.this);
                try {
                    // A bad id is only printed here; the size setting and the load still follow.
                    bads.setAdUnitId(MyPreference.getGoogleBanner());
                }catch (Exception e){
                    e.printStackTrace();
                }
                bads.setAdSize(AdSize.BANNER);
                bads.loadAd(adRequest);
                LinearLayout linearLayout=findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                // Added to the container after loadAd, so it appears once the ad arrives.
                linearLayout.addView(bads);

            }else if (MyPreference.getFacebook().equals("1")){
                try {
                    // Facebook banner with a fixed 50 dp height, using the Facebook banner id.
                    bannerads = new com.facebook.ads.AdView(FirstMainDisplayActivity.this,MyPreference.getFacebookBid(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                }catch (Exception e){
                    e.printStackTrace();
                }
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(bannerads);
                adContainer.setVisibility(View.VISIBLE);
                // Loaded only after it has been attached and its container made visible.
                bannerads.loadAd();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        final Handler handler1 = new Handler();

        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {

            }
        };
        handler1.postDelayed(runnable1, 1000);

// After a tap on iv2, the ad step runs one second later. Every navigating branch below sends the
// extras "datathree" and "TV Firma", and all of them must stay in sync.
iv2.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Shows the overlay at once. The runnable hides it after 1000 ms and then picks the ad
        // path from the current flags.
        card.setVisibility(View.VISIBLE);
        final Handler handler1 = new Handler();

        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                card.setVisibility(View.GONE);
                // Google path. GoogleAdsShow either shows a ready ad or starts a reload. The
                // listener set right after it shows the reloaded ad when it arrives and navigates
                // on close or on a failed load.
                if (MyPreference.getGoogle().equals("1")){
                    GoogleAdsShow();
                    ad.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // onAdLoaded shows the ad directly, so isLoaded confirms the
                            // interstitial is ready first.
                            if (ad.isLoaded()) {
                                ad.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            // A failed load still moves the user to the next screen, so an ad
                            // error never leaves the button without effect.
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datathree");
                            intent.putExtra("upper","TV Firma");
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClosed() {
                            // Navigation happens only after the user dismisses the interstitial.
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datathree");
                            intent.putExtra("upper","TV Firma");
                            startActivity(intent);
                            super.onAdClosed();
                        }
                    });
                }
                else if (MyPreference.getFacebook().equals("1")){
                    // Facebook path. It first tries to show an ad that is already loaded, then
                    // starts a new load whose listener shows the ad on load and navigates on
                    // dismissal or error.
                    FacebookAdsShow();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datathree");
                            intent.putExtra("upper","TV Firma");
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datathree");
                            intent.putExtra("upper","TV Firma");
                            startActivity(intent);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Reuses FacebookAdsShow, which shows the ad only when isAdLoaded is
                            // true and the ad is not invalidated.
                            FacebookAdsShow();
                            // Show the ad when it's loaded
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    // Reloads the same interstitialAd object, this time with the listener attached
                    // through the SDK's load config builder.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                }else {
                    // Neither the Google nor the Facebook flag is "1", so it navigates with no ad.
                    Intent i=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                    i.putExtra("name","datathree");
                    i.putExtra("upper","TV Firma");
                    startActivity(i);
                }
            }
        };
        handler1.postDelayed(runnable1, 1000);
    }
});
iv3.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Navigates first; the StartApp ad, when enabled, is requested right after startActivity.
        Intent i=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
        i.putExtra("name","datathree");
        i.putExtra("upper","TV Firma");
        startActivity(i);
        try {
            // The flag is compared with "1". Any exception from the preference read or the SDK is
            // printed and ignored.
            if (MyPreference.getStartapp().equals("1")){
                StartAppAd.showAd(FirstMainDisplayActivity.this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
});
iv4.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
       // Same flow as iv2, but with the extras "datafour" and "Reporter". All three navigating
       // callbacks and the no-ad branch repeat this pair.
       card.setVisibility(View.VISIBLE);
        final Handler handler1 = new Handler();

        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                card.setVisibility(View.GONE);
                if (MyPreference.getGoogle().equals("1")){
                    GoogleAdsShow();
                    ad.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (ad.isLoaded()) {
                                ad.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datafour");
                            intent.putExtra("upper","Reporter");
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datafour");
                            intent.putExtra("upper","Reporter");
                            startActivity(intent);
                            super.onAdClosed();
                        }
                    });
                }
                else if (MyPreference.getFacebook().equals("1")){
                    FacebookAdsShow();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datafour");
                            intent.putExtra("upper","Reporter");
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datafour");
                            intent.putExtra("upper","Reporter");
                            startActivity(intent);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            FacebookAdsShow();
                            // Show the ad when it's loaded
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                }else {
                    Intent i=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                    i.putExtra("name","datafour");
                    i.putExtra("upper","Reporter");
                    startActivity(i);
                }
            }
        };
        handler1.postDelayed(runnable1, 1000);
    }
});
iv5.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Same as iv3, but opens DataAllActivity with "datafive" and "Escanner QR".
        Intent i=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
        i.putExtra("name","datafive");
        i.putExtra("upper","Escanner QR");
        startActivity(i);
        try {
            if (MyPreference.getStartapp().equals("1")){
                StartAppAd.showAd(FirstMainDisplayActivity.this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
});
iv6.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
     // Same flow as iv2, but with the extras "datasix" and "Racer" in every navigating branch.
     card.setVisibility(View.VISIBLE);
        final Handler handler1 = new Handler();

        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                card.setVisibility(View.GONE);
                if (MyPreference.getGoogle().equals("1")){
                    GoogleAdsShow();
                    ad.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (ad.isLoaded()) {
                                ad.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datasix");
                            intent.putExtra("upper","Racer");
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datasix");
                            intent.putExtra("upper","Racer");
                            startActivity(intent);
                            super.onAdClosed();
                        }
                    });
                }
                else if (MyPreference.getFacebook().equals("1")){
                    FacebookAdsShow();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datasix");
                            intent.putExtra("upper","Racer");
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent intent=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                            intent.putExtra("name","datasix");
                            intent.putExtra("upper","Racer");
                            startActivity(intent);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            FacebookAdsShow();
                            // Show the ad when it's loaded
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                }else {
                    Intent i=new Intent(FirstMainDisplayActivity.this,DataAllActivity.class);
                    i.putExtra("name","datasix");
                    i.putExtra("upper","Racer");
                    startActivity(i);
                }
            }
        };
        handler1.postDelayed(runnable1, 1000);
    }
});
    }

    @Override
    public void onBackPressed() {
        try {
            // Shows a StartApp ad when its flag is "1". Errors are printed and never block
            // leaving.
            if (MyPreference.getStartapp().equals("1")){
                StartAppAd.showAd(FirstMainDisplayActivity.this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached on every path, so the default back behaviour runs whether or not an ad was
        // shown.
        super.onBackPressed();
    }

    /**
     * Shows the Google interstitial if one is ready. Otherwise it starts a new load and returns,
     * leaving the listener that the caller sets next to show the ad when the load completes.
     */
    public void GoogleAdsShow(){
        try {
            if (MyPreference.getGoogle().equals("1")){
               if (ad.isLoaded()) {
                   ad.show();
               } else {
                   // The result of this reload arrives through the AdListener the button handler
                   // attaches right after this method returns.
                   ad.loadAd(new AdRequest.Builder().build());
               }
            }
        }catch (Exception e){
            e.printStackTrace();

        }
    }
    /**
     * Wires all five promo images to the same action: MainActivity's static
     * openChromeCustomTabUrl, with this activity as the argument.
     */
    public void Picclick(){
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(FirstMainDisplayActivity.this);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(FirstMainDisplayActivity.this);
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(FirstMainDisplayActivity.this);
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(FirstMainDisplayActivity.this);
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(FirstMainDisplayActivity.this);
            }
        });
    }
    /**
     * Returns without doing anything when the Facebook flag is off, when no ad is loaded, or when
     * the loaded ad is invalidated. Show is called only when all three checks pass.
     */
    public void FacebookAdsShow(){
        try {
            if (MyPreference.getFacebook().equals("1")){
                // The null check covers an interstitialAd field that was never assigned.
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Check if ad is already expired or invalidated, and do not show ad if that is the case.
                if (interstitialAd.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                interstitialAd.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Creates a new Facebook native ad with the native placement id and loads it. Only the
     * onAdLoaded callback does any work, handing the ad to inflateAd.
     */
    private void loadNativeAd() {

        // Assigns the field before loading, so the identity check in onAdLoaded matches this
        // request.
        nativeAd = new NativeAd(FirstMainDisplayActivity.this, MyPreference.getnFacebookid());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Errors are ignored, so the native container stays empty when the load fails.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore ads that are not the current native ad
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    private void inflateAd(NativeAd nativeAd) {

        // Releases any views previously registered with this ad before new ones are bound.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // The ad layout is inflated with attachToRoot false and then added to nativeAdLayout
        // explicitly.
        LayoutInflater inflater = LayoutInflater.from(FirstMainDisplayActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.nativ_activity, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Built against nativeAdLayout, the container that holds the ad. The lookup of
        // ad_choices_container runs after addView, so the activity-wide search also covers the
        // inflated layout.
        AdOptionsView adOptionsView = new AdOptionsView(FirstMainDisplayActivity.this, nativeAd, nativeAdLayout);
        // Cleared first, so that repeated inflation leaves a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        // Icon and media are MediaView instances that are filled through
        // registerViewForInteraction rather than set here.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    private void initView() {
        // Loads the bounce animation and replaces its interpolator with MyBounceInterpolator(0.5,
        // 15), a decaying oscillation.
        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce__cricket);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.5, 15);
        bounce.setInterpolator(interpolator);
        // All five views share this one Animation object, so they start together.
        img2.startAnimation(bounce);
        img1.startAnimation(bounce);
        img3.startAnimation(bounce);
        img4.startAnimation(bounce);
        img5.startAnimation(bounce);
    }



    /**
     * Damped cosine easing, f(t) = 1 - e^(-t/amplitude) * cos(frequency * t). The amplitude sets
     * how fast the swing decays, and the frequency sets how fast it oscillates.
     */
    class MyBounceInterpolator implements Interpolator {
        /**
         * The defaults 1 and 10 are overwritten by the only constructor.
         */
        private double mAmplitude = 1;
        private double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        /**
         * With amplitude 0.5 and frequency 15, t=0 gives 1-1*1 = 0, and t=0.1 gives 1-0.819*0.071
         * ≈ 0.94. At t=0.2 it gives 1-0.670*(-0.990) ≈ 1.66, the overshoot. At t=1 it gives
         * 1-0.135*(-0.760) ≈ 1.10, so the end value is close to 1 but not equal to it.
         */
        public float getInterpolation(float time) {
            double v = -1 * Math.pow(Math.E, -time / mAmplitude) *
                    Math.cos(mFrequency * time) + 1;
            // Narrowed to float, as the Interpolator interface requires.
            return (float) (v);
        }
    }
}
