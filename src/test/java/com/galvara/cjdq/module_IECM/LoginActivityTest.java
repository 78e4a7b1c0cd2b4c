/*
 * Drives LoginActivity against the stub server. A good login must save the returned user code and
 * open HomeActivity. A blank password must show a local toast and save nothing, and a wrong
 * password must show the server's message. submit fills both fields, clicks login and waits for
 * one of these outcomes.
 */
package com.galvara.cjdq.module_IECM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galvara.cjdq.R;
import com.galvara.cjdq.StubServer;
import com.galvara.cjdq.module_IECM.view.activity.HomeActivity;
import com.galvara.cjdq.module_IECM.view.activity.LoginActivity;
import com.galvara.cjdq.module_operation.xunshi_new.utils.MyTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    private void submit(String account, String pwd) throws Exception {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        StubServer.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either condition ends the wait. Success finishes the activity, and every failure
                // path, including the local blank check, shows a toast.
                return login.isFinishing() || ShadowToast.getLatestToast() != null;
            }
        });
    }

    @Test
    public void goodLoginSavesUserCodeAndOpensHome() throws Exception {
        // Success must store the reply's data, here U1001, as the user code.
        submit("zhangsan", "123456");
        assertEquals("U1001", MyTools.getIECMUserCode());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        // The blank check shows its toast before any request, so the wait ends at once.
        submit("zhangsan", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyTools.getIECMUserCode());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        // The toast must carry the reply's msg as returned by getFailureMessage. No user code may
        // be saved and no screen started.
        submit("zhangsan", "654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyTools.getIECMUserCode());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
