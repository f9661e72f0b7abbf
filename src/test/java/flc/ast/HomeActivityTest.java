/*
 * Checks that the manifest's launcher entry is HomeActivity and that each of its three entries
 * opens the right picker. The first two both go to SelectLevelActivity and are told apart by the
 * static selectLevelType, 1 and 2, set before the start. The solitaire entry opens
 * ChooseLevelActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import cszy.ersssi.akfadff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.ChooseLevelActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectLevelActivity;

public class HomeActivityTest extends AppTest {

    @Test
    public void launcherOpensEachGamesPicker() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so this reflects what the manifest declares as the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        home.findViewById(R.id.tvHomePop).performClick();
        // Robolectric records started activities instead of launching them; nextStarted takes them
        // in order.
        assertEquals(SelectLevelActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, SelectLevelActivity.selectLevelType);
        home.findViewById(R.id.tvHomeDiff).performClick();
        assertEquals(SelectLevelActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, SelectLevelActivity.selectLevelType);
        home.findViewById(R.id.tvHomeSolitaire).performClick();
        assertEquals(ChooseLevelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
