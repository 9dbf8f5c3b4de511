/*
 * Starts the app once and checks the billing setup it leaves behind, then runs two purchases and
 * one game-info parse. The results list grows by one entry per purchase: false for the first, true
 * for the second once succeedNextPayment has been called.
 */
package cn.cmgame.billing.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.info.ConsumerCodeInfo;
import cn.cmgame.billing.info.GameInfo;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.SdkUtils;

import com.game.plane.client.GameDriver;
import com.game.plane.client.save.SaveData;
import com.game.util.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class BillingStartTest {
   @Test
   public void theStartInitialisesTheSdkAndAPaymentEndsUnpaidUnlessTheTestLetsItSucceed() {
      // The assertions below rely on the start having run inside this constructor.
      GameDriver game = new GameDriver();
      List<?> items = BillingManager.getInstance().getChargeItems();
      assertEquals(7, items.size());
      assertEquals("001", ((ConsumerCodeInfo) items.get(0)).getConsumerCode());
      assertTrue(BillingEntry.isEnabled());
      assertEquals(1, SaveData.flagsA[0]);

      // As the shop starts a purchase: the item to enable first, then the pay code.
      List<Boolean> results = new ArrayList<>();
      // Each purchase outcome reaches results through this callback.
      AppContext.store.writeRecord(results::add);
      AppContext.store.logPurchase("buy", "004");
      // One second of main-Looper time lets the payment reach its outcome before results is read.
      game.waitSeconds(1);
      assertEquals(List.of(false), results);

      // Only the next payment is switched to succeed, so the same code "004" now adds true.
      BillingDialog.succeedNextPayment();
      AppContext.store.logPurchase("buy", "004");
      game.waitSeconds(1);
      assertEquals(List.of(false, true), results);

      // The game info parser the start registered: each key lands in its own field.
      GameInfo info = (GameInfo) SdkUtils.parseXml(("<gameinfo><cpname>cp</cpname><gamecpname>game cp</gamecpname>"
            + "<gametype>type</gametype><customerservicetel>tel</customerservicetel></gameinfo>").getBytes());
      // Only cpname and gametype are checked; the other two tags are parsed but not asserted.
      assertEquals("cp", info.getCpName());
      assertEquals("type", info.getGameType());
   }
}
