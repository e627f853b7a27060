package dortanix.iphonelauncher.ioslauncher.widgets.themes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import d.c.b.b.a.z.b.h1;
import d.c.b.b.d.k;
import d.c.b.b.g.a.at;
import d.c.b.b.g.a.ds;
import d.c.b.b.g.a.er;
import d.c.b.b.g.a.fr;
import d.c.b.b.g.a.fs;
import d.c.b.b.g.a.lr;
import d.c.b.b.g.a.q60;
import d.c.b.b.g.a.qu;
import d.c.b.b.g.a.ru;
import d.c.b.b.g.a.sl;
import d.c.b.b.g.a.wr;

import java.util.Objects;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;
import i.a.a.a.a.startup.SplashAdCallback;

/**
 * Launch screen. It starts an app-open ad load, then after 2.5 seconds on screen moves on to
 * StartActivity. It finishes itself so Back does not return here.
 */
public class Splsh_screen extends AppCompatActivity {

    public d.c.b.b.a.u.a interstitialAd;
    /** Moves on from the splash. Leaving the splash takes it back; coming back posts it again. */
    public final Handler handler = new Handler();
    public Runnable moveOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splsh_screen);

        qu adRequest = new qu();
        adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        ru adRequest22 = new ru(adRequest);
        String app = getString(R.string.appopen);
        SplashAdCallback splashAdListener = new SplashAdCallback(this);

        // Load the app open ad; the callback stores it when it arrives
        k.i(this, "Context cannot be null.");
        k.i(app, "adUnitId cannot be null.");
        q60 adapterCreator = new q60();
        er requestFactory = er.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            fr sizeParcel = fr.s();
            ds clientApi = fs.f.b;
            Objects.requireNonNull(clientApi);
            at adManager = (at) new wr(clientApi, this, sizeParcel, app, adapterCreator).d(this, false);
            lr orientationParcel = new lr(1);
            if (adManager != null) {
                adManager.Q2(orientationParcel);
                adManager.f3(new sl(splashAdListener, app));
                adManager.P2(requestFactory.a(this, adRequest22));
            }
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }




        // handler is bound to the main thread's looper, as it is made with the activity.
        // The 2500 ms delay is fixed; the splash does not wait for the ad load.
        moveOn = new Runnable() {

            @Override
            public void run() {
                // When interstitialAd is set, StartActivity opens only from a() of the k passed to
                // a, so navigation then waits on that callback.
                if (interstitialAd!=null) {
                    interstitialAd.b(Splsh_screen.this);
                    interstitialAd.a(new d.c.b.b.a.k() {
                        @Override
                        public void a() {

                            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                            startActivity(intent);

                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                    startActivity(intent);

                    finish();
                }
            }
        };
        handler.postDelayed(moveOn, 2500);

    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(moveOn);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (!isFinishing()) {
            handler.postDelayed(moveOn, 2500);
        }
    }

}
