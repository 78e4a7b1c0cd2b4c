/*
 * Runs HomeActivity against the stub server and drives IntoPVTool's dialogs. It checks the company
 * and station each screen shows and the positions MyTools keeps. setUp waits until the labels and
 * the stored photovoltaic list have both arrived, so every test starts from server data.
 */
package com.galvara.cjdq.module_IECM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.galvara.cjdq.R;
import com.galvara.cjdq.StubServer;
import com.galvara.cjdq.module_IECM.activity.PVModuleActivity;
import com.galvara.cjdq.module_IECM.db.MyDB;
import com.galvara.cjdq.module_IECM.utils.IntoPVTool;
import com.galvara.cjdq.module_IECM.view.activity.HomeActivity;
import com.galvara.cjdq.module_operation.utils.FirstEvent;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class IntoPVToolTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The stub must be running before HomeActivity first builds the ApiService. A saved user
        // code is needed for its two requests.
        StubServer.start();
        MyTools.putIECMUserCode("U1001");
        home = Robolectric.setupActivity(HomeActivity.class);
        StubServer.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A length above 1 means at least one label has text besides the "/" separator.
                // The wait also requires MyDB's list to be filled.
                return shown(home).length() > 1 && !MyDB.getInstance(home).getPvData().isEmpty();
            }
        });
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_company)).getText() + "/"
                + ((TextView) activity.findViewById(R.id.tv_station)).getText();
    }

    private static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PVModuleActivity openedPv() {
        // Robolectric records started activities without launching them, so the PV screen is built
        // from home's recorded intent.
        return Robolectric.buildActivity(PVModuleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void homeShowsSelectionAndRefreshes() {
        // The default positions 0/0 select the first company and its first station.
        assertEquals("华东电子厂/一号配电房", shown(home));
        MyTools.putCompanyId(1);
        MyTools.putStationId(1);
        // refresh2 starts with refresh, so HomeActivity redraws from the new positions 1/1.
        EventBus.getDefault().post(new FirstEvent("refresh2"));
        assertEquals("江南纺织公司/东区开闭所", shown(home));
    }

    @Test
    public void intoPvByNameThenBackToEnergy() {
        // Looks up the PV selection by names. Confirming the dialog must start a PV screen that
        // shows that pair.
        IntoPVTool.intoPv(home, "华东电子厂", "车棚光伏");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        PVModuleActivity pv = openedPv();
        assertEquals("华东电子厂/车棚光伏", shown(pv));
        // Going back with positions 1 and 0 must change home's labels and finish the PV screen.
        IntoPVTool.backEnergy(pv, 1, 0);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("江南纺织公司/主变电站", shown(home));
        assertTrue(pv.isFinishing());
    }

    @Test
    public void unknownNameKeepsSavedIndices() {
        MyTools.putPvCompanyId(1);
        MyTools.putPvStationId(1);
        // An unknown company name must leave the saved PV positions at 1/1.
        IntoPVTool.intoPvNoDialog(home, "不存在的企业", "屋顶光伏");
        assertEquals(1, MyTools.getPvCompanyId());
        assertEquals(1, MyTools.getPvStationId());
    }

    @Test
    public void intoPv2SavesIndicesAndCancelChangesNothing() {
        IntoPVTool.intoPv2(home, 1, 0);
        // Cancelling must neither start an activity nor store the positions, so the company
        // position stays at the default 0.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, MyTools.getPvCompanyId());
        IntoPVTool.intoPv2(home, 1, 0);
        // Confirming the same call opens the PV screen at company 1, station 0 of the stored list.
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("华东电子厂/屋顶光伏", shown(openedPv()));
    }
}
