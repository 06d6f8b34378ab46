/*
 * Runs the start screen. It shows optional promo images and a native ad and banner, picking the ad
 * network from preference flags, and reveals a skip button after two seconds. In onCreate it
 * creates and loads one Google and one Facebook interstitial and keeps them in fields.
 * onBackPressed later shows whichever interstitial its network flag selects, then moves on to
 * CricketLastActivityMatch once that ad is closed or fails. The skip button opens
 * FirstMainDisplayActivity instead, and a StartApp ad may follow.
 */
package com.talriza.hdjaka;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {
    /**
     * Read once from MyPreference when the class is initialized.
     */
    public static String url = MyPreference.getGoogleReward();
    /**
     * Google interstitial, loaded in onCreate and shown from the back-press handler.
     */
    InterstitialAd ad;
    Animation bounce;
    Button btnprivacy, btnskip, btnshare, btnwait;
    CardView card;
    ImageView img1, img2;
    LinearLayout llone;
    private LinearLayout adView;
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    /**
     * Facebook interstitial, loaded in onCreate and loaded again with a listener on back press.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    TemplateView template;
    com.google.android.gms.ads.AdView view;
    AdView bannerads;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_all_activity);

        llone = findViewById(R.id.llone);
        btnskip = findViewById(R.id.btnskip);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        btnwait = findViewById(R.id.btnwait);
        btnprivacy = findViewById(R.id.btnprivacy);
        btnshare = findViewById(R.id.btnshare);
        template = findViewById(R.id.my_template);
        card = findViewById(R.id.card);



        initView();

        /*Check id*/
        try {
            // Any failure here is only printed, so the screen keeps building.
            Api.ad_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*Facebook Interstitial ads*/
        try {
            this.interstitialAd = new com.facebook.ads.InterstitialAd(this, MyPreference.getinFacebookidid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        interstitialAd.loadAd();
        // The same request object is reused for the Google banner further down.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.ad = new InterstitialAd(this);
        try {
            this.ad.setAdUnitId(MyPreference.getGoogleInter());
            this.ad.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The skip button only replaces the wait button after 2000 ms, so the user cannot leave
        // during the first two seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StartActivity.this.btnwait.setVisibility(View.GONE);
                StartActivity.this.btnskip.setVisibility(View.VISIBLE);
            }
        }, 2000);
        // The promo images appear only when this flag is "1". An image switch of "0" loads static
        // drawables; any other value loads the raw resources as GIFs.
        if (MyPreference.getenable_appnext_id().equals("1")) {
            this.llone.setVisibility(View.VISIBLE);
            if (MyPreference.getImg_change_swich().equals("0")) {
                Glide.with(this).load(R.drawable.cricket___match___cthree).into(this.img1);
                Glide.with(this).load(R.drawable.cricket___match___cfive).into(this.img2);
            } else {
                Glide.with(this).asGif().load(R.raw.crikrt__three).into(this.img1);
                Glide.with(this).asGif().load(R.raw.crikrt__imgone).into(this.img2);
            }
        }
        // Google wins over Facebook. When both flags are "1", only the Google template view is
        // filled and the Facebook native ad is never requested.
        if (MyPreference.getGoogle().equals("1")) {
            this.template.setVisibility(View.VISIBLE);
            // When a native ad arrives, the template gets a style built from the listener's
            // background field and then shows the ad.
            new AdLoader.Builder(this, MyPreference.getGoogleNativ()).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                private ColorDrawable background;

                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(this.background).build();
                    StartActivity.this.template.setStyles(styles);
                    StartActivity.this.template.setNativeAd(unifiedNativeAd);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else if (MyPreference.getFacebook().equals("1")) {
            loadNativeAd();
        }
        // Both promo images open the same page through MainActivity's custom tab helper.
        this.img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.openChromeCustomTabUrl(StartActivity.this);
            }
        });
        this.img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.openChromeCustomTabUrl(StartActivity.this);
            }
        });
        /*Banner Ads*/
        try {
            // The banner uses the same Google-then-Facebook precedence as the native ad, and its
            // container is hidden unless one branch runs.
            if (MyPreference.getGoogle().equals("1")) {
                this.view = new com.google.android.gms.ads.AdView(this);
                try {
                    this.view.setAdUnitId(MyPreference.getGoogleBanner());
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Ad size and unit id are set before loadAd, which uses the request built for the
                // interstitial.
                this.view.setAdSize(AdSize.BANNER);
                this.view.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(this.view);
            } else if (MyPreference.getFacebook().equals("1")) {
                try {
                    // Facebook banner at a fixed 50dp height. If construction throws, the outer
                    // catch stops the rest of this branch from running.
                    this.bannerads = new AdView(this, MyPreference.getFacebookBid(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(this.bannerads);
                adContainer.setVisibility(View.VISIBLE);
                bannerads.loadAd();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shares a plain-text message holding the Play Store link built from this app's package
        // name. Any exception, such as no app accepting the chooser, is silently dropped.
        this.btnshare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    intent.putExtra(Intent.EXTRA_TEXT, "\nCheckout Guide App at: \n\n" + "https://play.google.com/store/apps/details?id=" + StartActivity.this.getPackageName() + "\n\n");
                    StartActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        // Opens the app's store listing. It tries the market scheme first and, when no activity
        // handles it, falls back to the https Play Store page. The toast is shown after whichever
        // path succeeds.
        this.btnprivacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    StartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + StartActivity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    StartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + StartActivity.this.getPackageName())));
                }
                Toast.makeText(StartActivity.this, "Rate us", Toast.LENGTH_SHORT).show();
            }
        });
        // Starts FirstMainDisplayActivity without finishing this activity, then shows a StartApp
        // ad only when that flag is "1".
        this.btnskip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, FirstMainDisplayActivity.class));
                try {
                    if (MyPreference.getStartapp().equals("1")) {
                        StartAppAd.showAd(StartActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does not call the superclass, so back never closes the screen by itself. Leaving happens
     * only through the ad callbacks or the fallback branch below, after the card overlay has shown
     * for 1000 ms.
     */
    public void onBackPressed() {

        this.card.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StartActivity.this.card.setVisibility(View.GONE);
                if (MyPreference.getGoogle().equals("1")) {
                    // An interstitial that is already loaded is shown at once. The listener
                    // attached right after also covers the case where loading finishes later.
                    if (StartActivity.this.ad.isLoaded()) {
                        StartActivity.this.ad.show();
                    }
                    StartActivity.this.ad.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            if (StartActivity.this.ad.isLoaded()) {
                                StartActivity.this.ad.show();
                            }
                            super.onAdLoaded();
                        }

                        // A failed load still sends the user on, so back does not leave them stuck
                        // on this screen.
                        public void onAdFailedToLoad(int i) {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, CricketLastActivityMatch.class));
                            StartActivity.this.finish();
                            super.onAdFailedToLoad(i);
                        }

                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        // Closing the ad is the normal way out of this screen for the Google path.
                        public void onAdClosed() {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, CricketLastActivityMatch.class));
                            StartActivity.this.finish();
                            super.onAdClosed();
                        }
                    });
                } else if (MyPreference.getFacebook().equals("1")) {
                    // First tries the ad loaded in onCreate, then loads again with a listener.
                    // That listener shows the new ad once it loads and navigates away on error or
                    // dismissal.
                    StartActivity.this.FacebookAdsShow();
                    StartActivity.this.interstitialAd.loadAd(StartActivity.this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        public void onError(Ad ad, AdError adError) {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, CricketLastActivityMatch.class));
                            StartActivity.this.finish();
                        }

                        public void onAdLoaded(Ad ad) {
                            StartActivity.this.FacebookAdsShow();
                        }

                        public void onAdClicked(Ad ad) {
                        }

                        public void onLoggingImpression(Ad ad) {
                        }

                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        public void onInterstitialDismissed(Ad ad) {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, CricketLastActivityMatch.class));
                            StartActivity.this.finish();
                        }
                    }).build());
                } else {
                    // With neither network flag set to "1", back moves straight to the next screen
                    // once the overlay delay ends.
                    StartActivity.this.startActivity(new Intent(StartActivity.this, CricketLastActivityMatch.class));
                    StartActivity.this.finish();
                }
            }
        }, 1000);
    }

    /**
     * Requests a Facebook native ad and renders it only when it loads. Errors are ignored, so the
     * native container just stays empty.
     */
    private void loadNativeAd() {
        this.nativeAd = new NativeAd(this, MyPreference.getnFacebookid());
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                // Only the ad currently held in the field is inflated, so a callback for any other
                // ad object is ignored.
                if (StartActivity.this.nativeAd != null && StartActivity.this.nativeAd == ad) {
                    StartActivity.this.inflateAd(StartActivity.this.nativeAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    private void inflateAd(NativeAd loadedAd) {
        // Clears any earlier view registration for this ad before binding it to newly inflated
        // views.
        loadedAd.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false and then added by hand, so the container holds exactly
        // one copy of this layout.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativ_activity, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adView);
        // The ad-choices container is looked up on the activity rather than inside adView.
        // Clearing it first keeps a repeated inflate from stacking options views.
        LinearLayout linearLayout = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, loadedAd, this.nativeAdLayout);
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView iconView = this.adView.findViewById(R.id.native_ad_icon);
        TextView titleView = this.adView.findViewById(R.id.native_ad_title);
        MediaView mediaView = this.adView.findViewById(R.id.native_ad_media);
        TextView socialContextView = this.adView.findViewById(R.id.native_ad_social_context);
        TextView bodyView = this.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = this.adView.findViewById(R.id.native_ad_sponsored_label);
        Button button = this.adView.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(loadedAd.getAdvertiserName());
        bodyView.setText(loadedAd.getAdBodyText());
        socialContextView.setText(loadedAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        button.setVisibility(loadedAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(loadedAd.getAdCallToAction());
        sponsoredLabelView.setText(loadedAd.getSponsoredTranslation());
        // Only the title and button take clicks; the media and icon views are passed to
        // registration separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(button);
        loadedAd.registerViewForInteraction(this.adView, mediaView, iconView, clickableViews);
    }

    /**
     * Shows the Facebook interstitial only when the Facebook flag is "1", the ad exists, has
     * loaded and is not invalidated. Otherwise it does nothing, and any exception is printed.
     */
    public void FacebookAdsShow() {
        try {
            if (MyPreference.getFacebook().equals("1")) {
                if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                    if (!this.interstitialAd.isAdInvalidated()) {
                        this.interstitialAd.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps animation time t to 1 - e^(-t/amplitude)·cos(frequency·t). The value starts at 0,
     * swings past 1 and settles toward 1. With amplitude 0.5 and frequency 15, t=0 gives 0, and
     * t=1 gives 1 - 0.1353·cos(15) ≈ 1 - 0.1353·(-0.760) ≈ 1.103, a small overshoot.
     */
    class MyBounceInterpolator implements Interpolator {
        /**
         * These defaults are always overwritten by the only constructor.
         */
        private double mAmplitude = 1.0d;
        private double mFrequency = 10.0d;

        MyBounceInterpolator(double amplitude, double frequency) {
            this.mAmplitude = amplitude;
            this.mFrequency = frequency;
        }

        /**
         * A smaller amplitude makes the oscillation die out faster; a higher frequency gives more
         * swings within the same duration.
         */
        public float getInterpolation(float time) {
            double pow = (-1.0d * Math.pow(Math.E, -(time / this.mAmplitude))) * Math.cos(this.mFrequency * time);
            return (float) (pow + 1.0d);
        }
    }

    /**
     * Looks the images up again, then starts the bounce after a 2000 ms delay. The bounce field
     * stays null until that runnable runs.
     */
    private void initView() {
        this.img1 = findViewById(R.id.img1);
        this.img2 = findViewById(R.id.img2);
        new Handler().postDelayed(new Runnable() {

            public void run() {
                // Uses amplitude 0.5 and frequency 15, and both images share the same Animation
                // instance and therefore the same timing.
                StartActivity.this.bounce = AnimationUtils.loadAnimation(StartActivity.this, R.anim.bounce__cricket);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.5d, 15.0d);
                StartActivity.this.bounce.setInterpolator(interpolator);
                StartActivity.this.img2.startAnimation(StartActivity.this.bounce);
                StartActivity.this.img1.startAnimation(StartActivity.this.bounce);
            }
        }, 2000);
    }
}
