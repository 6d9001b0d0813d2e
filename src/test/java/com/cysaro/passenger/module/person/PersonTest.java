/*
 * Checks the profile screen under Robolectric against a local stand server. AccountTestUtil starts
 * that server and logs in before each test, and Server.stop shuts it down after. One test saves a
 * nickname and sex and then reads them back in a second, newly built screen. The other hands the
 * profile fragment an empty picture file and expects the server's refusal to come back as a toast.
 */
package com.cysaro.passenger.module.person;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.module.AccountTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void nicknameAndSexAreSavedAndShownAgain() {
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        EditText etName = (EditText) activity.findViewById(R.id.et_name);
        // The name field is filled from the server after setup returns, so an edit made before it
        // has text could be overwritten when that load arrives.
        waitFor(() -> etName.getText().length() > 0);
        etName.setText("小明");
        click(activity.findViewById(R.id.ll_sex));
        // The sex choice is made in a dialog, and the latest dialog is the one the click on the
        // sex row just opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sex_female));
        // The header's right button saves, and the test waits for the activity to finish before it
        // builds the second screen.
        click(activity.findViewById(R.id.tx_head_right));
        waitFor(activity::isFinishing);

        // A second activity holds none of the first one's view state, so any values it shows had
        // to be loaded again.
        PersonActivity again = Robolectric.buildActivity(PersonActivity.class).setup().get();
        EditText shown = (EditText) again.findViewById(R.id.et_name);
        waitFor(() -> "小明".equals(shown.getText().toString()));
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
    }

    @Test
    public void aRefusedAvatarUploadIsShown() throws IOException {
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        EditText etName = (EditText) activity.findViewById(R.id.et_name);
        waitFor(() -> etName.getText().length() > 0);
        // The fragment sits in R.id.fragment_container; the picture path is set on it directly,
        // with no picker involved.
        PersonFragment fragment = (PersonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // An empty picture: the server refuses the upload.
        fragment.setAvatar(File.createTempFile("avatar", ".png").getPath());
        // Saving here sends the picture, and the test waits for the refusal toast instead of
        // waiting for the activity to finish.
        click(activity.findViewById(R.id.tx_head_right));
        waitFor(() -> "没有图片".equals(ShadowToast.getTextOfLatestToast()));
    }
}
