/*
 * Robolectric test of the scan tab. After a visitor login it picks two photos through the album
 * button and waits until the answer view shows the text the stub server returns for each one. The
 * album pick is answered by returning a file URI as the result of the intent the click started.
 */
package com.valvitro.xiaoyi.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valvitro.xiaoyi.Sessions;
import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.main.MainActivity;
import com.valvitro.xiaoyi.main.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanPageTest {

    @Test
    public void aBankPhotoGetsItsAnswerAnotherTheServersMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The visitor token is stored before the tab is used, so the scan requests run as a
        // logged-in user.
        Sessions.visitor(activity);
        Waits.click(activity.findViewById(R.id.tab_scan));
        TextView answer = activity.findViewById(R.id.tv_answer);
        String[] expected = {"3 + 4 = 7，答案是 7。", "未找到答案"};
        String[] photos = {"q1.png", "cover1.png"};
        // photos and expected pair by index: q1.png must give the worked answer, and cover1.png
        // the not-found message.
        for (int i = 0; i < photos.length; i++) {
            Waits.click(activity.findViewById(R.id.tv_album));
            // Takes the intent the album click started for a result; receiveResult then hands back
            // the photo with RESULT_OK, as a gallery would.
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            File photo = new File("stubs/apiserver/images/" + photos[i]).getAbsoluteFile();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // Copied into a local so that the lambda captures a value that is effectively final.
            String text = expected[i];
            Waits.until(text, () -> text.equals(answer.getText().toString()));
        }
    }
}
