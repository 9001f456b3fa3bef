/*
 * Starts a local SettleServer on the records file under the example.dir directory, points the
 * settle.server.url property at it, connects the SDK, opens the settlement database and launches
 * the settlement screen on Robolectric. Once the handled count fills in or the wait runs out, it
 * prints the screen's title, header fields and each batch row.
 */
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.liquidation.LiquidationListActivity;
import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.SettleServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example: the host app's part and no more. It starts the settlement server's replacement on the
 * records beside it, connects the SDK stand-in, opens the database, starts the settlement screen and
 * prints what that screen shows. Robolectric stands in for the terminal. Run: mvn -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementExample {

    @Test
    public void openTheSettlementScreen() throws Exception {
        SettleServer server = new SettleServer(0, new File(System.getProperty("example.dir"), "settle-records.json"));
        // The port comes from getPort rather than from the 0 passed above, and the property is set
        // before the SDK and the screen start.
        System.setProperty("settle.server.url", "http://127.0.0.1:" + server.getPort());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CILSDK.connect(host);
        SettleDaoUtil.getInstance().init(host.getApplication());
        SettleDaoUtil.getInstance().gotoLiquidation(host);

        // Robolectric records the Intent started from the host instead of opening it, so the
        // screen is built here from that Intent.
        LiquidationListActivity screen = Robolectric.buildActivity(LiquidationListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView count = screen.findViewById(R.id.tv_handled_count);
        // Up to 100 tries at 50 ms each, about 5 seconds, idling the main looper so posted UI
        // updates run; if no count ever appears, the fields below print empty.
        for (int i = 0; i < 100 && count.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(screen.getMainLooper()).idle();
        }
        server.stop();

        System.out.println("== " + screen.getSupportActionBar().getTitle());
        System.out.println("count:  " + count.getText());
        System.out.println("amount: " + ((TextView) screen.findViewById(R.id.tv_handled_amount)).getText());
        System.out.println("time:   " + ((TextView) screen.findViewById(R.id.tv_handled_date)).getText());
        RecyclerView history = screen.findViewById(R.id.rv_liquidations);
        RecyclerView.Adapter adapter = history.getAdapter();
        System.out.println("settled batches: " + adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder of view type 0, so every item is read through the
            // adapter whatever rows the list itself has laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(history, 0);
            adapter.bindViewHolder(row, i);
            System.out.println("  " + ((TextView) row.itemView.findViewById(R.id.tv_handled_date)).getText() + "  "
                    + ((TextView) row.itemView.findViewById(R.id.tv_handled_count)).getText() + "  "
                    + ((TextView) row.itemView.findViewById(R.id.tv_handled_amount)).getText());
        }
    }
}
