/*
 * Plays a raw audio resource whose name comes from the "file" extra, with one button toggling play
 * and pause. An interstitial is shown on entry with no follow-up intent, so nothing is launched
 * after it. The cons handlers store a type in the shared CONST.SELECTED_TYPE field, call
 * setAsDefault to run SetTone, then close the screen. The player is created in onCreate and
 * released in onDestroy.
 */
package com.lorraria.iphonexr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.RingtoneHelpers.CONST;
import com.RingtoneHelpers.RingtonesActivity;
import com.RingtoneHelpers.SetTone;
import com.lorraria.iphonexr.Ads.IntersitialLoader;

public class PlayRingtone extends AppCompatActivity {
    ImageView play;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_ringtone);

        String file = getIntent().getStringExtra("file");
        // getIdentifier looks up the extra as a resource name in the raw folder of this package,
        // and MediaPlayer.create builds the player from the resulting id.
        mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier(file, "raw", getPackageName()));
        play = findViewById(R.id.play);

        // A null intent tells startIfPresent to launch nothing, so the user stays on this screen
        // after the ad.
        IntersitialLoader.loadandshowAdmob(this,null);


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the action the next tap will take: play while paused, pause while
                // playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.ic_play_btn);
                } else {
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.ic_pause_btn);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the screen is destroyed.
        mediaPlayer.release();
    }

    /**
     * Stores the ringtone type before calling setAsDefault, then finishes the screen right after
     * setAsDefault returns.
     */
    public void cons1(View view) {
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_RINGTONE;
        setAsDefault();
        finish();
    }

    /**
     * On API 23 and up, if the app cannot write system settings, all three permissions must be
     * granted before SetTone runs; otherwise the RingtonesActivity permission dialog opens
     * instead. Below API 23, SetTone runs directly. For example, on API 26 with canWrite false and
     * WRITE_CONTACTS denied, the dialog opens; on API 21, SetTone runs without any check.
     */
    private void setAsDefault() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SETTINGS)
                    == PackageManager.PERMISSION_GRANTED) {
                new SetTone(this).execute();
            } else {
                RingtonesActivity.openDialogForPermission();
            }
        } else {
            new SetTone(this).execute();
        }
    }

    /**
     * Same flow as cons1 with the alarm type.
     */
    public void cons2(View view) {
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_ALARM;
        setAsDefault();
        finish();
    }

    /**
     * Same flow as cons1 with the notification type.
     */
    public void cons3(View view) {
        CONST.SELECTED_TYPE = RingtoneManager.TYPE_NOTIFICATION;
        setAsDefault();
        finish();
    }

    /**
     * Same flow as cons1, storing the literal 104 as the selected type.
     */
    public void cons4(View view) {
        CONST.SELECTED_TYPE = 104;
        setAsDefault();
        finish();
    }
}
