/*
 * Runs Robolectric tests of the ringtone flow: the sound list, PlayRingtone's play button, and
 * saving the raw sound bell as the default ringtone or as a picked contact's ringtone. start()
 * makes AsyncTasks run inline and registers Media under the media authority. Because of that,
 * SetTone's insert always returns the URI ending in 7 that SOUND holds. tap builds a player for
 * bell, clicks the button at the given index among the play icon's siblings, and runs pending
 * main-looper work. It then checks that the player has finished.
 */
package com.lorraria.iphonexr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.*;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.RingtoneHelpers.RingtonesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RingtonesTest {
    /** The device's media store, as far as RingtoneManager asks it. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "audio/wav"; }
        /**
         * Every insert returns the given URI with id 7 appended, which matches SOUND for the
         * external audio URI.
         */
        public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 7); }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    private static final String SOUND = "content://media/external/audio/media/7";
    private final Context app = RuntimeEnvironment.getApplication();
    private RingtonesActivity list;

    @Before
    public void start() {
        // Gives every data source empty media info, so setting a data source on a shadowed
        // MediaPlayer does not fail for want of media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Runs each AsyncTask's background work on the calling thread instead of on a thread pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers Media under the media authority, so the content resolver's inserts into media
        // URIs reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // The list activity is created before any player, so RingtonesActivity's static activity
        // points at it when pickContact or the permission dialog later needs it.
        list = Robolectric.buildActivity(RingtonesActivity.class).setup().get();
    }

    private PlayRingtone player() {
        return Robolectric.buildActivity(PlayRingtone.class, new Intent().putExtra("file", "bell")).setup().get();
    }

    private void tap(int button) {
        PlayRingtone player = player();
        ((ViewGroup) player.findViewById(R.id.play).getParent()).getChildAt(button).performClick();
        // Delivers posted main-thread work, such as SetTone's result, before the check that the
        // player has finished.
        ShadowLooper.idleMainLooper();
        assertTrue(player.isFinishing());
    }

    @Test
    public void listOpensPlayerWithTheRawName() {
        TextView first = (TextView) ((ViewGroup) list.findViewById(R.id.list)).getChildAt(0);
        assertEquals("bell", first.getText());
        first.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayRingtone.class.getName(), started.getComponent().getClassName());
        assertEquals("bell", started.getStringExtra("file"));
    }

    @Test
    public void playAndPauseToggleTheIcon() {
        PlayRingtone player = player();
        assertNull(shadowOf(player).getNextStartedActivity());
        ImageView icon = player.findViewById(R.id.play);
        icon.performClick();
        // The first click must show the pause icon, and the second click must restore the play
        // icon.
        assertEquals(R.drawable.ic_pause_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.ic_play_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
        player.onDestroy();
        // onDestroy is expected to release the player, which leaves the shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }

    @Test
    public void setsTheDefaultRingtone() {
        // Button 1 is expected to set the default ringtone.
        tap(1);
        assertEquals(SOUND, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString());
        // The copied bell.wav must exist and be non-empty in the public Ringtones folder.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "bell.wav").length() > 0);
        assertEquals("Set as ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsThePickedContactsRingtone() {
        // Button 4 is expected to lead, through type 104, to pickContact on the list activity.
        tap(4);
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the contacts URI as the picked contact, so onActivityResult updates it with
        // SOUND.
        shadowOf(list).receiveResult(pick, RingtonesActivity.RESULT_OK, new Intent().setData(ContactsContract.Contacts.CONTENT_URI));
        ContentValues set = shadowOf(app.getContentResolver()).getUpdateStatements().get(0).getContentValues();
        assertEquals(SOUND, set.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
    }

    @Test
    public void withoutPermissionTheDialogLeadsToGrantingIt() {
        // Denies the write-settings app op, so tapping a button must bring up the permission
        // dialog instead of setting the sound.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Allow must start the system write-settings screen and must also request the storage and
        // contacts permissions.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
        assertNotNull(shadowOf(list).getLastRequestedPermission());
    }
}
