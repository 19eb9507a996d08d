/*
 * Builds a tappable list of sound names from the tones array, and each name opens PlayRingtone
 * with that name as the file extra. A static reference to the latest created instance lets other
 * classes show the permission dialog and start the contact picker on it. SetTone hands the stored
 * sound's URI to pickContact, which keeps it in a static field until the picker returns with
 * request code 104. onActivityResult then writes that URI into the picked contact's custom
 * ringtone.
 */
package com.RingtoneHelpers;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lorraria.iphonexr.Ads.BannerLoader;
import com.lorraria.iphonexr.PlayRingtone;
import com.lorraria.iphonexr.R;

/**
 * Lists the shipped sounds. It stays beneath PlayRingtone, so it shows the permission dialog and
 * receives the contact picked for a sound.
 */
public class RingtonesActivity extends AppCompatActivity {
    /**
     * Set to the latest created instance; both static methods use it, so they fail with a null
     * activity if onCreate has not run yet.
     */
    private static RingtonesActivity activity;
    private static Uri sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        activity = this;

        LinearLayout list = findViewById(R.id.list);
        for (String tone : getResources().getStringArray(R.array.tones)) {
            TextView item = new TextView(this);
            item.setText(tone);
            item.setTextSize(24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra carries the raw resource name itself, which SetTone later resolves
                    // with getIdentifier.
                    startActivity(new Intent(RingtonesActivity.this, PlayRingtone.class).putExtra("file", tone));
                }
            });
            list.addView(item);
        }
        BannerLoader.displayAdmob(this);
    }

    public static void openDialogForPermission() {
        new AlertDialog.Builder(activity)
                .setMessage("Setting sounds needs storage, contacts and system settings access.")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 1 is not handled in this class, and the settings screen
                        // opens at once without waiting for the permission result.
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CONTACTS}, 1);
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName())));
                    }
                }).show();
    }

    /**
     * The picker is started on the stored list activity, so its result arrives in that activity's
     * onActivityResult and not in the caller's.
     */
    static void pickContact(Uri uri) {
        sound = uri;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 104);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves every contact unchanged.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, sound.toString());
            // Updates the row at the picked contact's URI; the update count is not checked, so the
            // toast shows either way.
            getContentResolver().update(data.getData(), values, null, null);
            Toast.makeText(this, "Set as the contact's ringtone", Toast.LENGTH_SHORT).show();
        }
    }
}
