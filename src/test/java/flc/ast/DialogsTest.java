/*
 * Drives the pause, pass and fail dialogs and the music service through the activities under
 * Robolectric. The pause test checks that the dialog shows the stored sound setting, writes the
 * music and vibration toggles to the default SPUtils store, sends the play action and freezes the
 * game clock until it closes. The music test feeds the intents the game sent into a BgmService
 * built by hand, since Robolectric only records started services. The last test checks that every
 * button closes its dialog, and which listener callback it reaches, if any.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.SPUtils;

import cszy.ersssi.akfadff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.GameActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomSolitaireActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.service.BgmService;

public class DialogsTest extends AppTest {

    @Test
    public void pauseDialogShowsAndStoresTheSettingsAndRoutes() {
        // Sound is stored as on, so the dialog should open with it selected. Music and vibration
        // are absent and read as false, so one tap turns each on.
        SPUtils.getInstance().put("hasSound", true, true);
        // The level is static, so it is set before the activity is built.
        GameActivity.currentLevels = 0;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.findViewById(R.id.ivGameStop).performClick();
        Dialog stop = ShadowDialog.getLatestDialog();
        // Five seconds pass with the dialog open, yet the clock still reads 01:30 below.
        idleFor(5000);
        assertEquals("the pause stops the timer", "01:30", text(game, R.id.tvGameTime));
        assertEquals(game.getString(R.string.sound_open_name), text(stop, R.id.tvStopSound));
        assertTrue(stop.findViewById(R.id.tvStopSound).isSelected());

        stop.findViewById(R.id.tvStopMusic).performClick();
        stop.findViewById(R.id.tvStopVibration).performClick();
        assertEquals(game.getString(R.string.music_open_name), text(stop, R.id.tvStopMusic));
        assertTrue(SPUtils.getInstance().getBoolean("hasMusic", false));
        assertTrue(SPUtils.getInstance().getBoolean("hasVibration", false));
        // Only the action string is compared, and it must equal BgmService's private play
        // constant.
        assertEquals("com.jack..action.ACTION_MUSIC_PLAY",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        stop.findViewById(R.id.ivStopClose).performClick();
        assertFalse(stop.isShowing());
        // The game's own music button mirrors the choice made in the dialog.
        assertTrue(game.findViewById(R.id.ivGameMusic).isSelected());
        idleFor(2000);
        assertEquals("close resumes the timer", "01:28", text(game, R.id.tvGameTime));
        game.findViewById(R.id.ivGameStop).performClick();
        // A new pause dialog is opened because close dismissed the first; its finish button ends
        // the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivStopFinish).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void musicTogglesPlayAndPauseTheService() throws InterruptedException {
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source gets empty media info so the shadow player can be created from the raw
        // resource, and the create listener captures the player that BgmService builds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        IdiomSolitaireActivity.idiomSolitaireLevel = 1;
        IdiomSolitaireActivity game = Robolectric.buildActivity(IdiomSolitaireActivity.class).setup().get();

        game.findViewById(R.id.ivIdiomSolitaireMusic).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The recorded play intent goes to a service built by hand; startCommand runs
        // onStartCommand, which creates and starts players.get(0).
        ServiceController<BgmService> service = Robolectric.buildService(BgmService.class, play).create().startCommand(0, 1);
        assertTrue(players.get(0).isPlaying());
        game.findViewById(R.id.ivIdiomSolitaireMusic).performClick();
        // The same service instance receives the pause intent, so the existing player is paused
        // rather than a new one made.
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void passAndFailDialogsShowTheLevelAndRouteEachButton() {
        HomeActivity game = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        PassDialog pass = new PassDialog(game);
        pass.setListener(new PassDialog.PassListener() {
            public void onFinish() { heard.add("finish"); }
            public void onAgain() { heard.add("again"); }
            public void onConfirm() { heard.add("confirm"); }
        });
        // The index should appear in the title through the guess_level_title2 format.
        pass.setCurrentIndex(3);
        int[] passButtons = {R.id.ivPassClose, R.id.ivPassFinish, R.id.ivPassAgain, R.id.ivPassConfirm};
        // The dialog is shown again before each button, since every click dismisses it.
        for (int id : passButtons) {
            pass.show();
            assertEquals(game.getString(R.string.guess_level_title2, 3), text(pass, R.id.tvPassTitle));
            pass.findViewById(id).performClick();
            assertFalse(pass.isShowing());
        }
        FailDialog fail = new FailDialog(game);
        fail.setListener(new FailDialog.FailListener() {
            public void onFinish() { heard.add("fail finish"); }
            public void onAgain() { heard.add("fail again"); }
        });
        for (int id : new int[] {R.id.ivFailClose, R.id.ivFailFinish, R.id.ivFailAgain}) {
            // The index is set before every show.
            fail.setCurrentIndex(4);
            fail.show();
            assertEquals(game.getString(R.string.guess_level_title2, 4), text(fail, R.id.tvFailTitle));
            fail.findViewById(id).performClick();
        }
        // The pass dialog's four buttons produce three callbacks in button order; on the fail
        // dialog, close and finish both report finish.
        assertEquals(List.of("finish", "again", "confirm", "fail finish", "fail finish", "fail again"), heard);
    }
}
