/*
 * Checks the invited-friends screen and the invite screen. It sets up a user with one friend whose
 * pid points at them. The friends list and invite code are checked, and copying must put the code
 * on the clipboard. The invite screen's QR code must decode to the registration address carrying
 * the invite code. With WeChat installed, sharing must start WeChat with that address. With
 * storage permission, saving must insert into the external images collection and close the screen.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.R;

import org.junit.Test;


import backend.Store;

/** The invited friends and the invite code, the invite QR code, saving it and sharing through WeChat. */
public class FriendsTest extends MineTabJob {

    @Test
    public void friendsCodeQrSaveAndShare() throws Exception {
        Store.User u = user("小王");
        // Setting the friend's pid to this user's id makes 朋友甲 the one friend this user invited.
        user("朋友甲").pid = u.id;
        View mine = mineTab(u);
        click(mine, R.id.lin_my_buddy);
        MyBuddyActrivity buddies = next((Activity) mine.getContext());
        RecyclerView rows = buddies.findViewById(R.id.recycler_view);
        await("friends", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("朋友甲", text(row(rows, 0), R.id.tv_username));
        assertEquals(u.inviteCode, text(buddies, R.id.tv_codes));
        click(buddies, R.id.tv_copy);
        assertEquals("复制成功！", toast());
        ClipboardManager cm = buddies.getSystemService(ClipboardManager.class);
        assertEquals(u.inviteCode, cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(buddies, R.id.tv_yaoqing_haoyou);
        YaoqingHaoYouActivity invite = next(buddies);
        // decode reads the QR image from the ImageView, and the result is reused as the link
        // expected in the WeChat share.
        String link = decode(invite.findViewById(R.id.img_code));
        assertEquals(server.base() + "user/auth/register?invcode=" + u.inviteCode, link);

        // WeChat is installed before sharing so the share can start an activity in WeChat's
        // package.
        installWeChat();
        click(invite, R.id.tv_share_img);
        Intent share = shadowOf(invite.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The shared web page address must be the same link the QR code holds.
        assertEquals(link, share.getStringExtra("_wxwebpageobject_webpageUrl"));

        // Both storage permissions are granted before saving, so the save is not stopped by a
        // permission request.
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite, R.id.tv_save_img);
        assertEquals("保存成功！", toast());
        // The first insert through the content resolver targets MediaStore's external images
        // collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(invite.getContentResolver()).getInsertStatements().get(0).getUri());
        assertTrue(invite.isFinishing());
    }
}
