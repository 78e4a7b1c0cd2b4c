/*
 * Robolectric tests for the launcher screen SGJ_Home. They check that the title comes from
 * app_name and that storage is requested only while not yet granted. They also check that the
 * rl_app2 tile opens LoginActivity without a saved user code and HomeActivity with one.
 */
package com.galvara.cjdq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import com.galvara.cjdq.module_IECM.view.activity.HomeActivity;
import com.galvara.cjdq.module_IECM.view.activity.LoginActivity;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SGJ_HomeTest {
    @Test
    public void launchShowsTitleAndAsksForStorage() {
        SGJ_Home home = Robolectric.setupActivity(SGJ_Home.class);
        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.tv_title_name)).getText().toString());
        // Robolectric records the runtime request made during setup. Finding
        // WRITE_EXTERNAL_STORAGE in it shows the storage request was sent.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void grantedStorageIsNotAskedFor() {
        // Both permissions are granted before the activity starts, so nothing is missing and no
        // request is recorded.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(Robolectric.setupActivity(SGJ_Home.class)).getLastRequestedPermission());
    }

    @Test
    public void energyTileOpensLoginWithoutUserCode() {
        SGJ_Home home = Robolectric.setupActivity(SGJ_Home.class);
        // No user code has been saved in this test, so the tile must start LoginActivity.
        home.findViewById(R.id.rl_app2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void energyTileOpensHomeWithUserCode() {
        // Saving a user code before the activity is created makes the same tile go straight to
        // HomeActivity.
        MyTools.putIECMUserCode("U1001");
        SGJ_Home home = Robolectric.setupActivity(SGJ_Home.class);
        home.findViewById(R.id.rl_app2).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
