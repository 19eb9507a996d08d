/*
 * Runs in the background to copy a raw resource, named by the activity's file extra, into the
 * public Ringtones folder as a .wav file. It then registers that file in the media store, flagged
 * as ringtone, alarm or notification from CONST.SELECTED_TYPE. Back on the main thread, the
 * resulting URI goes to RingtonesActivity.pickContact when the type is 104; otherwise it becomes
 * the system default for that type. A null URI, from a failed copy or insert, only shows a toast.
 */
package com.RingtoneHelpers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores the player's raw sound as a file in the media store and sets it as the sound of
 * CONST.SELECTED_TYPE, after the player has closed.
 */
public class SetTone extends AsyncTask<Void, Void, Uri> {
    /**
     * Keeps the application context rather than the activity, so the task holds no reference to
     * the activity that started it.
     */
    private final Context context;
    private final String file;

    public SetTone(Activity activity) {
        context = activity.getApplicationContext();
        file = activity.getIntent().getStringExtra("file");
    }

    @Override
    protected Uri doInBackground(Void... voids) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // For the file bell the target is Ringtones/bell.wav, and FileOutputStream overwrites any
        // existing file of that name.
        File tone = new File(dir, file + ".wav");
        dir.mkdirs();
        int id = context.getResources().getIdentifier(file, "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(tone)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, tone.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
        // A contact's ringtone (type 104) is flagged as a ringtone too.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, CONST.SELECTED_TYPE == RingtoneManager.TYPE_RINGTONE || CONST.SELECTED_TYPE == 104);
        values.put(MediaStore.Audio.Media.IS_ALARM, CONST.SELECTED_TYPE == RingtoneManager.TYPE_ALARM);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, CONST.SELECTED_TYPE == RingtoneManager.TYPE_NOTIFICATION);
        return context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri == null) {
            Toast.makeText(context, "The sound could not be saved", Toast.LENGTH_SHORT).show();
        } else if (CONST.SELECTED_TYPE == 104) {
            RingtonesActivity.pickContact(uri);
        } else {
            RingtoneManager.setActualDefaultRingtoneUri(context, CONST.SELECTED_TYPE, uri);
            // Any type other than ringtone or alarm is reported as a notification.
            Toast.makeText(context, CONST.SELECTED_TYPE == RingtoneManager.TYPE_RINGTONE ? "Set as ringtone"
                    : CONST.SELECTED_TYPE == RingtoneManager.TYPE_ALARM ? "Set as alarm" : "Set as notification", Toast.LENGTH_SHORT).show();
        }
    }
}
